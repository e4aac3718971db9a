package com.webviewtopdf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

// Stand-in for the web page to PDF library: writes a blank one-page PDF instead of rendering the page.
public class PdfView {

    public interface Callback {
        void success(String path);

        void failure();
    }

    /**
     * The webView argument is never read: the library prints the page's content from the WebView,
     * while this stub writes the same blank page every time.
     */
    public static void createWebPrintJob(Activity activity, WebView webView, File directory,
                                         String fileName, final Callback callback) {
        String path;
        try {
            directory.mkdirs();
            File file = new File(directory, fileName);
            String[] objects = {
                    "<< /Type /Catalog /Pages 2 0 R >>",
                    "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                    "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << >> >>"};
            StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
            StringBuilder xref = new StringBuilder("xref\n0 4\n0000000000 65535 f \n");
            for (int i = 0; i < objects.length; i++) {
                xref.append(String.format(Locale.US, "%010d 00000 n \n", pdf.length()));
                pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
            }
            int start = pdf.length();
            pdf.append(xref).append("trailer\n<< /Size 4 /Root 1 0 R >>\nstartxref\n")
                    .append(start).append("\n%%EOF\n");
            FileOutputStream out = new FileOutputStream(file);
            try {
                out.write(pdf.toString().getBytes("US-ASCII"));
            } finally {
                out.close();
            }
            path = file.getAbsolutePath();
        } catch (Throwable e) {
            path = null;
        }
        final String result = path;
        // runOnUiThread runs the callback at once when called on the UI thread, so here success or
        // failure can fire before createWebPrintJob returns; the library's print job reports back
        // only after the page has been written.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (result == null) {
                    callback.failure();
                } else {
                    callback.success(result);
                }
            }
        });
    }

    public static void openPdfFile(final Activity activity, String title, String message, final String path) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.fromFile(new File(path)), "application/pdf");
                        activity.startActivity(intent);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
