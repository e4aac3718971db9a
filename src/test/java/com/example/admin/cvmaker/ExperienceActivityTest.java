/*
 * Drives ExperienceActivity under Robolectric for each work category. It fills the add dialog,
 * edits and deletes rows of the list, presses Next, and then checks both the screen started next
 * and the entries saved through TinyDB under Experience_List. Each Panel in PANELS holds the view
 * ids of one category's dialog section and list row, so the same helpers serve every category. A
 * screen is opened by first committing the category under the marketing key of the mypref1
 * preferences and only then building the activity. The pick and requiredInTurn helpers come from
 * the statically imported Screens class.
 */
package com.example.admin.cvmaker;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.example.admin.cvmaker.Adapter.Experience;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.example.admin.cvmaker.Screens.*;
import static org.robolectric.Shadows.shadowOf;

/** ExperienceActivity: the add/edit dialogs of each category's panel, the list, the store and Next. */
@RunWith(RobolectricTestRunner.class)
public class ExperienceActivityTest {
    /**
     * View ids for one category: the dialog section that must be visible, its text fields, the
     * start and end date fields, the still-working box and OK button, and the list with its row
     * views for name, end date, edit and delete.
     */
    private static class Panel {
        String cat;
        Class<?> next;
        int panel, start, end, check, ok, list, rowName, rowEnd, edit, delete;
        /**
         * Every one of these fields is filled with the entry name. The first is the one shown as
         * the row name and the one that edit replaces.
         */
        int[] fields;

        Panel(String cat, Class<?> next, int panel, int[] fields, int start, int end, int check, int ok,
              int list, int rowName, int rowEnd, int edit, int delete) {
            this.cat = cat; this.next = next; this.panel = panel; this.fields = fields;
            this.start = start; this.end = end; this.check = check; this.ok = ok; this.list = list;
            this.rowName = rowName; this.rowEnd = rowEnd; this.edit = edit; this.delete = delete;
        }
    }

    /**
     * After Next, graphic designer and classes go on to OthersActivity and the other three to
     * ProjectActivity. Marketing reuses the first panel and is tested on its own below.
     */
    private static final Panel[] PANELS = {
        new Panel("technical", ProjectActivity.class, R.id.layout2,
                new int[]{R.id.cname, R.id.jobtitle, R.id.jobdescription}, R.id.exptime1, R.id.exptime2,
                R.id.checkBox1, R.id.ok1, R.id.recycler_view, R.id.txtcomp, R.id.txtexptime1, R.id.edit, R.id.delete),
        new Panel("graphicdesigner", OthersActivity.class, R.id.layout14, new int[]{R.id.gcname},
                R.id.eduration1, R.id.eduration2, R.id.checkBox4, R.id.ok14, R.id.recycler_view1,
                R.id.txtgcomp, R.id.txtgduration2, R.id.edit9, R.id.delete9),
        new Panel("restraunt", ProjectActivity.class, R.id.layout16, new int[]{R.id.rrname, R.id.rrposition},
                R.id.rrduration1, R.id.rrduration2, R.id.checkBox5, R.id.ok16, R.id.recycler_view2,
                R.id.txtrname, R.id.txtrduration2, R.id.edit10, R.id.delete10),
        new Panel("hospital", ProjectActivity.class, R.id.layout19, new int[]{R.id.horganization},
                R.id.hduration1, R.id.hduration2, R.id.checkBox3, R.id.ok19, R.id.recycler_view3,
                R.id.txthorga, R.id.txthduration2, R.id.edit12, R.id.delete12),
        new Panel("classes", OthersActivity.class, R.id.layout23, new int[]{R.id.corganization, R.id.crespo},
                R.id.cduration1, R.id.cduration2, R.id.checkBox2, R.id.ok23, R.id.recycler_view4,
                R.id.txtorga, R.id.txtceduration2, R.id.cedit, R.id.cdelete),
    };

    @Test
    public void eachCategoryAddsEditsDeletesStoresAndGoesOn() {
        // a ticked "still working" box counts whole 30-day months from the start to today
        long sinceStart = ChronoUnit.DAYS.between(LocalDate.of(2020, 1, 1), LocalDate.now()) / 30;
        for (Panel p : PANELS) {
            Activity a = fresh(p.cat);
            // The first entry spans a year from a start picked with month index 0. Its row shows
            // the end as d-M-yyyy with the month counted from one.
            add(a, p, "Acme", false);
            // The second entry ticks the box instead of picking an end, so its row shows Still
            // Working.
            add(a, p, "Bolt", true);
            assertEquals("1-1-2021", text(row(a, p.list, 0), p.rowEnd));
            assertEquals("Still Working", text(row(a, p.list, 1), p.rowEnd));

            // a new name and an end half a year after the start
            Dialog d = edit(a, p, "Apex");
            // Month index 6 appears as 7 in the row text. From the unchanged start the span is 182
            // days, and 182 / 30 gives 6 whole months.
            pick(d, p.end, 2020, 6, 1);
            d.findViewById(p.ok).performClick();
            assertEquals(p.cat, "Apex", text(row(a, p.list, 0), p.rowName));
            assertEquals("1-7-2020", text(row(a, p.list, 0), p.rowEnd));

            // Next saves the list and starts the category's next screen. Each saved entry carries
            // a name, an end date and a month count.
            a.findViewById(R.id.txt_next).performClick();
            assertEquals(p.next.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertEquals(p.cat, "Apex 1-7-2020 6", stored(p.cat, 0));
            // The still-working entry stores the words Still Working as its end date, so splitting
            // on spaces gives four parts with the month count last.
            String[] still = stored(p.cat, 1).split(" ");
            assertEquals("Bolt Still Working", still[0] + " " + still[1] + " " + still[2]);
            // The stored count is allowed to differ from the test's own figure by one rather than
            // having to match exactly.
            assertTrue(p.cat + " " + still[3], Math.abs(Long.parseLong(still[3]) - sinceStart) <= 1);

            // Delete drops the second row from the adapter at once. The list is saved again only
            // by the next press of Next, and that saved list is what the reopened screen shows.
            row(a, p.list, 1).findViewById(p.delete).performClick();
            assertEquals(1, ((RecyclerView) a.findViewById(p.list)).getAdapter().getItemCount());
            a.findViewById(R.id.txt_next).performClick();
            // the screen opened again shows the stored list
            Activity again = open(p.cat);
            assertEquals(1, ((RecyclerView) again.findViewById(p.list)).getAdapter().getItemCount());
            assertEquals("Apex", text(row(again, p.list, 0), p.rowName));
        }
        // marketing shares the technical panel but goes on to its own project screen
        Activity a = fresh("marketing");
        // The first panel's ids serve marketing too, and stored() falls through to its default
        // getters for it.
        add(a, PANELS[0], "Acme", false);
        a.findViewById(R.id.txt_next).performClick();
        assertEquals(MProjectDetailsActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Twelve months come from the 366 days of the year-long entry divided by 30, with the
        // remainder dropped.
        assertEquals("Acme 1-1-2021 12", stored("marketing", 0));
    }

    /**
     * Changing only the name in the edit dialog must still store 12 months, the count of the
     * unchanged dates.
     */
    @Test
    public void editingOnlyTheNameKeepsTheMonthCount() {
        for (Panel p : PANELS) {
            Activity a = fresh(p.cat);
            add(a, p, "Acme", false);
            Dialog d = edit(a, p, "Apex");
            d.findViewById(p.ok).performClick();
            a.findViewById(R.id.txt_next).performClick();
            assertEquals(p.cat, "Apex 1-1-2021 12", stored(p.cat, 0));
        }
    }

    /**
     * requiredInTurn from Screens is given the dialog, the end and OK ids and the text fields.
     * After it returns, pressing OK with no start picked must set an error on the start field,
     * keep the dialog open and add nothing.
     */
    @Test
    public void addDialogsWantTheRequiredFieldsAndAStartBeforeTheEnd() {
        for (Panel p : PANELS) {
            Activity a = open(p.cat);
            a.findViewById(R.id.fab).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            requiredInTurn(d, p.end, p.ok, p.fields, p.cat);
            d.findViewById(p.ok).performClick();
            assertNotNull(p.cat, error(d, p.start));
            assertTrue(d.isShowing());
            assertEquals(0, ((RecyclerView) a.findViewById(p.list)).getAdapter().getItemCount());

            pick(d, p.start, 2020, 0, 1);
            // Once a start is picked, the end picker's minimum date is that start, so an end
            // before the start cannot be chosen.
            d.findViewById(p.end).performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            assertEquals("1-1-2020", new SimpleDateFormat("d-M-yyyy").format(new Date(picker.getDatePicker().getMinDate())));
        }
    }

    /** The screen with no stored entries, as a new resume starts it. */
    private static Activity fresh(String cat) {
        new TinyDB(RuntimeEnvironment.getApplication()).putString("Experience_List", "");
        return open(cat);
    }

    private static Activity open(String cat) {
        // commit() writes synchronously, so the category is in place before setup() runs the
        // activity's creation.
        RuntimeEnvironment.getApplication().getSharedPreferences("mypref1", 0).edit().putString("marketing", cat).commit();
        return Robolectric.buildActivity(ExperienceActivity.class).setup().get();
    }

    /**
     * Opens the add dialog with the floating button and checks that this category's section is
     * visible. It then fills every text field with the name, picks the start, and either ticks the
     * box or picks an end. OK must close the dialog.
     */
    private static void add(Activity a, Panel p, String name, boolean still) {
        a.findViewById(R.id.fab).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, d.findViewById(p.panel).getVisibility());
        for (int f : p.fields) {
            ((EditText) d.findViewById(f)).setText(name);
        }
        pick(d, p.start, 2020, 0, 1);
        if (still) {
            ((CheckBox) d.findViewById(p.check)).setChecked(true);
        } else {
            pick(d, p.end, 2021, 0, 1);
        }
        d.findViewById(p.ok).performClick();
        assertFalse(d.isShowing());
    }

    /**
     * Opens the edit dialog of the first row and checks that it returns with the category's
     * section visible and the start date text as added. It then replaces the name in the first
     * field. OK is left to the caller, so the caller can change dates first.
     */
    private static Dialog edit(Activity a, Panel p, String name) {
        row(a, p.list, 0).findViewById(p.edit).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, d.findViewById(p.panel).getVisibility());
        assertEquals("1-1-2020", ((EditText) d.findViewById(p.start)).getText().toString());
        ((EditText) d.findViewById(p.fields[0])).setText(name);
        return d;
    }

    /** Name, end date and month count of a stored entry, as the category's resume reads them. */
    private static String stored(String cat, int i) {
        // getListObject is given the Experience class, and its result is cast to a typed list.
        // Index i follows the order in which the entries were added.
        List<Experience> list = (List<Experience>) new TinyDB(RuntimeEnvironment.getApplication())
                .getListObject("Experience_List", Experience.class);
        Experience e = list.get(i);
        if (cat.equals("graphicdesigner")) return e.getGcname() + " " + e.getGduration2() + " " + e.getGmonth();
        if (cat.equals("restraunt")) return e.getRname() + " " + e.getRduration2() + " " + e.getRmonth();
        if (cat.equals("hospital")) return e.getHorganization() + " " + e.getHduration2() + " " + e.getHmonth();
        if (cat.equals("classes")) return e.getCorganization() + " " + e.getCduration2() + " " + e.getCmonth();
        // Technical and marketing fall through to here. For them, getExptime1 is the value
        // asserted as the end date.
        return e.getCompname() + " " + e.getExptime1() + " " + e.getMonth();
    }
}
