/*
 * Walks the app's first screens under Robolectric. These are StartActivity with its share, rate,
 * more-apps and start buttons, MainActivity's tiles and exit dialog, CategoryActivity's category
 * tiles, and TechnicallistActivity's template grid. click() clears recorded started activities
 * before each click, so it returns the intent that click started, or null. home() reaches
 * MainActivity through StartActivity's start button. Two paths into the grid are compared: a
 * browse, where a template tap starts nothing, and a plain category pick, where the tap opens
 * FinalActivity with category and position extras.
 */
package com.example.admin.cvmaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import paradva.nikunj.nikads.view.ui.NativeAdListActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void startScreenSharesRatesAndShowsMoreApps() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        String pkg = start.getPackageName();

        // Share sends plain text holding a store link that contains the app's package name.
        Intent share = click(start, R.id.share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + pkg));

        // Rate opens the market URI for this package.
        Intent rate = click(start, R.id.rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + pkg, rate.getDataString());

        assertEquals(NativeAdListActivity.class.getName(), click(start, R.id.more).getComponent().getClassName());
        // None of the three buttons finishes the start screen.
        assertFalse(start.isFinishing());
    }

    @Test
    public void startOpensHomeWhoseTilesOpenTheirScreensAndBackAsks() {
        MainActivity home = home();

        // The make tile passes nikunj false and writes marketing under the marketing key of
        // mypref1. The templates tile passes nikunj true.
        Intent make = click(home, R.id.layout2);
        assertEquals(CategoryActivity.class.getName(), make.getComponent().getClassName());
        assertFalse(make.getBooleanExtra("nikunj", false));
        assertEquals("marketing", home.getSharedPreferences("mypref1", Context.MODE_PRIVATE)
                .getString("marketing", null));
        Intent browse = click(home, R.id.cvtemplete);
        assertEquals(CategoryActivity.class.getName(), browse.getComponent().getClassName());
        assertTrue(browse.getBooleanExtra("nikunj", false));
        assertEquals(PdffolderActivity.class.getName(), click(home, R.id.pdfresume).getComponent().getClassName());
        assertEquals(CompanyListActivity.class.getName(), click(home, R.id.sendmail).getComponent().getClassName());

        // Back shows an exit dialog without finishing. Its positive button finishes home once the
        // looper delivers the click.
        home.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(exit.isShowing());
        assertFalse(home.isFinishing());
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void templatesTileBrowsesACategoryWithoutOpeningATemplate() {
        Intent browse = click(home(), R.id.cvtemplete);
        // Built from the browse intent, so nikunj is true, and the hospital tile leads straight to
        // the template list instead of ProfileActivity.
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class, browse).setup().get();
        Intent list = click(category, R.id.hospital);
        assertEquals(TechnicallistActivity.class.getName(), list.getComponent().getClassName());

        TechnicallistActivity templates = Robolectric.buildActivity(TechnicallistActivity.class, list).setup().get();
        RecyclerView grid = templates.findViewById(R.id.recycler_view);
        assertEquals(10, grid.getAdapter().getItemCount());
        tapTemplate(grid, 0);
        // In this mode a template tap starts no activity.
        assertNull(shadowOf(templates).getNextStartedActivity());
    }

    @Test
    public void categoryTilesStoreTheCategoryAndTemplatesOpenTheResumeForIt() {
        int[] tiles = {R.id.technical, R.id.marketing, R.id.graphicdesigner, R.id.restraunt,
                R.id.hospital, R.id.allclasses};
        String[] values = {"technical", "marketing", "graphicdesigner", "restraunt", "hospital", "classes"};
        CategoryActivity.nikunj = true; // as left by a browse; a plain start must clear it
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        for (int i = 0; i < tiles.length; i++) {
            Intent next = click(category, tiles[i]);
            assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(values[i], category.getSharedPreferences("mypref1", Context.MODE_PRIVATE)
                    .getString("marketing", null));

            // Built with no intent, so the category in the resulting extras follows the tile
            // pressed last.
            TechnicallistActivity templates = Robolectric.buildActivity(TechnicallistActivity.class).setup().get();
            RecyclerView grid = templates.findViewById(R.id.recycler_view);
            assertEquals(10, grid.getAdapter().getItemCount());
            // Positions 9 down to 4 are tapped, one per tile, so each category is checked with a
            // different template. Category numbers run 1 to 6 in tile order; hospital, the fifth
            // tile, gives position 5 and category 5.
            tapTemplate(grid, 9 - i);
            Intent resume = shadowOf(templates).getNextStartedActivity();
            assertEquals(FinalActivity.class.getName(), resume.getComponent().getClassName());
            assertEquals(9 - i, resume.getIntExtra("position", -1));
            assertEquals(i + 1, resume.getIntExtra("category", -1));
        }
    }

    private MainActivity home() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = click(start, R.id.start);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Start finishes itself as it opens home.
        assertTrue(start.isFinishing());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    private static Intent click(Activity activity, int id) {
        // Clears earlier starts, so a click that starts nothing returns null rather than an older
        // intent.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void tapTemplate(RecyclerView grid, int position) {
        // Scrolling and idling lay out the row at that position, since
        // findViewHolderForAdapterPosition returns null for rows not laid out.
        grid.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.img).performClick();
    }
}
