/*
 * Covers ProfileActivity and InfoActivity through the shared "mypref1" preferences. The tests
 * check profile naming, the reset of the last resume when the profile screen opens, the round trip
 * of personal details, the next screen chosen by category, and photo cropping and signature
 * encoding. openInfo reaches InfoActivity as a user would: it launches the profile screen, lets
 * its delayed work run, enters a name and creates the profile, then builds the started intent.
 * Static state in OthersActivity and InfoActivity.imagecode is seeded and checked directly.
 */
package com.example.admin.cvmaker;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.widget.EditText;
import android.widget.RadioButton;

import com.example.admin.cvmaker.Adapter.Education;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import me.kaede.tagview.Tag;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileInfoTest {
    /**
     * The first nine keys line up, index by index, with the view ids in
     * personalDetailsStoredAndShownAgain. The reset test expects all eleven to be blanked.
     */
    private static final String[] FIELDS = {"nameKey", "emailKey", "phonenumber", "address", "dob",
            "city", "state", "country", "pincode", "gender", "maritalstatus"};

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("mypref1", 0);
    }

    /**
     * Pops the next started intent and asserts its target. It then builds that screen from the
     * same intent, so any extras reach it.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private InfoActivity openInfo() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The reset test shows ProfileActivity's delayed work lands between 400 and 500 ms after
        // setup. Idling 500 ms lets it run before the name is typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        type(profile, R.id.edittext, "My CV");
        profile.findViewById(R.id.create_new).performClick();
        return next(profile, InfoActivity.class);
    }

    @Test
    public void resumeNameOpensInfo() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        EditText name = profile.findViewById(R.id.edittext);
        // With an empty name, an error is shown and no screen starts, yet "resumename" is still
        // stored as an empty string.
        profile.findViewById(R.id.create_new).performClick();
        assertEquals("enter profile name", name.getError().toString());
        assertNull(shadowOf(profile).getNextStartedActivity());
        assertEquals("", prefs().getString("resumename", null));

        name.setText("Sales CV");
        profile.findViewById(R.id.create_new).performClick();
        assertEquals("Sales CV", prefs().getString("resumename", null));
        next(profile, InfoActivity.class);
    }

    @Test
    public void profileResetsLastResume() {
        // Seeds every part of an earlier resume: preference fields, four TinyDB lists, two static
        // tag lists and the photo uri.
        SharedPreferences.Editor e = prefs().edit();
        for (String k : FIELDS) e.putString(k, "old");
        e.putString("sign", "abc").putString("career_obj", "c").putString("ddeclaration", "d").commit();
        TinyDB db = new TinyDB(RuntimeEnvironment.getApplication());
        ArrayList<Education> list = new ArrayList<>();
        list.add(new Education("I", "D", "", "70", "2010"));
        String[] lists = {"Eduction_List", "Experience_List", "Project_List", "Reference_List"};
        for (String k : lists) db.putListObject(k, list);
        OthersActivity.stags.add(new Tag("Java"));
        OthersActivity.stags6.add(new Tag("CPR"));
        InfoActivity.imagecode = "file:///old.png";

        Robolectric.buildActivity(ProfileActivity.class).setup();
        // At 400 ms "career_obj" is still present. After a further 100 ms the reset has run, so
        // its delay lies above 400 and at most 500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("c", prefs().getString("career_obj", null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // Personal fields and "sign" become empty strings, while "career_obj" and "ddeclaration"
        // are removed entirely.
        for (String k : FIELDS) assertEquals(k, "", prefs().getString(k, null));
        assertEquals("", prefs().getString("sign", null));
        assertFalse(prefs().contains("career_obj"));
        assertFalse(prefs().contains("ddeclaration"));
        // Each TinyDB list reads back empty after the reset.
        for (String k : lists) assertTrue(k, db.getListObject(k, Education.class).isEmpty());
        assertTrue(OthersActivity.stags.isEmpty());
        assertTrue(OthersActivity.stags6.isEmpty());
        assertNull(InfoActivity.imagecode);
    }

    @Test
    public void personalDetailsStoredAndShownAgain() {
        prefs().edit().putString("marketing", "technical").commit();
        InfoActivity info = openInfo();
        // The date-of-birth slot is null because it is set through the date picker, not by typing.
        String[] values = {"Asha Rao", "asha@mail.com", "9876543210", "12 Park Road", null,
                "Pune", "Maharashtra", "India", "411001"};
        int[] ids = {R.id.name1, R.id.email, R.id.phone, R.id.address, R.id.dob, R.id.city,
                R.id.state, R.id.country, R.id.pincode};
        for (int i = 0; i < ids.length; i++) if (values[i] != null) type(info, ids[i], values[i]);
        info.findViewById(R.id.dob).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so (1990, 4, 7) is 7 May. It is stored as "7-5-1990":
        // day-month-year, with the month plus one and no zero padding.
        picker.updateDate(1990, 4, 7);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        info.findViewById(R.id.female).performClick();
        info.findViewById(R.id.married).performClick();
        info.findViewById(R.id.lin_next).performClick();
        next(info, CareerObjectiveActivity.class);

        // The null is replaced with the picker result, so the loop checks all nine fields.
        values[4] = "7-5-1990";
        for (int i = 0; i < ids.length; i++) assertEquals(values[i], prefs().getString(FIELDS[i], null));
        assertEquals("Female", prefs().getString("gender", null));
        assertEquals("Married", prefs().getString("maritalstatus", null));

        // A new InfoActivity without an intent fills its fields and radio buttons from the
        // preferences.
        InfoActivity again = Robolectric.buildActivity(InfoActivity.class).setup().get();
        for (int i = 0; i < ids.length; i++)
            assertEquals(values[i], ((EditText) again.findViewById(ids[i])).getText().toString());
        assertTrue(((RadioButton) again.findViewById(R.id.female)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.married)).isChecked());

        // Clearing the name blocks Next with the error "enter name".
        type(again, R.id.name1, "");
        again.findViewById(R.id.lin_next).performClick();
        assertEquals("enter name", ((EditText) again.findViewById(R.id.name1)).getError().toString());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void nextOpensCareerScreenOfCategory() {
        InfoActivity info = openInfo();
        type(info, R.id.name1, "Asha");
        // marketing leads to ProfessionalProfileActivity and graphicdesigner to
        // GraphicCareerObjectiveActivity, while restraunt leads to CareerObjectiveActivity like
        // technical.
        String[] cats = {"marketing", "graphicdesigner", "restraunt"};
        Class<?>[] screens = {ProfessionalProfileActivity.class, GraphicCareerObjectiveActivity.class,
                CareerObjectiveActivity.class};
        // The same activity is reused. Each click reads the current category, so changing the
        // preference between clicks changes the target.
        for (int i = 0; i < cats.length; i++) {
            prefs().edit().putString("marketing", cats[i]).commit();
            info.findViewById(R.id.lin_next).performClick();
            assertEquals(cats[i], screens[i].getName(),
                    shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void photoIsCroppedAndSignatureEncoded() throws Exception {
        // Clearing the static here proves that the later value comes from this flow.
        InfoActivity.imagecode = null;
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
        // A 40×30 red PNG in the cache dir acts as the picked image. Its width of 40 is checked
        // again after cropping with no changes.
        Bitmap bmp = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.RED);
        FileOutputStream out = new FileOutputStream(png);
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        Uri uri = Uri.fromFile(png);
        InfoActivity info = openInfo();

        info.findViewById(R.id.photo).performClick();
        // The photo click asks for ACTION_GET_CONTENT for a result. Returning the file Uri stores
        // it under "Uimg" and starts CropImageActivity for a result.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(uri.toString(), prefs().getString("Uimg", null));
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        // Save sets the cropper's result code, which is relayed to InfoActivity with no data.
        // imagecode then holds a "file:" uri that the content resolver can open.
        cropper.findViewById(R.id.save).performClick();
        shadowOf(info).receiveResult(crop, shadowOf(cropper).getResultCode(), null);
        assertTrue(InfoActivity.imagecode.startsWith("file:"));
        ParcelFileDescriptor fd = info.getContentResolver()
                .openFileDescriptor(Uri.parse(InfoActivity.imagecode), "r");
        Bitmap saved = BitmapFactory.decodeFileDescriptor(fd.getFileDescriptor());
        fd.close();
        assertEquals(40, saved.getWidth());

        // The signature is picked from the same PNG. After Back, "sign" holds
        // FinalActivity.encodeTobase64 of the decoded file.
        info.findViewById(R.id.txt_import_sign).performClick();
        pick = shadowOf(info).getNextStartedActivityForResult().intent;
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        info.findViewById(R.id.lin_back).performClick();
        assertEquals(FinalActivity.encodeTobase64(BitmapFactory.decodeFile(png.getPath())),
                prefs().getString("sign", null));
    }
}
