/*
 * Robolectric tests for the step after personal details. Each test stores a category under
 * "marketing" in "mypref1", enters a name in InfoActivity, clicks next and checks which objective
 * screen opens. On that screen, the ready-objectives dialog must fill career_obj with its first
 * row, and next must refuse an empty objective. A typed objective must be saved as "career_obj"
 * before the education screen opens. The last test checks that CareerObjectiveActivity shows a
 * different ready list for each category.
 */
package com.example.admin.cvmaker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CareerTest {

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("mypref1", 0);
    }

    /**
     * Asserts that the next started intent targets screen, then builds that screen from the same
     * intent so any extras carry over.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    private <T extends Activity> T fromInfo(String category, Class<T> screen) {
        // Committed before InfoActivity is built, because InfoActivity reads this value when next
        // is clicked.
        prefs().edit().putString("marketing", category).commit();
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        ((EditText) info.findViewById(R.id.name1)).setText("Asha");
        info.findViewById(R.id.lin_next).performClick();
        return next(info, screen);
    }

    /** Opens the ready objectives, picks the first and returns its text. */
    private static String pickFirst(Activity a, int panel, int list, int text) {
        a.findViewById(R.id.btn_add_new).performClick();
        // Runs the pending main-looper work so the dialog and its list are laid out before any row
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(panel).getVisibility());
        RecyclerView rv = dialog.findViewById(list);
        TextView row = rv.getChildAt(0).findViewById(text);
        String chosen = row.getText().toString();
        assertTrue(chosen.trim().length() > 0);
        row.performClick();
        // Tapping a row must both fill the field and close the dialog.
        assertFalse(dialog.isShowing());
        return chosen;
    }

    private void objectiveJob(String category, Class<? extends Activity> screen, int panel, int list, int text) {
        Activity a = fromInfo(category, screen);
        EditText field = a.findViewById(R.id.career_obj);
        assertEquals(pickFirst(a, panel, list, text), field.getText().toString());

        field.setText("");
        a.findViewById(R.id.lin_next).performClick();
        assertEquals("enter career objective", field.getError().toString());
        // No started activity shows that an empty objective blocks the step.
        assertNull(shadowOf(a).getNextStartedActivity());

        field.setText("To grow with a team");
        a.findViewById(R.id.lin_next).performClick();
        next(a, EducationQualification.class);
        assertEquals("To grow with a team", prefs().getString("career_obj", null));
    }

    @Test
    public void careerObjective() {
        objectiveJob("technical", CareerObjectiveActivity.class, R.id.layout7, R.id.recycler_view, R.id.career);
    }

    @Test
    public void graphicCareerObjective() {
        objectiveJob("graphicdesigner", GraphicCareerObjectiveActivity.class, R.id.layout13, R.id.recycler_view13, R.id.gcareer);
    }

    @Test
    public void professionalProfile() {
        objectiveJob("marketing", ProfessionalProfileActivity.class, R.id.layout8, R.id.recycler_view1, R.id.profile);
    }

    @Test
    public void readyObjectivesFollowCategory() {
        // "other" falls back to the same generic list, layout7, that the technical category uses.
        String[] cats = {"restraunt", "hospital", "classes", "other"};
        int[][] views = {{R.id.layout15, R.id.recycler_view15, R.id.rcareer},
                {R.id.layout18, R.id.recycler_view18, R.id.hcareer},
                {R.id.layout22, R.id.recycler_view22, R.id.ccareer},
                {R.id.layout7, R.id.recycler_view, R.id.career}};
        // Opening words of the first ready objective for each category, in the order of cats.
        String[] first = {"Seeking a Restaurant Manager", "Seeking a position to start my career in hospitality",
                "To gain employment as a visual", "To secure a position where"};
        for (int i = 0; i < cats.length; i++) {
            CareerObjectiveActivity a = fromInfo(cats[i], CareerObjectiveActivity.class);
            String chosen = pickFirst(a, views[i][0], views[i][1], views[i][2]);
            assertTrue(cats[i], chosen.startsWith(first[i]));
            assertEquals(chosen, ((EditText) a.findViewById(R.id.career_obj)).getText().toString());
        }
    }
}
