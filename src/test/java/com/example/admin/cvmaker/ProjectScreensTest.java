/*
 * Runs the same project-list scenarios over four category layouts described by Panel rows.
 * ProjectActivity serves technical, restraunt and hospital with different view ids, and
 * MProjectDetailsActivity serves marketing. Each scenario clears "Project_List" in TinyDB, opens
 * the screen for a category and adds projects through the fab dialog, filling every text field
 * with one name and picking dates. It then checks the rows and what stored() reads back. The
 * helpers row, text, pick and requiredInTurn come from the statically imported Screens class.
 */
package com.example.admin.cvmaker;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.example.admin.cvmaker.Adapter.Project;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.GregorianCalendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.example.admin.cvmaker.Screens.*;
import static org.robolectric.Shadows.shadowOf;

/** ProjectActivity (technical, restaurant, hospital panels) and MProjectDetailsActivity (marketing). */
@RunWith(RobolectricTestRunner.class)
public class ProjectScreensTest {
    /**
     * Holds the view ids that differ between categories. "next" is the Next control (txt_next or
     * lin_next), and fields[0] is the name shown in the row and prefilled on edit.
     */
    private static class Panel {
        String cat;
        Class<? extends Activity> screen;
        int next, panel, start, end, ok, list, rowName, rowStart, rowEnd, edit, delete;
        int[] fields;

        Panel(String cat, Class<? extends Activity> screen, int next, int panel, int[] fields, int start, int end,
              int ok, int list, int rowName, int rowStart, int rowEnd, int edit, int delete) {
            this.cat = cat; this.screen = screen; this.next = next; this.panel = panel; this.fields = fields;
            this.start = start; this.end = end; this.ok = ok; this.list = list; this.rowName = rowName;
            this.rowStart = rowStart; this.rowEnd = rowEnd; this.edit = edit; this.delete = delete;
        }
    }

    /**
     * Hospital and marketing have two text fields, the others three. technical and marketing share
     * recycler_view, while restraunt and hospital each use their own list.
     */
    private static final Panel[] PANELS = {
        new Panel("technical", ProjectActivity.class, R.id.txt_next, R.id.layout3,
                new int[]{R.id.edtproname, R.id.edtprodetail, R.id.edtmember}, R.id.produration1, R.id.produration2,
                R.id.ok3, R.id.recycler_view, R.id.txtproname, R.id.txtproduration1, R.id.txtproduration2,
                R.id.edit1, R.id.delete1),
        new Panel("restraunt", ProjectActivity.class, R.id.txt_next, R.id.layout17,
                new int[]{R.id.edtrname, R.id.edtrresp, R.id.edtrdesc}, R.id.edtrduration1, R.id.edtrduration2,
                R.id.ok17, R.id.recycler_view1, R.id.txtrrname, R.id.txtrpduration1, R.id.txtrpduration2,
                R.id.edit11, R.id.delete11),
        new Panel("hospital", ProjectActivity.class, R.id.txt_next, R.id.layout20,
                new int[]{R.id.edthorgname, R.id.edthres}, R.id.edthduration1, R.id.edthduration2,
                R.id.ok20, R.id.recycler_view2, R.id.txthoname, R.id.txthhduration1, R.id.txthhduration2,
                R.id.edit14, R.id.delete14),
        new Panel("marketing", MProjectDetailsActivity.class, R.id.lin_next, R.id.layout9,
                new int[]{R.id.edtprocname, R.id.edtprodesc}, R.id.edtduration1, R.id.edtduration2,
                R.id.ok9, R.id.recycler_view, R.id.txtpcname, R.id.txtmpduration1, R.id.txtmpduration2,
                R.id.edit5, R.id.delete5),
    };

    @Test
    public void eachPanelAddsEditsDeletesStoresAndGoesOnToOthers() {
        // The panels run one after another in a single test. fresh() clears the stored list each
        // time, so no panel sees another's projects.
        for (Panel p : PANELS) {
            Activity a = fresh(p);
            add(a, p, "Atlas");
            add(a, p, "Beacon");
            // Rows keep insertion order, so Beacon, added second, is row 1. The pick of (2020, 0,
            // 1) shows as "1-1-2020": day-month-year with the zero-based month plus one.
            assertEquals(p.cat, "Beacon", text(row(a, p.list, 1), p.rowName));
            assertEquals("1-1-2020", text(row(a, p.list, 1), p.rowStart));
            assertEquals("1-1-2021", text(row(a, p.list, 1), p.rowEnd));

            // edit() always opens row 0 (Atlas). After renaming it to Apex and deleting row 1
            // (Beacon), one project is left.
            Dialog d = edit(a, p);
            ((EditText) d.findViewById(p.fields[0])).setText("Apex");
            d.findViewById(p.ok).performClick();
            assertEquals(p.cat, "Apex", text(row(a, p.list, 0), p.rowName));
            row(a, p.list, 1).findViewById(p.delete).performClick();
            assertEquals(1, ((RecyclerView) a.findViewById(p.list)).getAdapter().getItemCount());

            // After Next starts OthersActivity, the stored list holds only Apex with its original
            // dates. Reopening without clearing shows it again.
            a.findViewById(p.next).performClick();
            assertEquals(OthersActivity.class.getName(),
                    shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertEquals(p.cat, "[Apex 1-1-2020 1-1-2021]", stored(p.cat).toString());
            assertEquals("Apex", text(row(open(p), p.list, 0), p.rowName));
        }
    }

    @Test
    public void editingAProjectsDatesKeepsTheNewDates() {
        for (Panel p : PANELS) {
            Activity a = fresh(p);
            add(a, p, "Atlas");
            Dialog d = edit(a, p);
            // the end first: its picker starts at the stored start
            pick(d, p.end, 2020, 8, 1);
            // The end picker's minimum date is the stored start, 1 Jan 2020, as local-time
            // milliseconds.
            assertEquals(p.cat, new GregorianCalendar(2020, 0, 1).getTimeInMillis(),
                    ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getMinDate());
            // The start moves to 1 March (month 2) and the end to 1 September (month 8). Both
            // appear in the row and in storage as "1-3-2020 1-9-2020".
            pick(d, p.start, 2020, 2, 1);
            d.findViewById(p.ok).performClick();
            assertEquals(p.cat, "1-3-2020 1-9-2020",
                    text(row(a, p.list, 0), p.rowStart) + " " + text(row(a, p.list, 0), p.rowEnd));
            a.findViewById(p.next).performClick();
            assertEquals(p.cat, "[Atlas 1-3-2020 1-9-2020]", stored(p.cat).toString());
        }
    }

    @Test
    public void addDialogsWantTheirRequiredFieldsAndAStartBeforeTheEnd() {
        for (Panel p : PANELS) {
            Activity a = fresh(p);
            // The add dialog opens here without going through add(), so its required fields start
            // empty.
            a.findViewById(R.id.fab).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            // After requiredInTurn, nothing has been saved. The row later shows "Acme", so the
            // name field holds that text when OK is finally clicked.
            requiredInTurn(d, p.end, p.ok, p.fields, p.cat);
            assertEquals(0, ((RecyclerView) a.findViewById(p.list)).getAdapter().getItemCount());
            // the dates may stay empty
            d.findViewById(p.ok).performClick();
            // An empty start and end still let the dialog close and add the row.
            assertFalse(d.isShowing());
            assertEquals(p.cat, "Acme", text(row(a, p.list, 0), p.rowName));
        }
    }

    private static Activity fresh(Panel p) {
        new TinyDB(RuntimeEnvironment.getApplication()).putString("Project_List", "");
        return open(p);
    }

    /**
     * The category is committed before the build, so onCreate reads it.
     */
    private static Activity open(Panel p) {
        RuntimeEnvironment.getApplication().getSharedPreferences("mypref1", 0).edit().putString("marketing", p.cat).commit();
        return Robolectric.buildActivity(p.screen).setup().get();
    }

    /**
     * Every text field gets the same name. The dates are 1 Jan 2020 and 1 Jan 2021 (months
     * zero-based), and the dialog must close on OK.
     */
    private static void add(Activity a, Panel p, String name) {
        a.findViewById(R.id.fab).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, d.findViewById(p.panel).getVisibility());
        for (int f : p.fields) {
            ((EditText) d.findViewById(f)).setText(name);
        }
        pick(d, p.start, 2020, 0, 1);
        pick(d, p.end, 2021, 0, 1);
        d.findViewById(p.ok).performClick();
        assertFalse(d.isShowing());
    }

    /**
     * Expects "Atlas" prefilled in the first field, so callers must have added Atlas as row 0.
     */
    private static Dialog edit(Activity a, Panel p) {
        row(a, p.list, 0).findViewById(p.edit).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, d.findViewById(p.panel).getVisibility());
        assertEquals("Atlas", ((EditText) d.findViewById(p.fields[0])).getText().toString());
        return d;
    }

    /** Name and dates of each stored project, as the category's resume reads them. */
    private static StringBuilder stored(String cat) {
        // Every project is read from the same list, but each category reads its own name and
        // duration getters.
        List<Project> list = (List<Project>) new TinyDB(RuntimeEnvironment.getApplication())
                .getListObject("Project_List", Project.class);
        StringBuilder s = new StringBuilder();
        for (Project e : list) {
            // One project gives "[Apex 1-1-2020 1-1-2021]". Further projects are joined with ", ".
            s.append(s.length() == 0 ? "[" : ", ");
            if (cat.equals("restraunt")) s.append(e.getRname() + " " + e.getRduration1() + " " + e.getRduration2());
            else if (cat.equals("hospital")) s.append(e.getHoname() + " " + e.getHduration1() + " " + e.getHduration2());
            else if (cat.equals("marketing")) s.append(e.getCname() + " " + e.getPduration1() + " " + e.getPduration2());
            else s.append(e.getProname() + " " + e.getProduration1() + " " + e.getProduration2());
        }
        return s.append("]");
    }
}
