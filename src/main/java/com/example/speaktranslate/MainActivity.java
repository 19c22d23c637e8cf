/*
 * Shows every saved Task in a list and handles the row buttons through the adapter's listener
 * callbacks. onCreate reads all rows once from the DAO and passes that list to RecyclerViewAdapter
 * with this activity as listener. Each callback gets an adapter position and uses it to index
 * taskList, so the list and the shown rows must keep the same order. Edits and deletes write to
 * the database first and then update the adapter. One TextToSpeech engine lives from onCreate to
 * onDestroy, and the menu opens the saved-files screen.
 */
package com.example.speaktranslate;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.speaktranslate.RoomSqliteDB.AppDatabase;
import com.example.speaktranslate.RoomSqliteDB.Task;
import com.example.speaktranslate.RoomSqliteDB.TaskDao;
import com.example.speaktranslate.adapter.RecyclerViewAdapter;
import com.example.speaktranslate.speechtotext.SaveFilesActivitya;

import java.util.List;

/**
 * Shows the saved translations from the database and acts on each row's buttons.
 */
public class MainActivity extends AppCompatActivity implements RecyclerViewAdapter.ControlsAdapterlistener {

    RecyclerView recyclerView;
    RecyclerViewAdapter adapter;
    List<Task> taskList;
    /**
     * Kept so the dialog and delete callbacks can write single rows back without asking the
     * database again.
     */
    TaskDao taskDao;
    /**
     * Created in onCreate, used only by speakText, and released in onDestroy.
     */
    TextToSpeech textToSpeech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The init listener ignores its status; speech requests go straight to the engine.
        textToSpeech = new TextToSpeech(this, status -> { });
        taskDao = AppDatabase.getDatabase(this).taskDao();
        // Read only here; later edits change these Task objects in place instead of loading the
        // list again.
        taskList = taskDao.getAll();

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The activity is both the context and the listener, so the row buttons call the overrides
        // below.
        adapter = new RecyclerViewAdapter(this, taskList, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the saved_files item is handled here; any other item falls through to the
        // superclass, whose result is returned.
        if (item.getItemId() == R.id.saved_files) {
            startActivity(new Intent(this, SaveFilesActivitya.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCardTapped(int position) {
        // The dialog edits only the input text of this Task; its translation, languages and flags
        // stay as they were.
        Task task = taskList.get(position);
        EditText editText = new EditText(this);
        editText.setText(task.getInput_txt());
        new AlertDialog.Builder(this)
                .setView(editText)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The same Task object is changed and then passed to update, which Room
                    // matches by its primary key id; notifyItemChanged redraws only that row.
                    task.input_txt = editText.getText().toString();
                    taskDao.update(task);
                    adapter.notifyItemChanged(position);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void scrollToBottom(int offset) {
        // Relative scroll: offset is added to the current vertical position and is not a target
        // position.
        recyclerView.scrollBy(0, offset);
    }

    @Override
    public void speakText(View view, int position) {
        // QUEUE_FLUSH drops any speech still queued, so the tapped row's translation starts at
        // once.
        textToSpeech.speak(taskList.get(position).getTranslated_text(), TextToSpeech.QUEUE_FLUSH, null, null);
    }

    @Override
    public void deleteitem(View view, int position) {
        // The Task is read from taskList before removeAt runs, while position still names the
        // tapped row.
        taskDao.delete(taskList.get(position));
        adapter.removeAt(position);
    }

    @Override
    public void shareText(View view, int position) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, taskList.get(position).getTranslated_text());
        // The send intent is wrapped in a chooser, so the target app is picked on each share.
        startActivity(Intent.createChooser(intent, "Share"));
    }

    @Override
    public void copyText(View view, int position) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Replaces any current primary clip with the translation alone, under the label "text".
        clipboard.setPrimaryClip(ClipData.newPlainText("text", taskList.get(position).getTranslated_text()));
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy so the engine does not outlive the activity.
        textToSpeech.shutdown();
        super.onDestroy();
    }
}
