package com.example.admin.cvmaker;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.example.admin.cvmaker.Adapter.Education;
import com.example.admin.cvmaker.Adapter.Experience;
import com.example.admin.cvmaker.Adapter.Project;
import com.example.admin.cvmaker.Adapter.Reference;
import com.webviewtopdf.PdfView;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import me.kaede.tagview.Tag;
import paradva.nikunj.nikads.view.handling.Banner;
import paradva.nikunj.nikads.view.handling.Base_am_interstial_new;
import paradva.nikunj.nikads.view.i.InterstialListner;

public class FinalActivity extends AppCompatActivity implements View.OnClickListener {
   ImageView save, backbtn;
    WebView webview;
    int position,catposition;
    RelativeLayout prolayout;
    ProgressBar prograssbar;
    TinyDB tinydb;
    Base_am_interstial_new base_am_interstial_new;
    private PopupWindow popupWindow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final);

         base_am_interstial_new = new Base_am_interstial_new(this);
        Banner.Admob(this, (RelativeLayout) findViewById(R.id.adsbanner));

        webview = (WebView) findViewById(R.id.webview);
        // The callback reads prolayout, which is assigned further down; this holds because loading
        // starts only from the delayed openResume, after onCreate has set it.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                prolayout.setVisibility(View.GONE);
            }
        });
        save = (ImageView) findViewById(R.id.save);
        backbtn = (ImageView) findViewById(R.id.backbtn);
        prolayout = (RelativeLayout) findViewById(R.id.prolayout);
        prograssbar = (ProgressBar) findViewById(R.id.prograssbar);
        // The overlay stays visible until onPageFinished hides it, covering the WebView while the
        // resume loads.
        prolayout.setVisibility(View.VISIBLE);

        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(FinalActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog);

                FrameLayout frame1 = (FrameLayout) dialog.findViewById(R.id.frame1);
                RelativeLayout backdialod = (RelativeLayout) dialog.findViewById(R.id.backdialod);
                ImageView view1 = (ImageView) dialog.findViewById(R.id.imageView);
                Button dialogyes = (Button) dialog.findViewById(R.id.dialogyes);
                Button dialogno = (Button) dialog.findViewById(R.id.dialogno);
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
                        // This screen is not finished, so it stays on the back stack under
                        // MainActivity.
                        startActivity(new Intent(FinalActivity.this, MainActivity.class));
                        dialog.dismiss();
                    }
                });
                dialog.show();
                // This replaces the earlier false, so once shown the dialog can still be dismissed
                // with the back key.
                dialog.setCancelable(true);
            }
        });
        rate1();

        Intent i = getIntent();
        Bundle bundle = i.getExtras();
        // Without extras, both indices keep their default 0.
        if (bundle != null) {
            position = bundle.getInt("position", 0);
            catposition = bundle.getInt("category",0);
        }

        tinydb = new TinyDB(this);
        Handler handler = new Handler();
        // Loading is deferred until onCreate has returned, so tinydb and the indices are already
        // set when openResume runs.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                openResume(catposition, position);
            }
        }, 100);

        save.setOnClickListener(this);

    }

    public void rate1() {
        RateThisApp.Config config = new RateThisApp.Config(2, 10);
        RateThisApp.init(config);

        // The choices are not acted on here; the library's own handling is all that happens.
        RateThisApp.setCallback(new RateThisApp.Callback() {
            @Override
            public void onYesClicked() {
            }

            @Override
            public void onNoClicked() {

            }
            @Override
            public void onCancelClicked() {
            }
        });
        // Records this launch before the check below decides whether the rating dialog is due.
        RateThisApp.onCreate(FinalActivity.this);
        RateThisApp.showRateDialogIfNeeded(FinalActivity.this);
    }

    /**
     * Category comes first; callers pass catposition, then position.
     */
    private void openResume(int cat_id, int sub_catid) {
        new LongOperation(cat_id, sub_catid).execute();
    }

    /**
     * The template is plain text, and every step is a literal String.replace. A marker that isn't
     * in the template exactly, spaces and quotes included, silently changes nothing. tinydb and
     * webview must be set before this runs.
     */
    public void resume1(String htmlname, String cssname) {
        // WebView may only be touched on the UI thread. Posting the settings there lets this
        // method run on a worker thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebSettings webSetting = webview.getSettings();
                webSetting.setJavaScriptEnabled(true);

                webSetting.setDisplayZoomControls(true);
                webSetting.setBuiltInZoomControls(true);

            }
        });
        final AssetManager mgr = getBaseContext().getAssets();

        try {

            // The template is located by its asset path, so htmlname is relative to the assets
            // folder, with no leading slash.
            InputStream in = mgr.open(htmlname, AssetManager.ACCESS_BUFFER);

            String htmlString = StreamToString(in);
            //code to insert css of resume1
            InputStream isc = getAssets().open(cssname);
            int size = isc.available();
            byte[] bufferc = new byte[size];
            isc.read(bufferc);
            isc.close();
            // The CSS is put inline in place of one exact link tag, including its trailing space.
            // String.replace matches literally, so any "$" or "\" in the CSS is copied as is.
            htmlString = htmlString.replace("<link type=\"text/css\" rel=\"stylesheet\" href=\"style1_0.css\"> ", "<style>" + new String(bufferc) + "</style>");

            // StreamToString never closes its stream, so the caller closes it here.
            in.close();

            ArrayList<Object> newvalue1;

            //code to insert profile image of resume1
            if (InfoActivity.imagecode == null) {
                // No picked image, so the bundled user drawable fills {IMAGE_PLACEHOLDER}. The
                // page still gets a picture.
                String imagecode = encodeTobase64(BitmapFactory.decodeResource(getResources(), R.drawable.user));
                htmlString = htmlString.replace("{IMAGE_PLACEHOLDER}", "data:image/bmp;base64," + imagecode);
            } else {
                // imagecode holds a content URI string. The decoded bitmap is re-encoded so the
                // page carries the image inline.
                String imgageBase64 = encodeTobase64(getBitmapFromUri(Uri.parse(InfoActivity.imagecode)));
                htmlString = htmlString.replace("{IMAGE_PLACEHOLDER}", "data:image/bmp;base64," + imgageBase64);
            }

            //code to insert user name
            if ("nameKey" == null) {
                htmlString = htmlString.replace("<h1> %name%</h1>", "");
            } else {
                // getString falls back to "", so a never-saved name leaves an empty heading rather
                // than the literal %name%.
                htmlString = htmlString.replace("%name%", InfoActivity.sharedpreferences.getString("nameKey", ""));
            }

            //code to insert career objective
            if ("career_obj" != null) {
                htmlString = htmlString.replace("%career_objective%", InfoActivity.sharedpreferences.getString("career_obj", ""));
            }

            //code to insert contact heading
            htmlString = htmlString.replace("[Contact]", "Contact Information");

            //insert email address
            if ("emailKey" != null) {
                htmlString = htmlString.replace("%email%", InfoActivity.sharedpreferences.getString("emailKey", ""));
            }

            //insert phone number
            if ("phonenumber" != null) {
                htmlString = htmlString.replace("%mob%", InfoActivity.sharedpreferences.getString("phonenumber", ""));
            }

            //insert address
            if ("address" != null && !"address".equals("")) {
                htmlString = htmlString.replace("%address%", InfoActivity.sharedpreferences.getString("address", ""));
            }

            //Education list
            ArrayList<Integer> newvalue = new ArrayList<Integer>();
            // The int list is read and stored back unchanged. The clear afterwards only affects
            // the list held here.
            newvalue = tinydb.getListInt("valuepref1");
            tinydb.putListInt("valuepref1", newvalue);

            newvalue.clear();

            // Entries are loaded as Education, so each cast below matches what was stored under
            // "Eduction_List". That key spelling must match the writer.
            newvalue1 = tinydb.getListObject("Eduction_List", Education.class);
            ArrayList<Education> educations = new ArrayList<Education>();
            for (Object object : newvalue1) {
                Education education = (Education) object;
                educations.add(education);
            }

            //code for add education lists
            {
                htmlString = htmlString.replace("[Education Qualification]", "Education Qualification");

                String education_list = "";
                // Each entry gets placeholders suffixed with its index, e.g. entry 0 uses
                // %institute0% and entry 1 uses %institute1%. The closing "%" keeps %institute1%
                // from matching inside %institute10%.
                for (int i = 0; i < educations.size(); ++i) {
                    education_list += "<p class=\"enlarge\" >\n" +
                            "\t\t\t\t\t\t\t\t<b>Institute</b> :- %institute" + i + "%</br>\n" +
                            "\t\t\t\t\t\t\t\t<b>Degree</b>:- %degree" + i + "%</br>\n" +
                            "\t\t\t\t\t\t\t\t<b>Percentage</b> :- %percentage" + i + "%</br>\n" +
                            "\t\t\t\t\t\t\t\t<b>Passing Year</b> :- %passingyear" + i + "%</br>\n" +
                            "\t\t\t\t\t\t\t</p>";
                    if (i != educations.size() - 1) {
                        education_list = education_list + "</br>";
                    }
                }

                // The indexed placeholders exist only after this insertion. The per-entry
                // replacements below must come after it, or they find nothing.
                htmlString = htmlString.replace("<div class=\"yui-u\" id=\"education\"></div>", "<div class=\"yui-u\" id=\"education\">" + education_list + "</div>");

                // Each index's values go into that entry's own placeholders, so one entry can't
                // fill another's slots.
                for (int i = 0; i < educations.size(); i++) {
                    //insert institute
                    if ("institute" == null) {
                        htmlString = htmlString.replace("<div class=\"yui-gf\"></div>", "");
                        htmlString = htmlString.replace("<div class=\"yui-gf\"><p><a href=\"#\">%institute%</a></p></div>", "");
                    } else {
                        // A null institute, degree, percentage or year makes replace throw
                        // NullPointerException. That is caught by nothing here, so these fields
                        // must be non-null, even when empty.
                        htmlString = htmlString.replace("%institute" + i + "%", educations.get(i).getInstitute());
                    }
                    //insert degree
                    if ("degree" == null) {
                        htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%degree%</a></p></div>", "");
                    } else {
                        htmlString = htmlString.replace("%degree" + i + "%", educations.get(i).getDegree());
                    }
                    //insert percentage
                    if ("percentage" == null) {
                        htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%percentage%</a></p></div>", "");
                    } else if ("percentage".equals("")) {
                        htmlString = htmlString.replace("%percentage%", "");
                        htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    } else {
                        htmlString = htmlString.replace("%percentage" + i + "%", educations.get(i).getCgpa());
                    }
                    //insert passingyear
                    if ("passingyear" == null) {
                        htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%passingyear%</a></p></div>", "");
                    } else if ("passingyear".equals("")) {
                        htmlString = htmlString.replace("%passingyear%", "");
                        htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    } else {
                        htmlString = htmlString.replace("%passingyear" + i + "%", educations.get(i).getYear());
                    }
                }

                htmlString = htmlString.replace("[Personal Detail]", "Personal Detail");
            }
            if ("nameKey" == null) {
                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%name%</a></p></div>", "");
            } else {
                htmlString = htmlString.replace("%name%", InfoActivity.sharedpreferences.getString("nameKey", ""));
            }
            if ("gender" == null) {
                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%gender%</a></p></div>", "");
            } else {
                htmlString = htmlString.replace("%gender%", InfoActivity.sharedpreferences.getString("gender", ""));
            }
            if ("dob" == null) {
                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%dob%</a></p></div>", "");
            } else {
                htmlString = htmlString.replace("%dob%", InfoActivity.sharedpreferences.getString("dob", ""));
            }
            if ("country" == null) {
                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%country%</a></p></div>", "");
            } else {
                htmlString = htmlString.replace("%country%", InfoActivity.sharedpreferences.getString("country", ""));
            }
            if ("maritalstatus" == null) {
                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%matital%</a></p></div>", "");
            } else {
                htmlString = htmlString.replace("%matital%", InfoActivity.sharedpreferences.getString("maritalstatus", ""));
            }
            if ("city" == null) {
                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%city%</a></p></div>", "");
            } else {
                htmlString = htmlString.replace("%city%", InfoActivity.sharedpreferences.getString("city", ""));
            }
            if ("state" == null) {
                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%state%</a></p></div>", "");
            } else {
                htmlString = htmlString.replace("%state%", InfoActivity.sharedpreferences.getString("state", ""));
            }
            if ("pincode" == null) {
                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%pincode%</a></p></div>", "");
            } else {
                htmlString = htmlString.replace("%pincode%", InfoActivity.sharedpreferences.getString("pincode", ""));
            }


            //Experience list
            ArrayList<Integer> cnewvalue = new ArrayList<Integer>();
            cnewvalue = tinydb.getListInt("evaluepref");
            tinydb.putListInt("evaluepref", cnewvalue);

            cnewvalue.clear();

            newvalue1 = tinydb.getListObject("Experience_List", Experience.class);
            ArrayList<Experience> experiences = new ArrayList<Experience>();
            for (Object object : newvalue1) {
                Experience experience = (Experience) object;
                experiences.add(experience);
            }

            //work Experience
            {
                String experience_list = "";
                for (int i = 0; i < experiences.size(); ++i) {
                    // This chooses the markup variant from address and contact number. Both filled
                    // gives both lines; address only gives the address line; contact only gives
                    // the contact line; both exactly "" gives neither. Whitespace-only counts as
                    // blank for the first two tests but not for the exactly-empty test. For
                    // example, address "" with contact " " gets the full variant.
                    if ((experiences.get(i).getAddress() != null && !experiences.get(i).getAddress().trim().isEmpty()) || experiences.get(i).getConnumber().trim().isEmpty()) {
                        // A null contact number with a blank address throws at the test above. A
                        // null address with a blank contact number throws here.
                        if ((experiences.get(i).getConnumber() != null && !experiences.get(i).getConnumber().trim().isEmpty()) || experiences.get(i).getAddress().isEmpty()) {
                            if (experiences.get(i).getConnumber().isEmpty() && experiences.get(i).getAddress().isEmpty()) {
                                experience_list += "<p class=\"enlarge\">\n" +
                                        "                                <b>Company Name</b>:- %cname" + i + "%</br>\n" +
                                        "                                <b>Job Title</b>:- %jtitle" + i + "%</br>\n" +
                                        "                                <b>Job Description</b> :- %jdesc" + i + "%</br>\n" +
                                        "                                <b>Experience Time</b> :- %exptime" + i + "%" + "<b> </b> To %exptime1" + i + "%" + " (<b> Month </b>: %month" + i + "% )</br>\n" +
                                        "                            </p>";
                            } else {
                                experience_list += "<p class=\"enlarge\">\n" +
                                        "                                <b>Company Name</b>:- %cname" + i + "%</br>\n" +
                                        "                                <b>Job Title</b>:- %jtitle" + i + "%</br>\n" +
                                        "                                <b>Job Description</b> :- %jdesc" + i + "%</br>\n" +
                                        "                                <b>Contact Number</b> :- %conno" + i + "%</br>\n" +
                                        "                                <b>Experience Time</b> :- %exptime" + i + "%" + "<b> </b> To %exptime1" + i + "%" + " (<b> Month </b>: %month" + i + "% )</br>\n" +
                                        "                                <b>Address</b> :- %address" + i + "%</br>\n" +
                                        "                            </p>";
                            }
                        } else {
                            experience_list += "<p class=\"enlarge\">\n" +
                                    "                                <b>Company Name</b>:- %cname" + i + "%</br>\n" +
                                    "                                <b>Job Title</b>:- %jtitle" + i + "%</br>\n" +
                                    "                                <b>Job Description</b> :- %jdesc" + i + "%</br>\n" +
                                    "                                <b>Experience Time</b> :- %exptime" + i + "%" + "<b> </b> To %exptime1" + i + "%" + " (<b> Month </b>: %month" + i + "% )</br>\n" +
                                    "                                <b>Address</b> :- %address" + i + "%</br>\n" +
                                    "                            </p>";
                        }
                    } else {
                        experience_list += "<p class=\"enlarge\">\n" +
                                "                                <b>Company Name</b>:- %cname" + i + "%</br>\n" +
                                "                                <b>Job Title</b>:- %jtitle" + i + "%</br>\n" +
                                "                                <b>Job Description</b> :- %jdesc" + i + "%</br>\n" +
                                "                                <b>Contact Number</b> :- %conno" + i + "%</br>\n" +
                                "                                <b>Experience Time</b> :- %exptime" + i + "%" + "<b> </b> To %exptime1" + i + "%" + " (<b> Month </b>: %month" + i + "% )</br>\n" +
                                "                            </p>";
                    }
                    if (i != experiences.size() - 1) {
                        experience_list = experience_list + "</br>";
                    }
                }

                htmlString = htmlString.replace("<div class=\"yui-u\" id=\"experience\"></div>", "<div class=\"yui-u\" id=\"experience\">" + experience_list + "</div>");
                // With no experience entries, both section wrappers get display:none, so no empty
                // heading shows. Each marker begins with a space that the template must also have.
                if (experiences.size() == 0) {
                    htmlString = htmlString.replace(" <div class=\"common1\"></div>", " <div class=\"common1\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common\" ><div class=\"experience\" id=\"experience1\"  ></div>", " <div class=\"common\" style=\"display:none;\" ><div class=\"experience\" id=\"experience1\"  ></div>");
                } else {
                    htmlString = htmlString.replace(" <div class=\"common1\"></div>", " <div class=\"common1\"></div>");
                    // The "Work Experience" heading is added only when there is at least one
                    // entry.
                    htmlString = htmlString.replace(" <div class=\"common\" ><div class=\"experience\" id=\"experience1\"  ></div>", " <div class=\"common\" ><div class=\"experience\" id=\"experience1\"  ><h1>Work Experience</h1></div>");
                    // Replacing a placeholder that the chosen variant lacks, e.g. %conno0% in the
                    // address-only variant, does nothing. So every field can be replaced
                    // unconditionally. A null value still throws, even when its placeholder is
                    // absent.
                    for (int i = 0; i < experiences.size(); i++) {

                        //insert compname
                        if ("compname" == null) {
                            htmlString = htmlString.replace("<div class=\"yui-gf\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"yui-gf\"><p><a href=\"#\">%cname%</a></p></div>", "");
                        } else {
                            htmlString = htmlString.replace("%cname" + i + "%", experiences.get(i).getCompname());
                        }
                        //insert jobtitle
                        if ("jobtitle" == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%jtitle%</a></p></div>", "");
                        } else {
                            htmlString = htmlString.replace("%jtitle" + i + "%", experiences.get(i).getJobtitle());
                        }
                        //insert jobdesc
                        if ("jobdesc" == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%jdesc%</a></p></div>", "");
                        } else {
                            htmlString = htmlString.replace("%jdesc" + i + "%", experiences.get(i).getJobdesc());
                        }
                        //insert connumber
                        if ("connumber" == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%conno%</a></p></div>", "");
                        } else {
                            htmlString = htmlString.replace("%conno" + i + "%", experiences.get(i).getConnumber());
                        }
                        //insert exptime1
                        if ("exptime1" == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%exptime%</a></p></div>", "");
                        } else {
                            htmlString = htmlString.replace("%exptime" + i + "%", experiences.get(i).getExptime());
                        }
                        //insert exptime2
                        if ("exptime2" == null) {
                            htmlString = htmlString.replace("%exptime1" + i + "%", "Still Working");
                        } else {
                            htmlString = htmlString.replace("%exptime1" + i + "%", experiences.get(i).getExptime1());
                        }
                        //insert eaddress
                        if ("eaddress" == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%address%</a></p></div>", "");
                        } else {
                            htmlString = htmlString.replace("%address" + i + "%", experiences.get(i).getAddress());
                        }

                        //insert month
                        if ("emonth" == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%month%</a></p></div>", "");
                        } else {
                            htmlString = htmlString.replace("%month" + i + "%", experiences.get(i).getMonth());
                            Log.e("emonth", experiences.get(i).getMonth() + ":::");
                        }

                    }
                }

                //Project list
                ArrayList<Integer> pnewvalue = new ArrayList<Integer>();
                // Same read-and-store-back pattern as the education and experience lists.
                pnewvalue = tinydb.getListInt("pvaluepref");
                tinydb.putListInt("pvaluepref", pnewvalue);

                pnewvalue.clear();
                newvalue1 = tinydb.getListObject("Project_List", Project.class);
                ArrayList<Project> projects = new ArrayList<Project>();
                for (Object object : newvalue1) {
                    Project project = (Project) object;
                    projects.add(project);
                }

                //starting code for project
                {
                    htmlString = htmlString.replace("[Project Details]", "Project Details");
                    String project_list = "";
                    for (int i = 0; i < projects.size(); ++i) {
                        // Project variants follow the same scheme, keyed on the first duration
                        // field and the link. Both filled gives duration and link; duration only
                        // gives no link line; link only gives no duration line; both exactly ""
                        // gives neither. Only the first duration field is tested. An empty second
                        // duration still shows the "To" line when the first is filled.
                        if ((projects.get(i).getProduration1() != null && !projects.get(i).getProduration1().trim().isEmpty()) || projects.get(i).getLink().trim().isEmpty()) {
                            if ((projects.get(i).getLink() != null && !projects.get(i).getLink().trim().isEmpty()) || projects.get(i).getProduration1().isEmpty()) {
                                if (projects.get(i).getLink().isEmpty() && projects.get(i).getProduration1().isEmpty()) {
                                    project_list += "<p class=\"enlarge\">\n" +
                                            "                                <b>Project Name</b> :- %proname" + i + "%</br>\n" +
                                            "                                <b>Project Details</b> :- %prodetail" + i + "%</br>\n" +
                                            "                                <b>Team Member</b> :- %teammember" + i + "%</br>\n" +
                                            "                            </p>";
                                } else {
                                    project_list += "<p class=\"enlarge\">\n" +
                                            "                                <b>Project Name</b> :- %proname" + i + "%</br>\n" +
                                            "                                <b>Project Details</b> :- %prodetail" + i + "%</br>\n" +
                                            "                                <b>Project Duration</b> :- %produration" + i + "%" + "<b> </b> To\n" +
                                            "                                %produration1" + i + "%</br>\n" +
                                            "                                <b>Team Member</b> :- %teammember" + i + "%</br>\n" +
                                            "                                <b>Project Link</b> :- %prolink" + i + "%</br>\n" +
                                            "                            </p>";
                                }
                            } else {
                                project_list += "<p class=\"enlarge\">\n" +
                                        "                                <b>Project Name</b> :- %proname" + i + "%</br>\n" +
                                        "                                <b>Project Details</b> :- %prodetail" + i + "%</br>\n" +
                                        "                                <b>Project Duration</b> :- %produration" + i + "%" + "<b> </b> To\n" +
                                        "                                %produration1" + i + "%</br>\n" +
                                        "                                <b>Team Member</b> :- %teammember" + i + "%</br>\n" +
                                        "                            </p>";
                            }
                        } else {
                            project_list += "<p class=\"enlarge\">\n" +
                                    "                                <b>Project Name</b> :- %proname" + i + "%</br>\n" +
                                    "                                <b>Project Details</b> :- %prodetail" + i + "%</br>\n" +
                                    "                                <b>Team Member</b> :- %teammember" + i + "%</br>\n" +
                                    "                                <b>Project Link</b> :- %prolink" + i + "%</br>\n" +
                                    "                            </p>";
                        }
                        if (i != projects.size() - 1) {
                            project_list = project_list + "</br>";
                        }

                    }


                    htmlString = htmlString.replace("<div class=\"yui-u\" id=\"project\"></div>", "<div class=\"yui-u\" id=\"project\">" + project_list + "</div>");
                    // No projects hides the section wrappers. Otherwise the "Project Detail"
                    // heading is added.
                    if (projects.size() == 0) {
                        htmlString = htmlString.replace(" <div class=\"ncommon2\"></div>", " <div class=\"ncommon2\"style=\"display:none;\"></div>");
                        htmlString = htmlString.replace(" <div class=\"common2\" ><div class=\"project\" id=\"project1\"  ></div>", " <div class=\"common2\" style=\"display:none;\"><div class=\"project\" id=\"project1\"  ></div>");
                    } else {
                        htmlString = htmlString.replace(" <div class=\"ncommon2\"></div>", " <div class=\"ncommon2\"></div>");
                        htmlString = htmlString.replace(" <div class=\"common2\" ><div class=\"project\" id=\"project1\"  ></div>", " <div class=\"common2\" ><div class=\"project\" id=\"project1\"  ><h1>Project Detail</h1></div>");
                        for (int i = 0; i < projects.size(); i++) {
                            //insert proname
                            if ("proname" == null) {
                                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                                htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%proname%</a></p></div>", "");
                            } else if ("proname".equals("")) {
                                htmlString = htmlString.replace("%proname%", "");
                                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            } else {
                                htmlString = htmlString.replace("%proname" + i + "%", projects.get(i).getProname());
                            }
                            //insert prodetail
                            if ("prodetail" == null) {
                                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                                htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%prodetail%</a></p></div>", "");
                            } else if ("prodetail".equals("")) {
                                htmlString = htmlString.replace("%prodetail%", "");
                                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            } else {
                                htmlString = htmlString.replace("%prodetail" + i + "%", projects.get(i).getProdetail());
                            }
                            //insert produration1
                            if ("produration1" == null) {
                                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                                htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%produration%</a></p></div>", "");
                            } else if ("produration1".equals("")) {
                                htmlString = htmlString.replace("%produration%", "");
                                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            } else {
                                // %produration<i>% is the start and takes getProduration1.
                                // %produration1<i>% is the end and takes getProduration2. The
                                // placeholder suffix and the getter number differ by one.
                                htmlString = htmlString.replace("%produration" + i + "%", projects.get(i).getProduration1());
                            }
                            //insert produration2
                            if ("produration2" == null) {
                                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                                htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%produration1%</a></p></div>", "");
                            } else if ("produration2".equals("")) {
                                htmlString = htmlString.replace("%produration1%", "");
                                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            } else {
                                htmlString = htmlString.replace("%produration1" + i + "%", projects.get(i).getProduration2());
                            }
                            //insert promember
                            if ("promember" == null) {
                                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                                htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%teammember%</a></p></div>", "");
                            } else if ("promember".equals("")) {
                                htmlString = htmlString.replace("%teammember%", "");
                                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            } else {
                                htmlString = htmlString.replace("%teammember" + i + "%", projects.get(i).getMember());
                            }
                            //insert plink
                            if ("prolink" == null) {
                                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                                htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%prolink%</a></p></div>", "");
                            } else if ("prolink".equals("")) {
                                htmlString = htmlString.replace("%prolink%", "");
                                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            } else {
                                htmlString = htmlString.replace("%prolink" + i + "%", projects.get(i).getLink());
                            }
                        }
                    }
                }

                //Skill
                List<Tag> stags = OthersActivity.tagView.getTags();
                ArrayList<Tag> skills = new ArrayList<Tag>();
                for (Tag tag : stags) {
                    skills.add(tag);
                }
                if ("sdescription" == null) {
                    htmlString = htmlString.replace("<h1>%skill%</h1>", "");
                } else if ("sdescription".equals("")) {
                    htmlString = htmlString.replace("<h1>%skill%</h1>", "");
                } else {
                    String skill_list = "<p class=\"enlarge\">" +
                            "                                <b>skill</b> :- %skill%</br>" +
                            "                            </p>";

                    htmlString = htmlString.replace("<div class=\"yui-u\" id=\"skill\"></div>", "<div class=\"yui-u\" id=\"skill\">" + skill_list + "</div>");
                    String skillText = "";
                    // No skill tags hides the skill section. The %skill% text stays in the hidden
                    // markup because it is replaced only in the other branch.
                    if (skills.size() == 0) {
                        htmlString = htmlString.replace(" <div class=\"ncommon4\"></div>", " <div class=\"ncommon4\" style=\"display:none;\"></div>");
                        htmlString = htmlString.replace(" <div class=\"common4\" ><div class=\"skill\" id=\"skill1\"  ></div>", " <div class=\"common4\" style=\"display:none;\"><div class=\"skill\" id=\"skill1\"  ></div>");
                    } else {
                        htmlString = htmlString.replace(" <div class=\"ncommon4\"></div>", " <div class=\"ncommon4\"></div>");
                        htmlString = htmlString.replace(" <div class=\"common4\" ><div class=\"skill\" id=\"skill1\"  ></div>", " <div class=\"common4\" ><div class=\"skill\" id=\"skill1\"  ><h1>Skill</h1></div>");
                        // Tags are joined with ", " and no trailing separator. For tags a, b, c
                        // the result is "a, b, c".
                        for (int i = 0; i < skills.size(); i++) {
                            skillText += skills.get(i).text;
                            if (i != skills.size() - 1) {
                                skillText += ", ";
                            }
                        }
                        htmlString = htmlString.replace("%skill%", skillText);
                    }
                }

                //Achievement

                List<Tag> atags = OthersActivity.tagView1.getTags();
                ArrayList<Tag> achievements = new ArrayList<Tag>();
                for (Tag tag : atags) {
                    achievements.add(tag);
                }
                if ("sachievement" == null) {
                    htmlString = htmlString.replace("<h1>%achievement%</h1>", "");
                } else if ("sachievement".equals("")) {
                    htmlString = htmlString.replace("<h1>%achievement%</h1>", "");
                } else {
                    String achievement_list = "<p class=\"enlarge\">\n" +
                            "                                <b>Achievement</b> :- %achievement%</br>\n" +
                            "                            </p>";
                    htmlString = htmlString.replace("<div class=\"yui-u\" id=\"achievement\"></div>", "<div class=\"yui-u\" id=\"achievement\">" + achievement_list + "</div>");
                    String achievementText = "";
                    // No achievement tags hides the section. achievementText stays "", so %achievement% below
                    // becomes empty.
                    if (achievements.size() == 0) {
                        htmlString = htmlString.replace(" <div class=\"ncommon5\"></div>", " <div class=\"ncommon5\" style=\"display:none;\"></div>");
                        htmlString = htmlString.replace(" <div class=\"common5\" ><div class=\"achievement\" id=\"achievement1\"  ></div>", " <div class=\"common5\" style=\"display:none;\"><div class=\"achievement\" id=\"achievement1\"  ></div>");
                    } else {
                        htmlString = htmlString.replace(" <div class=\"ncommon5\"></div>", " <div class=\"ncommon5\"></div>");
                        htmlString = htmlString.replace(" <div class=\"common5\" ><div class=\"achievement\" id=\"achievement1\"  ></div>", " <div class=\"common5\" ><div class=\"achievement\" id=\"achievement1\"  ><h1>Achievement</h1></div>");
                        for (int i = 0; i < achievements.size(); i++) {
                            achievementText += achievements.get(i).text;
                            if (i != achievements.size() - 1) {
                                achievementText += ", ";
                            }
                        }
                    }
                    // This runs for both branches, so no achievement placeholder stays in the
                    // page.
                    htmlString = htmlString.replace("%achievement%", achievementText);
                }

                //hobby

                List<Tag> tags = OthersActivity.tagview2.getTags();
                ArrayList<Tag> hobbies = new ArrayList<Tag>();
                for (Tag tag : tags) {
                    hobbies.add(tag);
                }
                if ("ohobby" == null) {
                    htmlString = htmlString.replace("<h1>%hobby%</h1>", "");
                } else if ("ohobby".equals("")) {
                    htmlString = htmlString.replace("<h1>%hobby%</h1>", "");
                } else {
                    String hobby_list = "<p class=\"enlarge\">\n" +
                            "                                <b>Hobby</b> :- %hobby%</br>\n" +
                            "                            </p>";

                    htmlString = htmlString.replace("<div class=\"yui-u\" id=\"hobby\"></div>", "<div class=\"yui-u\" id=\"hobby\">" + hobby_list + "</div>");
                    String hobbyText = "";
                    // Same hide-or-head rule as skills, but %hobby% is always replaced, with ""
                    // when there are no tags.
                    if (hobbies.size() == 0) {
                        htmlString = htmlString.replace(" <div class=\"ncommon6\"></div>", " <div class=\"ncommon6\" style=\"display:none;\"></div>");
                        htmlString = htmlString.replace(" <div class=\"common6\" ><div class=\"hobby\" id=\"hobby1\"  ></div>", " <div class=\"common6\" style=\"display:none;\"><div class=\"hobby\" id=\"hobby1\"  ></div>");
                    } else {
                        htmlString = htmlString.replace(" <div class=\"ncommon6\"></div>", " <div class=\"ncommon6\"></div>");
                        htmlString = htmlString.replace(" <div class=\"common6\" ><div class=\"hobby\" id=\"hobby1\"  ></div>", " <div class=\"common6\" ><div class=\"hobby\" id=\"hobby1\"  ><h1>Hobby</h1></div>");
                        for (int i = 0; i < hobbies.size(); i++) {
                            hobbyText += hobbies.get(i).text;
                            if (i != hobbies.size() - 1) {
                                hobbyText += ", ";
                            }
                        }
                    }
                    htmlString = htmlString.replace("%hobby%", hobbyText);
                }

                //language list here
                List<Tag> ltags = OthersActivity.tagview3.getTags();
                ArrayList<Tag> languages = new ArrayList<Tag>();
                for (Tag tag : ltags) {
                    languages.add(tag);
                }
                if ("olanguage" == null) {
                    htmlString = htmlString.replace("<h1>%language%</h1>", "");
                } else if ("olanguage".equals("")) {
                    htmlString = htmlString.replace("<h1>%language%</h1>", "");
                } else {
                    String language_list = "<p class=\"enlarge\">\n" +
                            "                                <b>Language</b> :- %language%</br>\n" +
                            "                            </p>";

                    htmlString = htmlString.replace("<div class=\"yui-u\" id=\"language\"></div>", "<div class=\"yui-u\" id=\"language\">" + language_list + "</div>");
                    String languageText = "";

                    // Same rule for languages. languageText stays "" when there are no tags.
                    if (languages.size() == 0) {
                        htmlString = htmlString.replace(" <div class=\"ncommon7\"></div>", " <div class=\"ncommon7\" style=\"display:none;\"></div>");
                        htmlString = htmlString.replace(" <div class=\"common7\" ><div class=\"language\" id=\"language1\"  ></div>", " <div class=\"common7\" style=\"display:none;\"><div class=\"language\" id=\"language1\"  ></div>");
                    } else {
                        htmlString = htmlString.replace(" <div class=\"ncommon7\"></div>", " <div class=\"ncommon7\"></div>");
                        htmlString = htmlString.replace(" <div class=\"common7\" ><div class=\"language\" id=\"language1\"  ></div>", " <div class=\"common7\" ><div class=\"language\" id=\"language1\"  ><h1>Language</h1></div>");
                        for (int i = 0; i < languages.size(); i++) {
                            languageText += languages.get(i).text;
                            if (i != languages.size() - 1) {
                                languageText += ", ";
                            }
                        }
                    }

                    htmlString = htmlString.replace("%language%", languageText);

                }

                //Reference list here
                ArrayList<Integer> rnewvalue = new ArrayList<Integer>();
                // Same read-and-store-back pattern as the other stored lists.
                rnewvalue = tinydb.getListInt("rvaluepref");
                tinydb.putListInt("rvaluepref", rnewvalue);

                rnewvalue.clear();
                newvalue1 = tinydb.getListObject("Reference_List", Reference.class);
                ArrayList<Reference> references = new ArrayList<Reference>();
                for (Object object : newvalue1) {
                    Reference reference = (Reference) object;
                    references.add(reference);
                }
                if (("rname" != null || "rdesignation" != null || "remail" != null || "rphonenumber" != null) && (!"rname".equals("") || !"rdesignation".equals("") || !"remail".equals("") || !"rphonenumber".equals("")))
                {
                    {
                        htmlString = htmlString.replace("[Reference Detail]", "Reference Detail");
                        String reference_list = "";
                        for (int i = 0; i < references.size(); ++i) {
                            // The phone line is added only for a non-blank number. A null number
                            // throws here.
                            if (!references.get(i).getPhonenumber().trim().isEmpty()) {
                                reference_list = reference_list + "<p class=\"enlarge\">\n" +
                                        "<b>Name</b> :- %rname" + i + "%</br>\n" +
                                        "<b>Designation</b> :- %designation" + i + "%</br>\n" +
                                        "<b>Email</b> :- %remail" + i + "%</br>\n" +
                                        "<b>Phone Number</b> :- %rphno" + i + "%</br>\n" +
                                        "</p>";
                            } else {
                                reference_list = reference_list + "<p class=\"enlarge\">\n" +
                                        "<b>Name</b> :- %rname" + i + "%</br>\n" +
                                        "<b>Designation</b> :- %designation" + i + "%</br>\n" +
                                        "<b>Email</b> :- %remail" + i + "%</br>\n" +
                                        "</p>";
                            }
                            if (i != references.size() - 1) {
                                reference_list = reference_list + "</br>";
                            }
                        }
                        htmlString = htmlString.replace("<div class=\"yui-u\" id=\"reference\"></div>", "<div class=\"yui-u\" id=\"reference\">" + reference_list + "</div>");
                        // No references hides the section wrappers. Otherwise the "Reference
                        // Detail" heading is added.
                        if (references.size() == 0) {
                            htmlString = htmlString.replace(" <div class=\"ncommon3\"></div>", " <div class=\"ncommon3\" style=\"display:none;\"></div>");
                            htmlString = htmlString.replace(" <div class=\"common3\" ><div class=\"reference\" id=\"reference1\"  ></div>", " <div class=\"common3\" style=\"display:none;\"><div class=\"reference\" id=\"reference1\"  ></div>");

                        } else {
                            htmlString = htmlString.replace(" <div class=\"ncommon3\"></div>", " <div class=\"ncommon3\"></div>");
                            htmlString = htmlString.replace(" <div class=\"common3\" ><div class=\"reference\" id=\"reference1\"  ></div>", " <div class=\"common3\" ><div class=\"reference\" id=\"reference1\"  ><h1>Reference Detail</h1></div>");
                            for (int i = 0; i < references.size(); i++) {
                                //reference name
                                if ("rname" == null) {
                                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%rname%</a></p></div>", "");
                                } else if ("rname".equals("")) {
                                    htmlString = htmlString.replace("%rname%", "");
                                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                                } else {
                                    htmlString = htmlString.replace("%rname" + i + "%", references.get(i).getName());
                                }
                                //reference designation
                                if ("rdesignation" == null) {
                                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%designation%</a></p></div>", "");
                                } else if ("rdesignation".equals("")) {
                                    htmlString = htmlString.replace("%designation%", "");
                                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                                } else {
                                    htmlString = htmlString.replace("%designation" + i + "%", references.get(i).getDesignation());
                                }
                                //reference email
                                if ("remail" == null) {
                                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%remail%</a></p></div>", "");
                                } else if ("remail".equals("")) {
                                    htmlString = htmlString.replace("%remail%", "");
                                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                                } else {
                                    htmlString = htmlString.replace("%remail" + i + "%", references.get(i).getEmail());
                                }
                                //reference phone number
                                if ("rphonenumber" == null) {
                                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%rphno%</a></p></div>", "");
                                } else if ("rphonenumber".equals("")) {
                                    htmlString = htmlString.replace("%rphno%", "");
                                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                                } else {
                                    htmlString = htmlString.replace("%rphno" + i + "%", references.get(i).getPhonenumber());
                                }
                            }
                        }
                    }
                }

                //insert Declaration
                if ("ddeclaration" == null) {
                    htmlString = htmlString.replace("<h2>[Declaration]</h2>", "");
                    htmlString = htmlString.replace("%declaration%", "");
                } else if ("ddeclaration".equals("")) {
                    htmlString = htmlString.replace("<h2>[Declaration]</h2>", "");
                    htmlString = htmlString.replace("%declaration%", "");
                } else {
                    htmlString = htmlString.replace("[Declaration]", "Declaration");

                    // The declaration text comes from the same preferences object as the personal
                    // details. It is read before that object is replaced below.
                    htmlString = htmlString.replace("%declaration%", InfoActivity.sharedpreferences.getString("ddeclaration", ""));
                }

                //insert signature
                String signature;

                // This replaces the shared static preferences object with the "mypref1" file.
                // Every later reader of InfoActivity.sharedpreferences, in this class or
                // elsewhere, sees that file.
                InfoActivity.sharedpreferences = getSharedPreferences("mypref1", MODE_PRIVATE);
                // The default is "", so an unsaved signature removes the signature block.
                signature = InfoActivity.sharedpreferences.getString("sign", "");
                if ("sign" != null && !"sign".equals("")) {
                    if (signature.isEmpty()) {
                        htmlString = htmlString.replace("<div class=\"sign\"> <img src=\"{SIGNATURE_PLACEHOLDER}\"/> </div>", "");
                    } else {
                        htmlString = htmlString.replace("{SIGNATURE_PLACEHOLDER}", "data:image/bmp;base64," + signature);
                    }
                }

                //load html file
                final String finalHtmlString = htmlString;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webview.loadDataWithBaseURL("file:///android_asset/", finalHtmlString, "text/html", "utf-8", null);
                        // Scale 1 percent requests the smallest zoom. With wide viewport and
                        // overview mode on, the page opens fitted to the screen width.
                        webview.setInitialScale(1);
                        webview.getSettings().setUseWideViewPort(true);
                        webview.getSettings().setLoadWithOverviewMode(true);
                        webview.getSettings().setSupportZoom(true);


                    }
                });

            }
        } catch(IOException e)
        {
            // Only I/O failures reading the assets are caught. The WebView keeps whatever it
            // showed before, and other exceptions still propagate.
            e.printStackTrace();
        }
    }
    /**
     * Reads the whole stream as UTF-8 text. A null stream gives "". The stream is not closed, so
     * the caller owns closing it.
     */
    public static String StreamToString(InputStream in) throws IOException {
        if(in == null) {
            return "";
        }
        Writer writer = new StringWriter();
        // Reads go in 1024-char chunks, and only the n chars read each time are written. A short
        // last chunk adds no stale characters.
        char[] buffer = new char[1024];
        // UTF-8 is fixed here, so templates saved in another charset decode incorrectly.
        Reader reader = new BufferedReader(new InputStreamReader(in,"UTF-8"));

        int n;
        while ((n = reader.read(buffer)) != -1) {
            writer.write(buffer, 0, n);
        }
        return writer.toString();
    }

    // Builds the resume page from the HTML/CSS assets and the stored form data, then shows it in the web view.
    public void mresume2(final String htmlname, final String cssname)
    {
        // WebView must be used on the UI thread. runOnUiThread posts this block when called from
        // another thread and runs it at once when already on the UI thread. The final page load at
        // the end of the method goes through the same call.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // JavaScript is enabled for any scripts the template carries. The zoom settings
                // are applied again after the page is loaded.
                WebSettings webSetting =  webview.getSettings();
                webSetting.setJavaScriptEnabled(true);
                webSetting.setDisplayZoomControls(true);
                webSetting.setBuiltInZoomControls(true);
            }
        });


        // ACCESS_BUFFER asks the asset manager to make the whole file readable from memory, which
        // suits reading the template in full.
        AssetManager mgr = this.getBaseContext().getAssets();
        InputStream in;
        try {
            in = mgr.open(htmlname, AssetManager.ACCESS_BUFFER);

            String htmlString = StreamToString(in);
            InputStream isc = this.getAssets().open(cssname);
            byte[] bufferc = new byte[isc.available()];
            isc.read(bufferc);
            isc.close();
            // new String(byte[]) decodes with the platform default charset, which on Android is
            // UTF-8.
            String temp = new String(bufferc);
            // Inline the stylesheet so the page renders without a separate CSS request
            htmlString = htmlString
                    .replace(
                            "<link href=\"style2_0.css\" rel=\"stylesheet\">",
                            "<style>" + temp + "</style>");
            in.close();

            // Without a chosen photo, the bundled R.drawable.user image is embedded. Otherwise
            // imagecode is parsed as a URI and the bitmap it points to is embedded. Either way the
            // picture travels inside the HTML as a data URI labelled image/bmp.
            if(InfoActivity.imagecode==null)
            {
                Bitmap bm= BitmapFactory.decodeResource(getResources(), R.drawable.user);
                String imagecode = encodeTobase64(bm);
                // String.replace with a literal target replaces every occurrence. A template may
                // use {IMAGE_PLACEHOLDER} in several places, and all of them receive the same
                // image.
                htmlString = htmlString.replace("{IMAGE_PLACEHOLDER}", "data:image/bmp;base64," + imagecode);
            }else {
                Bitmap bit= getBitmapFromUri(Uri.parse(InfoActivity.imagecode));
                String imgageBase64 = encodeTobase64(bit);
                htmlString = htmlString.replace("{IMAGE_PLACEHOLDER}", "data:image/bmp;base64," + imgageBase64);
            }

            if("nameKey"==null)
            {
                htmlString = htmlString.replace("<h1> %name%</h1>", "");
            }
            else
                htmlString = htmlString.replace("%name%", InfoActivity.sharedpreferences.getString("nameKey", ""));

            if("emailKey"==null && "phonenumber"==null && "address"==null)

            {

            }
            else {
                if("emailKey".equals("") && "phonenumber".equals("") && "address".equals(""))
                {

                }else
                {
                // Bracketed headings such as [Contact] are template text. They are turned into a
                // visible title only on the path that fills the section.
                htmlString = htmlString.replace("[Contact]", "Contact Information");

                if (!("emailKey" == null)) {
                    htmlString = htmlString.replace("%email%", InfoActivity.sharedpreferences.getString("emailKey", ""));
                }
                if (!("phonenumber" == null)) {

                    htmlString = htmlString.replace("%mob%", InfoActivity.sharedpreferences.getString("phonenumber", ""));
                }
                if (!("address" == null)) {

                    // The contact address uses the bare %address% placeholder. Experience entries
                    // use %address0%, %address1% and so on, and those are inserted later. The
                    // index suffix keeps this replacement from touching them.
                    htmlString = htmlString.replace("%address%", InfoActivity.sharedpreferences.getString("address", ""));
                }
            }
            }

            if(!("career_obj"==null))
            {
                htmlString = htmlString.replace("%career_objective%", InfoActivity.sharedpreferences.getString("career_obj", ""));
            }


            ArrayList<Integer> newvalue = new ArrayList<>();
            newvalue =tinydb.getListInt("valuepref1");
            tinydb.putListInt("valuepref1", newvalue);
            newvalue.clear();

            // The stored education list is read back as Education objects and cast element by
            // element. A stored object of another type would throw ClassCastException in the loop
            // below.
            ArrayList<Object> newvalue1 =tinydb.getListObject("Eduction_List", Education.class);

            ArrayList<Education> educations=new ArrayList<Education>();

            for(Object object:newvalue1){
                Education education=(Education)object;
                educations.add(education);
            }
            htmlString = htmlString.replace("[Education Qualification]", "Education Qualification");
            String education_list = "";
            // Each entry gets placeholders suffixed with its index, so two entries give
            // %institute0% and %institute1%. The replace loop below fills them by the same index.
            // The closing % keeps %institute1% from matching inside %institute10%.
            for (int i = 0; i < educations.size(); i++) {
                String education="<p class=\"enlarge\" >\n"+
                        "\t\t\t\t\t\t\t\t<b>Institute</b> :- %institute"+i+"%</br>\n"+
                        "\t\t\t\t\t\t\t\t<b>Degree</b>:- %degree"+i+"%</br>\n"+
                        "\t\t\t\t\t\t\t\t<b>Percentage</b> :- %percentage"+i+"%</br>\n"+
                        "\t\t\t\t\t\t\t\t<b>Passing Year</b> :- %passingyear"+i+"%</br>\n"+
                        "\t\t\t\t\t\t\t</p>";

                education_list=education_list+education;
                if(i != educations.size() - 1){
                    education_list=education_list+"</br>";
                }
            }

            // The education paragraphs only reach the page if the template holds this empty div
            // exactly, character for character. If it does not, the built string is discarded.
            // This insert must run before the loop below, because the indexed placeholders exist
            // only after it.
            htmlString = htmlString.replace("<div class=\"yui-u\" id=\"education\"></div>", "<div class=\"yui-u\" id=\"education\">" + education_list + "</div>");
            // Every getter used here must return a non-null string. String.replace throws
            // NullPointerException on a null replacement, and only IOException is caught by this
            // method.
            for (int i = 0; i < educations.size(); i++) {

                if("institute"==null) {
                    htmlString = htmlString.replace("<div class=\"yui-gf\"></div>", "");
                    htmlString = htmlString.replace("<div class=\"yui-gf\"><p><a href=\"#\">%institute%</a></p></div>", "");
                }else
                    htmlString = htmlString.replace("%institute"+i+"%", educations.get(i).getInstitute());

                if("degree"==null) {
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%degree%</a></p></div>", "");
                }else
                    htmlString = htmlString.replace("%degree"+i+"%", educations.get(i).getDegree());

                if("percentage"==null) {
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%percentage%</a></p></div>", "");
                }else
                    htmlString = htmlString.replace("%percentage"+i+"%", educations.get(i).getCgpa());




                if("passingyear"==null) {
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%passingyear%</a></p></div>", "");
                }


                else
                    htmlString = htmlString.replace("%passingyear"+i+"%", educations.get(i).getYear());

            }
            if("nameKey"==null&&
                    "gender"==null&&
                    "dob"==null&&
                    "country"==null&&
                    "maritalstatus"==null&&
                    "city"==null&&
                    "state"==null&&
                    "pincode"==null
                    )
            {
                htmlString = htmlString.replace("<h2 class=\"blue\">Contact</h2>", "");
                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%nationality%</a></p></div>", "");
                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%dob%</a></p></div>", "");
                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%Name%</a></p></div>", "");
            }
            else if("nameKey".equals("")&&
                    "gender".equals("")&&
                    "dob".equals("")&&
                    "country".equals("")&&
                    "maritalstatus".equals("")&&
                    "city".equals("")&&

                    "state".equals("")&&
                    "pincode".equals("")
                    )
            {
                htmlString = htmlString.replace("<h2 class=\"blue\">Contact</h2>", "");
                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%nationality%</a></p></div>", "");
                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%dob%</a></p></div>", "");
                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%Name%</a></p></div>", "");
            }
            else
            {
                // The bracketed Personal Detail heading becomes visible text here, before the
                // individual fields below are filled.
                htmlString = htmlString.replace("[Personal Detail]", "Personal Detail");


                // Every %name% in the page was already replaced near the top of this method,
                // because String.replace substitutes all matches. The name replacement below finds
                // nothing left, so the earlier one decides what the page shows. Moving either step
                // changes which value wins.
                if("nameKey"==null) {
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%name%</a></p></div>", "");

                }else if("nameKey".equals("")) {
                    htmlString = htmlString.replace("%name%", "");
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                }else
                    htmlString = htmlString.replace("%name%", InfoActivity.sharedpreferences.getString("nameKey", ""));

                if("gender"==null) {
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%gender%</a></p></div>", "");
                }else if("gender".equals("")) {
                    htmlString = htmlString.replace("%gender%", "");
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                }else
                    htmlString = htmlString.replace("%gender%", InfoActivity.sharedpreferences.getString("gender", ""));
                if("dob"==null) {
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%dob%</a></p></div>", "");
                }else if("dob".equals("")) {
                    htmlString = htmlString.replace("%dob%", "");
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                }else
                    htmlString = htmlString.replace("%dob%", InfoActivity.sharedpreferences.getString("dob", ""));

                if("country"==null) {
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%country%</a></p></div>", "");
                }else if("country".equals("")) {
                    htmlString = htmlString.replace("%country%", "");
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                }else
                    htmlString = htmlString.replace("%country%", InfoActivity.sharedpreferences.getString("country", ""));

                if("maritalstatus" ==null) {
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%matital%</a></p></div>", "");
                }else if("maritalstatus" .equals("")) {
                    htmlString = htmlString.replace("%matital%", "");
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                }else
                    htmlString = htmlString.replace("%matital%", InfoActivity.sharedpreferences.getString("maritalstatus", ""));

                if("city" ==null) {
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%city%</a></p></div>", "");
                }else if("city" .equals("")) {
                    htmlString = htmlString.replace("%city%", "");
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                }else
                    htmlString = htmlString.replace("%city%", InfoActivity.sharedpreferences.getString("city", ""));

                if("state" ==null) {
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%state%</a></p></div>", "");
                }else if("state" .equals("")) {
                    htmlString = htmlString.replace("%state%", "");
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                }else
                    htmlString = htmlString.replace("%state%", InfoActivity.sharedpreferences.getString("state", ""));
                if("pincode" ==null) {
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%pincode%</a></p></div>", "");
                }else if("pincode" .equals("")) {
                    htmlString = htmlString.replace("%pincode%", "");
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                }else
                    htmlString = htmlString.replace("%pincode%", InfoActivity.sharedpreferences.getString("pincode", ""));

            }

            ArrayList<Integer> cnewvalue = new ArrayList<>();
            cnewvalue =tinydb.getListInt("evaluepref");
            tinydb.putListInt("evaluepref", cnewvalue);
            cnewvalue.clear();

            // The saved experience list is read back as Experience objects and cast one by one, in
            // the order they were stored.
            ArrayList<Object> cnewvalue1 =tinydb.getListObject("Experience_List", Experience.class);

            ArrayList<Experience> experiences=new ArrayList<Experience>();

            for(Object object:cnewvalue1){
                Experience experience=(Experience)object;
                experiences.add(experience);
            }
            if("compname"==null&&
                    "jobtitle"==null&&
                    "jobdesc"==null&&
                    "connumber"==null&&
                    "exptime1"==null&&
                    "exptime2"==null&&
                    "eaddress"==null)
            {

            }
            else if("compname".equals("")&&
                    "jobtitle".equals("")&&
                    "jobdesc".equals("")&&
                    "connumber".equals("")&&
                    "exptime1".equals("")&&
                    "exptime2".equals("")&&
                    "eaddress".equals("")
                    )
            {

            }
            else {

                htmlString = htmlString.replace("[Work Experience]", "Work Experience");
                String experience_list = "";


                for (int i = 0; i < experiences.size(); i++) {


                    String experience="";
                    // Picks one of four layouts from the two optional fields. With address and
                    // number both filled, both lines show. With only the address, only the address
                    // line shows. With only the number, only the contact line shows. When both are
                    // "", neither shows. The blank tests mix trim() with plain isEmpty(), so a
                    // value made only of spaces can still pick a layout that prints that line. A
                    // null number is only tolerated when the address is non-blank, and a null
                    // address only when the number is non-blank. Other null combinations throw
                    // NullPointerException.
                    if(experiences.get(i).getAddress()!=null && !experiences.get(i).getAddress().trim().isEmpty()||experiences.get(i).getConnumber().trim().isEmpty()) {
                        if(experiences.get(i).getConnumber()!=null && !experiences.get(i).getConnumber().trim().isEmpty() || experiences.get(i).getAddress().isEmpty())
                        {
                            if(experiences.get(i).getConnumber().isEmpty()&& experiences.get(i).getAddress().isEmpty())
                            {
                                experience="<p class=\"enlarge\">\n" +
                                        "                                <b>Company Name</b>:- %cname"+i+"%</br>\n" +
                                        "                                <b>Job Title</b>:- %jtitle"+i+"%</br>\n" +
                                        "                                <b>Job Description</b> :- %jdesc"+i+"%</br>\n" +
                                        "                                <b>Experience Time</b> :- %exptime"+i+"%<b> </b> To %exptime1"+i+"% (<b> Month </b>: %month"+i+"% )</br>\n" +
                                        "                            </p>";
                            }
                            else
                            {
                                experience="<p class=\"enlarge\">\n" +
                                        "                                <b>Company Name</b>:- %cname"+i+"%</br>\n" +
                                        "                                <b>Job Title</b>:- %jtitle"+i+"%</br>\n" +
                                        "                                <b>Job Description</b> :- %jdesc"+i+"%</br>\n" +
                                        "                                <b>Contact Number</b> :- %conno"+i+"%</br>\n" +
                                        "                                <b>Experience Time</b> :- %exptime"+i+"%<b> </b> To %exptime1"+i+"% (<b> Month </b>: %month"+i+"% )</br>\n" +
                                        "                                <b>Address</b> :- %address"+i+"%</br>\n" +
                                        "                            </p>";
                            }
                        }
                        else
                        {
                            experience="<p class=\"enlarge\">\n" +
                                    "                                <b>Company Name</b>:- %cname"+i+"%</br>\n" +
                                    "                                <b>Job Title</b>:- %jtitle"+i+"%</br>\n" +
                                    "                                <b>Job Description</b> :- %jdesc"+i+"%</br>\n" +
                                    "                                <b>Experience Time</b> :- %exptime"+i+"%<b> </b> To %exptime1"+i+"% (<b> Month </b>: %month"+i+"% )</br>\n" +
                                    "                                <b>Address</b> :- %address"+i+"%</br>\n" +
                                    "                            </p>";
                        }

                    }
                    else
                    {
                        experience="<p class=\"enlarge\">\n" +
                                "                                <b>Company Name</b>:- %cname"+i+"%</br>\n" +
                                "                                <b>Job Title</b>:- %jtitle"+i+"%</br>\n" +
                                "                                <b>Job Description</b> :- %jdesc"+i+"%</br>\n" +
                                "                                <b>Contact Number</b> :- %conno"+i+"%</br>\n" +
                                "                                <b>Experience Time</b> :- %exptime"+i+"%<b> </b> To %exptime1"+i+"% (<b> Month </b>: %month"+i+"% )</br>\n" +
                                "                            </p>";
                    }
                    // Entries are concatenated in stored order, so the page lists jobs in the
                    // order they were saved.
                    experience_list=experience_list+experience;
                    if(i != experiences.size() - 1){
                        experience_list=experience_list+"</br>";
                    }

                }

                // Like the education insert: this needs the exact empty experience div in the
                // template, and it must come before the per-entry replace loop below.
                htmlString = htmlString.replace("<div class=\"yui-u\" id=\"experience\"></div>", "<div class=\"yui-u\" id=\"experience\">" + experience_list + "</div>");

                // With no experience entries, the section wrapper and its spacer are hidden by
                // injecting display:none. The search strings include a leading space and the
                // template's exact attribute spacing, so a whitespace change in the template stops
                // the hiding.
                if(experiences.size()==0)
                {
                    htmlString = htmlString.replace(" <div class=\"common1\"></div>", " <div class=\"common1\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common\" ><div class=\"experience\" id=\"experience1\"  ></div>", " <div class=\"common\" style=\"display:none;\" ><div class=\"experience\" id=\"experience1\"  ></div>");

                }
                else{

                    htmlString = htmlString.replace(" <div class=\"common1\"></div>", " <div class=\"common1\"></div>");

                    // With entries present, the Work Experience heading is written into the empty
                    // experience div.
                    htmlString = htmlString.replace(" <div class=\"common\" ><div class=\"experience\" id=\"experience1\"  ></div>", " <div class=\"common\" ><div class=\"experience\" id=\"experience1\"  ><h1>Work Experience</h1></div>");


                    for (int i = 0; i < experiences.size(); i++) {
                        if("compname"==null) {
                            htmlString = htmlString.replace("<div class=\"yui-gf\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"yui-gf\"><p><a href=\"#\">%cname%</a></p></div>", "");
                        }
                        else if("compname".equals("")) {
                            htmlString = htmlString.replace("%cname%", "");
                            htmlString = htmlString.replace("<div class=\"yui-gf\"></div>", "");

                        }else
                            htmlString = htmlString.replace("%cname"+i+"%",  experiences.get(i).getCompname());

                        if("jobtitle"==null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%jtitle%</a></p></div>", "");
                        }
                        else if("jobtitle".equals("")) {
                            htmlString = htmlString.replace("%jtitle%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        }else
                            htmlString = htmlString.replace("%jtitle"+i+"%", experiences.get(i).getJobtitle());


                        if("jobdesc"==null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%jdesc%</a></p></div>", "");
                        }
                        else if("jobdesc".equals("")) {
                            htmlString = htmlString.replace("%jdesc%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        }else
                            htmlString = htmlString.replace("%jdesc"+i+"%", experiences.get(i).getJobdesc());


                        if("connumber" ==null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%conno%</a></p></div>", "");
                        }
                        else if("connumber" .equals("")) {
                            htmlString = htmlString.replace("%conno%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        }else
                            htmlString = htmlString.replace("%conno"+i+"%", experiences.get(i).getConnumber());


                        if("exptime1" ==null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%exptime%</a></p></div>", "");
                        }
                        else if("exptime1" .equals("")) {
                            htmlString = htmlString.replace("%exptime%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        }else
                            htmlString = htmlString.replace("%exptime"+i+"%", experiences.get(i).getExptime());

                        if("exptime2" ==null) {
                            htmlString = htmlString.replace("%exptime1"+i+"%", "Still Working");
                        }

                        else
                            htmlString = htmlString.replace("%exptime1"+i+"%", experiences.get(i).getExptime1());

                        if("eaddress" ==null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%address%</a></p></div>", "");
                        }
                        else if("eaddress" .equals("")) {
                            htmlString = htmlString.replace("%address%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        }else
                            htmlString = htmlString.replace("%address"+i+"%", experiences.get(i).getAddress());

                        if("emonth" ==null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%month%</a></p></div>", "");
                        }
                        else {
                            // Each entry's month count fills its own %month0%, %month1% and so on
                            // slot.
                            htmlString = htmlString.replace("%month"+i+"%", experiences.get(i).getMonth());
                            // Logs each entry's month value at error level under the tag "emonth".
                            Log.e("emonth", experiences.get(i).getMonth()+":::");
                        }

                    }
                }


            }


            ArrayList<Integer> pnewvalue = new ArrayList<>();
            pnewvalue =tinydb.getListInt("pvaluepref");
            tinydb.putListInt("pvaluepref", pnewvalue);
            pnewvalue.clear();

            // The saved project list is read back as Project objects and cast one by one, in
            // stored order.
            ArrayList<Object> pnewvalue1 =tinydb.getListObject("Project_List", Project.class);

            ArrayList<Project> projects=new ArrayList<Project>();

            for(Object object:pnewvalue1){
                Project pproject=(Project)object;
                projects.add(pproject);
            }


            if("mcname"==null&&
                    "mpdesc"==null&&
                    "mpduration1"==null&&
                    "mpduration2"==null)
            {

            }
            else if("mcname".equals("")&&
                    "mpdesc".equals("")&&
                    "mpduration1".equals("")&&
                    "mpduration2".equals(""))
            {

            }else {
                htmlString = htmlString.replace("[Project Details]", "Project Details");
                String project_list = "";

                for (int i = 0; i < projects.size(); i++) {
                    String project="";
                    // Without a start duration, the project entry leaves out the whole duration
                    // line, end date included. getPduration1() must be non-null, because
                    // trim() is called on it before any test.
                    if(!projects.get(i).getPduration1().trim().isEmpty())
                    {
                        project="<p class=\"enlarge\">\n" +
                                "                                <b>Project Name</b> :- %proname"+i+"%</br>\n" +
                                "                                <b>Project Description</b> :- %prodesc"+i+"%</br>\n" +
                                "                                <b>Project Duration</b> :- %produration"+i+"%<b> </b> To\n" +
                                "                                %produration1"+i+"%</br>\n" +
                                "                            </p>";

                    }
                    else {
                        project="<p class=\"enlarge\">\n" +
                                "                                <b>Project Name</b> :- %proname"+i+"%</br>\n" +
                                "                                <b>Project Description</b> :- %prodesc"+i+"%</br>\n" +
                                "                            </p>";

                    }

                    // Projects are concatenated in stored order. Each one is either the short or
                    // the long form chosen above.
                    project_list=project_list+project;
                    if(i != projects.size() - 1){
                        project_list=project_list+"</br>";
                    }
                }

                htmlString = htmlString.replace("<div class=\"yui-u\" id=\"project\"></div>", "<div class=\"yui-u\" id=\"project\">" + project_list + "</div>");

                // With no projects, the project block and its spacer are hidden. Their search
                // strings carry a leading space, so they match only if the template has the same
                // spacing.
                if(projects.size()==0)
                {
                    htmlString = htmlString.replace(" <div class=\"ncommon2\"></div>", " <div class=\"ncommon2\"style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common2\" ><div class=\"project\" id=\"project1\"  ></div>", " <div class=\"common2\" style=\"display:none;\"><div class=\"project\" id=\"project1\"  ></div>");

                }

                else{

                    htmlString = htmlString.replace(" <div class=\"common2\"></div>", " <div class=\"common2\"></div>");
                    // With projects present, the Project Detail heading is written into the empty
                    // project div.
                    htmlString = htmlString.replace(" <div class=\"common2\" ><div class=\"project\" id=\"project1\"  ></div>", " <div class=\"common2\" ><div class=\"project\" id=\"project1\"  ><h1>Project Detail</h1></div>");


                    for (int i = 0; i < projects.size(); i++) {
                        if("mcname"==null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%proname%</a></p></div>", "");

                        }else if("mcname" .equals("")) {
                            htmlString = htmlString.replace("%proname%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                        }else
                            htmlString = htmlString.replace("%proname"+i+"%",  projects.get(i).getCname());


                        if("mpdesc"==null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%prodesc%</a></p></div>", "");
                        }else if("mpdesc" .equals("")) {
                            htmlString = htmlString.replace("%prodesc%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                        }else
                            htmlString = htmlString.replace("%prodesc"+i+"%", projects.get(i).getPdescription());

                        if("mpduration1" ==null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%produration%</a></p></div>", "");
                        }else if("mpduration1" .equals("")) {
                            htmlString = htmlString.replace("%produration%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                        }else
                            htmlString = htmlString.replace("%produration"+i+"%", projects.get(i).getPduration1());


                        if("mpduration2" ==null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%produration1%</a></p></div>", "");
                        }else if("mpduration2" .equals("")) {
                            htmlString = htmlString.replace("%produration1%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                        }else
                            htmlString = htmlString.replace("%produration1"+i+"%", projects.get(i).getPduration2());

                    }
                }

            }
            // Skills, achievements, hobbies, languages and activities come from the live tag views
            // held in static fields of OthersActivity, not from stored data. Those views must
            // exist when this runs.
            List<Tag> stags = OthersActivity.tagView.getTags();
            ArrayList<Tag> skills = new ArrayList<Tag>();
            for (Tag tag : stags) {

                skills.add(tag);

            }
            if("sdescription"==null) {
                htmlString = htmlString.replace("<h1>%skill%</h1>", "");
            }else if("sdescription" .equals("")) {
                htmlString = htmlString.replace("<h1>%skill%</h1>", "");

            } else {
                // All skills go into one paragraph on a single line, not one paragraph per tag.
                String skill="<p class=\"enlarge\">"+
                        "                                <b>Skill</b> :- %skill%</br>"+
                        "                            </p>";

                htmlString = htmlString.replace("<div class=\"yui-u\" id=\"skill\"></div>", "<div class=\"yui-u\" id=\"skill\">" + skill + "</div>");
                String skillText = "";
                if(skills.size()==0)
                {
                    htmlString = htmlString.replace(" <div class=\"ncommon4\"></div>", " <div class=\"ncommon4\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common4\" ><div class=\"skill\" id=\"skill1\"  ></div>", " <div class=\"common4\" style=\"display:none;\"><div class=\"skill\" id=\"skill1\"  ></div>");

                }

                else{

                    htmlString = htmlString.replace(" <div class=\"ncommon4\"></div>", " <div class=\"ncommon4\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common4\" ><div class=\"skill\" id=\"skill1\"  ></div>", " <div class=\"common4\" ><div class=\"skill\" id=\"skill1\"  ><h1>Skill</h1></div>");

                    // Tag texts are joined with ", " and no trailing separator: tags "Java" and
                    // "SQL" give "Java, SQL". No tags give "", and the size check above has
                    // already hidden the section in that case.
                    for (int i = 0; i < skills.size(); i++) {
                        skillText = skillText +
                                skills.get(i).text;
                        if (i != skills.size() - 1) {
                            skillText = skillText + ", ";
                        }
                    }

                }
                // This runs after the skill paragraph is inserted at its div. The %skill% inside
                // that paragraph is filled here, together with any other %skill% left in the
                // template.
                htmlString = htmlString.replace("%skill%", skillText);
            }

            List<Tag> atags = OthersActivity.tagView1.getTags();
            ArrayList<Tag> achievements = new ArrayList<Tag>();
            for (Tag tag : atags) {

                achievements.add(tag);


            }



            if("sachievement"==null) {
                htmlString = htmlString.replace("<h1>%achievement%</h1>", "");
            }else if("sachievement" .equals("")) {
                htmlString = htmlString.replace("<h1>%achievement%</h1>", "");

            } else {
                String achievement="<p class=\"enlarge\">\n" +
                        "                                <b>Achievement</b> :- %achievement%</br>\n" +
                        "                            </p>";

                // The achievement paragraph is inserted at its div first, so the %achievement% it
                // carries exists when the joined tag text replaces it below.
                htmlString = htmlString.replace("<div class=\"yui-u\" id=\"achievement\"></div>", "<div class=\"yui-u\" id=\"achievement\">" + achievement + "</div>");
                String achievementText = "";
                if(achievements.size()==0)
                {
                    htmlString = htmlString.replace(" <div class=\"ncommon5\"></div>", " <div class=\"ncommon5\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common5\" ><div class=\"achievement\" id=\"achievement1\"  ></div>", " <div class=\"common5\" style=\"display:none;\"><div class=\"achievement\" id=\"achievement1\"  ></div>");

                }

                else{
                    htmlString = htmlString.replace(" <div class=\"ncommon5\"></div>", " <div class=\"ncommon5\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common5\" ><div class=\"achievement\" id=\"achievement1\"  ></div>", " <div class=\"common5\" ><div class=\"achievement\" id=\"achievement1\"  ><h1>Achievement</h1></div>");

                    // Achievement tags are joined like skills: "A", "B" and "C" give "A, B, C",
                    // with no separator after the last one.
                    for (int i = 0; i < achievements.size(); i++) {
                        achievementText = achievementText +
                                achievements.get(i).text;
                        if (i != achievements.size() - 1) {
                            achievementText = achievementText + ", ";
                        }
                    }
                }




                htmlString = htmlString.replace("%achievement%", achievementText);
            }




            List<Tag> tags = OthersActivity.tagview2.getTags();
            ArrayList<Tag> hobbies = new ArrayList<Tag>();
            for (Tag tag : tags) {

                hobbies.add(tag);


            }
            if("ohobby"==null) {
                htmlString = htmlString.replace("<h1>%hobby%</h1>", "");
            }else if("ohobby" .equals("")) {
                htmlString = htmlString.replace("<h1>%hobby%</h1>", "");

            } else {
                String hobby="<p class=\"enlarge\">\n" +
                        "                                <b>Hobby</b> :- %hobby%</br>\n" +
                        "                            </p>";

                // The hobby paragraph is inserted first, so its %hobby% placeholder is present for
                // the replacement at the end of this block.
                htmlString = htmlString.replace("<div class=\"yui-u\" id=\"hobby\"></div>", "<div class=\"yui-u\" id=\"hobby\">" + hobby + "</div>");

                String hobbyText = "";
                if(hobbies.size()==0)
                {
                    htmlString = htmlString.replace(" <div class=\"ncommon6\"></div>", " <div class=\"ncommon6\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common6\" ><div class=\"hobby\" id=\"hobby1\"  ></div>", " <div class=\"common6\" style=\"display:none;\"><div class=\"hobby\" id=\"hobby1\"  ></div>");

                }

                else{
                    htmlString = htmlString.replace(" <div class=\"ncommon6\"></div>", " <div class=\"ncommon6\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common6\" ><div class=\"hobby\" id=\"hobby1\"  ></div>", " <div class=\"common6\" ><div class=\"hobby\" id=\"hobby1\"  ><h1>Hobby</h1></div>");

                    // Hobby tags are joined with ", " between items only. A single tag gives just
                    // its own text.
                    for (int i = 0; i < hobbies.size(); i++) {
                        hobbyText = hobbyText +
                                hobbies.get(i).text;
                        if (i != hobbies.size()-1) {
                            hobbyText = hobbyText + ", ";
                        }
                    }
                }



                htmlString = htmlString.replace("%hobby%", hobbyText);
            }


            List<Tag> ltags = OthersActivity.tagview3.getTags();
            ArrayList<Tag> languages = new ArrayList<Tag>();
            for (Tag tag : ltags) {

                languages.add(tag);


            }
            if("olanguage"==null) {
                htmlString = htmlString.replace("<h1>%language%</h1>", "");
            }else if("olanguage" .equals("")) {
                htmlString = htmlString.replace("<h1>%language%</h1>", "");

            } else {
                String language="<p class=\"enlarge\">\n" +
                        "                                <b>Language</b> :- %language%</br>\n" +
                        "                            </p>";

                // The language paragraph is inserted before %language% is replaced, so the joined
                // list lands inside it.
                htmlString = htmlString.replace("<div class=\"yui-u\" id=\"language\"></div>", "<div class=\"yui-u\" id=\"language\">" + language + "</div>");

                String languageText = "";
                if(languages.size()==0)
                {
                    htmlString = htmlString.replace(" <div class=\"ncommon7\"></div>", " <div class=\"ncommon7\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common7\" ><div class=\"language\" id=\"language1\"  ></div>", " <div class=\"common7\" style=\"display:none;\"><div class=\"language\" id=\"language1\"  ></div>");

                }

                else{

                    htmlString = htmlString.replace(" <div class=\"ncommon7\"></div>", " <div class=\"ncommon7\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common7\" ><div class=\"language\" id=\"language1\"  ></div>", " <div class=\"common7\" ><div class=\"language\" id=\"language1\"  ><h1>Language</h1></div>");

                    // Language tags are joined with ", " between items, and nothing follows the
                    // last one.
                    for (int i = 0; i < languages.size(); i++) {
                        languageText = languageText +
                                languages.get(i).text;
                        if (i != languages.size()-1) {
                            languageText = languageText + ", ";
                        }
                    }
                }

                htmlString = htmlString.replace("%language%", languageText);
            }


            List<Tag> extratags = OthersActivity.tagview4.getTags();
            ArrayList<Tag> activities = new ArrayList<Tag>();
            for (Tag tag : extratags) {

                activities.add(tag);


            }
            if("oeactivity"==null) {
                htmlString = htmlString.replace("<h1>%extraactivity%</h1>", "");
            }else if("oeactivity" .equals("")) {
                htmlString = htmlString.replace("<h1>%extraactivity%</h1>", "");

            } else {
                String extraactivity="<p class=\"enlarge\">\n" +
                        "                                <b>Extra Curricular activity</b> :- %extraactivity%</br>\n" +
                        "                            </p>";

                // The activity paragraph is inserted before %extraactivity% is replaced, so the
                // joined list lands inside it.
                htmlString = htmlString.replace("<div class=\"yui-u\" id=\"extraactivity\"></div>", "<div class=\"yui-u\" id=\"extraactivity\">" + extraactivity + "</div>");

                String activityText = "";
                if(activities.size()==0)
                {
                    htmlString = htmlString.replace(" <div class=\"ncommon8\"></div>", " <div class=\"ncommon8\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common8\" ><div class=\"extraactivity\" id=\"extraactivity1\"  ></div>", " <div class=\"common8\" style=\"display:none;\"><div class=\"extraactivity\" id=\"extraactivity1\"  ></div>");

                }

                else{

                    htmlString = htmlString.replace(" <div class=\"ncommon8\"></div>", " <div class=\"ncommon8\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common8\" ><div class=\"extraactivity\" id=\"extraactivity1\"  ></div>", " <div class=\"common8\" ><div class=\"extraactivity\" id=\"extraactivity1\"  ><h1>Extra Curricular Activity</h1></div>");

                    // Activity tags are joined the same way as the other tag lists. An empty list
                    // leaves "", and the section has already been hidden above.
                    for (int i = 0; i < activities.size(); i++) {
                        activityText = activityText +
                                activities.get(i).text;
                        if (i != activities.size()-1) {
                            activityText = activityText + ", ";
                        }
                    }
                }

                htmlString = htmlString.replace("%extraactivity%", activityText);
            }



            ArrayList<Integer> rnewvalue = new ArrayList<>();
            rnewvalue =tinydb.getListInt("rvaluepref");
            tinydb.putListInt("rvaluepref", rnewvalue);
            rnewvalue.clear();

            // The saved reference list is read back as Reference objects and cast one by one, in
            // stored order.
            ArrayList<Object> rnewvalue1 =tinydb.getListObject("Reference_List", Reference.class);

            ArrayList<Reference> references=new ArrayList<Reference>();

            for(Object object:rnewvalue1){
                Reference reference=(Reference)object;
                references.add(reference);
            }


            if("rname"==null&&
                    "rdesignation"==null&&
                    "remail"==null&&
                    "rphonenumber"==null)
            {

            }
            else if("rname".equals("")&&
                    "rdesignation".equals("")&&
                    "remail".equals("")&&
                    "rphonenumber".equals(""))
            {

            }
            else {

                htmlString = htmlString.replace("[Reference Detail]", "Reference Detail");
                String reference_list = "";
                for (int i = 0; i < references.size(); i++) {
                    String reference="";
                    // The phone line appears only when the reference has a non-blank number.
                    // getPhonenumber() must be non-null, because it is dereferenced before the
                    // test.
                    if(!references.get(i).getPhonenumber().trim().isEmpty())
                    {
                        reference="<p class=\"enlarge\">\n"+
                                "<b>Name</b> :- %rname"+i+"%</br>\n"+
                                "<b>Designation</b> :- %designation"+i+"%</br>\n"+
                                "<b>Email</b> :- %remail"+i+"%</br>\n"+
                                "<b>Phone Number</b> :- %rphno"+i+"%</br>\n"+
                                "</p>";
                    }
                    else {
                        reference="<p class=\"enlarge\">\n"+
                                "<b>Name</b> :- %rname"+i+"%</br>\n"+
                                "<b>Designation</b> :- %designation"+i+"%</br>\n"+
                                "<b>Email</b> :- %remail"+i+"%</br>\n"+
                                "</p>";
                    }
                    // References are concatenated in stored order, so the page lists them in the
                    // order they were saved.
                    reference_list=reference_list+reference;
                    if(i != references.size() - 1){
                        reference_list=reference_list+"</br>";
                    }

                }

                htmlString = htmlString.replace("<div class=\"yui-u\" id=\"reference\"></div>", "<div class=\"yui-u\" id=\"reference\">" + reference_list + "</div>");


                // With no references, the reference block and its spacer are hidden in the same
                // way as the experience block.
                if(references.size()==0)
                {
                    htmlString = htmlString.replace(" <div class=\"ncommon3\"></div>", " <div class=\"ncommon3\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common3\" ><div class=\"reference\" id=\"reference1\"  ></div>", " <div class=\"common3\" style=\"display:none;\"><div class=\"reference\" id=\"reference1\"  ></div>");

                }

                else{
                    htmlString = htmlString.replace(" <div class=\"ncommon3\"></div>", " <div class=\"ncommon3\"></div>");
                    // With references present, the Reference Detail heading is written into the
                    // empty reference div.
                    htmlString = htmlString.replace(" <div class=\"common3\" ><div class=\"reference\" id=\"reference1\"  ></div>", " <div class=\"common3\" ><div class=\"reference\" id=\"reference1\"  ><h1>Reference Detail</h1></div>");

                    for (int i = 0; i < references.size(); i++) {
                        if("rname"==null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%rname%</a></p></div>", "");

                        }
                        else if("rname" .equals("")) {
                            htmlString = htmlString.replace("%rname%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                        }else
                            htmlString = htmlString.replace("%rname"+i+"%",  references.get(i).getName());



                        if("rdesignation"==null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%designation%</a></p></div>", "");

                        }
                        else if("rdesignation" .equals("")) {
                            htmlString = htmlString.replace("%designation%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                        }else
                            htmlString = htmlString.replace("%designation"+i+"%",  references.get(i).getDesignation());

                        if("remail"==null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%remail%</a></p></div>", "");

                        }else if("remail" .equals("")) {
                            htmlString = htmlString.replace("%remail%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                        }else
                            htmlString = htmlString.replace("%remail"+i+"%",  references.get(i).getEmail());

                        if("rphonenumber"==null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%rphno%</a></p></div>", "");

                        }
                        else if("rphonenumber" .equals("")) {
                            htmlString = htmlString.replace("%rphno%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                        }else
                            htmlString = htmlString.replace("%rphno"+i+"%",  references.get(i).getPhonenumber());

                    }
                }
            }



            if("ddeclaration"==null) {
                htmlString = htmlString.replace("<h2>[Declaration]</h2>", "");
                htmlString = htmlString.replace("%declaration%", "");

            }else if("ddeclaration" .equals("")) {
                htmlString = htmlString.replace("<h2>[Declaration]</h2>", "");
                htmlString = htmlString.replace("%declaration%", "");

            } else {
                // The declaration is read through the same preferences as the other personal
                // fields, before the static reference is switched to "mypref1" below.
                htmlString = htmlString.replace("[Declaration]", "Declaration");
                htmlString = htmlString.replace("%declaration%", InfoActivity.sharedpreferences.getString("ddeclaration", ""));
            }
            // This points the static InfoActivity.sharedpreferences at the "mypref1" file for the
            // rest of the app, not just for this method. Every value read through it above came
            // from whatever file it referred to before this line. Any later reader, here or in
            // InfoActivity, now gets "mypref1".
            InfoActivity.sharedpreferences = getSharedPreferences("mypref1" , Context.MODE_PRIVATE);
            // A missing "sign" entry comes back as the "" default, which removes the signature
            // block.
            String signature= InfoActivity.sharedpreferences.getString("sign", "");



            if("sign"!=null && !"sign".equals(""))
            {

                if(signature.isEmpty())
                {
                    htmlString = htmlString.replace("<div class=\"sign\"> <img src=\"{SIGNATURE_PLACEHOLDER}\"/> </div>","");
                }
                else
                {
                    // The stored signature goes into the page as it is, so "sign" has to hold the
                    // image already encoded as Base64 text. Nothing in this method encodes it.
                    htmlString = htmlString.replace("{SIGNATURE_PLACEHOLDER}", "data:image/bmp;base64," + signature);
                }

            }


            // The anonymous Runnable may only capture effectively final locals, hence this copy of
            // the finished string.
            final String finalHtmlString = htmlString;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {


                    // The asset base URL lets relative references in the page, such as images or a
                    // stylesheet link that was not inlined, resolve against the app's assets. The
                    // page is handed over as UTF-8 text.
                    webview.loadDataWithBaseURL("file:///android_asset/", finalHtmlString, "text/html", "utf-8", null);
                    // A scale of 1 percent asks for the smallest zoom WebView allows. Together
                    // with a wide viewport and overview mode, the whole page width starts on
                    // screen, and pinch zoom stays available.
                    webview.setInitialScale(1);
                    webview.getSettings().setUseWideViewPort(true);
                    webview.getSettings().setLoadWithOverviewMode(true);
                    webview.getSettings().setBuiltInZoomControls(true);
                    webview.getSettings().setSupportZoom(true);
                }
            });

        }
        catch (IOException e) {
            // Any missing or unreadable asset ends up here. The stack trace is printed and the web
            // view keeps whatever it showed before.
            e.printStackTrace();
        }



    }

    /**
     * Loads the named HTML template and CSS asset, fills every section, and loads the result. All
     * string work happens on the calling thread, and the WebView is only touched inside
     * runOnUiThread. The order of the replacements matters: inserted lists carry placeholders that
     * later steps fill.
     */
    public void gresume1(final String htmlname, final String cssname)
    {
        // WebView settings may only be touched on the UI thread, so the settings are posted here
        // while the asset reading and string building below run on the calling thread. Runnables
        // posted from one thread run in posting order, so these settings apply before the load
        // posted at the end. When this method is called on the UI thread, both run inline in the
        // same order.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebSettings webSetting = webview.getSettings();
                webSetting.setJavaScriptEnabled(true);
                webSetting.setDisplayZoomControls(true);
                webSetting.setBuiltInZoomControls(true);
            }
        });
        AssetManager mgr = null;
        InputStream in=null;
        mgr = getBaseContext().getAssets();
        try
        {
            // ACCESS_BUFFER suits an asset that is read whole into memory, as StreamToString does
            // here.
            in= mgr.open(htmlname,AssetManager.ACCESS_BUFFER);
            String htmlString =StreamToString(in);

            final InputStream isc = getAssets().open(cssname);
            final byte[] bufferc = new byte[isc.available()];
            isc.read(bufferc);
            isc.close();
            // The stylesheet is inlined by replacing this exact link tag, whatever cssname names.
            // A template whose link is written differently keeps its link and gets no inlined CSS.
            // The bytes are decoded with the platform default charset.
            htmlString=htmlString.replace("<link href=\"style1_1.css\" rel=\"stylesheet\">","<style>"+new String(bufferc)+"</style>");

            in.close();
            // With no picked image URI, the bundled drawable fills the photo. Otherwise the stored
            // string is parsed as a URI and its bitmap is loaded. Either way the photo is inlined
            // as a data URI.
            if(InfoActivity.imagecode==null)
            {
                String ImageBase64 = encodeTobase64(BitmapFactory.decodeResource(getResources(),R.drawable.user));
                // replace changes every occurrence, so each {IMAGE_PLACEHOLDER} in the template
                // gets the same photo.
                htmlString=htmlString.replace("{IMAGE_PLACEHOLDER}","data:image/bmp;base64,"+ImageBase64);
            }
            else
            {
                String imgageBase64=encodeTobase64(getBitmapFromUri(Uri.parse(InfoActivity.imagecode)));
                htmlString=htmlString.replace("{IMAGE_PLACEHOLDER}","data:image/bmp;base64,"+imgageBase64);
            }

            if("nameKey"==null)
            {
                htmlString=htmlString.replace("<h1> %name%</h1>","");
            }
            else if("nameKey".equals(""))
            {
                htmlString=htmlString.replace("<h1> %name%</h1>","");
            }
            else
            {
                // A missing key reads as "", which blanks the name instead of leaving %name%
                // visible. This replaces every %name% in the page, including the one in the
                // personal section.
                htmlString=htmlString.replace("%name%",InfoActivity.sharedpreferences.getString("nameKey", ""));
            }
            //---------------------------------Contact------------------------------------------------------------------------------------------------------------------------------------------------------------------
            if(("emailKey"!=null||"phonenumber"!=null||"address"!=null)&&(!"emailKey".equals("")||!"phonenumber".equals("")||!"address".equals("")))
            {
                // Bracketed tokens such as [Contact] are headings in the template. They turn into
                // visible text only when this branch runs; otherwise the bracketed token stays.
                htmlString=htmlString.replace("[Contact]","Contact Information");
                if("emailKey"!=null && !"emailKey".equals(""))
                {
                    htmlString=htmlString.replace("%email%",InfoActivity.sharedpreferences.getString("emailKey", ""));
                }
                if("phonenumber"!=null && !"phonenumber".equals(""))
                {
                    htmlString=htmlString.replace("%mob%",InfoActivity.sharedpreferences.getString("phonenumber", ""));
                }
                if("address"!=null && !"address".equals(""))
                {
                    htmlString=htmlString.replace("%address%",InfoActivity.sharedpreferences.getString("address", ""));
                }
            }
            if("career_obj"!=null && !"career_obj".equals(""))
            {
                htmlString=htmlString.replace("%career_objective%",InfoActivity.sharedpreferences.getString("career_obj", ""));
            }
            ArrayList<Integer> newvalue = new ArrayList<>();
            // The stored integer list is read and written back before clear() runs. Nothing below
            // reads newvalue.
            newvalue = tinydb.getListInt("valuepref1");
            tinydb.putListInt("valuepref1",newvalue);
            newvalue.clear();
            // Entries are cast one by one. Their stored order decides the index i used in the
            // numbered placeholders.
            ArrayList<Object> newvalue1=tinydb.getListObject("Eduction_List", Education.class);
            ArrayList<Education> educations = new ArrayList<Education>();
            for (Object object : newvalue1) {
                Education education = (Education) object;
                educations.add(education);
            }
            //------------------------education Detail--------------------------------------------------------------------------------------------------------------------------------------------
            if(("institute"!=null||"degree"!=null||"percentage"!=null||"passingyear"!=null)&& (!"institute".equals("")||!"degree".equals("")||!"percentage".equals("")||!"passingyear".equals("")))
            {
                htmlString=htmlString.replace("[Education Qualification]","Education Qualification");
                String education_list ="";
                int i=0;
                for(i = 0; i < educations.size();i++) {
                    // Each entry gets its own numbered placeholders so the second loop can fill
                    // entry i without touching the others; two entries give %degree0% and
                    // %degree1%. The closing percent sign keeps %institute1% from matching inside
                    // %institute10% once there are eleven or more entries.
                    String education= "<p class=\"enlarge\" >\n" +
                            "\t\t\t\t\t\t\t\t<b>Institute</b> :- %institute" + i+"%</br>\n" +
                            "\t\t\t\t\t\t\t\t<b>Degree</b>:- %degree"+ i+"%</br>\n"+
                            "\t\t\t\t\t\t\t\t<b>Percentage</b> :- %percentage"+ i+"%</br>\n"+
                            "\t\t\t\t\t\t\t\t<b>Passing Year</b> :- %passingyear"+ i+"%</br>\n"+
                            "\t\t\t\t\t\t\t</p>";
                    education_list += education;
                    if(i!=educations.size()-1)
                    {
                        education_list += "</br>";
                    }
                }
                // The template must contain this empty div character for character, quotes and
                // spacing included. If it differs, the list is never inserted, the numbered
                // placeholders never appear, and the filling loop below changes nothing.
                htmlString=htmlString.replace("<div class=\"yui-u\" id=\"education\"></div>","<div class=\"yui-u\" id=\"education\">"+ education_list +"</div>");
                for(i = 0; i < educations.size();i++) {
                    if("institute"==null)
                    {
                        htmlString=htmlString.replace("<div class=\"yui-gf\"></div>","").replace("<div class=\"yui-gf\"><p><a href=\"#\">%institute%</a></p></div>","");
                    }
                    else if("institute".equals(""))
                    {
                        htmlString=htmlString.replace("%institute%","").replace("<div class=\"yui-gf\"></div>","");
                    }
                    else
                    {
                        // String.replace throws NullPointerException when the replacement is null,
                        // so a null getter value ends the method with an exception. The same holds
                        // for every getter used as a replacement below.
                        htmlString = htmlString.replace("%institute"+ i+"%", educations.get(i).getInstitute());
                    }
                    if("degree"==null)
                    {
                        htmlString=htmlString.replace("<div class=\"left_div\"></div>","").replace("<div class=\"left_div2\"><p><a href=\"#\">%degree%</a></p></div>","");
                    }
                    else if("degree".equals(""))
                    {
                        htmlString=htmlString.replace("%degree%","").replace("<div class=\"left_div\"></div>","");
                    }
                    else
                    {
                        htmlString=htmlString.replace("%degree"+ i+"%",educations.get(i).getDegree());
                    }
                    if("percentage"==null)
                    {
                        htmlString=htmlString.replace("<div class=\"left_div\"></div>","").replace("<div class=\"left_div2\"><p><a href=\"#\">%percentage%</a></p></div>","");
                    }
                    else if("percentage".equals(""))
                    {
                        htmlString=htmlString.replace("%percentage%","").replace("<div class=\"left_div\"></div>","");
                    }
                    else
                    {
                        htmlString=htmlString.replace("%percentage"+ i+"%",educations.get(i).getCgpa());
                    }
                    if("passingyear"==null)
                    {
                        htmlString=htmlString.replace("<div class=\"left_div\"></div>","").replace("<div class=\"left_div2\"><p><a href=\"#\">%passingyear%</a></p></div>","");
                    }
                    else if("passingyear".equals(""))
                    {
                        htmlString=htmlString.replace("%passingyear%","").replace("<div class=\"left_div\"></div>","");
                    }
                    else
                    {
                        htmlString=htmlString.replace("%passingyear"+ i+"%",educations.get(i).getYear());
                    }
                }
            }
            //------------------------------------Personal Detail-------------------------------------------------------- -------------------------------------------------------------------------------------
            if("nameKey"==null && "gender"==null && "dob"==null && "country"==null && "maritalstatus"==null && "city"==null && "state"==null && "pincode"==null)
            {
                htmlString=htmlString.replace("<h2 class=\"blue\">Contact</h2>","")
                        .replace("<div class=\"left_div\"></div>","")
                        .replace("<div class=\"left_div2\"><p><a href=\"#\">%nationality%</a></p></div>","")
                        .replace("<div class=\"left_div\"></div>","")
                        .replace("<div class=\"left_div2\"><p><a href=\"#\">%dob%</a></p></div>","")
                        .replace("<div class=\"left_div\"></div>","")
                        .replace("<div class=\"left_div2\"><p><a href=\"#\">%Name%</a></p></div>","");
            }
            else if("nameKey".equals("") && "gender".equals("") && "dob".equals("") && "country".equals("") && "maritalstatus".equals("") && "city".equals("") && "state".equals("") && "pincode".equals(""))
            {
                htmlString=htmlString.replace("<h2 class=\"blue\">Contact</h2>","")
                        .replace("<div class=\"left_div\"></div>","")
                        .replace("<div class=\"left_div2\"><p><a href=\"#\">%nationality%</a></p></div>","")
                        .replace("<div class=\"left_div\"></div>","")
                        .replace("<div class=\"left_div2\"><p><a href=\"#\">%dob%</a></p></div>","")
                        .replace("<div class=\"left_div\"></div>","")
                        .replace("<div class=\"left_div2\"><p><a href=\"#\">%Name%</a></p></div>","");
            }
            else
            {
                // Bracketed headings become visible text only when this branch runs. If the
                // replacement near the top already ran, it consumed every %name%, so the name
                // replacement here finds nothing.
                htmlString=htmlString.replace("[Personal Detail]","Personal Detail");
                if("nameKey"==null)
                {
                    htmlString=htmlString.replace("<div class=\"left_div\"></div>","").replace("<div class=\"left_div2\"><p><a href=\"#\">%name%</a></p></div>","");
                }
                else if("nameKey".equals(""))
                {
                    htmlString=htmlString.replace("%name%","").replace("<div class=\"left_div\"></div>","");
                }
                else
                {
                    htmlString=htmlString.replace("%name%",InfoActivity.sharedpreferences.getString("nameKey", ""));
                }
                if("gender"==null)
                {
                    htmlString=htmlString.replace("<div class=\"left_div\"></div>","").replace("<div class=\"left_div2\"><p><a href=\"#\">%gender%</a></p></div>","");
                }
                else if("gender".equals(""))
                {
                    htmlString=htmlString.replace("%gender%","").replace("<div class=\"left_div\"></div>","");
                }
                else
                {
                    htmlString=htmlString.replace("%gender%",InfoActivity.sharedpreferences.getString("gender", ""));
                }
                if("dob"==null)
                {
                    htmlString=htmlString.replace("<div class=\"left_div\"></div>","").replace("<div class=\"left_div2\"><p><a href=\"#\">%dob%</a></p></div>","");
                }
                else if("dob".equals(""))
                {
                    htmlString=htmlString.replace("%dob%","").replace("<div class=\"left_div\"></div>","");
                }
                else
                {
                    htmlString=htmlString.replace("%dob%",InfoActivity.sharedpreferences.getString("dob",""));
                }
                if("country"==null)
                {
                    htmlString=htmlString.replace("<div class=\"left_div\"></div>","").replace("<div class=\"left_div2\"><p><a href=\"#\">%country%</a></p></div>","");
                }
                else if("country".equals(""))
                {
                    htmlString=htmlString.replace("%country%","").replace("<div class=\"left_div\"></div>","");
                }
                else
                {
                    htmlString=htmlString.replace("%country%",InfoActivity.sharedpreferences.getString("country", ""));
                }
                if("maritalstatus"==null)
                {
                    htmlString=htmlString.replace("<div class=\"left_div\"></div>","").replace("<div class=\"left_div2\"><p><a href=\"#\">%matital%</a></p></div>","");
                }
                else if("maritalstatus".equals(""))
                {
                    htmlString=htmlString.replace("%matital%","").replace("<div class=\"left_div\"></div>","");
                }
                else
                {
                    htmlString=htmlString.replace("%matital%",InfoActivity.sharedpreferences.getString("maritalstatus", ""));
                }
                if("city"==null)
                {
                    htmlString=htmlString.replace("<div class=\"left_div\"></div>","").replace("<div class=\"left_div2\"><p><a href=\"#\">%city%</a></p></div>","");
                }
                else if("city".equals(""))
                {
                    htmlString=htmlString.replace("%city%","").replace("<div class=\"left_div\"></div>","");
                }
                else
                {
                    htmlString=htmlString.replace("%city%",InfoActivity.sharedpreferences.getString("city", ""));
                }
                if("state"==null)
                {
                    htmlString=htmlString.replace("<div class=\"left_div\"></div>","").replace("<div class=\"left_div2\"><p><a href=\"#\">%state%</a></p></div>","");
                }
                else if("state".equals(""))
                {
                    htmlString=htmlString.replace("%state%","").replace("<div class=\"left_div\"></div>","");
                }
                else
                {
                    htmlString=htmlString.replace("%state%",InfoActivity.sharedpreferences.getString("state", ""));
                }
                if("pincode"==null)
                {
                    htmlString=htmlString.replace("<div class=\"left_div\"></div>","").replace("<div class=\"left_div2\"><p><a href=\"#\">%pincode%</a></p></div>","");
                }
                else if("pincode".equals(""))
                {
                    htmlString=htmlString.replace("%pincode%","").replace("<div class=\"left_div\"></div>","");
                }
                else
                {
                    htmlString=htmlString.replace("%pincode%",InfoActivity.sharedpreferences.getString("pincode", ""));
                }
            }
            //-------------------------------Experience Detail---------------------------------------------------------------------------------------------------------------------------------------------------------------
            ArrayList<Integer> cnewvalue = new ArrayList<>();
            cnewvalue = tinydb.getListInt("evaluepref");
            tinydb.putListInt("evaluepref",cnewvalue);
            cnewvalue.clear();
            // Same pattern as the education list. The stored order of the experience entries fixes
            // the placeholder indexes used by both loops below.
            ArrayList<Object> cnewvalue1=tinydb.getListObject("Experience_List",Experience.class);
            ArrayList<Experience> experiences = new ArrayList<Experience>();
            for (Object object : cnewvalue1) {
                Experience experience  = (Experience)object;
                experiences.add(experience);
            }
            if(("gcompname"!=null || "gdesignation"!=null || "gduration1"!=null || "gduration2"!=null  || "gworkpro"!=null ) && (!"gcompname".equals("")||  !"gdesignation".equals("") || !"gduration1".equals("") || !"gduration2".equals("") || !"gworkpro".equals("")))
            {
                htmlString=htmlString.replace("[Work Experience]","Work Experience");
                String experience_list="";
                int i;
                for(i = 0; i < experiences.size();i++) {
                    String experience;

                    // Picks one of four layouts per entry. There is no Work Profile line when the
                    // profile is null or blank and a designation is present. There is no
                    // Designation line when the designation is null or blank and a profile is
                    // present. Neither line appears when both are empty, and both appear
                    // otherwise. A placeholder left out of the chosen layout is simply not found
                    // by the filling loop below.
                    if ((experiences.get(i).getGworkpro() ==null || experiences.get(i).getGworkpro().trim().isEmpty()) && !experiences.get(i).getGdesignation().trim().isEmpty())
                    {
                        experience= "<p class=\"enlarge\">\n" +
                                "                                <b>Company Name</b>:- %cname"+i+"%</br>\n" +
                                "                                <b>Designation</b>:- %cdesignation"+i+"%</br>\n"+
                                "                                <b>Experience Time</b> :- %exptime"+i+"%<b> </b> To %exptime1"+i+"% (<b> Month </b>: %month"+i+"% )</br>\n" +
                                "                            </p>";
                    }else if ((experiences.get(i).getGdesignation() ==null || experiences.get(i).getGdesignation().trim().isEmpty()) && !experiences.get(i).getGworkpro().isEmpty()){
                        experience= "<p class=\"enlarge\">\n" +
                                "                                <b>Company Name</b>:- %cname"+i+"%</br>\n" +
                                "                                <b>Experience Time</b> :- %exptime"+i+"%<b> </b> To %exptime1"+i+"% (<b> Month </b>: %month"+i+"% )</br>\n" +
                                "                                <b>Work Profile</b> :- %workprofile"+i+"%</br>\n" +
                                "                            </p>";
                    }else if (experiences.get(i).getGdesignation().isEmpty() && experiences.get(i).getGworkpro().isEmpty() ){
                        experience= "<p class=\"enlarge\">\n" +
                                "                                <b>Company Name</b>:- %cname"+i+"%</br>\n" +
                                "                                <b>Experience Time</b> :- %exptime"+i+"%<b> </b> To %exptime1"+i+"% (<b> Month </b>: %month"+i+"% )</br>\n" +
                                "                            </p>";
                    }else{

                        experience= "<p class=\"enlarge\">\n" +
                                "                                <b>Company Name</b>:- %cname"+i+"%</br>\n" +
                                "                                <b>Designation</b>:- %cdesignation"+i+"%</br>\n"+
                                "                                <b>Experience Time</b> :- %exptime"+i+"%<b> </b> To %exptime1"+i+"% (<b> Month </b>: %month"+i+"% )</br>\n" +
                                "                                <b>Work Profile</b> :- %workprofile"+i+"%</br>\n" +
                                "                            </p>";
                    }

                    experience_list += experience;
                    if(i!=experiences.size()-1)
                    {
                        experience_list += "</br>";
                    }
                }
                htmlString=htmlString.replace("<div class=\"yui-u\" id=\"experience\"></div>","<div class=\"yui-u\" id=\"experience\">"+ experience_list +"</div>");
                // With no entries, the wrappers get display:none and the section is hidden. The
                // search strings include a leading space, so the template must have that space
                // too. With entries, the second replacement adds the Work Experience heading.
                if(experiences.size()==0) {
                    htmlString = htmlString.replace(" <div class=\"common1\"></div>", " <div class=\"common1\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common\" ><div class=\"experience\" id=\"experience1\"  ></div>", " <div class=\"common\" style=\"display:none;\" ><div class=\"experience\" id=\"experience1\"  ></div>");
                }
                else {
                    htmlString = htmlString.replace(" <div class=\"common1\"></div>", " <div class=\"common1\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common\" ><div class=\"experience\" id=\"experience1\"  ></div>", " <div class=\"common\" ><div class=\"experience\" id=\"experience1\"  ><h1>Work Experience</h1></div>");
                    // Fills the numbered placeholders for each experience entry, using the same
                    // index i as the layout loop above.
                    for (i = 0; i < experiences.size(); i++) {
                        if ("gcompname" == null) {
                            htmlString = htmlString.replace("<div class=\"yui-gf\"></div>", "").replace("<div class=\"yui-gf\"><p><a href=\"#\">%cname%</a></p></div>", "");
                        } else if ("gcompname".equals("")) {
                            htmlString = htmlString.replace("%cname%", "").replace("<div class=\"yui-gf\"></div>", "");
                        } else {
                            htmlString = htmlString.replace("%cname" + i + "%", experiences.get(i).getGcname());
                        }
                        if ("gdesignation" == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "").replace("<div class=\"left_div2\"><p><a href=\"#\">%cdesignation%</a></p></div>", "");
                        } else if ("gdesignation".equals("")) {
                            htmlString = htmlString.replace("%cdesignation%", "").replace("<div class=\"left_div\"></div>", "");
                        } else {
                            htmlString = htmlString.replace("%cdesignation" + i + "%", experiences.get(i).getGdesignation());
                        }
                        if ("gduration1" == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "").replace("<div class=\"left_div2\"><p><a href=\"#\">%exptime%</a></p></div>", "");
                        } else if ("gduration1".equals("")) {
                            htmlString = htmlString.replace("%exptime%", "").replace("<div class=\"left_div\"></div>", "");
                        } else {
                            htmlString = htmlString.replace("%exptime" + i + "%", experiences.get(i).getGduration1());
                        }
                        if ("gduration2" == null) {
                            htmlString = htmlString.replace("%exptime1" + i + "%", "Still Working");
                        } else {
                            htmlString = htmlString.replace("%exptime1" + i + "%", experiences.get(i).getGduration2());
                        }
                        if ("gworkpro" == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "").replace("<div class=\"left_div2\"><p><a href=\"#\">%workprofile%</a></p></div>", "");
                        } else if ("gworkpro".equals("")) {
                            htmlString = htmlString.replace("%workprofile%", "").replace("<div class=\"left_div\"></div>", "");
                        } else {
                            htmlString = htmlString.replace("%workprofile" + i + "%", experiences.get(i).getGworkpro());
                        }
                        if ("emonth" == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "").replace("<div class=\"left_div2\"><p><a href=\"#\">%month%</a></p></div>", "");
                        } else {
                            htmlString = htmlString.replace("%month" + i + "%", experiences.get(i).getGmonth());
                            // Logs each month value at error level with a ":::" suffix.
                            Log.e("emonth",experiences.get(i).getGmonth()+":::");
                        }
                    }
                }
            }
            // Tags are read straight from static views held by OthersActivity, so those fields
            // must already be set when this runs; calling getTags on a null field throws
            // NullPointerException. The same applies to the other three tag views below.
            List<Tag> stags = OthersActivity.tagView.getTags();
            ArrayList<Tag> skills = new ArrayList<Tag>();
            for (Tag tag : stags) {
                skills.add(tag);
            }
            if("sdescription"==null)
            {
                htmlString=htmlString.replace("<h1>%skill%</h1>","");
            }
            else if("sdescription".equals(""))
            {
                htmlString=htmlString.replace("<h1>%skill%</h1>","");
            }
            else
            {
                String skill_list="<p class=\"enlarge\">                                <b>Skill</b> :- %skill%</br>                            </p>";
                // The paragraph carrying %skill% is inserted first and filled at the end of this
                // block. Reversing the order would leave the literal placeholder in the page.
                // Every %skill% still present at that point receives the same joined text.
                htmlString=htmlString.replace("<div class=\"yui-u\" id=\"skill\"></div>","<div class=\"yui-u\" id=\"skill\">"+skill_list+"</div>");
                String skillText="";
                if(skills.size()==0)
                {
                    htmlString = htmlString.replace(" <div class=\"ncommon4\"></div>", " <div class=\"ncommon4\" style=\"display:none;\"></div>");
                    htmlString=htmlString.replace(" <div class=\"common4\" ><div class=\"skill\" id=\"skill1\"  ></div>"," <div class=\"common4\" style=\"display:none;\"><div class=\"skill\" id=\"skill1\"  ></div>");

                }
                else
                {
                    htmlString=htmlString.replace(" <div class=\"ncommon4\"></div>", " <div class=\"ncommon4\"></div>");
                    htmlString=htmlString.replace(" <div class=\"common4\" ><div class=\"skill\" id=\"skill1\"  ></div>"," <div class=\"common4\" ><div class=\"skill\" id=\"skill1\"  ><h1>Skill</h1></div>");
                    for(int i = 0; i < skills.size();i++) {
                        // Tag texts are joined with ", " and nothing follows the last one; tags
                        // "Java" and "SQL" give "Java, SQL". An empty tag list hides the section
                        // and fills %skill% with "".
                        skillText+=skills.get(i).text;
                        if(i!=skills.size()-1)
                        {
                            skillText+=", ";
                        }
                    }
                }
                htmlString=htmlString.replace("%skill%",skillText);
            }
            List<Tag> atags = OthersActivity.tagView1.getTags();
            ArrayList<Tag> achievements = new ArrayList<Tag>();
            for (Tag tag : atags) {
                achievements.add(tag);
            }
            if("sachievement"==null)
            {
                htmlString=htmlString.replace("<h1>%achievement%</h1>","");
            }
            else if("sachievement".equals(""))
            {
                htmlString=htmlString.replace("<h1>%achievement%</h1>","");
            }
            else
            {
                String achievement_list="<p class=\"enlarge\">\n" +
                        "                                <b>Achievement</b> :- %achievement%</br>\n" +
                        "                            </p>";
                htmlString=htmlString.replace("<div class=\"yui-u\" id=\"achievement\"></div>","<div class=\"yui-u\" id=\"achievement\">"+achievement_list+"</div>");
                String achievementText="";
                // Same hide-or-join rule as skills: an empty achievement list hides the section
                // and the texts are joined with ", ".
                if(achievements.size()==0)
                {
                    htmlString = htmlString.replace(" <div class=\"ncommon5\"></div>", " <div class=\"ncommon5\" style=\"display:none;\"></div>");
                    htmlString=htmlString.replace(" <div class=\"common5\" ><div class=\"achievement\" id=\"achievement1\"  ></div>"," <div class=\"common5\" style=\"display:none;\"><div class=\"achievement\" id=\"achievement1\"  ></div>");
                }
                else
                {
                    htmlString=htmlString.replace(" <div class=\"ncommon5\"></div>", " <div class=\"ncommon5\"></div>");
                    htmlString=htmlString.replace(" <div class=\"common5\" ><div class=\"achievement\" id=\"achievement1\"  ></div>"," <div class=\"common5\" ><div class=\"achievement\" id=\"achievement1\"  ><h1>Achievement</h1></div>");
                    for(int i = 0; i < achievements.size();i++) {
                        achievementText+=achievements.get(i).text;
                        if(i!=achievements.size()-1)
                        {
                            achievementText+=", ";
                        }
                    }
                }
                htmlString=htmlString.replace("%achievement%",achievementText);
            }
            List<Tag> tags = OthersActivity.tagview2.getTags();
            ArrayList<Tag> hobbies = new ArrayList<Tag>();
            for (Tag tag : tags) {
                hobbies.add(tag);
            }
            if("ohobby"==null)
            {
                htmlString=htmlString.replace("<h1>%hobby%</h1>","");
            }
            else if("ohobby".equals(""))
            {
                htmlString=htmlString.replace("<h1>%hobby%</h1>","");
            }
            else
            {
                String hobby_list="<p class=\"enlarge\">\n" +
                        "                                <b>Hobby</b> :- %hobby%</br>\n" +
                        "                            </p>";

                htmlString=htmlString.replace("<div class=\"yui-u\" id=\"hobby\"></div>","<div class=\"yui-u\" id=\"hobby\">"+ hobby_list +"</div>");
                String hobbyText="";
                // Same hide-or-join rule for hobbies.
                if(hobbies.size()==0)
                {
                    htmlString = htmlString.replace(" <div class=\"ncommon6\"></div>", " <div class=\"ncommon6\" style=\"display:none;\"></div>");
                    htmlString=htmlString.replace(" <div class=\"common6\" ><div class=\"hobby\" id=\"hobby1\"  ></div>"," <div class=\"common6\" style=\"display:none;\"><div class=\"hobby\" id=\"hobby1\"  ></div>");
                }
                else
                {
                    htmlString=htmlString.replace(" <div class=\"ncommon6\"></div>", " <div class=\"ncommon6\"></div>");
                    htmlString=htmlString.replace(" <div class=\"common6\" ><div class=\"hobby\" id=\"hobby1\"  ></div>"," <div class=\"common6\" ><div class=\"hobby\" id=\"hobby1\"  ><h1>Hobby</h1></div>");
                    for(int i = 0; i < hobbies.size();i++) {
                        hobbyText+=hobbies.get(i).text;
                        if(i!=hobbies.size()-1)
                        {
                            hobbyText+=", ";
                        }
                    }
                }
                htmlString=htmlString.replace("%hobby%",hobbyText);
            }
            List<Tag> ltags = OthersActivity.tagview3.getTags();
            ArrayList<Tag> languages = new ArrayList<Tag>();
            for (Tag tag : ltags) {
                languages.add(tag);
            }
            if("olanguage"==null)
            {
                htmlString=htmlString.replace("<h1>%language%</h1>","");
            }
            else if("olanguage".equals(""))
            {
                htmlString=htmlString.replace("<h1>%language%</h1>","");
            }
            else
            {
                String language_list="<p class=\"enlarge\">\n" +
                        "                                <b>Language</b> :- %language%</br>\n" +
                        "                            </p>";

                htmlString=htmlString.replace("<div class=\"yui-u\" id=\"language\"></div>","<div class=\"yui-u\" id=\"language\">"+ language_list +"</div>");
                String languageText="";
                // Same hide-or-join rule for languages.
                if(languages.size()==0)
                {
                    htmlString = htmlString.replace(" <div class=\"ncommon7\"></div>", " <div class=\"ncommon7\" style=\"display:none;\"></div>");
                    htmlString=htmlString.replace(" <div class=\"common7\" ><div class=\"language\" id=\"language1\"  ></div>"," <div class=\"common7\" style=\"display:none;\"><div class=\"language\" id=\"language1\"  ></div>");
                }
                else
                {
                    htmlString=htmlString.replace(" <div class=\"ncommon7\"></div>", " <div class=\"ncommon7\"></div>");
                    htmlString=htmlString.replace(" <div class=\"common7\" ><div class=\"language\" id=\"language1\"  ></div>"," <div class=\"common7\" ><div class=\"language\" id=\"language1\"  ><h1>Language</h1></div>");
                    for(int i = 0; i < languages.size();i++) {
                        languageText+=languages.get(i).text;
                        if(i!=languages.size()-1)
                        {
                            languageText+=", ";
                        }
                    }
                }
                htmlString=htmlString.replace("%language%",languageText);
            }
            ArrayList<Integer> rnewvalue = new ArrayList<>();
            rnewvalue = tinydb.getListInt("rvaluepref");
            tinydb.putListInt("rvaluepref",rnewvalue);
            rnewvalue.clear();
            ArrayList<Object> rnewvalue1=tinydb.getListObject("Reference_List", Reference.class);
            ArrayList<Reference> references = new ArrayList<Reference>();
            for (Object object : rnewvalue1) {
                Reference reference = (Reference) object;
                references.add(reference);
            }
            //------------------------Reference Detail--------------------------------------------------------------------------------------------------------------------------------------------
            if(("rname"!=null||"rdesignation"!=null||"remail"!=null||"rphonenumber"!=null)&& (!"rname".equals("")||!"rdesignation".equals("")||!"remail".equals("")||!"rphonenumber".equals("")))
            {
                htmlString=htmlString.replace("[Reference Detail]","Reference Detail");
                String reference_list="";
                int i=0;
                for( i = 0; i< references.size(); i++){
                    String reference;
                    // A reference gets the Phone Number line only when its phone, trimmed, is
                    // non-empty. For the others %rphnoN% is absent, so the phone replacement below
                    // finds nothing.
                    if (!references.get(i).getPhonenumber().trim().isEmpty())
                    {
                        reference = "<p class=\"enlarge\">\n" +
                                "<b>Name</b> :- %rname" + i + "%</br>\n" +
                                "<b>Designation</b> :- %designation" + i + "%</br>\n" +
                                "<b>Email</b> :- %remail" + i + "%</br>\n" +
                                "<b>Phone Number</b> :- %rphno" + i + "%</br>\n" +
                                "</p>";
                    }else {

                        reference= "<p class=\"enlarge\">\n" +
                                "<b>Name</b> :- %rname" + i +"%</br>\n" +
                            "<b>Designation</b> :- %designation" + i + "%</br>\n" +
                            "<b>Email</b> :- %remail" + i + "%</br>\n" +
                                    "</p>";
                    }
                    reference_list+=reference;
                    if(i!=references.size()-1)
                    {
                        reference_list+= "</br>";
                    }
                }
                htmlString=htmlString.replace("<div class=\"yui-u\" id=\"reference\"></div>","<div class=\"yui-u\" id=\"reference\">"+ reference_list +"</div>");
                // Same hiding rule as the experience section: no references means both wrappers
                // get display:none. With references, the heading is added.
                if(references.size()==0)
                {
                    htmlString = htmlString.replace(" <div class=\"ncommon3\"></div>", " <div class=\"ncommon3\" style=\"display:none;\"></div>");
                    htmlString=htmlString.replace(" <div class=\"common3\" ><div class=\"reference\" id=\"reference1\"  ></div>"," <div class=\"common3\" style=\"display:none;\"><div class=\"reference\" id=\"reference1\"  ></div>");
                }
                else
                {
                    htmlString=htmlString.replace(" <div class=\"ncommon3\"></div>", " <div class=\"ncommon3\"></div>");
                    htmlString=htmlString.replace(" <div class=\"common3\" ><div class=\"reference\" id=\"reference1\"  ></div>"," <div class=\"common3\" ><div class=\"reference\" id=\"reference1\"  ><h1>Reference Detail</h1></div>");
                    // Fills %rnameN%, %designationN%, %remailN% and %rphnoN% for entry N, using
                    // the index set by the layout loop above.
                    for( i = 0; i< references.size(); i++){
                        if("rname"==null)
                        {
                            htmlString=htmlString.replace("<div class=\"left_div\"></div>","").replace("<div class=\"left_div2\"><p><a href=\"#\">%rname%</a></p></div>","");
                        }
                        else if("rname".equals(""))
                        {
                            htmlString=htmlString.replace("%rname%","").replace("<div class=\"left_div\"></div>","");                        }
                        else
                        {
                            htmlString = htmlString.replace("%rname"+ i+"%", references.get(i).getName());
                        }
                        if("rdesignation"==null)
                        {
                            htmlString=htmlString.replace("<div class=\"left_div\"></div>","").replace("<div class=\"left_div2\"><p><a href=\"#\">%designation%</a></p></div>","");
                        }
                        else if("rdesignation".equals(""))
                        {
                            htmlString=htmlString.replace("%designation%","").replace("<div class=\"left_div\"></div>","");                        }
                        else
                        {
                            htmlString=htmlString.replace("%designation"+ i+"%",references.get(i).getDesignation());
                        }
                        if("remail"==null)
                        {
                            htmlString=htmlString.replace("<div class=\"left_div\"></div>","").replace("<div class=\"left_div2\"><p><a href=\"#\">%remail%</a></p></div>","");
                        }
                        else if("remail".equals(""))
                        {
                            htmlString=htmlString.replace("%remail%","").replace("<div class=\"left_div\"></div>","");
                        }
                        else
                        {
                            htmlString = htmlString.replace("%remail"+ i+"%", references.get(i).getEmail());
                        }
                        if("rphonenumber"==null)
                        {
                            htmlString=htmlString.replace("<div class=\"left_div\"></div>","").replace("<div class=\"left_div2\"><p><a href=\"#\">%rphno%</a></p></div>","");                        }
                        else if("rphonenumber".equals(""))
                        {
                            htmlString=htmlString.replace("%rphno%","").replace("<div class=\"left_div\"></div>","");
                        }
                        else
                        {
                            htmlString=htmlString.replace("%rphno"+ i+"%", references.get(i).getPhonenumber());
                        }

                    }
                }
            }
            if("ddeclaration"==null)
            {
                htmlString=htmlString.replace("<h2>[Declaration]</h2>","").replace("%declaration%","");
            }
            else if("ddeclaration".equals(""))
            {
                htmlString=htmlString.replace("<h2>[Declaration]</h2>","").replace("%declaration%","");
            }
            else
            {
                // The declaration heading and text are filled together from the "ddeclaration"
                // key. A missing key gives empty text under a visible heading.
                htmlString=htmlString.replace("[Declaration]","Declaration").replace("%declaration%",InfoActivity.sharedpreferences.getString("ddeclaration", ""));
            }
            // This rebinds the shared static InfoActivity.sharedpreferences to the "mypref1" file
            // in private mode. Every read above used whichever file that field pointed to
            // before this line. Every later reader of the field, here or in another activity, now
            // sees "mypref1". Moving this line up would change where the name, contact and
            // declaration values come from.
            InfoActivity.sharedpreferences = getSharedPreferences("mypref1", MODE_PRIVATE);
            // A missing "sign" key reads as "", which removes the signature block.
            String signature=InfoActivity.sharedpreferences.getString("sign","");
            if("sign"!=null && !"sign".equals(""))
            {
                if(signature.isEmpty())
                {
                    htmlString=htmlString.replace("<div class=\"sign\"> <img src=\"{SIGNATURE_PLACEHOLDER}\"/> </div>","");
                }
                else
                {
                    // The stored signature is inserted as-is after the data-URI prefix, so it must
                    // already be base64 text.
                    htmlString=htmlString.replace("{SIGNATURE_PLACEHOLDER}","data:image/bmp;base64,"+signature);
                }
            }
            // The anonymous Runnable can only capture an effectively final local, and htmlString
            // is reassigned throughout, so the finished page is copied once here.
            final String finalHtmlString = htmlString;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webview.loadDataWithBaseURL("file:///android_asset/", finalHtmlString, "text/html", "utf-8",null);
                    // Together with the wide viewport and overview mode, the smallest initial
                    // scale makes the page open zoomed out to its full width.
                    webview.setInitialScale(1);
                    webview.getSettings().setUseWideViewPort(true);
                    webview.getSettings().setLoadWithOverviewMode(true);
                    webview.getSettings().setBuiltInZoomControls(true);
                    webview.getSettings().setSupportZoom(true);

                }
            });
        }
        catch (IOException e)
        {
            // Only IOException from opening or reading assets is caught, and it is only printed,
            // so the WebView keeps its previous content. The settings runnable posted earlier
            // still runs. Runtime exceptions from the filling steps reach the caller.
            e.printStackTrace();
        }
    }

    /**
     * Builds the CV page from the asset htmlname and the stylesheet asset cssname, then loads it
     * into webview on the UI thread. Placeholders are filled from shared preferences, TinyDB lists
     * and the OthersActivity tag views. tinydb and webview must be assigned before the call. An
     * IOException from either asset stops the build and nothing is loaded. Other exceptions
     * propagate to the caller.
     */
    public void rresume1(String htmlname,String cssname){
        // WebView methods must run on the UI thread, so the settings are posted there. This keeps
        // it correct if rresume1 is called from another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebSettings webSetting = webview.getSettings();
                webSetting.setJavaScriptEnabled(true);
                webSetting.setDisplayZoomControls(true);
                webSetting.setBuiltInZoomControls(true);
            }
        });
        AssetManager mgr = getBaseContext().getAssets();
        try {
            InputStream in = mgr.open(htmlname,AssetManager.ACCESS_BUFFER);
            String htmlString = StreamToString(in);
            InputStream isc = getAssets().open(cssname);
            int sizec = isc.available();
            byte[] bufferc = new byte[sizec];
            isc.read(bufferc);
            isc.close();
            // The CSS bytes are decoded with the platform default charset.
            final String css = new String(bufferc);
            // Only this exact link tag text is matched. If the template references its stylesheet
            // any other way, the CSS is not inlined and the tag stays as written.
            final String INSERT = "<link href=\"style4_1.css\" rel=\"stylesheet\">";
            htmlString = htmlString.replace(INSERT, "<style>" + css + "</style>");
            in.close();
            // With no image URI chosen, the bundled user drawable is encoded instead. Both
            // branches replace {IMAGE_PLACEHOLDER} with a base64 data URI.
            if(InfoActivity.imagecode==null){
                Bitmap originalBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.user);
                String imagecode=encodeTobase64(originalBitmap);
                htmlString=htmlString.replace("{IMAGE_PLACEHOLDER}","data:image/bmp;base64,"+imagecode);
            }else{
                String imgageBase64 = encodeTobase64(getBitmapFromUri(Uri.parse(InfoActivity.imagecode)));
                htmlString=htmlString.replace("{IMAGE_PLACEHOLDER}","data:image/bmp;base64,"+imgageBase64);
            }



            String nameKey="nameKey";
            if (nameKey== null) {
                htmlString = htmlString.replace("<h1> %name%</h1>","");
            }else if (nameKey.equals("")) {
                htmlString = htmlString.replace("<h1> %name%</h1>","");

            }else{
                // String.replace changes every occurrence, so this fills %name% in the heading and
                // in the personal-detail block at once. A key absent from the preferences yields
                // "".
                htmlString = htmlString.replace("%name%",InfoActivity.sharedpreferences.getString(nameKey, ""));

            }
            String emailKey="emailKey";
            String phonenumber="phonenumber";
            String address="address";

            if((emailKey==null && phonenumber==null && address==null) || (emailKey.equals("") && phonenumber.equals("") && address.equals("")) ){
            }
            else
            {
                // The bracketed marker becomes the visible heading text. Where this branch is not
                // taken, the bracketed form stays in the page.
                htmlString=htmlString.replace("[Contact]","Contact Information");

                if(emailKey==null || emailKey.equals("")){

                }
                else
                {
                    htmlString=htmlString.replace("%email%",InfoActivity.sharedpreferences.getString(emailKey, ""));
                }

                if(phonenumber==null || phonenumber.equals(""))
                {}else
                {
                    htmlString=htmlString.replace("%mob%",InfoActivity.sharedpreferences.getString(phonenumber, ""));
                }

                if(address==null || address.equals(""))
                {
                }else
                {
                    htmlString=htmlString.replace("%address%",InfoActivity.sharedpreferences.getString(address, ""));
                }

            }
            String career_objective="career_obj";
            if(career_objective==null || career_objective.equals(""))
            {

            }else
            {
                htmlString=htmlString.replace("%career_objective%",InfoActivity.sharedpreferences.getString(career_objective,""));
            }
            ArrayList<Integer> newvalue=new ArrayList<Integer>();
            newvalue = tinydb.getListInt("valuepref1");
            tinydb.putListInt("valuepref1",newvalue);
            newvalue.clear();
            // Every stored object is cast to Education, and anything else throws
            // ClassCastException. The IOException handler does not catch that.
            ArrayList<Object> newvalue1= tinydb.getListObject("Eduction_List", Education.class);
            ArrayList<Education> educations = new ArrayList<Education>();
            for (Object object : newvalue1) {
                educations.add((Education) object);
            }
            String institute="institute";
            String degree="degree";
            String percentage="percentage";
            String passingyear="passingyear";
            if((institute==null && degree==null && percentage==null && passingyear==null) || (institute.equals("") && degree.equals("") && percentage.equals("") && passingyear.equals(""))){
            }
            else
            {
                htmlString=htmlString.replace("[Education Qualification]","Education Qualification");
                String education_list="";
                // Each entry gets placeholders suffixed with its index, so the second entry has
                // %institute1%, %degree1% and so on. The loop below fills them by the same index,
                // so both loops must walk educations in the same order. The closing % stops
                // %institute1% from matching inside %institute10%.
                for(int i=0;i<educations.size();i++) {
                    String s = "<p class=\"enlarge\" >\n" +
                            "\t\t\t\t\t\t\t\t<b>Institute</b> :- %institute" + i + "%</br>\n" +
                            "\t\t\t\t\t\t\t\t<b>Degree</b>:- %degree" + i + "%</br>\n" +
                            "\t\t\t\t\t\t\t\t<b>Percentage</b> :- %percentage" + i + "%</br>\n" +
                            "\t\t\t\t\t\t\t\t<b>Passing Year</b> :- %passingyear" + i+ "%</br>\n" +
                            "\t\t\t\t\t\t\t</p>";
                    education_list = education_list + s;
                    if (i != educations.size() - 1) {
                        education_list = education_list + "</br>";
                    }
                }
                // The list goes inside this exact empty div. If the template's div differs in any
                // character, the entries are not inserted.
                htmlString=htmlString.replace("<div class=\"yui-u\" id=\"education\"></div>", "<div class=\"yui-u\" id=\"education\">" +education_list+ "</div>");

                for( int i=0;i<educations.size();i++) {

                    if (institute == null) {
                        htmlString = htmlString.replace("<div class=\"yui-gf\"></div>", "");
                        htmlString = htmlString.replace("<div class=\"yui-gf\"><p><a href=\"#\">%institute%</a></p></div>","");
                    } else if (institute.equals("")) {
                        htmlString = htmlString.replace("%institute%", "");
                        htmlString = htmlString.replace("<div class=\"yui-gf\"></div>","");
                    } else {
                        // String.replace throws NullPointerException when the replacement is null,
                        // so a getter that returns null aborts the whole render. Only IOException
                        // is caught below.
                        htmlString = htmlString.replace("%institute"+i+"%", educations.get(i).getInstitute() );
                    }


                    if (degree == null) {
                        htmlString = htmlString.replace("<div class=\"left_div\"></div>","");
                        htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%degree%</a></p></div>","");
                    } else if (degree.equals("")) {
                        htmlString = htmlString.replace("%degree%", "");
                        htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    } else {
                        htmlString = htmlString.replace("%degree"+i+"%",educations.get(i).getDegree());
                    }


                    if (percentage == null) {
                        htmlString = htmlString.replace("<div class=\"left_div\"></div>","");
                        htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%percentage%</a></p></div>","");
                    } else if (percentage.equals("")) {
                        htmlString = htmlString.replace("%percentage%", "");
                        htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    } else {
                        htmlString = htmlString.replace("%percentage"+i+"%", educations.get(i).getCgpa());
                    }

                    if (passingyear == null) {
                        htmlString = htmlString.replace("<div class=\"left_div\"></div>","");
                        htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%passingyear%</a></p></div>","");
                    } else if (passingyear.equals("")) {
                        htmlString = htmlString.replace("%passingyear%", "");
                        htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    } else {
                        htmlString = htmlString.replace("%passingyear"+i+"%", educations.get(i).getYear());
                    }
                }
            }
            String Name="nameKey", gender="gender" ,dob="dob" ,nationality="country" ,matital="maritalstatus" ;
            String city="city", state="state", pincode="pincode";
            if((Name ==null && gender==null && dob == null && nationality==null && matital==null && city== null && state==null && pincode==null) || (Name.equals("") && gender.equals("") && dob.equals("") && nationality.equals("") && matital.equals("") && city.equals("") && state.equals("") && pincode.equals("") )){
                htmlString=htmlString.replace("<h2 class=\"blue\">Contact</h2>","");
                htmlString = htmlString.replace("<div class=\"left_div\"></div>","");
                htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%nationality%</a></p></div>","");
                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%dob%</a></p></div>", "");
                htmlString = htmlString.replace("<div class=\"left_div\"></div>","");
                htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%Name%</a></p></div>", "");

            }
            else
            {
                htmlString=htmlString.replace("[Personal Detail]","Personal Detail");
                if(Name==null){

                    htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%name%</a></p></div>","");

                }else if(Name.equals("")){
                    htmlString=htmlString.replace("%name%", "");
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>","");

                }else{

                    htmlString=htmlString.replace("%name%",InfoActivity.sharedpreferences.getString(Name, ""));


                }
                if(gender==null){

                    htmlString = htmlString.replace("<div class=\"left_div\"></div>","");
                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%gender%</a></p></div>","");

                }else if(gender.equals("")){
                    htmlString=htmlString.replace("%gender%", "");
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>","");
                }else{

                    htmlString=htmlString.replace("%gender%",InfoActivity.sharedpreferences.getString(gender, ""));

                }
                if(dob==null){
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%dob%</a></p></div>","");

                }else if(dob.equals("")){
                    htmlString=htmlString.replace("%dob%", "");
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>","");

                }else{
                    htmlString=htmlString.replace("%dob%",InfoActivity.sharedpreferences.getString(dob, ""));

                }
                if(nationality==null){
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%country%</a></p></div>", "");

                }else if(nationality.equals("")){
                    htmlString=htmlString.replace("%country%", "");
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                }else{
                    // Nationality is stored under the key "country" and fills %country%.
                    htmlString=htmlString.replace("%country%",InfoActivity.sharedpreferences.getString(nationality, ""));

                }

                if(matital==null){
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    // The template must spell this placeholder %matital%, as written here.
                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%matital%</a></p></div>", "");

                }else if(matital.equals("")){
                    htmlString=htmlString.replace("%matital%", "");
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                }else{

                    htmlString=htmlString.replace("%matital%",InfoActivity.sharedpreferences.getString(matital, ""));

                }

                if(city==null){
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%city%</a></p></div>", "");

                }else if(city.equals("")){
                    htmlString=htmlString.replace("%city%", "");
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                }else{
                    htmlString=htmlString.replace("%city%",InfoActivity.sharedpreferences.getString(city, ""));

                }

                if(state==null){
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%state%</a></p></div>", "");

                }else if(state.equals("")){
                    htmlString=htmlString.replace("%state%", "");
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                }else{

                    htmlString=htmlString.replace("%state%",InfoActivity.sharedpreferences.getString(state, ""));

                }
                if(pincode==null){
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%pincode%</a></p></div>", "");

                }else if(pincode.equals("")){
                    htmlString=htmlString.replace("%pincode%", "");
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                }else{
                    htmlString=htmlString.replace("%pincode%",InfoActivity.sharedpreferences.getString(pincode, ""));

                }
            }
            ArrayList<Integer> cnewvalue=new ArrayList<Integer>();
            cnewvalue = tinydb.getListInt("evaluepref");
            tinydb.putListInt("evaluepref",cnewvalue);
            cnewvalue.clear();
            ArrayList<Object> cnewvalue1= tinydb.getListObject("Experience_List", Experience.class);
            ArrayList<Experience> experiences = new ArrayList<Experience>();
            for (Object object : cnewvalue1) {
                experiences.add((Experience) object);
            }
            String rname="restname", rposition="rposition", rdescription="rdescription", rduration1="rduration1", rduration2="rduration2", raddress = "raddress";
            String emonth="emonth";
            if((rname == null && rposition == null && rdescription == null && rduration1 == null && rduration2 == null && raddress==null) || (rname.equals("") && rposition.equals("") && rdescription.equals("") && rduration1.equals("") && rduration2.equals("") && raddress.equals("")  )){
            }
            else
            {
                htmlString=htmlString.replace("[Work Experience]","Work Experience");
                String experience_list="";
                for(int i=0;i<experiences.size();i++) {
                    String s;
                    // Picks one of four layouts for each experience entry. A null or
                    // whitespace-only description with a non-blank address drops the Description
                    // row. A null address reaches trim() here and throws whenever the
                    // description is blank.
                    if((experiences.get(i).getRdescription() == null || experiences.get(i).getRdescription().trim().isEmpty()) && !experiences.get(i).getRaddress().trim().isEmpty()){
                        s="<p class=\"enlarge\">\n" +
                                "                                <b>Restraunt Name</b>:- %rname" + i + "%</br>\n" +
                                "                                <b>Position</b>:- %rposition" + i + "%</br>\n" +
                                "                                <b>Experience Time</b> :- %exptime"+i+"%<b> </b> To %exptime1"+i+"% (<b> Month </b>: %month" +i+"% )</br>\n"+
                                "                                <b>Address</b> :- %address" + i + "%</br>\n" +
                                "                            </p>";

                    }
                    else if ((experiences.get(i).getRaddress() == null || experiences.get(i).getRaddress().trim().isEmpty() ) && !experiences.get(i).getRdescription().isEmpty()) {
                        // A blank address with a non-empty description drops the Address row. The
                        // description check does not trim, so a whitespace-only description with
                        // an empty address still lands here.
                        s="<p class=\"enlarge\">\n" +
                                "                                <b>Restraunt Name</b>:- %rname" + i + "%</br>\n" +
                                "                                <b>Position</b>:- %rposition" + i + "%</br>\n" +
                                "                                <b>Description</b> :- %rdesc" + i + "%</br>\n" +
                                "                                <b>Experience Time</b> :- %exptime"+i+"%<b> </b> To %exptime1"+i+"% (<b> Month </b>: %month" +i+"% )</br>\n"+
                                "                            </p>";
                    }
                    else if(experiences.get(i).getRaddress().isEmpty() && experiences.get(i).getRdescription().isEmpty()){
                        // Reached only when both fields are exactly "", which gives the layout
                        // with neither row.
                        s="<p class=\"enlarge\">\n" +
                                "                                <b>Restraunt Name</b>:- %rname" + i + "%</br>\n" +
                                "                                <b>Position</b>:- %rposition" + i + "%</br>\n" +
                                "                                <b>Experience Time</b> :- %exptime"+i+"%<b> </b> To %exptime1"+i+"% (<b> Month </b>: %month" +i+"% )</br>\n"+
                                "                            </p>";
                    }
                    else
                    {
                        // Both description and address are present, so both rows are shown.
                        s="<p class=\"enlarge\">\n" +
                                "                                <b>Restraunt Name</b>:- %rname" + i + "%</br>\n" +
                                "                                <b>Position</b>:- %rposition" + i + "%</br>\n" +
                                "                                <b>Description</b> :- %rdesc" + i + "%</br>\n" +
                                "                                <b>Experience Time</b> :- %exptime"+i+"%<b> </b> To %exptime1"+i+"% (<b> Month </b>: %month" +i+"% )</br>\n"+
                                "                                <b>Address</b> :- %address" + i + "%</br>\n" +
                                "                            </p>";
                    }

                    experience_list=experience_list+s;
                    if (i != experiences.size() - 1) {
                        experience_list = experience_list + "</br>";
                    }
                }
                htmlString=htmlString.replace("<div class=\"yui-u\" id=\"experience\"></div>", "<div class=\"yui-u\" id=\"experience\">" +experience_list+ "</div>");
                // With no entries, both the wrapper and the heading container are hidden with
                // display:none. The match strings include their leading space and must equal the
                // template text exactly, or nothing is hidden.
                if (experiences.size()==0) {
                    htmlString = htmlString.replace(" <div class=\"common1\"></div>", " <div class=\"common1\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common\" ><div class=\"experience\" id=\"experience1\"  ></div>", " <div class=\"common\" style=\"display:none;\" ><div class=\"experience\" id=\"experience1\"  ></div>");
                }else
                {
                    htmlString = htmlString.replace(" <div class=\"common1\"></div>", " <div class=\"common1\"></div>");
                    // With entries present, the Work Experience heading is injected into the
                    // experience1 container.
                    htmlString = htmlString.replace(" <div class=\"common\" ><div class=\"experience\" id=\"experience1\"  ></div>", " <div class=\"common\" ><div class=\"experience\" id=\"experience1\"  ><h1>Work Experience</h1></div>");
                    for(int i=0;i<experiences.size();i++) {
                        if (rname == null) {
                            htmlString = htmlString.replace("<div class=\"yui-gf\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"yui-gf\"><p><a href=\"#\">%rname%</a></p></div>", "");
                        } else if (rname.equals("")) {
                            htmlString = htmlString.replace("%rname%", "");
                            htmlString = htmlString.replace("<div class=\"yui-gf\"></div>", "");
                        } else {

                            htmlString = htmlString.replace("%rname" + i + "%", experiences.get(i).getRname());

                        }
                        if (rposition == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%rposition%</a></p></div>", "");
                        } else if (rposition.equals("")) {
                            htmlString = htmlString.replace("%rposition%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        } else {

                            htmlString = htmlString.replace("%rposition" + i + "%", experiences.get(i).getRpositon());

                        }
                        if (rdescription == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%rdesc%</a></p></div>", "");
                        } else if (rdescription.equals("")) {
                            htmlString = htmlString.replace("%rdesc%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        } else {

                            htmlString = htmlString.replace("%rdesc" + i + "%", experiences.get(i).getRdescription());

                        }
                        if (rduration1 == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%exptime%</a></p></div>", "");
                        } else if (rduration1.equals("")) {
                            htmlString = htmlString.replace("%exptime%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        } else {

                            htmlString = htmlString.replace("%exptime" + i + "%", experiences.get(i).getRduration1());

                        }
                        if (rduration2 == null) {
                            htmlString = htmlString.replace(  "%exptime1" + i + "%", "Still Working");

                        }else
                        {
                            htmlString = htmlString.replace("%exptime1" + i + "%", experiences.get(i).getRduration2());

                        }

                        if (raddress == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%address%</a></p></div>", "");
                        } else if (raddress.equals("")) {
                            htmlString = htmlString.replace("%address%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        } else {

                            htmlString = htmlString.replace("%address" + i + "%", experiences.get(i).getRaddress());

                        }
                        if (emonth == null ) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%month%</a></p></div>", "");
                        }
                        else
                        {
                            // The month placeholder is filled from getRmonth() for each entry and
                            // the value is logged under the tag "emonth".
                            htmlString = htmlString.replace("%month"+i+"%", experiences.get(i).getRmonth());
                            Log.e("emonth", experiences.get(i).getRmonth()+":::");
                        }
                    }
                }
            }

            //Project detail
            ArrayList<Integer> pnewvalue=new ArrayList<Integer>();
            pnewvalue = tinydb.getListInt("pvaluepref");
            tinydb.putListInt("pvaluepref",pnewvalue);
            pnewvalue.clear();
            ArrayList<Object> pnewvalue1= tinydb.getListObject("Project_List", Project.class);
            ArrayList<Project> projects = new ArrayList<Project>();
            for (Object object : pnewvalue1) {
                projects.add((Project) object);
            }
            String rrname="rrname", rresponsibility="rresponsibility", rprojectdescription="rdescription", rpduration1="rduration1", rpduration2="rduration2";
            if((rrname == null && rresponsibility == null && rprojectdescription == null && rpduration1 == null && rpduration2 == null ) || (rrname.equals("") && rresponsibility.equals("") && rprojectdescription.equals("") && rpduration1.equals("") && rpduration2.equals("")  )){
            }
            else
            {
                htmlString=htmlString.replace("[Project Details]","Project Details");
                String project_list="";
                for(int i=0;i<projects.size();i++) {
                    String s;
                    // A project with a blank start duration uses the layout without the Duration
                    // row. A null from getRduration1() throws here.
                    if(!projects.get(i).getRduration1().trim().equals(""))
                    {
                        s="<p class=\"enlarge\">\n" +
                                "                                <b>Restraunt Name</b> :- %proname" + i + "%</br>\n" +
                                "                                <b>Responsibility</b> :- %prodetail" + i + "%</br>\n" +
                                "                                <b>Description</b> :- %rdescription" + i + "%</br>\n" +
                                "                                <b>Duration</b> :- %produration" + i + "%<b> </b> To\n" +
                                "                                %produration1" + i + "%</br>\n" +
                                "                            </p>";

                    }else
                    {
                        s="<p class=\"enlarge\">\n" +
                                "                                <b>Restraunt Name</b> :- %proname" + i + "%</br>\n" +
                                "                                <b>Responsibility</b> :- %prodetail" + i + "%</br>\n" +
                                "                                <b>Description</b> :- %rdescription" + i + "%</br>\n" +
                                "                            </p>";

                    }

                    project_list=project_list+s;
                    if (i != projects.size() - 1) {
                        project_list = project_list + "</br>";
                    }
                }
                // The project list goes inside this exact empty div, and the indexed placeholders
                // are filled by the loop below.
                htmlString=htmlString.replace("<div class=\"yui-u\" id=\"project\"></div>", "<div class=\"yui-u\" id=\"project\">" +project_list+ "</div>");
                // With no projects the section is hidden, otherwise the Project Detail heading is
                // injected. The match text must equal the template exactly, leading space
                // included.
                if (projects.size()==0) {
                    htmlString = htmlString.replace(" <div class=\"ncommon2\"></div>", " <div class=\"ncommon2\"style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common2\" ><div class=\"project\" id=\"project1\"  ></div>", " <div class=\"common2\" style=\"display:none;\"><div class=\"project\" id=\"project1\"  ></div>");

                }else
                {
                    htmlString = htmlString.replace(" <div class=\"ncommon2\"></div>", " <div class=\"ncommon2\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common2\" ><div class=\"project\" id=\"project1\"  ></div>", " <div class=\"common2\" ><div class=\"project\" id=\"project1\"  ><h1>Project Detail</h1></div>");
                    // Placeholders absent from an entry's chosen layout are simply not found, so
                    // replace leaves the page unchanged for the shorter layouts.
                    for(int i=0;i<projects.size();i++) {
                        if (rrname == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%proname%</a></p></div>", "");
                        } else if (rrname.equals("")) {
                            htmlString = htmlString.replace("%proname%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        } else {

                            htmlString = htmlString.replace("%proname" + i + "%", projects.get(i).getRname());

                        }
                        if (rresponsibility == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%prodetail%</a></p></div>", "");
                        } else if (rresponsibility.equals("")) {
                            htmlString = htmlString.replace("%prodetail%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        } else {

                            htmlString = htmlString.replace("%prodetail" + i + "%", projects.get(i).getRresponsibility());

                        }
                        if (rprojectdescription == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%rdescription%</a></p></div>", "");
                        } else if (rprojectdescription.equals("")) {
                            htmlString = htmlString.replace("%rdescription%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        } else {

                            htmlString = htmlString.replace("%rdescription" + i + "%", projects.get(i).getRdescription());

                        }
                        if (rpduration1 == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%produration%</a></p></div>", "");
                        } else if (rpduration1.equals("")) {
                            htmlString = htmlString.replace("%produration%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        } else {

                            htmlString = htmlString.replace("%produration" + i + "%", projects.get(i).getRduration1());

                        }
                        if (rpduration2 == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%produration1%</a></p></div>", "");
                        } else if (rpduration2.equals("")) {
                            htmlString = htmlString.replace("%produration1%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        } else {

                            htmlString = htmlString.replace("%produration1" + i + "%", projects.get(i).getRduration2());

                        }
                    }
                }
            }


//Skill
            List<Tag> stags = OthersActivity.tagView.getTags();
            ArrayList<Tag> skills = new ArrayList<Tag>();
            // The tags come from the static tag view in OthersActivity, which must be set when
            // this runs, or getTags() throws NullPointerException.
            for (Tag tag : stags) {
                skills.add(tag);
            }
            String sdescription="sdescription";
            if(sdescription == null)
            {
                htmlString=htmlString.replace("<h1>%skill%</h1>","");
            }
            else if(sdescription.equals(""))
            {
                htmlString = htmlString.replace("<h1>%skill%</h1>", "");
            }
            else
            {

                // The section holds one paragraph with a single %skill% placeholder that later
                // receives every tag joined together.
                String skill_list="<p class=\"enlarge\">" +
                        "                                <b>Skill</b> :- %skill%</br>" +
                        "                            </p>";

                htmlString=htmlString.replace("<div class=\"yui-u\" id=\"skill\"></div>", "<div class=\"yui-u\" id=\"skill\">" +skill_list+ "</div>");
                String skillText="";
                // With no tags, the section and its heading container get display:none and %skill%
                // is replaced with the empty skillText.
                if (skills.size()==0) {
                    htmlString = htmlString.replace(" <div class=\"ncommon4\"></div>", " <div class=\"ncommon4\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common4\" ><div class=\"skill\" id=\"skill1\"  ></div>", " <div class=\"common4\" style=\"display:none;\"><div class=\"skill\" id=\"skill1\"  ></div>");

                }else
                {
                    htmlString = htmlString.replace(" <div class=\"ncommon4\"></div>", " <div class=\"ncommon4\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common4\" ><div class=\"skill\" id=\"skill1\"  ></div>", " <div class=\"common4\" ><div class=\"skill\" id=\"skill1\"  ><h1>Skill</h1></div>");

                    // Tags are joined with ", " and no trailing separator. For example, tags Java,
                    // SQL and Git give "Java, SQL, Git", and a single tag appears alone.
                    for(int i=0;i<skills.size();i++) {
                        skillText=skillText+skills.get(i).text;
                        if (i != skills.size() - 1) {
                            skillText=skillText+", ";
                        }
                    }
                }

                htmlString = htmlString.replace("%skill%",skillText);
            }

            //Achievement
            List<Tag> atags = OthersActivity.tagView1.getTags();
            ArrayList<Tag> achievements = new ArrayList<Tag>();
            for (Tag tag : atags) {
                achievements.add(tag);
            }
            String sachievement="sachievement";
            if(sachievement == null)
            {
                htmlString=htmlString.replace("<h1>%achievement%</h1>","");
            }
            else if(sachievement.equals(""))
            {
                htmlString=htmlString.replace("<h1>%achievement%</h1>","");
            }
            else
            {

                String achievement_list= "<p class=\"enlarge\">\n" +
                        "                                <b>Achievement</b> :- %achievement%</br>\n" +
                        "                            </p>";

                htmlString=htmlString.replace("<div class=\"yui-u\" id=\"achievement\"></div>", "<div class=\"yui-u\" id=\"achievement\">" +achievement_list+ "</div>");

                String achievementText="";
                // Achievements follow the same rule as skills. An empty list hides the section,
                // otherwise the tag texts are comma-joined into %achievement%.
                if (achievements.size()==0) {
                    htmlString = htmlString.replace(" <div class=\"ncommon5\"></div>", " <div class=\"ncommon5\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common5\" ><div class=\"achievement\" id=\"achievement1\"  ></div>", " <div class=\"common5\" style=\"display:none;\"><div class=\"achievement\" id=\"achievement1\"  ></div>");

                }else
                {
                    htmlString = htmlString.replace(" <div class=\"ncommon5\"></div>", " <div class=\"ncommon5\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common5\" ><div class=\"achievement\" id=\"achievement1\"  ></div>", " <div class=\"common5\" ><div class=\"achievement\" id=\"achievement1\"  ><h1>Achievement</h1></div>");
                    for(int i=0;i<achievements.size();i++) {
                        achievementText=achievementText+achievements.get(i).text;
                        if (i != achievements.size() - 1) {
                            achievementText=achievementText+", ";
                        }
                    }
                }
                htmlString = htmlString.replace("%achievement%",achievementText);
            }

            //Hobby
            List<Tag> tags = OthersActivity.tagview2.getTags();
            ArrayList<Tag> hobbies = new ArrayList<Tag>();
            for (Tag tag : tags) {

                hobbies.add(tag);
            }
            String ohobby="ohobby";
            if(ohobby == null)
            {
                htmlString=htmlString.replace("<h1>%hobby%</h1>","");
            }
            else if(ohobby.equals(""))
            {
                htmlString=htmlString.replace("<h1>%hobby%</h1>","");
            }
            else
            {

                String hobby_list= "<p class=\"enlarge\">\n" +
                        "                                <b>Hobby</b> :- %hobby%</br>\n" +
                        "                            </p>";

                htmlString=htmlString.replace("<div class=\"yui-u\" id=\"hobby\"></div>", "<div class=\"yui-u\" id=\"hobby\">" +hobby_list+ "</div>");
                String hobbyText="";
                // Hobbies follow the same rule. An empty list hides the section and %hobby%
                // becomes "".
                if (hobbies.size()==0) {
                    htmlString = htmlString.replace(" <div class=\"ncommon6\"></div>", " <div class=\"ncommon6\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common6\" ><div class=\"hobby\" id=\"hobby1\"  ></div>", " <div class=\"common6\" style=\"display:none;\"><div class=\"hobby\" id=\"hobby1\"  ></div>");

                }else
                {
                    htmlString = htmlString.replace(" <div class=\"ncommon6\"></div>", " <div class=\"ncommon6\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common6\" ><div class=\"hobby\" id=\"hobby1\"  ></div>", " <div class=\"common6\" ><div class=\"hobby\" id=\"hobby1\"  ><h1>Hobby</h1></div>");
                    for(int i=0;i<hobbies.size();i++) {
                        hobbyText=hobbyText+hobbies.get(i).text;
                        if (i != hobbies.size() - 1) {
                            hobbyText=hobbyText+", ";
                        }
                    }
                }
                htmlString = htmlString.replace("%hobby%", hobbyText);
            }

            //Language
            List<Tag> ltags = OthersActivity.tagview3.getTags();
            ArrayList<Tag> languages = new ArrayList<Tag>();
            for (Tag tag : ltags) {
                languages.add(tag);
            }

            String olanguage="olanguage";
            if(olanguage == null)
            {
                htmlString=htmlString.replace("<h1>%language%</h1>","");
            }
            else if(olanguage.equals(""))
            {
                htmlString=htmlString.replace("<h1>%language%</h1>","");
            }
            else
            {

                String language_list= "<p class=\"enlarge\">\n" +
                        "                                <b>Language</b> :- %language%</br>\n" +
                        "                            </p>";

                htmlString=htmlString.replace("<div class=\"yui-u\" id=\"language\"></div>", "<div class=\"yui-u\" id=\"language\">" +language_list+ "</div>");
                String languageText="";
                // Languages follow the same rule. An empty list hides the section and %language%
                // becomes "".
                if (languages.size()==0) {
                    htmlString = htmlString.replace(" <div class=\"ncommon7\"></div>", " <div class=\"ncommon7\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common7\" ><div class=\"language\" id=\"language1\"  ></div>", " <div class=\"common7\" style=\"display:none;\"><div class=\"language\" id=\"language1\"  ></div>");

                }else
                {
                    htmlString = htmlString.replace(" <div class=\"ncommon7\"></div>", " <div class=\"ncommon7\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common7\" ><div class=\"language\" id=\"language1\"  ></div>", " <div class=\"common7\" ><div class=\"language\" id=\"language1\"  ><h1>Language</h1></div>");
                    for(int i=0;i<languages.size();i++) {
                        languageText=languageText+languages.get(i).text;
                        if (i != languages.size() - 1) {
                            languageText=languageText+", ";
                        }
                    }
                }
                htmlString = htmlString.replace("%language%", languageText);
            }
            //Reference detail
            ArrayList<Integer> rnewvalue=new ArrayList<Integer>();
            rnewvalue = tinydb.getListInt("rvaluepref");
            tinydb.putListInt("rvaluepref",rnewvalue);
            rnewvalue.clear();

            ArrayList<Object> rnewvalue1= tinydb.getListObject("Reference_List", Reference.class);
            ArrayList<Reference> references = new ArrayList<Reference>();
            for (Object object : rnewvalue1) {
                references.add((Reference) object);
            }
            String rrrname="rname", rdesignation="rdesignation", remail="remail", rphono="rphonenumber";
            if((rrrname == null && rdesignation == null && remail == null && rphono == null  ) || (rrrname.equals("") && rdesignation.equals("") && remail.equals("") && rphono.equals("")  )){
            }
            else
            {
                htmlString=htmlString.replace("[Reference Detail]","Reference Detail");
                String reference_list="";
                for(int i=0;i<references.size();i++) {
                    String s;
                    // A reference whose phone number is blank after trimming gets no Phone Number
                    // row. A null phone number throws here.
                    if(!references.get(i).getPhonenumber().trim().equals(""))
                    {
                        s="<p class=\"enlarge\">\n" +
                                "<b>Name</b> :- %rname" + i + "%</br>\n" +
                                "<b>Designation</b> :- %designation" + i + "%</br>\n" +
                                "<b>Email</b> :- %remail" + i + "%</br>\n" +
                                "<b>Phone Number</b> :- %rphno" + i + "%</br>\n" +
                                "</p>";

                    }else
                    {
                        s="<p class=\"enlarge\">\n" +
                                "<b>Name</b> :- %rname" + i + "%</br>\n" +
                                "<b>Designation</b> :- %designation" + i + "%</br>\n" +
                                "<b>Email</b> :- %remail" + i + "%</br>\n" +
                                "</p>";

                    }

                    reference_list=reference_list+s;
                    if (i != references.size() - 1) {
                        reference_list = reference_list + "</br>";
                    }
                }
                // Reference entries use %rname0%, %rname1%, ... just as the experience entries do.
                // They do not clash only because every experience placeholder was replaced before
                // this list is inserted. If the reference block ran first, the experience loop
                // would fill reference names with restaurant names.
                htmlString=htmlString.replace("<div class=\"yui-u\" id=\"reference\"></div>", "<div class=\"yui-u\" id=\"reference\">" +reference_list+ "</div>");

                // With no references the section is hidden, otherwise the Reference Detail heading
                // is injected.
                if (references.size()==0) {
                    htmlString = htmlString.replace(" <div class=\"ncommon3\"></div>", " <div class=\"ncommon3\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common3\" ><div class=\"reference\" id=\"reference1\"  ></div>", " <div class=\"common3\" style=\"display:none;\"><div class=\"reference\" id=\"reference1\"  ></div>");
                }
                else
                {
                    htmlString = htmlString.replace(" <div class=\"ncommon3\"></div>", " <div class=\"ncommon3\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common3\" ><div class=\"reference\" id=\"reference1\"  ></div>", " <div class=\"common3\" ><div class=\"reference\" id=\"reference1\"  ><h1>Reference Detail</h1></div>");

                    for(int i=0;i<references.size();i++) {
                        if (rrrname == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%rname%</a></p></div>", "");
                        } else if (rrrname.equals("")) {
                            htmlString = htmlString.replace("%rname%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        } else {

                            htmlString = htmlString.replace("%rname" + i + "%", references.get(i).getName());

                        }
                        if (rdesignation == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%designation%</a></p></div>", "");
                        } else if (rdesignation.equals("")) {
                            htmlString = htmlString.replace("%designation%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        } else {

                            htmlString = htmlString.replace("%designation" + i + "%", references.get(i).getDesignation());

                        }
                        if (remail == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%remail%</a></p></div>", "");
                        } else if (remail.equals("")) {
                            htmlString = htmlString.replace("%remail%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        } else {

                            htmlString = htmlString.replace("%remail" + i + "%", references.get(i).getEmail());

                        }
                        if (rphono == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%rphno%</a></p></div>", "");
                        } else if (rphono.equals("")) {
                            htmlString = htmlString.replace("%rphno%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        } else {

                            htmlString = htmlString.replace("%rphno" + i + "%", references.get(i).getPhonenumber());

                        }
                    }
                }
            }



            //declaration
            String ddeclaration="ddeclaration";
            if(ddeclaration == null)
            {
                htmlString=htmlString.replace("<h2>[Declaration]</h2>","");
                htmlString=htmlString.replace("%declaration%","");
            }
            else if(ddeclaration.equals(""))
            {
                htmlString=htmlString.replace("<h2>[Declaration]</h2>","");
                htmlString=htmlString.replace("%declaration%","");
            }
            else
            {
                htmlString=htmlString.replace("[Declaration]","Declaration");
                htmlString = htmlString.replace("%declaration%",InfoActivity.sharedpreferences.getString(ddeclaration,""));

            }

            // This reassigns the static InfoActivity.sharedpreferences to the "mypref1" file.
            // Every profile read above used whatever preferences object the field held before, and
            // any code that reads the field afterwards gets "mypref1". Keep the other profile
            // reads above this line.
            InfoActivity.sharedpreferences = getSharedPreferences("mypref1",
                    Context.MODE_PRIVATE);
            String signature=InfoActivity.sharedpreferences.getString("sign","");
            String sign="sign";
            if(sign==null || sign.equals(""))
            {

            }else
            {
                if(signature.isEmpty())
                {
                    htmlString=htmlString.replace("<div class=\"sign\"> <img src=\"{SIGNATURE_PLACEHOLDER}\"/> </div>","");
                }
                else
                {
                    // The signature is stored as base64 text under "sign" in "mypref1" and
                    // inserted as a data URI.
                    htmlString=htmlString.replace("{SIGNATURE_PLACEHOLDER}","data:image/bmp;base64,"+signature);
                }
            }

            // The result is copied into a final local so the anonymous Runnable can capture it.
            final String finalHtmlString = htmlString;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webview.loadDataWithBaseURL("file:///android_asset/", finalHtmlString, "text/html", "utf-8", null);
                    // An initial scale of 1 percent, together with the wide viewport and overview
                    // mode, opens the page zoomed out to its full width. The user can then zoom in
                    // with the built-in controls.
                    webview.setInitialScale(1);
                    webview.getSettings().setUseWideViewPort(true);
                    webview.getSettings().setLoadWithOverviewMode(true);
                    webview.getSettings().setBuiltInZoomControls(true);
                    webview.getSettings().setSupportZoom(true);
                }
            });

        } catch (IOException e) {
            // The stack trace is printed and the method returns without loading anything into the
            // WebView.
            e.printStackTrace();
        }
    }

    // Fills the HTML template with the saved résumé data and loads the result into the web view.
    public void hresume1(String htmlname,String cssname){
        // WebView must be touched on the thread that created it, so the settings are posted to the
        // UI thread. If hresume1 is already running on the UI thread, runOnUiThread runs this at
        // once. Otherwise it is queued, and the string building below continues on the caller's
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebSettings webSetting = webview.getSettings();
                webSetting.setJavaScriptEnabled(true);
                webSetting.setDisplayZoomControls(true);
                webSetting.setBuiltInZoomControls(true);
            }

        });
        AssetManager mgr = this.getBaseContext().getAssets();
        try {
            //opening file and reading to InputStream
            InputStream in = mgr.open(htmlname, AssetManager.ACCESS_BUFFER);
            //convert to String
            String htmlString = StreamToString(in);

            // The whole CSS asset is read into memory and turned into a String with the platform
            // default charset before inlining.
            InputStream isc = getAssets().open(cssname);
            int sizec = isc.available();
            byte[] bufferc = new byte[sizec];
            isc.read(bufferc);
            isc.close();
            String cssString = new String(bufferc);

            // Because the page is loaded from a string, the stylesheet is inlined as a style
            // block. The match is exact text, including attribute order, spacing and the file name
            // style5_1.css. A template that links its CSS any other way keeps its link tag, and
            // cssname's contents are not inlined.
            htmlString = htmlString.replace("<link href=\"style5_1.css\" rel=\"stylesheet\">", "<style>" + cssString + "</style>");
            // The template stream is closed only after its text has been copied into htmlString.
            in.close();

            // The photo placeholder is filled either from the bundled user drawable, when
            // InfoActivity.imagecode is null, or from the bitmap at the URI stored in imagecode.
            // In both cases the data URI declares image/bmp.
            if (InfoActivity.imagecode==null) {
                String imagecode = encodeTobase64(BitmapFactory.decodeResource(this.getResources(), R.drawable.user));
                htmlString = htmlString.replace("{IMAGE_PLACEHOLDER}", "data:image/bmp;base64," + imagecode);
            }else {
                String imgageBase64 = encodeTobase64(getBitmapFromUri(Uri.parse(InfoActivity.imagecode)));
                htmlString = htmlString.replace("{IMAGE_PLACEHOLDER}", "data:image/bmp;base64," + imgageBase64);
            }
            if ("nameKey"==null){
                htmlString=htmlString.replace("<h1> %name%</h1>","");
            }else{
                if ("nameKey".equals("")){
                    htmlString=htmlString.replace("<h1> %name%</h1>","");
                }else {
                    // String.replace substitutes every %name% in the template, not just the one in
                    // this heading. Any %name% in the personal detail section is therefore already
                    // filled before that section is processed.
                    htmlString = htmlString.replace("%name%", InfoActivity.sharedpreferences.getString("nameKey", ""));
                }
            }

            if ("emailKey" != null || "phonenumber" != null || "address" != null) {
                if ("emailKey".equals("") && "phonenumber".equals("") && "address".equals("")) {
                } else {
                    htmlString = htmlString.replace("[Contact]","Contact Information");
                    if ("emailKey" != null) {
                        if ("emailKey".equals("")) {
                        } else {
                            htmlString = htmlString.replace("%email%", InfoActivity.sharedpreferences.getString("emailKey",""));
                        }
                    }
                    if ("phonenumber" != null) {
                        if ("phonenumber".equals("")) {
                        } else {
                            htmlString = htmlString.replace("%mob%",InfoActivity.sharedpreferences.getString("phonenumber",""));
                        }
                    }
                    if ("address" != null) {
                        if ("address".equals("")) {
                        } else {
                            htmlString = htmlString.replace("%address%",InfoActivity.sharedpreferences.getString("address",""));
                        }
                    }
                }
            }
            if ("career_obj" != null) {
                if ("career_obj".equals("")) {
                } else {
                    htmlString = htmlString.replace("%career_objective%",InfoActivity.sharedpreferences.getString("career_obj",""));
                }
            }
            ArrayList<Integer> newvalue = new ArrayList<>();
            newvalue = tinydb.getListInt("valuepref1");
            tinydb.putListInt("valuepref1", newvalue);
            newvalue.clear();

            // The key is spelled "Eduction_List" here and must stay identical to the key the list
            // was saved under. Otherwise the list reads back empty.
            ArrayList<Object> newvalue1 = tinydb.getListObject("Eduction_List", Education.class);
            List<Education> educations = new ArrayList<>();
            // Each stored element is cast to Education. An element of any other type throws
            // ClassCastException, which the IOException handler does not catch.
            for(Object object : newvalue1){
                Education education = (Education) object;
                educations.add(education);
            }
            if ("institute" != null || "degree" != null || "percentage" != null || "passingyear" != null) {
                if ("institute".equals("") && "degree".equals("") && "percentage".equals("") && "passingyear".equals("")) {
                } else {
                    // Section headings in the template are bracketed placeholders. Each one
                    // becomes plain text only through a replace like this, and any heading not
                    // replaced stays visible with its brackets.
                    htmlString = htmlString.replace("[Education Qualification]","Education Qualification");
                    String education_list="";
                    // Each entry gets placeholders suffixed with its index, for example
                    // %institute0% and %degree0% for the first entry and %institute1% for the
                    // second. The closing % keeps %institute1% from matching inside %institute10%,
                    // so lists of ten or more entries still fill correctly.
                    for (int i=0;i<educations.size();i++){
                        String educationlist="<p class=\"enlarge\" >\n" +
                                "\t\t\t\t\t\t\t\t<b>Institute</b> :- %institute"+i+"%</br>\n" +
                                "\t\t\t\t\t\t\t\t<b>Degree</b>:- %degree"+i+"%</br>\n" +
                                "\t\t\t\t\t\t\t\t<b>Percentage</b> :- %percentage"+i+"%</br>\n" +
                                "\t\t\t\t\t\t\t\t<b>Passing Year</b> :- %passingyear"+i+"%</br>\n" +
                                "\t\t\t\t\t\t\t</p>";
                        education_list=education_list+educationlist;
                        if (i!=educations.size()-1){
                            education_list=education_list+"</br>";
                        }
                    }
                    // The entries are only inserted when the template has this exact empty
                    // education div. Without it, the indexed placeholders are never added and the
                    // fill loop below finds nothing to replace.
                    htmlString=htmlString.replace("<div class=\"yui-u\" id=\"education\"></div>","<div class=\"yui-u\" id=\"education\">"+education_list+"</div>");

                    // This fill loop must run after the education list has been inserted into
                    // htmlString, because the indexed placeholders only exist from that point on.
                    // String.replace substitutes every occurrence, and a null getter value makes
                    // replace throw NullPointerException. Only IOException is caught here, so that
                    // exception leaves the method.
                    for (int i=0;i<educations.size();i++){
                        if ("institute"==null){
                            htmlString=htmlString.replace("<div class=\"yui-gf\"></div>","");
                            htmlString=htmlString.replace("<div class=\"yui-gf\"><p><a href=\"#\">%institute%</a></p></div>","");
                        }else{
                            if ("institute".equals("")){
                                htmlString=htmlString.replace("%institute%","");
                                htmlString=htmlString.replace("<div class=\"yui-gf\"></div>","");
                            }else {
                                htmlString = htmlString.replace("%institute"+i+"%",educations.get(i).getInstitute());
                            }
                        }
                        if ("degree"==null){
                            htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                            htmlString=htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%degree%</a></p></div>","");
                        }else{
                            if ("degree".equals("")){
                                htmlString=htmlString.replace("%degree%","");
                                htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                            }else {
                                htmlString = htmlString.replace("%degree"+i+"%",educations.get(i).getDegree());
                            }
                        }
                        if ("percentage"==null){
                            htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                            htmlString=htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%percentage%</a></p></div>","");
                        }else{
                            if ("percentage".equals("")){
                                htmlString=htmlString.replace("%percentage%","");
                                htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                            }else {
                                htmlString = htmlString.replace("%percentage"+i+"%",educations.get(i).getCgpa());
                            }
                        }
                        if ("passingyear"==null){
                            htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                            htmlString=htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%passingyear%</a></p></div>","");
                        }else{
                            if ("passingyear".equals("")){
                                htmlString=htmlString.replace("%passingyear%","");
                                htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                            }else {
                                htmlString = htmlString.replace("%passingyear"+i+"%",educations.get(i).getYear());
                            }
                        }
                    }
                }
            }
            if ("nameKey"==null && "gender"==null && "dob"==null && "country"==null && "maritalstatus"==null && "city"==null && "state"==null && "pincode"==null){
                htmlString=htmlString.replace("<h2 class=\"blue\">Contact</h2>","");
                htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                htmlString=htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%nationality%</a></p></div>","");
                htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                htmlString=htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%dob%</a></p></div>","");
                htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                htmlString=htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%Name%</a></p></div>","");
            }else{
                if ("nameKey".equals("") && "gender".equals("") && "dob".equals("") && "country".equals("") && "maritalstatus".equals("") && "city".equals("") && "state".equals("") && "pincode".equals("")){
                    htmlString=htmlString.replace("<h2 class=\"blue\">Contact</h2>","");
                    htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                    htmlString=htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%nationality%</a></p></div>","");
                    htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                    htmlString=htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%dob%</a></p></div>","");
                    htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                    htmlString=htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%Name%</a></p></div>","");

                }else {

                    htmlString = htmlString.replace("[Personal Detail]","Personal Detail");

                    if ("nameKey"==null){
                        htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                        htmlString=htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%name%</a></p></div>","");

                    }else{
                        if ("nameKey".equals("")){
                            htmlString=htmlString.replace("%name%","");
                            htmlString=htmlString.replace("<div class=\"left_div\"></div>","");

                        }else {
                            htmlString = htmlString.replace("%name%",InfoActivity.sharedpreferences.getString("nameKey",""));
                        }
                    }
                    if ("gender"==null){
                        htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                        htmlString=htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%gender%</a></p></div>","");

                    }else{
                        if ("gender".equals("")){
                            htmlString=htmlString.replace("%gender%","");
                            htmlString=htmlString.replace("<div class=\"left_div\"></div>","");

                        }else {
                            htmlString = htmlString.replace("%gender%",InfoActivity.sharedpreferences.getString("gender",""));
                        }
                    }
                    if ("dob"==null){
                        htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                        htmlString=htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%dob%</a></p></div>","");

                    }else{
                        if ("dob".equals("")){
                            htmlString=htmlString.replace("%dob%","");
                            htmlString=htmlString.replace("<div class=\"left_div\"></div>","");

                        }else {
                            htmlString = htmlString.replace("%dob%",InfoActivity.sharedpreferences.getString("dob",""));
                        }
                    }
                    if ("country"==null){
                        htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                        htmlString=htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%country%</a></p></div>","");

                    }else{
                        if ("country".equals("")){
                            htmlString=htmlString.replace("%country%","");
                            htmlString=htmlString.replace("<div class=\"left_div\"></div>","");

                        }else {
                            htmlString = htmlString.replace("%country%",InfoActivity.sharedpreferences.getString("country",""));
                        }
                    }
                    if ("maritalstatus"==null){
                        htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                        htmlString=htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%matital%</a></p></div>","");

                    }else{
                        if ("maritalstatus".equals("")){
                            htmlString=htmlString.replace("%matital%","");
                            htmlString=htmlString.replace("<div class=\"left_div\"></div>","");

                        }else {
                            htmlString = htmlString.replace("%matital%",InfoActivity.sharedpreferences.getString("maritalstatus",""));
                        }
                    }
                    if ("city"==null){
                        htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                        htmlString=htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%city%</a></p></div>","");

                    }else{
                        if ("city".equals("")){
                            htmlString=htmlString.replace("%city%","");
                            htmlString=htmlString.replace("<div class=\"left_div\"></div>","");

                        }else {
                            htmlString = htmlString.replace("%city%",InfoActivity.sharedpreferences.getString("city",""));
                        }
                    }

                    if ("state"==null){
                        htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                        htmlString=htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%state%</a></p></div>","");

                    }else{
                        if ("state".equals("")){
                            htmlString=htmlString.replace("%state%","");
                            htmlString=htmlString.replace("<div class=\"left_div\"></div>","");

                        }else {
                            htmlString = htmlString.replace("%state%",InfoActivity.sharedpreferences.getString("state",""));
                        }
                    }

                    if ("pincode"==null){
                        htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                        htmlString=htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%pincode%</a></p></div>","");

                    }else{
                        if ("pincode".equals("")){
                            htmlString=htmlString.replace("%pincode%","");
                            htmlString=htmlString.replace("<div class=\"left_div\"></div>","");

                        }else {
                            htmlString = htmlString.replace("%pincode%",InfoActivity.sharedpreferences.getString("pincode",""));
                        }
                    }
                }
            }
            ArrayList<Integer> cnewvalue = new ArrayList<>();
            cnewvalue = tinydb.getListInt("evaluepref");
            tinydb.putListInt("evaluepref", cnewvalue);
            cnewvalue.clear();

            ArrayList<Object> cnewvalue1 = tinydb.getListObject("Experience_List", Experience.class);
            List<Experience> experiences = new ArrayList<>();
            for(Object object : cnewvalue1){
                Experience experience = (Experience) object;
                experiences.add(experience);
            }
            if ("horganization" != null || "hresponsibility" != null || "hdesignation" != null || "hduration1" != null || "hduration2" != null) {
                if ("horganization".equals("") && "hresponsibility".equals("") && "hdesignation".equals("") && "hduration1".equals("") && "hduration2".equals("")) {
                } else {
                    htmlString = htmlString.replace("[Work Experience]","Work Experience");
                    String experience_list="";
                    for (int i=0;i<experiences.size();i++){
                        String experiencelist;
                        // This picks the experience block by which fields hold text. If both
                        // responsibility and designation are non-blank, the full block is used. If
                        // designation is blank but responsibility is not, only the Responsibility
                        // line is kept. If responsibility is blank but designation is not empty,
                        // only the Designation line is kept. If both are empty, both lines are
                        // dropped. getHresponsibility() must not be null, because it is
                        // dereferenced without a check.
                        if (experiences.get(i).getHdesignation()!=null && !experiences.get(i).getHdesignation().trim().isEmpty() || experiences.get(i).getHresponsibility().trim().isEmpty()){
                            if ((experiences.get(i).getHresponsibility()!=null && !experiences.get(i).getHresponsibility().trim().isEmpty()) || experiences.get(i).getHdesignation().isEmpty()){
                                if (experiences.get(i).getHresponsibility().isEmpty() && experiences.get(i).getHdesignation().isEmpty()){
                                    experiencelist="<p class=\"enlarge\">\n" +
                                            "                                <b>Hospital Name</b>:- %hname"+i+"%</br>\n" +
                                            "                                <b>Experience Time</b> :- %exptime"+i+"%<b> </b> To %exptime1"+i+"% (<b> Month </b>: %month"+i+"% )</br>\n" +
                                            "                            </p>";
                                }else {
                                    experiencelist = "<p class=\"enlarge\">\n" +
                                            "                                <b>Hospital Name</b>:- %hname" + i + "%</br>\n" +
                                            "                                <b>Responsibility</b>:- %hresponsibility" + i + "%</br>\n" +
                                            "                                <b>Designation</b> :- %hdesignation" + i + "%</br>\n" +
                                            "                                <b>Experience Time</b> :- %exptime" + i + "%<b> </b> To %exptime1" + i + "% (<b> Month </b>: %month" + i + "% )</br>\n" +
                                            "                            </p>";
                                }
                            }else {
                                experiencelist="<p class=\"enlarge\">\n" +
                                        "                                <b>Hospital Name</b>:- %hname"+i+"%</br>\n" +
                                        "                                <b>Designation</b> :- %hdesignation"+i+"%</br>\n" +
                                        "                                <b>Experience Time</b> :- %exptime"+i+"%<b> </b> To %exptime1"+i+"% (<b> Month </b>: %month"+i+"% )</br>\n" +
                                        "                            </p>";
                            }
                        }else {
                            experiencelist="<p class=\"enlarge\">\n" +
                                    "                                <b>Hospital Name</b>:- %hname"+i+"%</br>\n" +
                                    "                                <b>Responsibility</b>:- %hresponsibility"+i+"%</br>\n" +
                                    "                                <b>Experience Time</b> :- %exptime"+i+"%<b> </b> To %exptime1"+i+"% (<b> Month </b>: %month"+i+"% )</br>\n" +
                                    "                            </p>";
                        }
                        // Blocks are appended in stored list order, so the résumé shows experience
                        // in the order the entries were saved.
                        experience_list=experience_list+experiencelist;
                        if (i!=experiences.size()-1){
                            experience_list=experience_list+"</br>";
                        }
                    }
                    htmlString=htmlString.replace("<div class=\"yui-u\" id=\"experience\"></div>","<div class=\"yui-u\" id=\"experience\">"+experience_list+"</div>");
                    // An empty experience list hides both wrappers with display:none. A non-empty
                    // list adds a Work Experience heading inside the inner div. The markup strings
                    // must match the template exactly, leading space included, or nothing changes.
                    if (experiences.size()==0){
                        htmlString=htmlString.replace(" <div class=\"common1\"></div>"," <div class=\"common1\" style=\"display:none;\"></div>");
                        htmlString=htmlString.replace(" <div class=\"common\" ><div class=\"experience\" id=\"experience1\"  ></div>"," <div class=\"common\" style=\"display:none;\" ><div class=\"experience\" id=\"experience1\"  ></div>");
                    }
                    else {
                        htmlString=htmlString.replace(" <div class=\"common1\"></div>"," <div class=\"common1\"></div>");
                        htmlString=htmlString.replace(" <div class=\"common\" ><div class=\"experience\" id=\"experience1\"  ></div>"," <div class=\"common\" ><div class=\"experience\" id=\"experience1\"  ><h1>Work Experience</h1></div>");

                        for (int i=0;i<experiences.size();i++){
                            if ("horganization"==null){
                                htmlString=htmlString.replace("<div class=\"yui-gf\"></div>","");
                                htmlString=htmlString.replace("<div class=\"yui-gf\"><p><a href=\"#\">%hname%</a></p></div>","");
                            }else{
                                if ("horganization".equals("")){
                                    htmlString=htmlString.replace("%hname%","");
                                    htmlString=htmlString.replace("<div class=\"yui-gf\"></div>","");
                                }else {
                                    htmlString = htmlString.replace("%hname"+i+"%",experiences.get(i).getHorganization());
                                }
                            }

                            if ("hresponsibility"==null){
                                htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                                htmlString=htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%hresponsibility%</a></p></div>","");
                            }else{
                                if ("hresponsibility".equals("")){
                                    htmlString=htmlString.replace("%hresponsibility%","");
                                    htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                                }
                                else {
                                    htmlString = htmlString.replace("%hresponsibility"+i+"%",experiences.get(i).getHresponsibility());
                                }
                            }
                            if ("hdesignation"==null){
                                htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                                htmlString=htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%hdesignation%</a></p></div>","");
                            }
                            else{
                                if ("hdesignation".equals("")){
                                    htmlString=htmlString.replace("%hdesignation%","");
                                    htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                                } else {
                                    htmlString = htmlString.replace("%hdesignation"+i+"%",experiences.get(i).getHdesignation());
                                }
                            }
                            if ("hduration1"==null){
                                htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                                htmlString=htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%exptime%</a></p></div>","");
                            }else{
                                if ("hduration1".equals("")){
                                    htmlString=htmlString.replace("%exptime%","");
                                    htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                                }else {
                                    htmlString = htmlString.replace("%exptime"+i+"%",experiences.get(i).getHduration1());
                                }
                            }
                            if ("hduration2"==null){
                                htmlString=htmlString.replace("%exptime1"+i+"%","Still Working");
                            }
                            else {
                                htmlString = htmlString.replace("%exptime1"+i+"%",experiences.get(i).getHduration2());
                            }
                            if ("emonth"==null){
                                htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                                htmlString=htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%month%</a></p></div>","");
                            }else {
                                htmlString = htmlString.replace("%month"+i+"%",experiences.get(i).getHmonth());
                                Log.e("emonth", experiences.get(i).getHmonth() + ":::");
                            }
                        }
                    }
                }
            }

            ArrayList<Integer> pnewvalue = new ArrayList<>();
            pnewvalue = tinydb.getListInt("pvaluepref");
            tinydb.putListInt("pvaluepref", pnewvalue);
            pnewvalue.clear();

            ArrayList<Object> pnewvalue1 = tinydb.getListObject("Project_List", Project.class);
            List<Project> projects = new ArrayList<>();
            for(Object object : pnewvalue1){
                Project project = (Project) object;
                projects.add(project);
            }
            if ("honame" != null || "hpresponsibility" != null || "hduration1" != null || "hduration2" != null) {
                if ("honame".equals("") && "hpresponsibility".equals("") && "hduration1".equals("") && "hduration2".equals("")) {
                } else {
                    htmlString = htmlString.replace("[Project Details]","Project Details");
                    String project_list="";
                    for (int i=0;i<projects.size();i++){
                        String projectlist;
                        // A project whose start duration is non-blank gets the Duration lines.
                        // Otherwise the block omits them. getHduration1() must not be null, since
                        // it is called without a check.
                        if (!projects.get(i).getHduration1().trim().isEmpty()){
                            projectlist="<p class=\"enlarge\">\n" +
                                    "                                <b>Hospital Name</b> :- %proname"+i+"%</br>\n" +
                                    "                                <b>Responsibility</b> :- %hpresponsibility"+i+"%</br>\n" +
                                    "                                <b>Duration</b> :- %produration"+i+"%<b> </b> To\n" +
                                    "                                %produration1"+i+"%</br>\n" +
                                    "                            </p>";
                        }
                        else{
                            projectlist="<p class=\"enlarge\">\n" +
                                    "                                <b>Hospital Name</b> :- %proname"+i+"%</br>\n" +
                                    "                                <b>Responsibility</b> :- %hpresponsibility"+i+"%</br>\n" +
                                    "                            </p>";
                        }
                        project_list=project_list+projectlist;
                        if (i!=projects.size()-1){
                            project_list=project_list+"</br>";
                        }
                    }
                    // The project blocks go into the project div before the indexed
                    // %proname0%-style placeholders are filled in the loop below.
                    htmlString=htmlString.replace("<div class=\"yui-u\" id=\"project\"></div>","<div class=\"yui-u\" id=\"project\">"+project_list+"</div>");
                    if (projects.size()==0){
                        htmlString=htmlString.replace(" <div class=\"ncommon2\"></div>"," <div class=\"ncommon2\"style=\"display:none;\"></div>");
                        htmlString=htmlString.replace(" <div class=\"common2\" ><div class=\"project\" id=\"project1\"  ></div>"," <div class=\"common2\" style=\"display:none;\"><div class=\"project\" id=\"project1\"  ></div>");
                    }else {
                        htmlString=htmlString.replace(" <div class=\"ncommon2\"></div>"," <div class=\"ncommon2\"></div>");
                        htmlString=htmlString.replace(" <div class=\"common2\" ><div class=\"project\" id=\"project1\"  ></div>"," <div class=\"common2\" ><div class=\"project\" id=\"project1\"  ><h1>Project Detail</h1></div>");
                        for (int i=0;i<projects.size();i++){
                            if ("honame"==null){
                                htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                                htmlString=htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%proname%</a></p></div>","");
                            }else{
                                if ("honame".equals("")){
                                    htmlString=htmlString.replace("%proname%","");
                                    htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                                }
                                else {
                                    htmlString = htmlString.replace("%proname"+i+"%",projects.get(i).getHoname());
                                }
                            }

                            if ("hpresponsibility"==null){
                                htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                                htmlString=htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%hpresponsibility%</a></p></div>","");
                            }
                            else{
                                if ("hpresponsibility".equals("")){
                                    htmlString=htmlString.replace("%hpresponsibility%","");
                                    htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                                }
                                else {
                                    htmlString = htmlString.replace("%hpresponsibility"+i+"%",projects.get(i).getHresponsibility());
                                }
                            }
                            if ("hduration1"==null){
                                htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                                htmlString=htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%produration%</a></p></div>","");
                            }
                            else{
                                if ("hduration1".equals("")){
                                    htmlString=htmlString.replace("%produration%","");
                                    htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                                } else {
                                    htmlString = htmlString.replace("%produration"+i+"%",projects.get(i).getHduration1());
                                }
                            }
                            if ("hduration2"==null){
                                htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                                htmlString=htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%produration1%</a></p></div>","");
                            }
                            else{
                                if ("hduration2".equals("")){
                                    htmlString=htmlString.replace("%produration1%","");
                                    htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                                }
                                else {
                                    htmlString = htmlString.replace("%produration1"+i+"%",projects.get(i).getHduration2());
                                }
                            }

                        }
                    }
                }
            }

            // The tags come from static tag views on OthersActivity. Those views must be non-null
            // when this runs, or getTags() throws. Each tag's text field is what ends up in the
            // résumé.
            List<Tag> stags= OthersActivity.tagView.getTags();
            List<Tag> skills = new ArrayList<>();
            for(Tag tag : stags){
                skills.add(tag);
            }
            if ("sdescription"==null){
                htmlString=htmlString.replace("<h1>%skill%</h1>","");
            }else {
                if ("sdescription".equals("")){
                    htmlString=htmlString.replace("<h1>%skill%</h1>","");
                }else {
                    // The inserted paragraph contains %skill% on purpose. The replace at the end
                    // of this block fills it together with every other %skill% in the template, so
                    // this insertion has to come before that replace.
                    String skill_list="<p class=\"enlarge\">" +
                            "                                <b>Skill</b> :- %skill%</br>" +
                            "                            </p>";
                    htmlString=htmlString.replace("<div class=\"yui-u\" id=\"skill\"></div>","<div class=\"yui-u\" id=\"skill\">"+skill_list+"</div>");

                    String skillText="";
                    // With no tags, both wrapper divs get display:none, which hides the section
                    // instead of removing it. With tags, the inner div gains a Skill heading. Both
                    // replacements need the template's exact markup, including the single leading
                    // space.
                    if (skills.size()==0){
                        htmlString=htmlString.replace(" <div class=\"ncommon4\"></div>"," <div class=\"ncommon4\" style=\"display:none;\"></div>");
                        htmlString=htmlString.replace(" <div class=\"common4\" ><div class=\"skill\" id=\"skill1\"  ></div>"," <div class=\"common4\" style=\"display:none;\"><div class=\"skill\" id=\"skill1\"  ></div>");
                    }else {
                        htmlString=htmlString.replace(" <div class=\"ncommon4\"></div>"," <div class=\"ncommon4\"></div>");
                        htmlString=htmlString.replace(" <div class=\"common4\" ><div class=\"skill\" id=\"skill1\"  ></div>"," <div class=\"common4\" ><div class=\"skill\" id=\"skill1\"  ><h1>Skill</h1></div>");

                        // This joins the tag texts with ", " and puts no separator after the last
                        // one. For example, tags "Java", "SQL" and "Git" give "Java, SQL, Git". A
                        // single tag gives just its text, and an empty list leaves skillText as "".
                        for (int i=0;i<skills.size();i++){
                            skillText=skillText+skills.get(i).text;

                            if (i!=skills.size()-1){
                                skillText=skillText+", ";
                            }
                        }
                    }
                    htmlString=htmlString.replace("%skill%",skillText);
                }
            }

            // The achievement tags come from tagView1, and this block follows the same pattern as
            // skills: join with ", ", or hide the section when there are no tags.
            List<Tag> atags= OthersActivity.tagView1.getTags();
            List<Tag> achievements = new ArrayList<>();
            for(Tag tag : atags){
                achievements.add(tag);
            }
            if ("sachievement"==null){
                htmlString=htmlString.replace("<h1>%achievement%</h1>","");
            }
            else {
                if ("sachievement".equals("")){
                    htmlString=htmlString.replace("<h1>%achievement%</h1>","");
                }
                else {
                    String achievement_list="<p class=\"enlarge\">\n" +
                            "                                <b>Achievement</b> :- %achievement%</br>\n" +
                            "                            </p>";
                    htmlString=htmlString.replace("<div class=\"yui-u\" id=\"achievement\"></div>","<div class=\"yui-u\" id=\"achievement\">"+achievement_list+"</div>");

                    String achievementText="";

                    if (achievements.size()==0){
                        htmlString=htmlString.replace(" <div class=\"ncommon5\"></div>"," <div class=\"ncommon5\" style=\"display:none;\"></div>");
                        htmlString=htmlString.replace(" <div class=\"common5\" ><div class=\"achievement\" id=\"achievement1\"  ></div>"," <div class=\"common5\" style=\"display:none;\"><div class=\"achievement\" id=\"achievement1\"  ></div>");
                    }else {
                        htmlString=htmlString.replace(" <div class=\"ncommon5\"></div>"," <div class=\"ncommon5\"></div>");
                        htmlString=htmlString.replace(" <div class=\"common5\" ><div class=\"achievement\" id=\"achievement1\"  ></div>"," <div class=\"common5\" ><div class=\"achievement\" id=\"achievement1\"  ><h1>Achievement</h1></div>");

                        for (int i=0;i<achievements.size();i++){
                            achievementText=achievementText+achievements.get(i).text;

                            if (i!=achievements.size()-1){
                                achievementText=achievementText+", ";
                            }
                        }
                    }
                    htmlString=htmlString.replace("%achievement%",achievementText);
                }
            }

            // The hobby tags are read from tagview2 and joined with ", " into %hobby%.
            List<Tag> tags= OthersActivity.tagview2.getTags();
            List<Tag> hobbies = new ArrayList<>();
            for(Tag tag : tags){
                hobbies.add(tag);
            }
            if ("ohobby"==null){
                htmlString=htmlString.replace("<h1>%hobby%</h1>","");
            }
            else {
                if ("ohobby".equals("")){
                    htmlString=htmlString.replace("<h1>%hobby%</h1>","");
                }
                else {
                    String hobby_list="<p class=\"enlarge\">\n" +
                            "                                <b>Hobby</b> :- %hobby%</br>\n" +
                            "                            </p>";
                    htmlString=htmlString.replace("<div class=\"yui-u\" id=\"hobby\"></div>","<div class=\"yui-u\" id=\"hobby\">"+hobby_list+"</div>");

                    String hobbyText="";
                    if (hobbies.size()==0){
                        htmlString=htmlString.replace(" <div class=\"ncommon6\"></div>"," <div class=\"ncommon6\" style=\"display:none;\"></div>");
                        htmlString=htmlString.replace(" <div class=\"common6\" ><div class=\"hobby\" id=\"hobby1\"  ></div>"," <div class=\"common6\" style=\"display:none;\"><div class=\"hobby\" id=\"hobby1\"  ></div>");
                    }else {
                        htmlString=htmlString.replace(" <div class=\"ncommon6\"></div>"," <div class=\"ncommon6\"></div>");
                        htmlString=htmlString.replace(" <div class=\"common6\" ><div class=\"hobby\" id=\"hobby1\"  ></div>"," <div class=\"common6\" ><div class=\"hobby\" id=\"hobby1\"  ><h1>Hobby</h1></div>");

                        for (int i=0;i<hobbies.size();i++){
                            hobbyText=hobbyText+hobbies.get(i).text;

                            if (i!=hobbies.size()-1){
                                hobbyText=hobbyText+", ";
                            }
                        }
                    }
                    htmlString=htmlString.replace("%hobby%",hobbyText);
                }
            }

            // The language tags are read from tagview3 and joined with ", " into %language%.
            List<Tag> ltags= OthersActivity.tagview3.getTags();
            List<Tag> languages = new ArrayList<>();
            for(Tag tag : ltags){
                languages.add(tag);
            }
            if ("olanguage"==null){
                htmlString=htmlString.replace("<h1>%language%</h1>","");
            }
            else {
                if ("olanguage".equals("")){
                    htmlString=htmlString.replace("<h1>%language%</h1>","");
                }
                else {
                    String language_list="<p class=\"enlarge\">\n" +
                            "                                <b>Language</b> :- %language%</br>\n" +
                            "                            </p>";
                    htmlString=htmlString.replace("<div class=\"yui-u\" id=\"language\"></div>","<div class=\"yui-u\" id=\"language\">"+language_list+"</div>");

                    String languageText="";
                    if (languages.size()==0){
                        htmlString=htmlString.replace(" <div class=\"ncommon7\"></div>"," <div class=\"ncommon7\" style=\"display:none;\"></div>");
                        htmlString=htmlString.replace(" <div class=\"common7\" ><div class=\"language\" id=\"language1\"  ></div>"," <div class=\"common7\" style=\"display:none;\"><div class=\"language\" id=\"language1\"  ></div>");
                    }else {
                        htmlString=htmlString.replace(" <div class=\"ncommon7\"></div>"," <div class=\"ncommon7\"></div>");
                        htmlString=htmlString.replace(" <div class=\"common7\" ><div class=\"language\" id=\"language1\"  ></div>"," <div class=\"common7\" ><div class=\"language\" id=\"language1\"  ><h1>Language</h1></div>");

                        for (int i=0;i<languages.size();i++){
                            languageText=languageText+languages.get(i).text;

                            if (i!=languages.size()-1){
                                languageText=languageText+", ";
                            }
                        }
                    }
                    htmlString=htmlString.replace("%language%",languageText);
                }
            }

            // The certificate and licence tags are read from tagview6 and joined with ", " into
            // %licence%.
            List<Tag> lctags= OthersActivity.tagview6.getTags();
            List<Tag> licences = new ArrayList<>();
            for(Tag tag : lctags){
                licences.add(tag);
            }
            if ("ohcerty"==null){
                htmlString=htmlString.replace("<h1>%licence%</h1>","");
            }
            else {
                if ("ohcerty".equals("")){
                    htmlString=htmlString.replace("<h1>%licence%</h1>","");
                }
                else {
                    String licence_list="<p class=\"enlarge\">\n" +
                            "                                <b>Certificate/Licence</b> :- %licence%</br>\n" +
                            "                            </p>";
                    htmlString=htmlString.replace("<div class=\"yui-u\" id=\"licence\"></div>","<div class=\"yui-u\" id=\"licence\">"+licence_list+"</div>");

                    String licenceText="";

                    if (licences.size()==0){
                        htmlString=htmlString.replace(" <div class=\"ncommon8\"></div>"," <div class=\"ncommon8\" style=\"display:none;\"></div>");
                        htmlString=htmlString.replace(" <div class=\"common8\" ><div class=\"licence\" id=\"licence1\"  ></div>"," <div class=\"common8\" style=\"display:none;\"><div class=\"licence\" id=\"licence1\"  ></div>");
                    }else {
                        htmlString=htmlString.replace(" <div class=\"ncommon8\"></div>"," <div class=\"ncommon8\"></div>");
                        htmlString=htmlString.replace(" <div class=\"common8\" ><div class=\"licence\" id=\"licence1\"  ></div>"," <div class=\"common8\" ><div class=\"licence\" id=\"licence1\"  ><h1>Certificate</h1></div>");

                        for (int i=0;i<licences.size();i++){
                            licenceText=licenceText+licences.get(i).text;

                            if (i!=licences.size()-1){
                                licenceText=licenceText+", ";
                            }
                        }
                    }
                    htmlString=htmlString.replace("%licence%",licenceText);
                }
            }

            // The conference tags are read from tagview5 and joined with ", " into %conference%.
            List<Tag> cctags= OthersActivity.tagview5.getTags();
            List<Tag> conferences = new ArrayList<>();
            for(Tag tag : cctags){
                conferences.add(tag);
            }
            if ("ohconfactivity"==null){
                htmlString=htmlString.replace("<h1>%conference%</h1>","");
            }
            else {
                if ("ohconfactivity".equals("")){
                    htmlString=htmlString.replace("<h1>%conference%</h1>","");
                }
                else {
                    String conference_list="<p class=\"enlarge\">\n" +
                            "                                <b>Conferences Attended</b> :- %conference%</br>\n" +
                            "                            </p>";
                    htmlString=htmlString.replace("<div class=\"yui-u\" id=\"conference\"></div>","<div class=\"yui-u\" id=\"conference\">"+conference_list+"</div>");

                    String conferenceText="";


                    if (conferences.size()==0){
                        htmlString=htmlString.replace(" <div class=\"ncommon9\"></div>"," <div class=\"ncommon9\" style=\"display:none;\"></div>");
                        htmlString=htmlString.replace(" <div class=\"common9\" ><div class=\"conference\" id=\"conference1\"  ></div>"," <div class=\"common9\" style=\"display:none;\"><div class=\"conference\" id=\"conference1\"  ></div>");
                    }else {
                        htmlString=htmlString.replace(" <div class=\"ncommon9\"></div>"," <div class=\"ncommon9\"></div>");
                        htmlString=htmlString.replace(" <div class=\"common9\" ><div class=\"conference\" id=\"conference1\"  ></div>"," <div class=\"common9\" ><div class=\"conference\" id=\"conference1\"  ><h1>Conferences Attended</h1></div>");

                        for (int i=0;i<conferences.size();i++){
                            conferenceText=conferenceText+conferences.get(i).text;

                            if (i!=conferences.size()-1){
                                conferenceText=conferenceText+", ";
                            }
                        }
                    }
                    htmlString=htmlString.replace("%conference%",conferenceText);
                }
            }

            ArrayList<Integer> rnewvalue = new ArrayList<>();
            rnewvalue = tinydb.getListInt("rvaluepref");
            tinydb.putListInt("rvaluepref", rnewvalue);
            rnewvalue.clear();

            ArrayList<Object> rnewvalue1 = tinydb.getListObject("Reference_List", Reference.class);
            List<Reference> references = new ArrayList<>();
            for(Object object : rnewvalue1){
                Reference reference = (Reference) object;
                references.add(reference);
            }
            if ("rname" != null || "rdesignation" != null || "remail" != null || "rphonenumber" != null) {
                if ("rname".equals("") && "rdesignation".equals("") && "remail".equals("") && "rphonenumber".equals("")) {
                } else {
                    htmlString = htmlString.replace("[Reference Detail]","Reference Detail");
                    String reference_list="";
                    for (int i=0;i<references.size();i++){
                        String referencelist;
                        // A reference with a non-blank phone number gets the Phone Number line.
                        // Otherwise that line is left out. getPhonenumber() must not be null.
                        if (!references.get(i).getPhonenumber().trim().isEmpty()){
                            referencelist="<p class=\"enlarge\">\n" +
                                    "<b>Name</b> :- %rname"+i+"%</br>\n" +
                                    "<b>Designation</b> :- %designation"+i+"%</br>\n" +
                                    "<b>Email</b> :- %remail"+i+"%</br>\n" +
                                    "<b>Phone Number</b> :- %rphno"+i+"%</br>\n" +
                                    "</p>";
                        }
                        else{
                            referencelist="<p class=\"enlarge\">\n" +
                                    "<b>Name</b> :- %rname"+i+"%</br>\n" +
                                    "<b>Designation</b> :- %designation"+i+"%</br>\n" +
                                    "<b>Email</b> :- %remail"+i+"%</br>\n" +
                                    "</p>";
                        }
                        reference_list=reference_list+referencelist;
                        if (i!=references.size()-1){
                            reference_list=reference_list+"</br>";
                        }
                    }
                    // The reference blocks are inserted before their indexed placeholders,
                    // %rname0% and the rest, are filled below.
                    htmlString=htmlString.replace("<div class=\"yui-u\" id=\"reference\"></div>","<div class=\"yui-u\" id=\"reference\">"+reference_list+"</div>");
                    if (references.size()==0){
                        htmlString=htmlString.replace(" <div class=\"ncommon3\"></div>"," <div class=\"ncommon3\" style=\"display:none;\"></div>");
                        htmlString=htmlString.replace(" <div class=\"common3\" ><div class=\"reference\" id=\"reference1\"  ></div>"," <div class=\"common3\" style=\"display:none;\"><div class=\"reference\" id=\"reference1\"  ></div>");
                    }else {
                        htmlString=htmlString.replace(" <div class=\"ncommon3\"></div>"," <div class=\"ncommon3\"></div>");
                        htmlString=htmlString.replace(" <div class=\"common3\" ><div class=\"reference\" id=\"reference1\"  ></div>"," <div class=\"common3\" ><div class=\"reference\" id=\"reference1\"  ><h1>Reference Detail</h1></div>");

                        for (int i=0;i<references.size();i++){
                            if ("rname"==null) {
                                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                                htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%rname%</a></p></div>", "");
                            }else{
                                if ("rname".equals("")){
                                    htmlString=htmlString.replace("%rname%","");
                                    htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                                }
                                else {
                                    htmlString = htmlString.replace("%rname"+i+"%",references.get(i).getName());
                                }
                            }

                            if ("rdesignation"==null){
                                htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                                htmlString=htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%designation%</a></p></div>","");
                            }else{
                                if ("rdesignation".equals("")){
                                    htmlString=htmlString.replace("%designation%","");
                                    htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                                }else {
                                    htmlString = htmlString.replace("%designation"+i+"%",references.get(i).getDesignation());
                                }
                            }
                            if ("remail"==null){
                                htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                                htmlString=htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%remail%</a></p></div>","");
                            }else{
                                if ("remail".equals("")){
                                    htmlString=htmlString.replace("%remail%","");
                                    htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                                } else {
                                    htmlString = htmlString.replace("%remail"+i+"%",references.get(i).getEmail());
                                }
                            }
                            if ("rphonenumber"==null){
                                htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                                htmlString=htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%rphno%</a></p></div>","");
                            }else{
                                if ("rphonenumber".equals("")){
                                    htmlString=htmlString.replace("%rphno%","");
                                    htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                                }else {
                                    htmlString = htmlString.replace("%rphno"+i+"%",references.get(i).getPhonenumber());
                                }
                            }
                        }
                    }
                }
            }


            if ("ddeclaration"==null){
                htmlString=htmlString.replace("<h2>[Declaration]</h2>","").replace("%declaration%","");
            }else {
                if ("ddeclaration".equals("")){
                    htmlString=htmlString.replace("<h2>[Declaration]</h2>","").replace("%declaration%","");
                }else {
                    // The declaration heading and its text are filled in one chained replace, with
                    // the text taken from the "ddeclaration" preference.
                    htmlString = htmlString.replace("[Declaration]","Declaration").replace("%declaration%",InfoActivity.sharedpreferences.getString("ddeclaration",""));
                }
            }


            // This reassigns the shared static InfoActivity.sharedpreferences to the "mypref1"
            // file. Every field read earlier in this method came from whatever file it pointed to
            // before, and every later reader of that static field anywhere in the app now reads
            // "mypref1". Move this line and the résumé fields would come from a different
            // preferences file.
            InfoActivity.sharedpreferences = getSharedPreferences("mypref1", Context.MODE_PRIVATE);
            // The signature is read as a base64 string stored under "sign". A missing entry yields
            // the default "", not null.
            String signature = InfoActivity.sharedpreferences.getString("sign","");

            if ("sign"!=null && !"sign".equals("")){

                if (signature.isEmpty()){

                    htmlString=htmlString.replace("<div class=\"sign\"> <img src=\"{SIGNATURE_PLACEHOLDER}\"/> </div>","");
                }else{
                    // The stored base64 text is placed directly into a data URI. The template must
                    // contain {SIGNATURE_PLACEHOLDER} for the signature to appear.
                    htmlString=htmlString.replace("{SIGNATURE_PLACEHOLDER}",  "data:image/bmp;base64," + signature);
                }
            }

            // htmlString is reassigned throughout the method, so it cannot be captured by the
            // anonymous Runnable. This effectively final copy is what gets loaded.
            String finalHtmlString = htmlString;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webview.loadDataWithBaseURL("file:///android_asset/", finalHtmlString,
                            "text/html", "utf-8", null);
                    // Scale 1 is the smallest initial percentage. Combined with a wide viewport
                    // and overview mode, the page opens zoomed out to its full width, and the user
                    // can then zoom in with the built-in controls.
                    webview.setInitialScale(1);
                    webview.getSettings().setUseWideViewPort(true);
                    webview.getSettings().setLoadWithOverviewMode(true);
                    webview.getSettings().setBuiltInZoomControls(true);
                    webview.getSettings().setSupportZoom(true);
                }
            });


        } catch (IOException e) {
            // An IOException from opening or reading either asset ends the method here. The view
            // keeps whatever it showed before, though the zoom settings posted at the start still
            // apply.
            e.printStackTrace();
        }
    }

    /*
     * Builds the resume HTML page from the given template and stylesheet, fills it with the
     * stored personal, education, experience, skill, achievement, hobby, language, reference
     * and declaration data, then loads it into the web view.
     */
    public void acresume1(String htmlname, String cssname) {
        // WebView settings are changed only on the UI thread. This lets acresume1 be called from
        // another thread, while the asset reads, image encoding and string building below run on
        // the caller's thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebSettings webSetting = webview.getSettings();
                webSetting.setJavaScriptEnabled(true);
                webSetting.setDisplayZoomControls(true);
                webSetting.setBuiltInZoomControls(true);
            }

        });
        //         load html from assets
        AssetManager mgr = getBaseContext().getAssets();
        String htmlString;
        try {
            // htmlname is a path relative to the assets root, such as a file name at the top level
            // of assets.
            InputStream in = mgr.open(htmlname, AssetManager.ACCESS_BUFFER);
            htmlString = StreamToString(in);

            //  Read CSS contents from Asset file
            InputStream isc = getAssets().open(cssname);
            byte[] bufferc = new byte[isc.available()];
            isc.read(bufferc);
            isc.close();
            //  css contents will be placed in style tag
            htmlString = htmlString.replace("<link href=\"style6_1.css\" rel=\"stylesheet\">", "<style>" + new String(bufferc) + "</style>");
            in.close();


            // With no picked image, the bundled user drawable fills the photo slot. Either way,
            // every {IMAGE_PLACEHOLDER} in the template becomes a data URI.
            if (InfoActivity.imagecode == null) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.user);
                String imagecode = encodeTobase64(bitmap);
                htmlString = htmlString.replace("{IMAGE_PLACEHOLDER}", "data:image/bmp;base64," + imagecode);
            } else {
                // InfoActivity.imagecode holds the picked image as a URI string, not as image
                // data.
                Uri imageUri = Uri.parse(InfoActivity.imagecode);
                Bitmap selectedImage = getBitmapFromUri(imageUri);
                String imgageBase64 = encodeTobase64(selectedImage);
                htmlString = htmlString.replace("{IMAGE_PLACEHOLDER}", "data:image/bmp;base64," + imgageBase64);

            }

            //code for replace name
            if ("nameKey" == null)
                htmlString = htmlString.replace("<h1> %name%</h1>", "");
            else if ("nameKey".equals(""))
                htmlString = htmlString.replace("<h1> %name%</h1>", "");
            else
                htmlString = htmlString.replace("%name%", InfoActivity.sharedpreferences.getString("nameKey", ""));

            //  Contact Detail
            if ("emailKey" == null && "phonenumber" == null && "address" == null || "emailKey".equals("") && "phonenumber".equals("") && "address".equals("")) {

            } else {
                // Bracketed markers such as [Contact] are section headings in the template;
                // replacing the marker with text makes the heading show.
                htmlString = htmlString.replace("[Contact]", "Contact Information");

                if ("emailKey" == null) {

                } else if ("emailKey".equals("")) {

                } else {
                    htmlString = htmlString.replace("%email%", InfoActivity.sharedpreferences.getString("emailKey", ""));
                }

                if ("phonenumber" == null) {

                } else if ("phonenumber".equals("")) {
                } else {
                    htmlString = htmlString.replace("%mob%", InfoActivity.sharedpreferences.getString("phonenumber", ""));
                }


                if ("address" == null) {

                } else if ("address".equals("")) {

                } else {

                    htmlString = htmlString.replace("%address%", InfoActivity.sharedpreferences.getString("address", ""));
                }
            }

            if ("career_obj" == null) {

            } else if ("career_obj".equals("")) {

            } else {
                htmlString = htmlString.replace("%career_objective%", InfoActivity.sharedpreferences.getString("career_obj", ""));
            }

            // code for Education Detail
            ArrayList<Integer> newvalue = new ArrayList<>();
            newvalue = tinydb.getListInt("valuepref1");
            tinydb.putListInt("valuepref1", newvalue);
            newvalue.clear();
            // The key is spelled "Eduction_List" and must match the key the list was saved under,
            // or the list comes back without entries.
            ArrayList<Object> newvalue1 = tinydb.getListObject("Eduction_List", Education.class);

            ArrayList<Education> educations = new ArrayList<>();
            // Every stored element must be an Education; any other type throws ClassCastException
            // here.
            for (Object object : newvalue1)
                educations.add((Education) object);
            if ("institute" == null && "degree" == null && "percentage" == null && "passingyear" == null || "institute".equals("") && "degree".equals("") && "percentage".equals("") && "passingyear".equals("")) {

            } else {
                // Turns the [Education Qualification] marker into a visible heading.
                htmlString = htmlString.replace("[Education Qualification]", "Education Qualification");
                String education_list = "";
                for (int i = 0; i < educations.size(); i++) {
                    // Each row gets placeholders tagged with its index, so rows can be filled one
                    // by one later. With two entries the rows carry %institute0% … %passingyear0%
                    // and %institute1% … %passingyear1%. The closing % keeps "%institute1%" from
                    // matching inside "%institute10%".
                    String single_data = "<p class=\"enlarge\" >" +
                            "\n\t\t\t\t\t\t\t\t<b>Institute</b> :- " + "%institute" + i + "%" + "</br>" +
                            "\n\t\t\t\t\t\t\t\t<b>Degree</b>:- " + "%degree" + i + "%</br>" +
                            "\n\t\t\t\t\t\t\t\t<b>Percentage</b> :- " + "%percentage" + i + "%" + "</br>" +
                            "\n\t\t\t\t\t\t\t\t<b>Passing Year</b> :- " + "%passingyear" + i + "%" + "</br>" +
                            "\n\t\t\t\t\t\t\t</p>";
                    education_list = education_list + single_data;
                    if (i != educations.size() - 1) {
                        education_list = education_list + "</br>";
                    }
                }
                // This insertion must come before the loop below. The indexed placeholders exist
                // in the page only after this replace. If the template lacks this exact empty div,
                // nothing is inserted and the loop finds nothing to fill.
                htmlString = htmlString.replace("<div class=\"yui-u\" id=\"education\"></div>", "<div class=\"yui-u\" id=\"education\">" + education_list + "</div>");


                // Pass i fills only the placeholders tagged with index i, so the row count here
                // must equal the count used to build the rows above.
                for (int i = 0; i < educations.size(); i++) {
                    if ("institute" == null) {
                        htmlString = htmlString.replace("<div class=\"yui-gf\"></div>", "");
                        htmlString = htmlString.replace("<div class=\"yui-gf\"><p><a href=\"#\">%institute%</a></p></div>", "");
                    } else if ("institute".equals(""))

                    {
                        htmlString = htmlString.replace("%institute%", "");
                        htmlString = htmlString.replace("<div class=\"yui-gf\"></div>", "");

                    } else
                        htmlString = htmlString.replace("%institute" + i + "%", educations.get(i).getInstitute());


                    if ("degree" == null)

                    {
                        htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%degree%</a></p></div>", "");
                    } else if ("degree".equals(""))

                    {
                        htmlString = htmlString.replace("%degree%", "");
                        htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                    } else
                        htmlString = htmlString.replace("%degree" + i + "%", educations.get(i).getDegree());


                    if ("percentage" == null)

                    {
                        htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%percentage%</a></p></div>", "");
                    } else if ("percentage".equals(""))

                    {
                        htmlString = htmlString.replace("%percentage%", "");
                        htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                    } else
                        htmlString = htmlString.replace("%percentage" + i + "%", educations.get(i).getCgpa());


                    if ("passingyear" == null)

                    {
                        htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%passingyear%</a></p></div>", "");
                    } else if ("passingyear".equals(""))

                    {
                        htmlString = htmlString.replace("%passingyear%", "");
                        htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                    } else
                        htmlString = htmlString.replace("%passingyear" + i + "%", educations.get(i).getYear());
                }
            }

            //  Personal Detail
            if ("nameKey" == null && "gender" == null && "dob" == null && "country" == null && "maritalstatus" == null && "city" == null && "state" == null && "pincode" == null || "nameKey".equals("") && "gender".equals("") && "dob".equals("") && "country".equals("") && "maritalstatus".equals("") && "city".equals("") && "state".equals("") && "pincode".equals("")) {
                htmlString = htmlString.replace("<h2 class=\"blue\">Contact</h2>", "");
                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%nationality%</a></p></div>", "");
                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%dob%</a></p></div>", "");
                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%Name%</a></p></div>", "");
            } else {
                // Turns the [Personal Detail] marker into a visible heading.
                htmlString = htmlString.replace("[Personal Detail]", "Personal Detail");

                if ("nameKey" == null) {
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%name%</a></p></div>", "");
                } else if ("nameKey".equals("")) {
                    htmlString = htmlString.replace("%name%", "");
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                } else {
                    htmlString = htmlString.replace("%name%", InfoActivity.sharedpreferences.getString("nameKey", ""));
                }

                if ("gender" == null) {
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%gender%</a></p></div>", "");
                } else if ("gender".equals("")) {
                    htmlString = htmlString.replace("%gender%", "");
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                } else {
                    htmlString = htmlString.replace("%gender%", InfoActivity.sharedpreferences.getString("gender", ""));
                }

                if ("dob" == null) {
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%dob%</a></p></div>", "");
                } else if ("dob".equals("")) {
                    htmlString = htmlString.replace("%dob%", "");
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                } else {
                    htmlString = htmlString.replace("%dob%", InfoActivity.sharedpreferences.getString("dob", ""));
                }

                if ("country" == null) {
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%country%</a></p></div>", "");
                } else if ("country".equals("")) {
                    htmlString = htmlString.replace("%country%", "");
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                } else {
                    htmlString = htmlString.replace("%country%", InfoActivity.sharedpreferences.getString("country", ""));
                }

                if ("maritalstatus" == null) {
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    // The placeholder is spelled %matital% in the template, and that spelling must
                    // be kept on both sides.
                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%matital%</a></p></div>", "");
                } else if ("maritalstatus".equals("")) {
                    htmlString = htmlString.replace("%matital%", "");
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                } else {
                    htmlString = htmlString.replace("%matital%", InfoActivity.sharedpreferences.getString("maritalstatus", ""));
                }

                if ("city" == null) {
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%city%</a></p></div>", "");
                } else if ("city".equals("")) {
                    htmlString = htmlString.replace("%city%", "");
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                } else {
                    htmlString = htmlString.replace("%city%", InfoActivity.sharedpreferences.getString("city", ""));
                }


                if ("state" == null) {
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%state%</a></p></div>", "");
                } else if ("state".equals("")) {
                    htmlString = htmlString.replace("%state%", "");
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                } else {
                    htmlString = htmlString.replace("%state%", InfoActivity.sharedpreferences.getString("state", ""));
                }

                if ("pincode" == null) {
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%pincode%</a></p></div>", "");
                } else if ("pincode".equals("")) {
                    htmlString = htmlString.replace("%pincode%", "");
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                } else {
                    htmlString = htmlString.replace("%pincode%", InfoActivity.sharedpreferences.getString("pincode", ""));
                }
            }


            // code for Experience Detail
            ArrayList<Integer> cnewvalue = new ArrayList<>();
            cnewvalue = tinydb.getListInt("evaluepref");
            tinydb.putListInt("evaluepref", cnewvalue);
            cnewvalue.clear();
            // The experience list is read the same way as education, under the key
            // "Experience_List".
            ArrayList<Object> cnewvalue1 = tinydb.getListObject("Experience_List", Experience.class);

            ArrayList<Experience> experiences = new ArrayList<>();
            // Every stored element must be an Experience, or the cast throws.
            for (Object object : cnewvalue1)
                experiences.add((Experience) object);
            if ("corganization" == null && "cresponsibilty" == null && "cduration1" == null && "cduration2" == null && "ccont" == null || "corganization".equals("") && "cresponsibilty".equals("") && "cduration1".equals("") && "cduration2".equals("") && "ccont".equals("")) {

            } else {
                htmlString = htmlString.replace("[Work Experience]", "Work Experience");
                String experience_list = "";
                for (int i = 0; i < experiences.size(); i++) {
                    // The contact line is added only when the contact text is non-blank after
                    // trimming. getCcont() must not return null here, or the call throws.
                    if (!experiences.get(i).getCcont().trim().equals("")) {
                        String single_data = "<p class=\"enlarge\">" +
                                "\n                                <b>Organization Name</b>:- " + "%cname" + i + "%</br>" +
                                "\n                                <b>Responsibility</b>:- " + "%classresponsibility" + i + "%</br>" +
                                "\n                                <b>Experience Time</b> :- " + "%exptime" + i + "%" + "<b> </b> To " + "%exptime1" + i + "%" + " (<b> Month </b>: %month" + i + "% )" + "</br>" +
                                "\n                                <b>Contact Number</b> :- " + "%ccont" + i + "%" + "</br>" +
                                "\n                            </p>";
                        experience_list = experience_list + single_data;
                    } else {

                        String single_data = "<p class=\"enlarge\">" +
                                "\n                                <b>Organization Name</b>:- " + "%cname" + i + "%</br>" +
                                "\n                                <b>Responsibility</b>:- " + "%classresponsibility" + i + "%</br>" +
                                "\n                                <b>Experience Time</b> :- " + "%exptime" + i + "%" + "<b> </b> To " + "%exptime1" + i + "%" + " (<b> Month </b>: %month" + i + "% )" + "</br>" +
                                "\n                            </p>";
                        experience_list = experience_list + single_data;
                    }
                    if (i != experiences.size() - 1) {
                        experience_list = experience_list + "</br>";
                    }
                }
                // The template must hold this exact empty experience div; the rows and their
                // indexed placeholders enter the page only through this replace.
                htmlString = htmlString.replace("<div class=\"yui-u\" id=\"experience\"></div>", "<div class=\"yui-u\" id=\"experience\">" + experience_list + "</div>");

                // With no experience entries, both experience blocks are hidden with display:none
                // instead of being removed. The match strings include the single leading space the
                // template must have.
                if (experiences.size() == 0) {
                    htmlString = htmlString.replace(" <div class=\"common1\"></div>", " <div class=\"common1\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common\" ><div class=\"experience\" id=\"experience1\"  ></div>", " <div class=\"common\" style=\"display:none;\" ><div class=\"experience\" id=\"experience1\"  ></div>");
                } else {
                    htmlString = htmlString.replace(" <div class=\"common1\"></div>", " <div class=\"common1\"></div>");
                    // With entries, the Work Experience heading is written into the experience1
                    // block.
                    htmlString = htmlString.replace(" <div class=\"common\" ><div class=\"experience\" id=\"experience1\"  ></div>", " <div class=\"common\" ><div class=\"experience\" id=\"experience1\"  ><h1>Work Experience</h1></div>");
                    // Indexed placeholders are filled only in this branch, so they exist only when
                    // the list is non-empty.
                    for (int i = 0; i < experiences.size(); i++) {
                        if ("corganization" == null)

                        {
                            htmlString = htmlString.replace("<div class=\"yui-gf\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"yui-gf\"><p><a href=\"#\">%cname%</a></p></div>", "");
                        } else if ("corganization".equals("")) {
                            htmlString = htmlString.replace("%cname%", "");
                            htmlString = htmlString.replace("<div class=\"yui-gf\"></div>", "");

                        } else
                            htmlString = htmlString.replace("%cname" + i + "%", experiences.get(i).getCorganization());


                        if ("cresponsibilty" == null)

                        {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%classresponsibility%</a></p></div>", "");
                        } else if ("cresponsibilty".equals(""))

                        {
                            htmlString = htmlString.replace("%classresponsibility%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                        } else
                            htmlString = htmlString.replace("%classresponsibility" + i + "%", experiences.get(i).getCresponsibility());


                        if ("cduration1" == null)

                        {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%exptime%</a></p></div>", "");
                        } else if ("cduration1".equals(""))

                        {
                            htmlString = htmlString.replace("%exptime%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                        } else
                            htmlString = htmlString.replace("%exptime" + i + "%", experiences.get(i).getCduration1());
                        if ("cduration2" == null)

                        {
                            htmlString = htmlString.replace("%exptime1" + i + "%", "Still Working");

                        } else
                            htmlString = htmlString.replace("%exptime1" + i + "%", experiences.get(i).getCduration2());

                        if ("ccont" == null)

                        {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%ccont%</a></p></div>", "");
                        } else if ("ccont".equals(""))

                        {
                            htmlString = htmlString.replace("%ccont%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                        } else
                            htmlString = htmlString.replace("%ccont" + i + "%", experiences.get(i).getCcont());

                        if ("emonth" == null)

                        {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%month%</a></p></div>", "");
                        } else {
                            htmlString = htmlString.replace("%month" + i + "%", experiences.get(i).getCmonth());
                            Log.e("emonth", experiences.get(i).getCmonth() + ":::");
                        }
                    }
                }
            }

            //code for skill
            List<Tag> stags = OthersActivity.tagView.getTags();
            ArrayList<Tag> skills = new ArrayList<>();
            for (Tag tag : stags)
                skills.add(tag);


            if ("sdescription" == null) {
                htmlString = htmlString.replace("<h1>%skill%</h1>", "");
            } else if ("sdescription".equals("")) {

                htmlString = htmlString.replace("<h1>%skill%</h1>", "");

            } else {
                String skill_list = "<p class=\"enlarge\">" +
                        "                                <b>Skill</b> :- %skill%</br>" +
                        "                            </p>";
                // The template must contain this exact empty skill div. The %skill% placeholder
                // comes in with this block, so this must run before the join result replaces
                // %skill% below.
                htmlString = htmlString.replace("<div class=\"yui-u\" id=\"skill\"></div>", "<div class=\"yui-u\" id=\"skill\">" + skill_list + "</div>");

                String skillText = "";
                // No tags hides both skill blocks, and skillText stays empty, so %skill% becomes an
                // empty string.
                if (skills.size() == 0) {
                    htmlString = htmlString.replace(" <div class=\"ncommon4\"></div>", " <div class=\"ncommon4\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common4\" ><div class=\"skill\" id=\"skill1\"  ></div>", " <div class=\"common4\" style=\"display:none;\"><div class=\"skill\" id=\"skill1\"  ></div>");
                } else {
                    htmlString = htmlString.replace(" <div class=\"ncommon4\"></div>", " <div class=\"ncommon4\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common4\" ><div class=\"skill\" id=\"skill1\"  ></div>", " <div class=\"common4\" ><div class=\"skill\" id=\"skill1\"  ><h1>Skill</h1></div>");

                    // The tags are joined with ", " and no trailing separator. Tags Java, SQL and
                    // Git give "Java, SQL, Git".
                    for (int i = 0; i < skills.size(); i++) {
                        skillText = skillText + skills.get(i).text;
                        if (i != skills.size() - 1) {
                            skillText = skillText + ", ";
                        }
                    }

                }
                // This replaces every %skill% in the page, including any in the template's own
                // <h1>%skill%</h1>.
                htmlString = htmlString.replace("%skill%", skillText);
            }


            //  Code for Achievement
            List<Tag> atags = OthersActivity.tagView1.getTags();
            ArrayList<Tag> achievements = new ArrayList<>();
            for (Tag tag : atags)
                achievements.add(tag);


            if ("sachievement" == null) {
                htmlString = htmlString.replace("<h1>%achievement%</h1>", "");
            } else if ("sachievement".equals("")) {

                htmlString = htmlString.replace("<h1>%achievement%</h1>", "");

            } else {
                String achievement_list = "<p class=\"enlarge\">\n" +
                        "                                <b>Achievement</b> :- %achievement%</br>\n" +
                        "                            </p>";
                // The %achievement% placeholder enters the page with this block and is filled
                // after the join below.
                htmlString = htmlString.replace("<div class=\"yui-u\" id=\"achievement\"></div>", "<div class=\"yui-u\" id=\"achievement\">" + achievement_list + "</div>");

                String achievementText = "";
                if (achievements.size() == 0) {
                    htmlString = htmlString.replace(" <div class=\"ncommon5\"></div>", " <div class=\"ncommon5\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common5\" ><div class=\"achievement\" id=\"achievement1\"  ></div>", " <div class=\"common5\" style=\"display:none;\"><div class=\"achievement\" id=\"achievement1\"  ></div>");
                } else {
                    htmlString = htmlString.replace(" <div class=\"ncommon5\"></div>", " <div class=\"ncommon5\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common5\" ><div class=\"achievement\" id=\"achievement1\"  ></div>", " <div class=\"common5\" ><div class=\"achievement\" id=\"achievement1\"  ><h1>Achievement</h1></div>");

                    // The join works like the skills join; three tags A, B and C give "A, B, C".
                    for (int i = 0; i < achievements.size(); i++) {
                        achievementText = achievementText + achievements.get(i).text;
                        if (i != achievements.size() - 1) {
                            achievementText = achievementText + ", ";
                        }
                    }

                }
                htmlString = htmlString.replace("%achievement%", achievementText);
            }


            //code for hobby
            List<Tag> tags = OthersActivity.tagview2.getTags();
            ArrayList<Tag> hobbies = new ArrayList<>();
            for (Tag tag : tags)
                hobbies.add(tag);


            if ("ohobby" == null) {
                htmlString = htmlString.replace("<h1>%hobby%</h1>", "");
            } else if ("ohobby".equals("")) {

                htmlString = htmlString.replace("<h1>%hobby%</h1>", "");

            } else {
                String hobby_list = "<p class=\"enlarge\">\n" +
                        "                                <b>Hobby</b> :- %hobby%</br>\n" +
                        "                            </p>";
                // The %hobby% placeholder enters the page with this block and is filled after the
                // join below.
                htmlString = htmlString.replace("<div class=\"yui-u\" id=\"hobby\"></div>", "<div class=\"yui-u\" id=\"hobby\">" + hobby_list + "</div>");

                String hobbyText = "";

                if (hobbies.size() == 0) {
                    htmlString = htmlString.replace(" <div class=\"ncommon6\"></div>", " <div class=\"ncommon6\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common6\" ><div class=\"hobby\" id=\"hobby1\"  ></div>", " <div class=\"common6\" style=\"display:none;\"><div class=\"hobby\" id=\"hobby1\"  ></div>");
                } else {
                    htmlString = htmlString.replace(" <div class=\"ncommon6\"></div>", " <div class=\"ncommon6\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common6\" ><div class=\"hobby\" id=\"hobby1\"  ></div>", " <div class=\"common6\" ><div class=\"hobby\" id=\"hobby1\"  ><h1>Hobby</h1></div>");

                    for (int i = 0; i < hobbies.size(); i++) {
                        hobbyText = hobbyText + hobbies.get(i).text;
                        if (i != hobbies.size() - 1) {
                            hobbyText = hobbyText + ", ";
                        }
                    }
                }
                htmlString = htmlString.replace("%hobby%", hobbyText);
            }


            //code for language
            List<Tag> ltags = OthersActivity.tagview3.getTags();
            ArrayList<Tag> languages = new ArrayList<>();
            for (Tag tag : ltags)
                languages.add(tag);

            if ("olanguage" == null) {
                htmlString = htmlString.replace("<h1>%language%</h1>", "");
            } else if ("olanguage".equals("")) {

                htmlString = htmlString.replace("<h1>%language%</h1>", "");

            } else {
                String language_list = "<p class=\"enlarge\">\n" +
                        "                                <b>Language</b> :- %language%</br>\n" +
                        "                            </p>";
                // The %language% placeholder enters the page with this block and is filled after
                // the join below.
                htmlString = htmlString.replace("<div class=\"yui-u\" id=\"language\"></div>", "<div class=\"yui-u\" id=\"language\">" + language_list + "</div>");

                String languageText = "";

                if (languages.size() == 0) {
                    htmlString = htmlString.replace(" <div class=\"ncommon7\"></div>", " <div class=\"ncommon7\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common7\" ><div class=\"language\" id=\"language1\"  ></div>", " <div class=\"common7\" style=\"display:none;\"><div class=\"language\" id=\"language1\"  ></div>");
                } else {
                    htmlString = htmlString.replace(" <div class=\"ncommon7\"></div>", " <div class=\"ncommon7\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common7\" ><div class=\"language\" id=\"language1\"  ></div>", " <div class=\"common7\" ><div class=\"language\" id=\"language1\"  ><h1>Language</h1></div>");

                    for (int i = 0; i < languages.size(); i++) {
                        languageText = languageText + languages.get(i).text;
                        if (i != languages.size() - 1) {
                            languageText = languageText + ", ";
                        }
                    }
                }
                htmlString = htmlString.replace("%language%", languageText);
            }


            // Reference Detail code
            ArrayList<Integer> rnewvalue = new ArrayList<>();
            rnewvalue = tinydb.getListInt("rvaluepref");
            tinydb.putListInt("rvaluepref", rnewvalue);
            rnewvalue.clear();
            // References are read the same way as education and experience, under the key
            // "Reference_List".
            ArrayList<Object> rnewvalue1 = tinydb.getListObject("Reference_List", Reference.class);

            ArrayList<Reference> references = new ArrayList<>();
            // Every stored element must be a Reference, or the cast throws.
            for (Object object : rnewvalue1)
                references.add((Reference) object);
            if ("rname" == null && "rdesignation" == null && "remail" == null && "rphonenumber" == null || "rname".equals("") && "rdesignation".equals("") && "remail".equals("") && "rphonenumber".equals("")) {

            } else {

                htmlString = htmlString.replace("[Reference Detail]", "Reference Detail");
                String reference_list = "";


                for (int i = 0; i < references.size(); i++) {
                    // The phone line is added only when the number is non-blank after trimming.
                    // getPhonenumber() must not return null here.
                    if (!references.get(i).getPhonenumber().trim().equals("")) {
                        String single_data = "<p class=\"enlarge\">\n" +
                                "<b>Name</b> :- " + "%rname" + i + "%" + "</br>\n" +
                                "<b>Designation</b> :- " + "%designation" + i + "%" + "</br>\n" +
                                "<b>Email</b> :- " + "%remail" + i + "%" + "</br>\n" +
                                "<b>Phone Number</b> :- " + "%rphno" + i + "%" + "</br>\n" +
                                "</p>";
                        reference_list = reference_list + single_data;
                    } else {

                        String single_data = "<p class=\"enlarge\">\n" +
                                "<b>Name</b> :- " + "%rname" + i + "%" + "</br>\n" +
                                "<b>Designation</b> :- " + "%designation" + i + "%" + "</br>\n" +
                                "<b>Email</b> :- " + "%remail" + i + "%" + "</br>\n" +
                                "</p>";

                        reference_list = reference_list + single_data;
                    }
                    if (i != references.size() - 1) {
                        reference_list = reference_list + "</br>";
                    }
                }
                // The template must hold this exact empty reference div; the per-row placeholders
                // filled below come in through it.
                htmlString = htmlString.replace("<div class=\"yui-u\" id=\"reference\"></div>", "<div class=\"yui-u\" id=\"reference\">" + reference_list + "</div>");
                // With no references, both reference blocks are hidden with display:none. With
                // references, the Reference Detail heading is written into reference1.
                if (references.size() == 0) {
                    htmlString = htmlString.replace(" <div class=\"ncommon3\"></div>", " <div class=\"ncommon3\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common3\" ><div class=\"reference\" id=\"reference1\"  ></div>", " <div class=\"common3\" style=\"display:none;\"><div class=\"reference\" id=\"reference1\"  ></div>");
                } else {
                    htmlString = htmlString.replace(" <div class=\"ncommon3\"></div>", " <div class=\"ncommon3\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common3\" ><div class=\"reference\" id=\"reference1\"  ></div>", " <div class=\"common3\" ><div class=\"reference\" id=\"reference1\"  ><h1>Reference Detail</h1></div>");

                    for (int i = 0; i < references.size(); i++) {
                        if ("rname" == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%rname%</a></p></div>", "");
                        } else if ("rname".equals("")) {
                            htmlString = htmlString.replace("%rname%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                        } else
                            htmlString = htmlString.replace("%rname" + i + "%", references.get(i).getName());


                        if ("rdesignation" == null)

                        {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%designation%</a></p></div>", "");
                        } else if ("rdesignation".equals(""))

                        {
                            htmlString = htmlString.replace("%designation%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                        } else
                            htmlString = htmlString.replace("%designation" + i + "%", references.get(i).getDesignation());


                        if ("remail" == null)

                        {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%remail%</a></p></div>", "");
                        } else if ("remail".equals(""))

                        {
                            htmlString = htmlString.replace("%remail%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                        } else
                            htmlString = htmlString.replace("%remail" + i + "%", references.get(i).getEmail());


                        if ("rphonenumber" == null)

                        {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%rphno%</a></p></div>", "");
                        } else if ("rphonenumber".equals(""))

                        {
                            htmlString = htmlString.replace("%rphno%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                        } else
                            htmlString = htmlString.replace("%rphno" + i + "%", references.get(i).getPhonenumber());
                    }
                }
            }

            //code for Declaration
            if ("ddeclaration" == null) {
                htmlString = htmlString.replace("<h2>[Declaration]</h2>", "");
                htmlString = htmlString.replace("%declaration%", "");
            } else if ("ddeclaration".equals("")) {
                htmlString = htmlString.replace("<h2>[Declaration]</h2>", "");
                htmlString = htmlString.replace("%declaration%", "");
            } else {
                // Only the bracketed marker is replaced, so "<h2>[Declaration]</h2>" becomes
                // "<h2>Declaration</h2>".
                htmlString = htmlString.replace("[Declaration]", "Declaration");
                htmlString = htmlString.replace("%declaration%", InfoActivity.sharedpreferences.getString("ddeclaration", ""));
            }



                /*  Code for Sign  */
            InfoActivity.sharedpreferences = getSharedPreferences("mypref1", Context.MODE_PRIVATE);
            // An absent "sign" key yields the default "", not null.
            String signature = InfoActivity.sharedpreferences.getString("sign", "");
            if ("sign" == null) {

            } else if ("sign".equals("")) {

            } else {
                if (signature.isEmpty())

                    htmlString = htmlString.replace("<div class=\"sign\"> <img src=\"{SIGNATURE_PLACEHOLDER}\"/> </div>", "");
                else
                    htmlString = htmlString.replace("{SIGNATURE_PLACEHOLDER}", "data:image/bmp;base64," + signature);
            }

            // The anonymous Runnable can only capture a final local, so the finished page is
            // copied into one.
            final String finalHtmlString = htmlString;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The base URL points at the assets root, so relative image or stylesheet
                    // paths left in the template resolve against the app assets. The page text is
                    // declared as UTF-8.
                    webview.loadDataWithBaseURL("file:///android_asset/", finalHtmlString, "text/html", "utf-8", null);
                    // A scale of 1 percent, together with wide viewport and overview mode, opens
                    // the page fully zoomed out, so its whole width fits the screen.
                    webview.setInitialScale(1);
                    webview.getSettings().setUseWideViewPort(true);
                    webview.getSettings().setLoadWithOverviewMode(true);
                    webview.getSettings().setBuiltInZoomControls(true);
                    webview.getSettings().setSupportZoom(true);
                }
            });

        } catch (IOException e) {
            // Any IOException is only logged. No page is loaded, so the web view keeps whatever it
            // showed before.
            e.printStackTrace();
        }

    }

    /**
     * Compresses the bitmap to PNG and returns the bytes as Base64. Any exception, including one
     * from a null bitmap, gives null instead of propagating.
     */
    public static String encodeTobase64(Bitmap image) {
        String imageEncoded= null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            // PNG is lossless, so the quality value 100 does not change the output.
            image.compress(Bitmap.CompressFormat.PNG,100, baos);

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
