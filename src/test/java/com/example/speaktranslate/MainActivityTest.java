/*
 * Robolectric tests that run MainActivity against its Room database. Before each test, two
 * translations are inserted with plain SQL and the activity is started. The helpers then force a
 * layout pass so that row views exist. The tests click row buttons and check the shown text, the
 * database, the clipboard, the started intents and the recorded speech. A further test drives
 * RecyclerViewAdapter directly with ModelClass rows.
 */
package com.example.speaktranslate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.example.speaktranslate.RoomSqliteDB.AppDatabase;
import com.example.speaktranslate.RoomSqliteDB.Task;
import com.example.speaktranslate.adapter.RecyclerViewAdapter;
import com.example.speaktranslate.model.ModelClass;
import com.example.speaktranslate.speechtotext.SaveFilesActivitya;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * save and savedInputs both open the database through this context, so they reach the same
     * task_db file the activity reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private RecyclerView list;

    /**
     * Returns a real PNG of a blank 4×4 bitmap, so every row has flag bytes that decode to an
     * image.
     */
    private static byte[] flag() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    /**
     * Rows for the adapter's ModelClass constructor set only the input text and both flags; the
     * translation and language fields stay null.
     */
    private static ModelClass model(String input) {
        ModelClass model = new ModelClass();
        model.input_txt = input;
        model.inputDrawable = flag();
        model.outputDrawable = flag();
        return model;
    }

    /**
     * Inserts through the open helper because TaskDao has no insert. The keys are Task's field
     * names, which serve as the column names. id is left out so that SQLite assigns it.
     */
    private void save(String input, String translated, String languageOutput, int gravity) {
        ContentValues row = new ContentValues();
        row.put("input_txt", input);
        row.put("translated_text", translated);
        row.put("language_input", "English");
        row.put("language_output", languageOutput);
        row.put("inputDrawable", flag());
        row.put("outputDrawable", flag());
        row.put("setGravity", gravity);
        // CONFLICT_NONE is a plain insert with no conflict handling.
        AppDatabase.getDatabase(context).getOpenHelper().getWritableDatabase()
                .insert("Task", SQLiteDatabase.CONFLICT_NONE, row);
    }

    /**
     * Runs pending main-looper work first, such as dialog clicks and adapter notifications. It
     * then measures and lays out the list at 480×1600 so holders are bound before a row is looked
     * up.
     */
    private View row(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    /**
     * Reads through the DAO, so the result shows what was saved and not what the adapter displays.
     */
    private List<String> savedInputs() {
        List<String> inputs = new ArrayList<>();
        for (Task task : AppDatabase.getDatabase(context).taskDao().getAll()) {
            inputs.add(task.getInput_txt());
        }
        return inputs;
    }

    @Before
    public void startWithTwoSavedTranslations() {
        // Gravity 0 puts row 0 on the left and 1 puts row 1 on the right; the tests expect getAll
        // to return the rows in insertion order.
        save("Good morning", "Buenos días", "Spanish", 0);
        save("Thank you", "Merci", "French", 1);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.recyclerView);
    }

    @Test
    public void showsSavedTranslationsLeftAndRight() {
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Good morning", text(0, R.id.tv_input));
        assertEquals("Buenos días", text(0, R.id.tv_output));
        assertEquals("English", text(0, R.id.tv_languageinput));
        assertEquals("Spanish", text(0, R.id.tv_languageoutput));
        assertEquals("Merci", text(1, R.id.tv_output));
        assertNotNull(((ImageView) row(1).findViewById(R.id.iv_flag_output)).getDrawable());
        // Gravity 0 comes out as START and 1 as END, read from the layout params of each row's
        // first child.
        assertEquals(Gravity.START, gravity(row(0)));
        assertEquals(Gravity.END, gravity(row(1)));
    }

    private static int gravity(View row) {
        // Relies on the row root being a ViewGroup whose first child has FrameLayout.LayoutParams.
        return ((FrameLayout.LayoutParams) ((ViewGroup) row).getChildAt(0).getLayoutParams()).gravity;
    }

    @Test
    public void dropdownOpensOneRowsButtonsAndTheButtonsActOnThatRow() {
        // One click opens only row 1's buttons and leaves row 0 closed; a second click closes row
        // 1's buttons again.
        row(1).findViewById(R.id.btn_dropdown).performClick();
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.layout_buttons).getVisibility());
        assertEquals(View.GONE, row(0).findViewById(R.id.layout_buttons).getVisibility());
        row(1).findViewById(R.id.btn_dropdown).performClick();
        assertEquals(View.GONE, row(1).findViewById(R.id.layout_buttons).getVisibility());

        // Every button below is on row 1, so each one must act on its translation, Merci.
        row(1).findViewById(R.id.iv_copy).performClick();
        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        assertEquals("Merci", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        row(1).findViewById(R.id.iv_share).performClick();
        // The started intent is the chooser; the actual send intent is taken out of its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Merci", share.getStringExtra(Intent.EXTRA_TEXT));

        row(1).findViewById(R.id.iv_mice).performClick();
        // The test can reach the textToSpeech field because it has package access and the test
        // shares the package; the shadow records the last text spoken.
        assertEquals("Merci", shadowOf(activity.textToSpeech).getLastSpokenText());
    }

    @Test
    public void editSavesTheNewInputAndDeleteRemovesTheRow() {
        // The dialog's text field is found by its current text, Good morning, because it has no
        // id.
        row(0).findViewById(R.id.btn_edit).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, "Good morning", View.FIND_VIEWS_WITH_TEXT);
        ((EditText) found.get(0)).setText("Good evening");
        // row() idles the looper before reading, so the redraw from notifyItemChanged has already
        // run.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("Good evening", text(0, R.id.tv_input));
        assertEquals(List.of("Good evening", "Thank you"), savedInputs());

        // The delete must shrink both the adapter and the database to the one remaining row.
        row(0).findViewById(R.id.iv_delete).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Thank you", text(0, R.id.tv_input));
        assertEquals(List.of("Thank you"), savedInputs());
    }

    @Test
    public void adapterRemovesRowsAndShowsModelListsAndNewContent() {
        RecyclerViewAdapter shown = (RecyclerViewAdapter) list.getAdapter();
        // Calls removeAt directly on the adapter to check that removing row 0 moves Thank you up
        // to position 0.
        shown.removeAt(0);
        assertEquals(1, shown.getItemCount());
        assertEquals("Thank you", text(0, R.id.tv_input));

        RecyclerViewAdapter models = new RecyclerViewAdapter(activity,
                new ArrayList<ModelClass>(List.of(model("Hello"))), activity);
        list.setAdapter(models);
        assertEquals("Hello", text(0, R.id.tv_input));
        // setListContent replaces the rows entirely, so after it the list shows Yes and No and no
        // longer Hello.
        models.setListContent(new ArrayList<>(List.of(model("Yes"), model("No"))));
        assertEquals("No", text(1, R.id.tv_input));
        models.removeAt(0);
        assertEquals(1, models.getItemCount());
        assertEquals("No", text(0, R.id.tv_input));
    }

    @Test
    public void savedFilesMenuItemOpensTheSavedFilesScreen() {
        // The click goes through onOptionsItemSelected, and the test checks only the class of the
        // started component.
        shadowOf(activity).clickMenuItem(R.id.saved_files);
        assertEquals(SaveFilesActivitya.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
