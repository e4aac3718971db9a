/*
 * Robolectric tests for the education, reference and declaration steps. Entries are added through
 * a dialog opened by fab, shown as the first RecyclerView row, edited with the row's edit button
 * and removed with its delete button. The tests read the stored lists through TinyDB after next or
 * back is pressed. An education entry needs an institute, a degree, a percentage and a passing
 * year picked in a MonthPickerDialog. A reference needs a name, designation and email, but no
 * phone number. The declaration step refuses empty text and saves "ddeclaration" in "mypref1"
 * before it opens the template list.
 */
package com.example.admin.cvmaker;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.example.admin.cvmaker.Adapter.Education;
import com.example.admin.cvmaker.Adapter.Reference;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EducationReferenceTest {

    /**
     * Reads the stored lists back from the default preferences that TinyDB uses.
     */
    private final TinyDB db = new TinyDB(RuntimeEnvironment.getApplication());

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    private static Dialog open(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idles the main looper so the dialog is fully shown before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static EditText field(Dialog d, int id) {
        return d.findViewById(id);
    }

    /**
     * Returns null when the list has no rows, which the delete and required-field checks rely on;
     * otherwise returns the view with id inside the first row.
     */
    private static View row(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        return rv.getChildCount() == 0 ? null : rv.getChildAt(0).findViewById(id);
    }

    private static String text(Activity a, int id) {
        return ((TextView) row(a, id)).getText().toString();
    }

    /**
     * Reaches EducationQualification the way a user does, by entering a non-empty career objective
     * and pressing next.
     */
    private EducationQualification openEducation() {
        CareerObjectiveActivity career = Robolectric.buildActivity(CareerObjectiveActivity.class).setup().get();
        ((EditText) career.findViewById(R.id.career_obj)).setText("To grow");
        career.findViewById(R.id.lin_next).performClick();
        return next(career, EducationQualification.class);
    }

    /**
     * Searches the view tree depth-first for the first visible NumberPicker and returns null if
     * there is none; the test uses it as the year wheel, since setting it to 2015 must yield
     * "2015".
     */
    private static NumberPicker shownPicker(View v) {
        if (v instanceof NumberPicker && v.getVisibility() == View.VISIBLE) return (NumberPicker) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NumberPicker p = shownPicker(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        return null;
    }

    @Test
    public void educationAddEditDelete() {
        EducationQualification edu = openEducation();
        edu.findViewById(R.id.txt_next).performClick();
        // Next with no entries shows this toast and starts nothing.
        assertEquals("Please insert all the detail", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(edu).getNextStartedActivity());

        Dialog d = open(edu, R.id.fab);
        field(d, R.id.institute).setText("City College");
        field(d, R.id.degree).setText("BSc");
        field(d, R.id.edtpercentage).setText("78");
        d.findViewById(R.id.calender).performClick();
        MonthPickerDialog picker = (MonthPickerDialog) ShadowDialog.getLatestDialog();
        shownPicker(picker.getWindow().getDecorView()).setValue(2015);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2015", field(d, R.id.passingyear).getText().toString());
        d.findViewById(R.id.ok).performClick();
        assertFalse(d.isShowing());
        assertEquals("City College", text(edu, R.id.txtins));
        assertEquals("2015", text(edu, R.id.txtyear));

        edu.findViewById(R.id.txt_next).performClick();
        next(edu, ExperienceActivity.class);
        // TinyDB returns an empty list for a key it never saw, so reading under "Eduction_List"
        // proves the screen wrote under exactly that key.
        List<Education> stored = db.getListObject("Eduction_List", Education.class);
        assertEquals("City College", stored.get(0).getInstitute());
        assertEquals("78", stored.get(0).getCgpa());
        assertEquals("2015", stored.get(0).getYear());

        // The edit dialog opens filled with the row's current values.
        row(edu, R.id.edit).performClick();
        d = ShadowDialog.getLatestDialog();
        assertEquals("BSc", field(d, R.id.degree).getText().toString());
        field(d, R.id.degree).setText("MSc");
        d.findViewById(R.id.ok).performClick();
        assertEquals("MSc", text(edu, R.id.txtdegree));
        // Next is pressed again so that the stored list is read after the edit.
        edu.findViewById(R.id.txt_next).performClick();
        next(edu, ExperienceActivity.class);
        stored = db.getListObject("Eduction_List", Education.class);
        assertEquals("MSc", stored.get(0).getDegree());

        row(edu, R.id.delete).performClick();
        // The only row is gone, and after back the stored list is empty as well.
        assertNull(row(edu, R.id.delete));
        edu.findViewById(R.id.lin_back).performClick();
        assertTrue(db.getListObject("Eduction_List", Education.class).isEmpty());
    }

    @Test
    public void referencesAddEditDelete() {
        // OthersActivity moves on with no input.
        OthersActivity others = Robolectric.buildActivity(OthersActivity.class).setup().get();
        others.findViewById(R.id.txt_next).performClick();
        RefrencesActivity refs = next(others, RefrencesActivity.class);

        Dialog d = open(refs, R.id.fab);
        field(d, R.id.edtname).setText("John Smith");
        field(d, R.id.edtdesig).setText("Manager");
        field(d, R.id.edtemail).setText("john@mail.com");
        field(d, R.id.edtphnumber).setText("12345");
        d.findViewById(R.id.ok6).performClick();
        assertFalse(d.isShowing());
        assertEquals("John Smith", text(refs, R.id.txtname));

        row(refs, R.id.redit).performClick();
        d = ShadowDialog.getLatestDialog();
        assertEquals("john@mail.com", field(d, R.id.edtemail).getText().toString());
        field(d, R.id.edtdesig).setText("Director");
        d.findViewById(R.id.ok6).performClick();
        assertEquals("Director", text(refs, R.id.txtdesign));

        refs.findViewById(R.id.txt_next).performClick();
        next(refs, DeclarationActivity.class);
        List<Reference> stored = db.getListObject("Reference_List", Reference.class);
        assertEquals("John Smith", stored.get(0).getName());
        assertEquals("Director", stored.get(0).getDesignation());
        assertEquals("12345", stored.get(0).getPhonenumber());

        row(refs, R.id.rdelete).performClick();
        assertNull(row(refs, R.id.rdelete));
        refs.findViewById(R.id.lin_back).performClick();
        assertTrue(db.getListObject("Reference_List", Reference.class).isEmpty());
    }

    @Test
    public void declarationOpensTemplates() {
        RefrencesActivity refs = Robolectric.buildActivity(RefrencesActivity.class).setup().get();
        refs.findViewById(R.id.txt_next).performClick();
        DeclarationActivity dec = next(refs, DeclarationActivity.class);
        EditText text = dec.findViewById(R.id.declaration_edtext);
        dec.findViewById(R.id.txt_next).performClick();
        // An empty declaration gets this error, and no screen starts.
        assertEquals("enter declaration", text.getError().toString());
        assertNull(shadowOf(dec).getNextStartedActivity());

        text.setText("I declare the above is true.");
        dec.findViewById(R.id.txt_next).performClick();
        assertEquals(TechnicallistActivity.class.getName(),
                shadowOf(dec).getNextStartedActivity().getComponent().getClassName());
        // Saved in "mypref1" under "ddeclaration".
        assertEquals("I declare the above is true.", RuntimeEnvironment.getApplication()
                .getSharedPreferences("mypref1", 0).getString("ddeclaration", null));
    }

    @Test
    public void requiredFieldsOfAddDialogs() {
        EducationQualification edu = openEducation();
        Dialog d = open(edu, R.id.fab);
        // Each pass clicks OK while this field is still empty, expects an error on it with the
        // dialog still open, then fills it; "2001" serves every field, the year included.
        int[] eduIds = {R.id.institute, R.id.degree, R.id.edtpercentage, R.id.passingyear};
        for (int id : eduIds) {
            d.findViewById(R.id.ok).performClick();
            assertNotNull(field(d, id).getError());
            assertTrue(d.isShowing());
            // No row is added while any required field is empty.
            assertNull(row(edu, R.id.txtins));
            field(d, id).setText("2001");
        }
        d.findViewById(R.id.ok).performClick();
        assertFalse(d.isShowing());

        RefrencesActivity refs = Robolectric.buildActivity(RefrencesActivity.class).setup().get();
        d = open(refs, R.id.fab);
        // The phone field is left out because it is not required.
        int[] refIds = {R.id.edtname, R.id.edtdesig, R.id.edtemail};
        for (int id : refIds) {
            d.findViewById(R.id.ok6).performClick();
            assertNotNull(field(d, id).getError());
            assertTrue(d.isShowing());
            field(d, id).setText("Ann");
        }
        d.findViewById(R.id.ok6).performClick();
        assertFalse(d.isShowing());
        // With the phone left empty, the row's rlayout4 view is GONE.
        assertEquals(View.GONE, row(refs, R.id.rlayout4).getVisibility());
    }
}
