/*
 * Robolectric tests, with native graphics so pixels are real, for CropImageActivity. Each test
 * writes a 40×20 blue PNG with a red top-left pixel, stores its file URI as "Uimg" in "mypref1"
 * and starts the crop screen. Each left or right click turns both the shown image and the static
 * CropImageActivity.bitmap a quarter turn, traced by where the red pixel ends up. Save finishes
 * with OK; back and lin_back finish with CANCEL. A file that holds no image leaves bitmap null.
 */
package com.example.admin.cvmaker;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropImageTest {
    private Activity activity;

    @Before
    public void photo() throws Exception {
        // One red pixel at (0, 0) on a 40×20 field makes every orientation distinguishable.
        Bitmap photo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        photo.setPixel(0, 0, Color.RED);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        FileOutputStream out = new FileOutputStream(f);
        photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        RuntimeEnvironment.getApplication().getSharedPreferences("mypref1", 0).edit()
                .putString("Uimg", Uri.fromFile(f).toString()).commit();
        activity = Robolectric.buildActivity(CropImageActivity.class).setup().get();
    }

    private void click(int id, int times) {
        for (int i = 0; i < times; i++) activity.findViewById(id).performClick();
    }

    /** Checks the shown image and CropImageActivity.bitmap: size and where the red corner went. */
    private void shows(int width, int height, int redX, int redY) {
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.image)).getDrawable()).getBitmap();
        for (Bitmap b : new Bitmap[]{shown, CropImageActivity.bitmap}) {
            assertEquals(width, b.getWidth());
            assertEquals(height, b.getHeight());
            assertEquals(Color.RED, b.getPixel(redX, redY));
        }
    }

    @Test
    public void rotatesAndSavesOrCancels() {
        shows(40, 20, 0, 0);
        click(R.id.rotateLeft, 1);
        // A left turn is counter-clockwise: the top-left corner moves to the bottom-left, so in
        // the 20×40 result red sits at (0, 39).
        shows(20, 40, 0, 39);
        click(R.id.rotateRight, 1);
        shows(40, 20, 0, 0);
        click(R.id.rotateRight, 1);
        // A right turn from the start moves the top-left corner to the top-right, which is (19, 0)
        // in a 20×40 image.
        shows(20, 40, 19, 0);
        click(R.id.save, 1);
        assertTrue(activity.isFinishing());
        assertEquals(CropImageActivity.OK, shadowOf(activity).getResultCode());
        // The screen's own codes, OK 0 and CANCEL 1, differ from Activity.RESULT_OK, which is -1.
        assertEquals(0, CropImageActivity.OK);
        // bitmap keeps the last turn after save: 20 wide.
        assertEquals(20, CropImageActivity.bitmap.getWidth());

        // A new screen reloads the picture from "Uimg", so it starts again at 40×20.
        activity = Robolectric.buildActivity(CropImageActivity.class).setup().get();
        click(R.id.rotateLeft, 1);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(CropImageActivity.CANCEL, shadowOf(activity).getResultCode());
        assertEquals(1, CropImageActivity.CANCEL);

        activity = Robolectric.buildActivity(CropImageActivity.class).setup().get();
        click(R.id.lin_back, 1);
        assertTrue(activity.isFinishing());
        assertEquals(CropImageActivity.CANCEL, shadowOf(activity).getResultCode());
    }

    @Test
    public void aFileThatIsNoImageTurnsToNothing() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
        FileOutputStream out = new FileOutputStream(f);
        out.write("no picture".getBytes());
        out.close();
        RuntimeEnvironment.getApplication().getSharedPreferences("mypref1", 0).edit()
                .putString("Uimg", Uri.fromFile(f).toString()).commit();
        activity = Robolectric.buildActivity(CropImageActivity.class).setup().get();
        click(R.id.rotateLeft, 1);
        click(R.id.rotateRight, 1);
        // Turning with no decodable picture does nothing, and bitmap stays null.
        assertNull(CropImageActivity.bitmap);
    }

    @Test
    public void turnsComeRoundInFourStepsEitherWay() {
        click(R.id.rotateLeft, 2);
        // Two left turns make a half turn: red moves from (0, 0) to the opposite corner, (39, 19).
        shows(40, 20, 39, 19);
        click(R.id.rotateLeft, 1);
        shows(20, 40, 19, 0);
        click(R.id.rotateLeft, 1);
        shows(40, 20, 0, 0);
        click(R.id.rotateRight, 3);
        // Three right turns equal one left turn, so red is back at (0, 39).
        shows(20, 40, 0, 39);
        click(R.id.rotateRight, 1);
        shows(40, 20, 0, 0);
    }
}
