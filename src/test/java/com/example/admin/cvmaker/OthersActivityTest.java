/*
 * Drives OthersActivity under Robolectric. Each test writes a category into the "mypref1"
 * preferences and builds the activity. It then adds entries through each section's add button and
 * dialog, and reads back the tags in the activity's static TagView fields. The tag lists are
 * static stags fields that outlive one activity instance, so the @Before method replaces them
 * before every test. The helpers open, add and chips handle the launch, the dialog entry and the
 * reading of tags.
 */
package com.example.admin.cvmaker;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import me.kaede.tagview.Tag;
import me.kaede.tagview.TagView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** OthersActivity: chips added through the dialogs, the per-category sections, Next and Back. */
@RunWith(RobolectricTestRunner.class)
public class OthersActivityTest {
    /**
     * Reopening the screen is expected to show earlier chips again, so they outlive a single
     * activity. Fresh lists here keep one test's chips out of the next.
     */
    @Before
    public void noChipsLeftFromAnEarlierResume() {
        OthersActivity.stags = new ArrayList<>();
        OthersActivity.stags1 = new ArrayList<>();
        OthersActivity.stags2 = new ArrayList<>();
        OthersActivity.stags3 = new ArrayList<>();
        OthersActivity.stags4 = new ArrayList<>();
        OthersActivity.stags5 = new ArrayList<>();
        OthersActivity.stags6 = new ArrayList<>();
    }

    @Test
    public void skillsAchievementsHobbiesAndLanguagesBecomeChipsAndNextGoesToReferences() {
        // The "technical" category hides the activities, conferences and certificates sections.
        Activity a = open("technical");
        assertEquals(View.GONE, a.findViewById(R.id.actilayout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.conflayout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.cerlayout).getVisibility());
        // Two entries through the same dialog collect in one tag view, so they read back as "Java
        // Kotlin".
        add(a, R.id.add, R.id.layout4, R.id.edtdesc, R.id.ok4, "Java");
        add(a, R.id.add, R.id.layout4, R.id.edtdesc, R.id.ok4, "Kotlin");
        add(a, R.id.add1, R.id.layout5, R.id.edttitle1, R.id.ok5, "Award");
        add(a, R.id.add2, R.id.hlayout, R.id.edthobby, R.id.hok, "Chess");
        add(a, R.id.add3, R.id.llayout, R.id.edtlan, R.id.lok, "French");
        add(a, R.id.add3, R.id.llayout, R.id.edtlan, R.id.lok, "  ");
        assertEquals("Java Kotlin", chips(OthersActivity.tagView));
        assertEquals("Award", chips(OthersActivity.tagView1));
        assertEquals("Chess", chips(OthersActivity.tagview2));
        assertEquals("French", chips(OthersActivity.tagview3));

        // the chip's cross deletes it
        ((ViewGroup) OthersActivity.tagView.getChildAt(0)).getChildAt(1).performClick();
        // Removing the first chip leaves only the second one.
        assertEquals("Kotlin", chips(OthersActivity.tagView));

        // Next records a started intent, and the activity's shadow hands it back.
        a.findViewById(R.id.txt_next).performClick();
        assertEquals(RefrencesActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // back keeps the chips for the next visit
        a.findViewById(R.id.lin_back).performClick();
        // Back finishes the activity. A new instance with the same category still shows Kotlin and
        // French, but not the deleted Java.
        assertTrue(a.isFinishing());
        open("technical");
        assertEquals("Kotlin", chips(OthersActivity.tagView));
        assertEquals("French", chips(OthersActivity.tagview3));
    }

    @Test
    public void activitiesOnlyForMarketingConferencesAndCertificatesOnlyForHospital() {
        // The "marketing" category shows only the activities section.
        Activity a = open("marketing");
        assertEquals(View.VISIBLE, a.findViewById(R.id.actilayout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.conflayout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.cerlayout).getVisibility());
        add(a, R.id.add4, R.id.layout12, R.id.edtmactivities, R.id.ok12, "Debate");
        assertEquals("Debate", chips(OthersActivity.tagview4));
        // The latest dialog is remembered. If the hidden conference and certificate buttons opened
        // a dialog, it would replace this one, so assertSame proves they open none.
        Dialog last = ShadowDialog.getLatestDialog();
        a.findViewById(R.id.add5).performClick();
        a.findViewById(R.id.add6).performClick();
        assertSame(last, ShadowDialog.getLatestDialog());

        // The "hospital" category reverses the visibility: activities are hidden, while
        // conferences and certificates are shown.
        a = open("hospital");
        assertEquals(View.GONE, a.findViewById(R.id.actilayout).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.conflayout).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.cerlayout).getVisibility());
        add(a, R.id.add5, R.id.layoutconf, R.id.edtconf, R.id.okconf, "Cardio Summit");
        add(a, R.id.add6, R.id.layoutcerty, R.id.edtcerty, R.id.okcerty, "ACLS");
        assertEquals("Cardio Summit", chips(OthersActivity.tagview5));
        assertEquals("ACLS", chips(OthersActivity.tagview6));
        // Under hospital, the hidden activities button must likewise open no dialog.
        last = ShadowDialog.getLatestDialog();
        a.findViewById(R.id.add4).performClick();
        assertSame(last, ShadowDialog.getLatestDialog());
    }

    /**
     * The category is written under the key "marketing" and committed synchronously, so it is in
     * place before setup() runs the activity's lifecycle and reads it.
     */
    private static Activity open(String cat) {
        RuntimeEnvironment.getApplication().getSharedPreferences("mypref1", 0).edit().putString("marketing", cat).commit();
        return Robolectric.buildActivity(OthersActivity.class).setup().get();
    }

    /**
     * The chosen panel must be visible inside the dialog before the text is typed. After OK the
     * dialog must be dismissed, even when the text is blank.
     */
    private static void add(Activity a, int button, int panel, int field, int ok, String text) {
        a.findViewById(button).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, d.findViewById(panel).getVisibility());
        ((EditText) d.findViewById(field)).setText(text);
        d.findViewById(ok).performClick();
        assertFalse(d.isShowing());
    }

    /** The texts of a tag view's tags, as FinalActivity reads them; each one is shown as a chip. */
    private static String chips(TagView view) {
        // The tag texts are joined by single spaces with none in front: tags Java and Kotlin give
        // "Java Kotlin", and no tags give "".
        StringBuilder s = new StringBuilder();
        for (Tag t : view.getTags()) {
            s.append(s.length() == 0 ? "" : " ").append(t.text);
        }
        // The child view count must equal the tag count, so each tag has exactly one rendered
        // chip.
        assertEquals(view.getTags().size(), view.getChildCount());
        return s.toString();
    }
}
