package com.zenmevan.abhimonlabplotnfit;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the folders and the dat/csv/tsv/txt files of a folder, starting at the storage root.
 * Tapping a folder opens it, ".." goes up; tapping a file returns RESULT_OK with the String extras
 * "GetPath" (the folder) and "GetFileName" (the file's name), as PlotFitActivity2 reads them.
 */
public class FilePickerActivity extends ListActivity {

    File folder;
    final List<File> entries = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.pf2_picker_title);
        show(savedInstanceState == null ? Environment.getExternalStorageDirectory()
                : new File(savedInstanceState.getString("folder")));
    }

    /** A rotation brings back the folder the user had opened. */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("folder", folder.getAbsolutePath());
    }

    void show(File dir) {
        folder = dir;
        entries.clear();
        List<String> names = new ArrayList<>();
        if (dir.getParentFile() != null) {
            entries.add(dir.getParentFile());
            names.add("..");
        }
        File[] files = dir.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File f : files) {
                if (f.isDirectory() || f.getName().matches("(?i).*\\.(dat|csv|tsv|txt)")) {
                    entries.add(f);
                    names.add(f.isDirectory() ? f.getName() + "/" : f.getName());
                }
            }
        }
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        File chosen = entries.get(position);
        if (chosen.isDirectory()) {
            show(chosen);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("GetPath", folder.getAbsolutePath())
                    .putExtra("GetFileName", chosen.getName()));
            finish();
        }
    }
}
