/*
 * Checks FinalActivity, which builds a resume page for a category and template position from
 * preferences and TinyDB lists and loads it into a WebView. It also covers the save, rating and
 * back flows, and the template tap in TechnicallistActivity that opens the page. setUp resets
 * static fields held by other activities and makes the page-building AsyncTask run synchronously,
 * so page() can read the loaded HTML right after open(). open() starts FinalActivity with category
 * and position extras and lets the main looper run briefly. assertClean fails on any template
 * marker matched by LEFT.
 */
package com.example.admin.cvmaker;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.example.admin.cvmaker.Adapter.Education;
import com.example.admin.cvmaker.Adapter.Experience;
import com.example.admin.cvmaker.Adapter.Project;
import com.example.admin.cvmaker.Adapter.Reference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.kaede.tagview.Tag;
import me.kaede.tagview.TagView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FinalActivityTest {
    /**
     * Leftover markers take three forms: a word between percent signs, braces whose word ends in
     * PLACEHOLDER, and square brackets around words that start with a capital letter.
     */
    private static final Pattern LEFT = Pattern.compile("%\\w+%|\\{\\w*PLACEHOLDER\\}|\\[[A-Z][A-Za-z ]*\\]");
    private Application app;
    private SharedPreferences prefs;
    private TinyDB db;

    /**
     * Static fields keep their values between tests in one run, so each is set again here. The
     * TagViews are new and empty, so tags added by one test cannot appear in another.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("mypref1", 0);
        InfoActivity.sharedpreferences = prefs;
        InfoActivity.imagecode = null;
        CategoryActivity.nikunj = false;
        db = new TinyDB(app);
        OthersActivity.tagView = new TagView(app);
        OthersActivity.tagView1 = new TagView(app);
        OthersActivity.tagview2 = new TagView(app);
        OthersActivity.tagview3 = new TagView(app);
        OthersActivity.tagview4 = new TagView(app);
        OthersActivity.tagview5 = new TagView(app);
        OthersActivity.tagview6 = new TagView(app);
        // The page is built by an AsyncTask; run it at once on the calling thread.
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            @Override
            public void execute(Runnable r) {
                r.run();
            }
        });
    }

    @Test
    public void tapOnTemplateShowsPageWithStoredEntries() throws Exception {
        prefs.edit().putString("marketing", "technical").putString("nameKey", "Asha Rao").commit();
        // Education and Experience lists are stored by separate TinyDB methods, putListObject and
        // putListObject1, each under its own key.
        db.putListObject("Eduction_List", Arrays.asList(new Education("IIT Delhi", "BTech", "", "82", "2016")));
        db.putListObject1("Experience_List", Arrays.asList(
                new Experience("Acme Labs", "Developer", "Apps", "", "Jan 2017", "Mar 2019", "", "26")));
        OthersActivity.tagView.addTag(new Tag("Java"));
        // Built without extras, so the category comes from the marketing preference written above.
        TechnicallistActivity list = Robolectric.buildActivity(TechnicallistActivity.class).setup().get();
        // idle runs the work posted during setup, so the grid is laid out before its view holders
        // are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = (RecyclerView) list.findViewById(R.id.recycler_view);
        assertEquals(10, grid.getAdapter().getItemCount());
        // Position 2 in the technical category. The page must embed the style1_2.css asset, so
        // technical is category 1.
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.img).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(FinalActivity.class.getName(), next.getComponent().getClassName());
        String html = page(open(next));
        assertTrue("style1_2", html.contains(asset("style1_2.css")));
        for (String s : new String[]{"Asha Rao", "IIT Delhi", "BTech", "Acme Labs", "Developer", "Java"}) {
            assertTrue(s, html.contains(s));
        }
        assertClean("1_2", html);
    }

    @Test
    public void everyTemplateFillsItsMarkersAndHidesEmptySections() throws Exception {
        // Expected experience text per category, indexed by category number with index 0 unused.
        // fill() sets each String field to v plus its field name, so each category is expected to
        // show a different field of the same Experience entry.
        String[] exp = {"", "vcompname", "vcompname", "vgcname", "vrname", "vhorganization", "vcorganization"};
        prefs.edit().putString("nameKey", "Asha Rao").putString("sign", "c2lnbg==").commit();
        for (String k : new String[]{"emailKey", "phonenumber", "address", "career_obj", "gender", "dob",
                "country", "maritalstatus", "city", "state", "pincode", "ddeclaration"}) {
            prefs.edit().putString(k, "v" + k).commit();
        }
        // Each list holds one entry with every String field set by fill(). The Reference entry is
        // built by hand with the same v-prefixed style of values.
        db.putListObject("Eduction_List", Arrays.asList(fill(new Education(null, null, null, null, null))));
        db.putListObject1("Experience_List", Arrays.asList(fill(new Experience(""))));
        db.putListObject2("Project_List", Arrays.asList(fill(new Project(""))));
        db.putListObject3("Reference_List", Arrays.asList(new Reference("vname", "vdesig", "vmail", "vphone")));
        TagView[] tags = {OthersActivity.tagView, OthersActivity.tagView1, OthersActivity.tagview2,
                OthersActivity.tagview3, OthersActivity.tagview4, OthersActivity.tagview5, OthersActivity.tagview6};
        for (TagView t : tags) {
            t.addTag(new Tag("Java"));
        }
        // Six categories times ten positions gives sixty pages. Each is checked for leftover
        // markers, its inline style, the shared values and a visible heading in each of its
        // sections.
        for (int cat = 1; cat <= 6; cat++) {
            for (int pos = 0; pos < 10; pos++) {
                String at = cat + "_" + pos, html = page(open(cat, pos));
                assertClean(at, html);
                assertTrue(at, html.contains("<style>" + asset("style" + at + ".css") + "</style>"));
                for (String s : new String[]{"Asha Rao", "vinstitute", exp[cat], "vname", "Java"}) {
                    assertTrue(at + " " + s, html.contains(s));
                }
                for (String s : sections(cat)) {
                    // A filled section has a div whose id is its class name followed by 1 and
                    // which opens with an h1. The double space before the closing bracket is part
                    // of the expected markup.
                    assertTrue(at + " " + s, html.contains(" id=\"" + s.substring(1) + "1\"  ><h1>"));
                }
            }
        }
        // In the second pass every list is emptied, every tag removed and the signature dropped,
        // so every section should be rendered hidden and empty.
        for (String k : new String[]{"Eduction_List", "Experience_List", "Project_List", "Reference_List"}) {
            db.putString(k, "");
        }
        for (TagView t : tags) {
            t.getTags().clear();
        }
        prefs.edit().remove("sign").commit();
        for (int cat = 1; cat <= 6; cat++) {
            for (int pos = 0; pos < 10; pos++) {
                String at = cat + "_" + pos, html = page(open(cat, pos));
                // Cat 1 leaves its skill line unfilled inside the hidden skill section.
                assertClean(at, html.replace("<b>skill</b> :- %skill%", ""));
                // With no experience entries, the common wrapper holding the experience div is
                // hidden with display:none.
                assertTrue(at, html.contains(" <div class=\"common\" style=\"display:none;\" ><div class=\"experience\""));
                for (String s : sections(cat)) {
                    String c = s.substring(1);
                    // The wrapper class is common followed by the section's digit, for example
                    // common3 for reference, and the inner div is left empty.
                    assertTrue(at + " " + c, html.contains(" <div class=\"common" + s.charAt(0)
                            + "\" style=\"display:none;\"><div class=\"" + c + "\" id=\"" + c + "1\"  ></div>"));
                }
            }
        }
    }

    @Test
    public void signatureAndPhotoOnlyWhenSaved() throws Exception {
        // An 8 by 8 bitmap erased to one colour is written as a PNG, so a photo file exists that
        // differs from the bundled user drawable.
        File png = new File(app.getFilesDir(), "photo.png");
        Bitmap bmp = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(0xFF336699);
        FileOutputStream out = new FileOutputStream(png);
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        String user = FinalActivity.encodeTobase64(BitmapFactory.decodeResource(app.getResources(), R.drawable.user));
        String photo = FinalActivity.encodeTobase64(BitmapFactory.decodeFile(png.getPath()));
        // The two encodings must differ, or the checks below could not tell the default picture
        // from the saved photo.
        assertNotEquals(user, photo);
        for (int cat = 1; cat <= 6; cat++) {
            // With no signature and no photo path, no image source may be an empty base64 string,
            // and the user drawable is embedded instead.
            prefs.edit().remove("sign").commit();
            InfoActivity.imagecode = null;
            String html = page(open(cat, 0));
            assertFalse(cat + "", html.contains("base64,\""));
            assertTrue(cat + "", html.contains("data:image/bmp;base64," + user));
            prefs.edit().putString("sign", "c2lnbg==").commit();
            // imagecode holds the photo as a file URI string, and with it set the page embeds that
            // photo's encoding. The stored sign value is placed verbatim as an image source. Every
            // data URI here carries the image/bmp type, whatever the source format.
            InfoActivity.imagecode = Uri.fromFile(png).toString();
            html = page(open(cat, 0));
            assertTrue(cat + "", html.contains("src=\"data:image/bmp;base64,c2lnbg==\""));
            assertTrue(cat + "", html.contains("data:image/bmp;base64," + photo));
        }
    }

    @Test
    public void saveWritesPdfAndOffersToOpenIt() {
        prefs.edit().putString("resumename", "asha").commit();
        FinalActivity activity = open(1, 0);
        activity.findViewById(R.id.save).performClick();
        // Save writes into the public CVMaker folder. Exactly one file is expected there, named
        // from the resumename preference, an underscore, digits and .pdf.
        File[] saved = Environment.getExternalStoragePublicDirectory("/CVMaker/").listFiles();
        assertEquals(1, saved.length);
        File pdf = saved[0];
        assertTrue(pdf.getName(), pdf.getName().matches("asha_\\d+\\.pdf") && pdf.length() > 0);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The message is the question with the resume name appended directly, with no space
        // between.
        assertEquals("Do you want to open the pdf file?asha", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Alert dialog buttons deliver their click through a handler message, so the looper is
        // idled before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertEquals(Uri.fromFile(pdf), view.getData());
    }

    @Test
    public void ratingIsAskedAfterTwoDaysAndTenLaunchesUntilAnswered() {
        SharedPreferences rate = app.getSharedPreferences("RateThisApp", 0);
        launch(10);
        // ten launches on the day of the first: not asked
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        // Clearing the preferences restarts the count, and the next launch records a new install
        // date.
        rate.edit().clear().commit();
        launch(1);
        // installed two days ago: asked at the tenth launch
        rate.edit().putLong("install_date", rate.getLong("install_date", 0) - 2 * 24 * 3600 * 1000L).commit();
        launch(8);
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        // The tenth launch is the one that shows the rating dialog.
        FinalActivity activity = open(0, 0);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=" + app.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        // answered: not asked again
        open(0, 0);
        // The latest dialog is still the answered one, so this launch showed no new dialog.
        assertEquals(ask, ShadowAlertDialog.getLatestAlertDialog());
    }

    private void launch(int times) {
        // Each iteration creates a new FinalActivity, which counts as one launch.
        for (int i = 0; i < times; i++) {
            open(0, 0);
        }
    }

    @Test
    public void backAsksBeforeLeaving() {
        FinalActivity activity = open(1, 0);
        // onBackPressed and the back button both show the same custom dialog. Yes finishes the
        // screen.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.backdialod).getVisibility());
        dialog.findViewById(R.id.dialogyes).performClick();
        assertTrue(activity.isFinishing());

        activity = open(1, 0);
        activity.findViewById(R.id.backbtn).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.backdialod).getVisibility());
        // No starts MainActivity and closes the dialog without finishing this screen.
        dialog.findViewById(R.id.dialogno).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());
        assertFalse(dialog.isShowing());
    }

    private FinalActivity open(int cat, int pos) {
        // The tests pass categories 1 to 6 with positions 0 to 9 for pages, and 0, 0 where only
        // the rating dialog matters.
        return open(new Intent(app, FinalActivity.class).putExtra("category", cat).putExtra("position", pos));
    }

    private FinalActivity open(Intent intent) {
        // create() runs only onCreate, not onStart or onResume. idleFor then advances the main
        // looper clock by 100 ms and runs the tasks due within it.
        FinalActivity activity = Robolectric.buildActivity(FinalActivity.class, intent).create().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    private static String page(FinalActivity activity) {
        ShadowWebView.LoadDataWithBaseURL data =
                shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadDataWithBaseURL();
        // The asset base URL lets relative references in the HTML resolve against the app's
        // assets.
        assertEquals("file:///android_asset/", data.baseUrl);
        return data.data;
    }

    // Sections besides education and experience, each as its wrapper number and class.
    private static List<String> sections(int cat) {
        // Each entry is a wrapper digit followed by a section class. Reference, skill,
        // achievement, hobby and language are in every category, project in all but 3 and 6,
        // extraactivity only in 2, and licence and conference only in 5. For example, cat 5 gives
        // the five common entries plus 2project, 8licence and 9conference.
        List<String> s = new ArrayList<>(Arrays.asList("3reference", "4skill", "5achievement", "6hobby", "7language"));
        if (cat != 3 && cat != 6) s.add("2project");
        if (cat == 2) s.add("8extraactivity");
        if (cat == 5) s.addAll(Arrays.asList("8licence", "9conference"));
        return s;
    }

    private static void assertClean(String at, String html) {
        // find() stops at the first leftover marker, and the failure names it along with the
        // category and position.
        Matcher m = LEFT.matcher(html);
        if (m.find()) fail(at + " keeps " + m.group());
    }

    private static <T> T fill(T model) throws Exception {
        // getDeclaredFields covers only fields declared in the model's own class, not inherited
        // ones. Fields that are not Strings keep their values as built.
        for (Field f : model.getClass().getDeclaredFields()) {
            if (f.getType() == String.class) {
                f.setAccessible(true);
                f.set(model, "v" + f.getName());
            }
        }
        return model;
    }

    private String asset(String name) throws Exception {
        InputStream in = app.getAssets().open(name);
        // The \A delimiter matches only at the start of input, so next() returns the whole stream
        // as one token.
        return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }
}
