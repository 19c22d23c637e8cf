/*
 * Robolectric tests for SaveFilesActivitya, which lists the .txt files in a Speech To Text folder
 * in external storage. With no folder it shows a No Files Found toast and its placeholder. With
 * only a PDF in the folder it shows the placeholder and hides the list. With text files it lists
 * only those, in reverse of the order File.list returns. Its edit button opens the file through a
 * content URI, tapping a row shows a hint toast, and Home finishes the activity.
 */
package com.example.speaktranslate.speechtotext;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.speaktranslate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SaveFilesActivityaTest {

    /**
     * Each test assumes the folder does not exist at the start, since mkdirs must return true.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), "Speech To Text");

    private static SaveFilesActivitya start() {
        return Robolectric.buildActivity(SaveFilesActivitya.class).setup().get();
    }

    private static View row(SaveFilesActivitya activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycleView);
        // Lays out the list at 480×800 so the holders for the checked rows are bound.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void showsNoFilesWithoutTheFolderOrWithoutTextFiles() throws Exception {
        SaveFilesActivitya activity = start();
        // This first start runs before the folder exists.
        assertEquals("No Files Found", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_files).getVisibility());

        assertTrue(folder.mkdirs());
        // A one-byte PDF makes the folder non-empty but must not count as a file to list.
        Files.write(new File(folder, "notes.pdf").toPath(), new byte[1]);
        activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_files).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recycleView).getVisibility());
    }

    @Test
    public void listsTextFilesReversedAndOpensOneThroughTheProvider() throws Exception {
        assertTrue(folder.mkdirs());
        for (String name : new String[] {"first.txt", "second.txt", "other.pdf"}) {
            Files.write(new File(folder, name).toPath(), ("text of " + name).getBytes(StandardCharsets.UTF_8));
        }
        // The expected order is built from File.list itself, minus the PDF and reversed, so the
        // test does not depend on any fixed directory order.
        List<String> expected = new ArrayList<>(Arrays.asList(folder.list()));
        expected.remove("other.pdf");
        Collections.reverse(expected);

        SaveFilesActivitya activity = start();
        assertEquals(View.GONE, activity.findViewById(R.id.no_files).getVisibility());
        RecyclerView list = activity.findViewById(R.id.recycleView);
        assertEquals(2, list.getAdapter().getItemCount());
        String[] shown = new String[2];
        for (int i = 0; i < 2; i++) {
            shown[i] = ((TextView) row(activity, i).findViewById(R.id.filesname)).getText().toString();
        }
        assertArrayEquals(expected.toArray(), shown);

        row(activity, 0).findViewById(R.id.files_edit).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        Uri uri = view.getData();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/*", view.getType());
        // The bitmask keeps only the read-grant bit, so other flags on the intent do not affect
        // the check.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        assertEquals("content", uri.getScheme());
        // The URI authority is compared exactly, character for character.
        assertEquals("arabic.translator.arabic.interpreter.LearnArbiLanguage.arabictranslatorapp.provider", uri.getAuthority());
        // Reading through the content resolver checks that the URI leads back to the file shown in
        // row 0, shown[0].
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            assertEquals("text of " + shown[0], new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }

        // A tap on the row area outside the edit button shows a hint toast and does not open the
        // file.
        row(activity, 1).findViewById(R.id.layout_boundary).performClick();
        assertEquals("Check files in your root Speech To Text folder", ShadowToast.getTextOfLatestToast());

        // The Home menu item must finish the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
