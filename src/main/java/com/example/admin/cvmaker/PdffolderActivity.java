/*
 * Lists every entry in the public external storage folder CVMaker in a vertical RecyclerView, one
 * row per file with its name, absolute path, last-modified time and size in KB. onCreate fills
 * pdfList through preparePdfData before it builds the pdffolder adapter over that list, so the
 * rows are already complete when the adapter is attached.
 */
package com.example.admin.cvmaker;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.example.admin.cvmaker.Adapter.pdf;
import com.example.admin.cvmaker.Adapter.pdffolder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import paradva.nikunj.nikads.view.handling.Banner;

public class PdffolderActivity extends AppCompatActivity {

    /**
     * Filled once during onCreate and then handed to the adapter; nothing in this class adds to it
     * later.
     */
    private List<pdf> pdfList = new ArrayList<>();
    private pdffolder mpdffolder;
    RecyclerView recycler_view;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdffolder);

        Banner.Admob(this,(RelativeLayout) findViewById(R.id.adsbanner));
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);

        preparePdfData();

        mpdffolder = new pdffolder(pdfList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recycler_view.setLayoutManager(mLayoutManager);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        recycler_view.setAdapter(mpdffolder);

    }
    private void preparePdfData() {

        File directory = Environment.getExternalStoragePublicDirectory("/CVMaker/");

        File[] files = directory.listFiles();

        // listFiles returns null when the directory is missing or cannot be read, and then only a
        // toast is shown and the list stays empty.
        if (files == null){

            Toast.makeText(getApplicationContext(),"No File",Toast.LENGTH_SHORT).show();

        } else {

            // No filter is applied, so subdirectories and files of any type get a row as well.
            for (int i = 0; i < files.length; i++)
            {

                // hh is the 12-hour clock, which is why the a marker (AM/PM) is part of the
                // pattern.
                SimpleDateFormat mdformat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");

                Date lastModDate = new Date(files[i].lastModified());
                long fileSizeInBytes = files[i].length();
                // Integer division truncates, so a 1536-byte file shows as 1KB and any file under
                // 1024 bytes shows as 0KB.
                long fileSizeInKB = fileSizeInBytes / 1024;

                pdf pdf1 = new pdf(files[i].getName(),files[i].getAbsolutePath(),mdformat.format(lastModDate), fileSizeInKB +"KB");
                pdfList.add(pdf1);

            }
        }
    }

}
