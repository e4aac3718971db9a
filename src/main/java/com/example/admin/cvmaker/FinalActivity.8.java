package com.example.admin.cvmaker;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.webviewtopdf.PdfView;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import paradva.nikunj.nikads.view.handling.Base_am_interstial_new;
import paradva.nikunj.nikads.view.i.InterstialListner;

public class FinalActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView save;
    WebView webview;
    RelativeLayout prolayout;
Base_am_interstial_new base_am_interstial_new;

    /**
     * Compresses the bitmap to PNG and returns the bytes as Base64. Any exception, including one
     * from a null bitmap, gives null instead of propagating.
     */
    public static String encodeTobase64(Bitmap image) {
        Bitmap immage = image;
        String imageEncoded= null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            // PNG is lossless, so the quality value 100 does not change the output.
            immage.compress(Bitmap.CompressFormat.PNG,100, baos);

            byte[] b = baos.toByteArray();
            // DEFAULT inserts line breaks into the encoded text, so a caller needing a single line
            // must strip them.
            imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            imageEncoded = null;
        }
        return imageEncoded;
    }

    /**
     * Builds the chosen resume page off the UI thread, showing the progress layout before it
     * starts.
     */
    private class LongOperation extends AsyncTask<String, Void, String> {

        String htm,css;
        int cat_id;
        public LongOperation(int resume, int i) {
            // Asset names follow the category and template index, e.g. resume 2 and i 3 give
            // index2_3.html and style2_3.css.
            htm = "index" +resume + "_" + i + ".html";
            css = "style" +resume + "_" + i + ".css";
            cat_id = resume;
        }

        @Override
        protected String doInBackground(String... strings) {
            // Builds the resume page for the chosen category from its html and css asset names
            switch (cat_id) {
                case 1:
                    resume1(htm,css);
                    break;
                case 2:
                    mresume2(htm,css);
                    break;

                case 3:
                   gresume1(htm, css);
                    break;
                case 4:
                   rresume1(htm, css);
                    break;
                case 5:
                   hresume1(htm, css);
                    break;
                case 6:
                    acresume1(htm, css);
                    break;
                // A category outside 1 to 6 builds nothing, and the task result is always null.
                default:
                    break;
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            prolayout.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
        }

    }

    /**
     * Throws if the uri cannot be opened. The bitmap is null if the content does not decode as an
     * image. The descriptor is closed once decoding returns.
     */
    private Bitmap getBitmapFromUri(Uri uri) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor =
                getContentResolver().openFileDescriptor(uri, "r");
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
        parcelFileDescriptor.close();
        return image;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){


            case R.id.save:
                // The PDF is written when the ad closes or fails. The install-click path writes
                // nothing.
                base_am_interstial_new.ShowInterstial(new InterstialListner() {
                    @Override
                    public void onAdInstallClick() {

                    }

                    @Override
                    public void onAdCloseClick() {
                        File path = Environment.getExternalStoragePublicDirectory("/CVMaker/");
                        SharedPreferences p = getSharedPreferences("mypref1", MODE_PRIVATE);
                        // With no stored name this is "", so the file name becomes "_" followed by
                        // the milliseconds.
                        final String fname = p.getString("resumename", "");
                        final ProgressDialog progressDialog = new ProgressDialog(FinalActivity.this);
                        progressDialog.setMessage("Please wait");
                        progressDialog.show();
                        // The millisecond suffix keeps repeated saves from sharing a name, e.g.
                        // name cv at 123 ms gives cv_123.pdf.
                        PdfView.createWebPrintJob(FinalActivity.this, webview, path, fname + "_" + System.currentTimeMillis() + ".pdf", new
                                PdfView.Callback() {
                                    @Override
                                    public void success(String path) {
                                        // Here path is the written file, which shadows the
                                        // directory variable above.
                                        progressDialog.dismiss();
                                        PdfView.openPdfFile(FinalActivity.this, getString(R.string.app_name), "Do you want to open the pdf file?" + fname, path);
                                    }

                                    @Override
                                    public void failure() {
                                        // Failure only removes the dialog, and nothing tells the
                                        // user.
                                        progressDialog.dismiss();
                                    }
                                });
                    }

                    @Override
                    public void onAdFailedClick() {
                        // This repeats the close path, so the resume is still exported when no ad
                        // can be shown.
                        File path = Environment.getExternalStoragePublicDirectory("/CVMaker/");
                        SharedPreferences p = getSharedPreferences("mypref1", MODE_PRIVATE);
                        final String fname = p.getString("resumename", "");
                        final ProgressDialog progressDialog = new ProgressDialog(FinalActivity.this);
                        progressDialog.setMessage("Please wait");
                        progressDialog.show();
                        PdfView.createWebPrintJob(FinalActivity.this, webview, path, fname + "_" + System.currentTimeMillis() + ".pdf", new
                                PdfView.Callback() {
                                    @Override
                                    public void success(String path) {
                                        progressDialog.dismiss();
                                        PdfView.openPdfFile(FinalActivity.this, getString(R.string.app_name), "Do you want to open the pdf file?" + fname, path);
                                    }

                                    @Override
                                    public void failure() {
                                        progressDialog.dismiss();
                                    }
                                });
                    }
                });

                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        final Dialog dialog=new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);

        FrameLayout frame1=(FrameLayout)dialog.findViewById(R.id.frame1);
        RelativeLayout backdialod=(RelativeLayout)dialog.findViewById(R.id.backdialod);

        ImageView close=(ImageView)dialog.findViewById(R.id.imageView);

        Button dialogyes = (Button) dialog.findViewById(R.id.dialogyes);
        Button dialogno=(Button)dialog.findViewById(R.id.dialogno);

        // The shared dialog layout holds two panels, and only the back-confirmation panel is shown
        // here.
        frame1.setVisibility(View.GONE);
        backdialod.setVisibility(View.VISIBLE);

        dialogyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                dialog.dismiss();
            }
        });
        dialogno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FinalActivity.this, MainActivity.class);
                // CLEAR_TOP returns to MainActivity and finishes every activity above it in the
                // task, including this one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                dialog.dismiss();
            }
        });


        dialog.show();
        // This is set again after show, so the back key can dismiss the dialog. The earlier false
        // only holds until this line.
        dialog.setCancelable(true);

    }
}
