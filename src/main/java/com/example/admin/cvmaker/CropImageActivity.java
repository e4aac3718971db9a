/*
 * Loads the picture whose URI string is stored under "Uimg" in the "mypref1" preferences, shows
 * it, and lets the user turn it in quarter steps before closing with a result code. Every rotation
 * decodes the original again from the URI and turns it by an absolute angle kept in rotation, so
 * turns never pile up on an already turned image. The static bitmap is replaced on each rotation
 * and holds the chosen orientation when save closes the screen with OK. The back row and the
 * system back button close with CANCEL instead.
 */
package com.example.admin.cvmaker;

import android.annotation.TargetApi;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.FileDescriptor;
import java.io.IOException;

public class CropImageActivity extends AppCompatActivity  {
    /**
     * Image as last shown. It is set in onCreate from the unrotated original and then replaced by
     * each rotate click, so after save it holds the orientation the user picked.
     */
    public static Bitmap bitmap ;
    /**
     * Result codes handed to setResult: OK from the save button, CANCEL from the back row and the
     * system back button.
     */
    public static int OK = 0;
    public static int CANCEL = 1;
    ImageView rotateLeft,rotateRight,save,image;
    LinearLayout lin_back;
    String img;
    /**
     * Clockwise angle in degrees of the shown image relative to the decoded original; the click
     * handlers only ever set it to 0, 90, 180 or 270.
     */
    int rotation=0;
    final int PIC_CROP = 1;
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image);
        image= (ImageView)findViewById(R.id.image);
        rotateLeft=(ImageView)findViewById(R.id.rotateLeft);
        rotateRight=(ImageView)findViewById(R.id.rotateRight);
        save=(ImageView)findViewById(R.id.save);
        lin_back = (LinearLayout) findViewById(R.id.lin_back);
        SharedPreferences pref = getSharedPreferences("mypref1", MODE_PRIVATE);
        // An absent key yields an empty string, which is still parsed. If that URI cannot be
        // opened, the IOException is printed and the view gets no image here.
        final String upimage = pref.getString("Uimg", "");
        try {
            image.setImageBitmap(getBitmapFromUri(Uri.parse(upimage)));
        } catch (IOException e) {
            e.printStackTrace();
        }

        lin_back.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v){
                setResult(CANCEL);
                finish();
            }
        });
        try {
            // Decodes the URI a second time so the static bitmap starts as the unrotated original,
            // which matches rotation 0.
            bitmap=getBitmapFromUri(Uri.parse(upimage));
        } catch (IOException e) {
            e.printStackTrace();
        }
        rotateLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Left clicks step the absolute angle down by 90 with wraparound: 0 to 270, 270 to
                // 180, 180 to 90, 90 to 0. Each branch rotates a fresh decode of the original
                // rather than the current bitmap, so four clicks come back exactly to the source.
                if(rotation==0)
                {
                    try {
                        bitmap= RotateBitmap(getBitmapFromUri(Uri.parse(upimage)), 270);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    image.setImageBitmap(bitmap);
                    rotation=270;
                }
                else if(rotation==270)
                {
                    try {
                        bitmap = RotateBitmap(getBitmapFromUri(Uri.parse(upimage)), 180);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    image.setImageBitmap(bitmap);
                    rotation=180;
                }
                else if (rotation==180)
                {
                    try {
                        bitmap=(RotateBitmap(getBitmapFromUri(Uri.parse(upimage)),90));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    image.setImageBitmap(bitmap);
                    rotation=90;
                }
                else if(rotation==90)
                {
                    try {
                        // Angle 0 still goes through RotateBitmap, producing an unrotated copy of
                        // the freshly decoded original.
                        bitmap=(RotateBitmap(getBitmapFromUri(Uri.parse(upimage)),0));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    image.setImageBitmap(bitmap);
                    rotation=0;
                }
            }
        });
        rotateRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each right click adds 90 to the absolute angle. From 270 this gives 360, a full
                // turn that looks the same as 0, and rotation wraps to 0.
                if(rotation==0)
                {
                    try {
                        bitmap = RotateBitmap(getBitmapFromUri(Uri.parse(upimage)), (rotation+90));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    image.setImageBitmap(bitmap);
                    rotation=90;
                }
                else if(rotation==90)
                {
                    try {
                        bitmap = RotateBitmap(getBitmapFromUri(Uri.parse(upimage)), (rotation+90));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    image.setImageBitmap(bitmap);
                    rotation=180;
                }
                else if (rotation==180)
                {
                    try {
                        bitmap=(RotateBitmap(getBitmapFromUri(Uri.parse(upimage)),(rotation+90)));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    image.setImageBitmap(bitmap);
                    rotation=270;
                }
                else if(rotation==270)
                {
                    try {
                        bitmap=(RotateBitmap(getBitmapFromUri(Uri.parse(upimage)),(rotation+90)));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    image.setImageBitmap(bitmap);
                    rotation=0;
                }
            }

        });



        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save leaves the current rotation in the static bitmap; only the result code is
                // returned, with no Intent data.
                setResult(OK);
                finish();
            }
        });
    }

    /**
     * Opens the URI read-only through the ContentResolver, decodes the whole image at full size,
     * and closes the descriptor before returning. BitmapFactory gives null for data it cannot
     * decode, and RotateBitmap passes that null on.
     */
    private Bitmap getBitmapFromUri(Uri uri) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
        parcelFileDescriptor.close();
        return image;
    }

    /**
     * Positive angles turn clockwise on screen. createBitmap sizes the output to fit, so 90 or 270
     * swaps the sides: 400x300 becomes 300x400. A source that did not decode stays null.
     */
    public static Bitmap RotateBitmap(Bitmap source, float angle) {
        if (source == null) return null;
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    @Override
    public void onBackPressed() {

        // Sets CANCEL before the superclass finishes the activity, so the caller receives it as
        // the result.
        setResult(CANCEL);
        super.onBackPressed();
    }


    public interface OnEventListener {

        public void onEvent();
    }
}
