/*
 * Exercises PdffolderActivity against the CVMaker folder in external storage. Tests write files of
 * chosen sizes, launch the activity and read the rows of its RecyclerView after draining the main
 * looper. Row actions are reached by clicking a row, or by opening its popup menu and firing the
 * menu listener directly. Started intents are read from the activity's shadow, and dialogs from
 * ShadowDialog. The first test covers listing, open, share, rename, detail and delete; the second
 * covers a missing or empty folder and a file deleted after listing.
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
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PdfFolderTest {
    /**
     * The folder the activity lists; the same path is used to create fixtures and to check renames
     * and deletes.
     */
    private final File dir = new File(Environment.getExternalStorageDirectory(), "CVMaker");
    private Activity activity;

    /**
     * The folder is created first because it may not exist yet. The file is filled with size zero
     * bytes and returned for later assertions.
     */
    private File file(String name, int size) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        FileOutputStream out = new FileOutputStream(f);
        out.write(new byte[size]);
        out.close();
        return f;
    }

    private RecyclerView list() {
        // Idling the main looper lets queued work, such as adapter updates and layout, run before
        // the children are read.
        shadowOf(Looper.getMainLooper()).idle();
        return (RecyclerView) activity.findViewById(R.id.recycler_view);
    }

    /**
     * Returns the first laid-out row whose title equals the text, or null. Tests use null to prove
     * that a row is gone.
     */
    private View row(String title) {
        RecyclerView rv = list();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (((TextView) row.findViewById(R.id.title)).getText().toString().equals(title)) return row;
        }
        return null;
    }

    /**
     * Opens the row's popup and calls its listener with the item of the given id. It returns the
     * latest dialog, which is only meaningful for items that open one.
     */
    private Dialog menu(String title, int item) {
        row(title).findViewById(R.id.menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * getNextStartedActivity consumes the intent it returns, and gives null when nothing was
     * started.
     */
    private Intent opened() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void savedPdfsOpenShareRenameDeleteAndDetail() throws Exception {
        // The sizes are chosen for the "KB" text: 3000 bytes show as "2KB" and 100 bytes as "0KB".
        // This matches whole-number division by 1024 (3000/1024 = 2 and 100/1024 = 0).
        File cv = file("CV.pdf", 3000);
        File old = file("Old.pdf", 100);
        activity = Robolectric.buildActivity(PdffolderActivity.class).setup().get();
        // Two files give two rows.
        assertEquals(2, list().getChildCount());
        View row = row("CV.pdf");
        assertEquals(cv.getAbsolutePath(), ((TextView) row.findViewById(R.id.genre)).getText().toString());
        // The pattern uses 12-hour "hh" with an AM/PM marker, so the expected text is built from
        // the file's lastModified with the same pattern.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a").format(new Date(cv.lastModified())),
                ((TextView) row.findViewById(R.id.date)).getText().toString());
        assertEquals("2KB", ((TextView) row.findViewById(R.id.mb)).getText().toString());
        assertEquals("0KB", ((TextView) row("Old.pdf").findViewById(R.id.mb)).getText().toString());

        // Clicking the row opens the file as ACTION_VIEW with a file Uri and the PDF type. The
        // Open menu item does the same.
        row.findViewById(R.id.pdflayout).performClick();
        Intent view = opened();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.fromFile(cv), view.getData());
        assertEquals("application/pdf", view.getType());
        menu("CV.pdf", R.id.open);
        assertEquals(Uri.fromFile(cv), opened().getData());
        menu("CV.pdf", R.id.share);
        Intent share = opened();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/pdf", share.getType());
        assertEquals(Uri.fromFile(cv), share.getParcelableExtra(Intent.EXTRA_STREAM));

        Dialog rename = menu("CV.pdf", R.id.rename);
        assertEquals(View.VISIBLE, rename.findViewById(R.id.renamelayout).getVisibility());
        ((EditText) rename.findViewById(R.id.edit)).setText("Resume");
        rename.findViewById(R.id.okbtn).performClick();
        File renamed = new File(dir, "Resume.pdf");
        assertTrue(renamed.exists());
        assertFalse(cv.exists());
        assertNull(row("CV.pdf"));
        row("Resume").findViewById(R.id.pdflayout).performClick();
        assertEquals(Uri.fromFile(renamed), opened().getData());
        Dialog detail = menu("Resume", R.id.detail);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.detaillayout).getVisibility());
        assertEquals(renamed.getAbsolutePath(), ((TextView) detail.findViewById(R.id.txtpath)).getText().toString());

        // Confirming with yes removes both the file and its row, leaving one row.
        Dialog delete = menu("Old.pdf", R.id.delete);
        assertEquals(View.VISIBLE, delete.findViewById(R.id.deletelayout).getVisibility());
        delete.findViewById(R.id.yesbtn).performClick();
        assertFalse(old.exists());
        assertNull(row("Old.pdf"));
        assertEquals(1, list().getChildCount());
    }

    @Test
    public void missingOrEmptyFolderAndVanishedFile() throws Exception {
        // With no folder, a "No File" toast is shown and the list is empty.
        activity = Robolectric.buildActivity(PdffolderActivity.class).setup().get();
        assertEquals("No File", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list().getChildCount());
        // Now the folder exists but is empty. The toast count stays at 1, so an empty folder shows
        // no second toast.
        dir.mkdirs();
        activity = Robolectric.buildActivity(PdffolderActivity.class).setup().get();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(0, list().getChildCount());

        file("A.pdf", 10);
        file("B.pdf", 10);
        // Row order is not fixed, so the first row's title is read and the other file is kept.
        activity = Robolectric.buildActivity(PdffolderActivity.class).setup().get();
        String first = ((TextView) list().getChildAt(0).findViewById(R.id.title)).getText().toString();
        File kept = new File(dir, first.equals("A.pdf") ? "B.pdf" : "A.pdf");
        // The file is removed behind the activity's back. Neither the row click nor Open then
        // starts any activity.
        new File(dir, first).delete();
        row(first).findViewById(R.id.pdflayout).performClick();
        menu(first, R.id.open);
        assertNull(opened());
        // Deleting the row of the vanished file still removes it from the list.
        menu(first, R.id.delete).findViewById(R.id.yesbtn).performClick();
        assertEquals(1, list().getChildCount());
        // The remaining row still opens its own file.
        row(kept.getName()).findViewById(R.id.pdflayout).performClick();
        assertEquals(Uri.fromFile(kept), opened().getData());
    }
}
