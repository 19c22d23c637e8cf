/*
 * Lists the .txt files in the "Speech To Text" folder at the root of external storage and shows
 * them in a RecyclerView through savefilesAdapter. The scan runs once in onCreate. When nothing
 * matches, a no-files text view replaces the list. The home arrow, like any other menu item,
 * closes the activity.
 */
package com.example.speaktranslate.speechtotext;

import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.speaktranslate.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SaveFilesActivitya extends AppCompatActivity {

    List fileNames;
    RecyclerView recyclerView;
    savefilesAdapter adapter;
    TextView No_Files;
    private Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_files);

        toolbar = findViewById(R.id.toolbar1);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Saved Files");
        }

        recyclerView = findViewById(R.id.recycleView);
        No_Files = findViewById(R.id.no_files);


        // This path must match the one savefilesAdapter rebuilds when opening a file, because the
        // adapter receives only bare names.
        File directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                "/Speech To Text");

        fileNames = new ArrayList();

        // A missing folder still reaches the empty-list branch below, so the toast and the
        // no-files view both appear.
        if (!directory.exists()) {

            Toast.makeText(SaveFilesActivitya.this, "No Files Found", Toast.LENGTH_SHORT).show();
        }else {
            // list() returns null when the directory cannot be read
            String[] files = directory.list();
            if (files != null) {
                for (String file : files) {
                    // The suffix check is case-sensitive, so a name ending in ".TXT" is skipped.
                    if (file.endsWith(".txt"))

                        fileNames.add(file);
                }
            }
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        if (fileNames.size() != 0){

            No_Files.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            // The reversed list object itself goes to the adapter, which keeps the reference
            // rather than a copy.
            Collections.reverse(fileNames);
            adapter = new savefilesAdapter(SaveFilesActivitya.this,fileNames);
            recyclerView.setAdapter(adapter);
        }

        else {
            No_Files.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item){
        // Only a default branch exists, so every selected item finishes the activity before the
        // superclass call.
        switch (item.getItemId()){

            default:
                finish();
        }


        return super.onOptionsItemSelected(item);
    }

}
