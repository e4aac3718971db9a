/*
 * Robolectric tests for CompanyListActivity. The screen lists 52 companies, and each row shows a
 * name, address, email and website. Both the send button on a row and the top resume button open a
 * dialog listing files from the CVMaker folder on external storage. Picking a file fires a chooser
 * that wraps an ACTION_SEND of type application/pdf with the subject "Subject". A row's button
 * addresses the mail to that row's email, while the top button sets no address. Without files, the
 * dialog shows the no-record view.
 */
package com.example.admin.cvmaker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.*;
import static com.example.admin.cvmaker.Screens.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CompanyListTest {
    /**
     * Folder scanned for CVs; cv() creates it with a single empty cv.pdf.
     */
    private final File dir = new File(Environment.getExternalStorageDirectory(), "CVMaker");
    /**
     * Built as a field before cv() runs, so the file list has to be read when a button is clicked,
     * not at creation; JUnit makes a fresh instance, and so a fresh activity, for each test.
     */
    private Activity activity = Robolectric.buildActivity(CompanyListActivity.class).setup().get();

    private File cv() throws Exception {
        dir.mkdirs();
        File f = new File(dir, "cv.pdf");
        f.createNewFile();
        return f;
    }

    private View company(int position) {
        RecyclerView rv = activity.findViewById(R.id.recycler_view);
        // Scrolling and idling make the RecyclerView bind the row, since only laid-out rows have a
        // view holder; position 51 needs this.
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private RecyclerView files(View button) {
        button.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.listlayout).getVisibility());
        return (RecyclerView) dialog.findViewById(R.id.listrecycler_view);
    }

    private Intent mail(View button) {
        RecyclerView files = files(button);
        // text reads a TextView inside a view through the statically imported Screens helpers.
        assertEquals("cv.pdf", text(files.getChildAt(0), R.id.title1));
        files.getChildAt(0).findViewById(R.id.title1).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The actual mail intent sits inside the chooser under EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("application/pdf", mail.getType());
        assertEquals("Subject", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        return mail;
    }

    @Test
    public void listsCompaniesAndMailsChosenCvToTheRowsAddress() throws Exception {
        File cv = cv();
        // 52 rows mean indexes 0 to 51, and both ends are checked below.
        assertEquals(52, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        View ibm = company(0);
        assertEquals("IBM", text(ibm, R.id.edtcomname));
        assertEquals("IBM India, Golden Towers Airport Road, Bangalore-560 017", text(ibm, R.id.edtcomaddress));
        assertEquals("http://www.ibm.com/in-en/", text(ibm, R.id.edtcomwebsite));
        View last = company(51);
        assertEquals("LISTER TECHNOLOGIES PVT LTD", text(last, R.id.edtcomname));
        assertEquals("contact26@mail.example", text(last, R.id.edtcomemail));

        View tcs = company(3);
        assertEquals("careers@tcs.com", text(tcs, R.id.edtcomemail));
        Intent mail = mail(tcs.findViewById(R.id.sendresume));
        assertArrayEquals(new String[]{"careers@tcs.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(Uri.fromFile(cv), mail.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void topButtonMailsChosenCvToNoOne() throws Exception {
        File cv = cv();
        Intent mail = mail(activity.findViewById(R.id.resumebtn));
        // No EXTRA_EMAIL at all, rather than an empty array.
        assertNull(mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(Uri.fromFile(cv), mail.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void fileListShowsNoRecordWithoutFilesAndIsNotDoubledOnReopen() throws Exception {
        View[] buttons = {activity.findViewById(R.id.resumebtn), company(0).findViewById(R.id.sendresume)};
        for (View button : buttons) {
            RecyclerView files = files(button);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.norecord).getVisibility());
            assertEquals(View.GONE, dialog.findViewById(R.id.listtitle).getVisibility());
            assertEquals(0, files.getAdapter().getItemCount());
        }
        cv();
        for (View button : buttons) {
            // Opened once more before counting; a second opening must still show one entry, so the
            // list is rebuilt each time instead of being appended to.
            files(button);
            RecyclerView files = files(button);
            assertEquals(1, files.getAdapter().getItemCount());
            assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.norecord).getVisibility());
        }
    }
}
