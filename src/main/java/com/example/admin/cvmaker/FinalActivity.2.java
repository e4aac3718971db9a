package com.example.admin.cvmaker;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.example.admin.cvmaker.Adapter.Education;
import com.example.admin.cvmaker.Adapter.Experience;
import com.example.admin.cvmaker.Adapter.Project;
import com.example.admin.cvmaker.Adapter.Reference;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the résumé page. It loads an HTML template and a CSS file from assets, fills placeholders
 * with saved user data, and shows the result in the WebView.
 */
public class FinalActivity extends AppCompatActivity implements View.OnClickListener{
    TinyDB tinydb;
    WebView webview;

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
        String htmlFilename = htmlname;
        final AssetManager mgr = getBaseContext().getAssets();

        try {

            // The template is located by its asset path, so htmlname is relative to the assets
            // folder, with no leading slash.
            InputStream in = mgr.open(htmlFilename, AssetManager.ACCESS_BUFFER);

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
            ArrayList<Education> players = new ArrayList<Education>();
            for (Object objs : newvalue1) {
                Education player = (Education) objs;
                players.add(player);
            }

            //code for add education lists
            {
                htmlString = htmlString.replace("[Education Qualification]", "Education Qualification");

                String education_list = "";
                // Each entry gets placeholders suffixed with its index, e.g. entry 0 uses
                // %institute0% and entry 1 uses %institute1%. The closing "%" keeps %institute1%
                // from matching inside %institute10%.
                for (int i = 0; i < players.size(); ++i) {
                    education_list += "<p class=\"enlarge\" >\n" +
                            "\t\t\t\t\t\t\t\t<b>Institute</b> :- %institute" + i + "%</br>\n" +
                            "\t\t\t\t\t\t\t\t<b>Degree</b>:- %degree" + i + "%</br>\n" +
                            "\t\t\t\t\t\t\t\t<b>Percentage</b> :- %percentage" + i + "%</br>\n" +
                            "\t\t\t\t\t\t\t\t<b>Passing Year</b> :- %passingyear" + i + "%</br>\n" +
                            "\t\t\t\t\t\t\t</p>";
                    if (i != 0 || i != players.size()) {
                        education_list = education_list + "</br>";
                    }
                }

                // The indexed placeholders exist only after this insertion. The per-entry
                // replacements below must come after it, or they find nothing.
                htmlString = htmlString.replace("<div class=\"yui-u\" id=\"education\"></div>", "<div class=\"yui-u\" id=\"education\">" + education_list + "</div>");

                // Each index's values go into that entry's own placeholders, so one entry can't
                // fill another's slots.
                for (int i = 0; i < players.size(); i++) {
                    //insert institute
                    if ("institute" == null) {
                        htmlString = htmlString.replace("<div class=\"yui-gf\"></div>", "");
                        htmlString = htmlString.replace("<div class=\"yui-gf\"><p><a href=\"#\">%institute%</a></p></div>", "");
                    } else {
                        // A null institute, degree, percentage or year makes replace throw
                        // NullPointerException. That is caught by nothing here, so these fields
                        // must be non-null, even when empty.
                        htmlString = htmlString.replace("%institute" + i + "%", players.get(i).getInstitute());
                    }
                    //insert degree
                    if ("degree" == null) {
                        htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%degree%</a></p></div>", "");
                    } else {
                        htmlString = htmlString.replace("%degree" + i + "%", players.get(i).getDegree());
                    }
                    //insert percentage
                    if ("percentage" == null) {
                        htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%percentage%</a></p></div>", "");
                    } else if ("percentage".equals("")) {
                        htmlString = htmlString.replace("%percentage%", "");
                        htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    } else {
                        htmlString = htmlString.replace("%percentage" + i + "%", players.get(i).getCgpa());
                    }
                    //insert passingyear
                    if ("passingyear" == null) {
                        htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%passingyear%</a></p></div>", "");
                    } else if ("passingyear".equals("")) {
                        htmlString = htmlString.replace("%passingyear%", "");
                        htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    } else {
                        htmlString = htmlString.replace("%passingyear" + i + "%", players.get(i).getYear());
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
            ArrayList<Experience> cplayers = new ArrayList<Experience>();
            for (Object objs : newvalue1) {
                Experience cplayer = (Experience) objs;
                cplayers.add(cplayer);
            }

            //work Experience
            {
                String experience_list = "";
                for (int i = 0; i < cplayers.size(); ++i) {
                    // This chooses the markup variant from address and contact number. Both filled
                    // gives both lines; address only gives the address line; contact only gives
                    // the contact line; both exactly "" gives neither. Whitespace-only counts as
                    // blank for the first two tests but not for the exactly-empty test. For
                    // example, address "" with contact " " gets the full variant.
                    if ((cplayers.get(i).getAddress() != null && !cplayers.get(i).getAddress().trim().isEmpty()) || cplayers.get(i).getConnumber().toString().trim().isEmpty()) {
                        // A null contact number with a blank address throws at the test above. A
                        // null address with a blank contact number throws here.
                        if ((cplayers.get(i).getConnumber() != null && !cplayers.get(i).getConnumber().trim().isEmpty()) || cplayers.get(i).getAddress().toString().isEmpty()) {
                            if (cplayers.get(i).getConnumber().isEmpty() && cplayers.get(i).getAddress().isEmpty()) {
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
                    if (i != 0 || i != cplayers.size()) {
                        experience_list = experience_list + "</br>";
                    }
                }

                htmlString = htmlString.replace("<div class=\"yui-u\" id=\"experience\"></div>", "<div class=\"yui-u\" id=\"experience\">" + experience_list + "</div>");
                // With no experience entries, both section wrappers get display:none, so no empty
                // heading shows. Each marker begins with a space that the template must also have.
                if (cplayers.size() == 0) {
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
                    for (int i = 0; i < cplayers.size(); i++) {

                        //insert compname
                        if ("compname" == null) {
                            htmlString = htmlString.replace("<div class=\"yui-gf\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"yui-gf\"><p><a href=\"#\">%cname%</a></p></div>", "");
                        } else {
                            htmlString = htmlString.replace("%cname" + i + "%", cplayers.get(i).getCompname());
                        }
                        //insert jobtitle
                        if ("jobtitle" == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%jtitle%</a></p></div>", "");
                        } else {
                            htmlString = htmlString.replace("%jtitle" + i + "%", cplayers.get(i).getJobtitle());
                        }
                        //insert jobdesc
                        if ("jobdesc" == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%jdesc%</a></p></div>", "");
                        } else {
                            htmlString = htmlString.replace("%jdesc" + i + "%", cplayers.get(i).getJobdesc());
                        }
                        //insert connumber
                        if ("connumber" == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%conno%</a></p></div>", "");
                        } else {
                            htmlString = htmlString.replace("%conno" + i + "%", cplayers.get(i).getConnumber());
                        }
                        //insert exptime1
                        if ("exptime1" == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%exptime%</a></p></div>", "");
                        } else {
                            htmlString = htmlString.replace("%exptime" + i + "%", cplayers.get(i).getExptime());
                        }
                        //insert exptime2
                        if ("exptime2" == null) {
                            htmlString = htmlString.replace("%exptime1" + i + "%", "Still Working");
                        } else {
                            htmlString = htmlString.replace("%exptime1" + i + "%", cplayers.get(i).getExptime1());
                        }
                        //insert eaddress
                        if ("eaddress" == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%address%</a></p></div>", "");
                        } else {
                            htmlString = htmlString.replace("%address" + i + "%", cplayers.get(i).getAddress());
                        }

                        //insert month
                        if ("emonth" == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%month%</a></p></div>", "");
                        } else {
                            htmlString = htmlString.replace("%month" + i + "%", cplayers.get(i).getMonth());
                            Log.e("emonth", "" + cplayers.get(i).getMonth() + ":::");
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
                ArrayList<Project> pplayers = new ArrayList<Project>();
                for (Object objs : newvalue1) {
                    Project pplayer = (Project) objs;
                    pplayers.add(pplayer);
                }

                //starting code for project
                {
                    htmlString = htmlString.replace("[Project Details]", "Project Details");
                    String project_list = "";
                    for (int i = 0; i < pplayers.size(); ++i) {
                        // Project variants follow the same scheme, keyed on the first duration
                        // field and the link. Both filled gives duration and link; duration only
                        // gives no link line; link only gives no duration line; both exactly ""
                        // gives neither. Only the first duration field is tested. An empty second
                        // duration still shows the "To" line when the first is filled.
                        if ((pplayers.get(i).getProduration1() != null && !pplayers.get(i).getProduration1().trim().isEmpty()) || pplayers.get(i).getLink().toString().trim().isEmpty()) {
                            if ((pplayers.get(i).getLink() != null && !pplayers.get(i).getLink().trim().isEmpty()) || pplayers.get(i).getProduration1().toString().isEmpty()) {
                                if (pplayers.get(i).getLink().isEmpty() && pplayers.get(i).getProduration1().isEmpty()) {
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
                        if (i != 0 || i != pplayers.size()) {
                            project_list = project_list + "</br>";
                        }

                    }


                    htmlString = htmlString.replace("<div class=\"yui-u\" id=\"project\"></div>", "<div class=\"yui-u\" id=\"project\">" + project_list + "</div>");
                    // No projects hides the section wrappers. Otherwise the "Project Detail"
                    // heading is added.
                    if (pplayers.size() == 0) {
                        htmlString = htmlString.replace(" <div class=\"ncommon2\"></div>", " <div class=\"ncommon2\"style=\"display:none;\"></div>");
                        htmlString = htmlString.replace(" <div class=\"common2\" ><div class=\"project\" id=\"project1\"  ></div>", " <div class=\"common2\" style=\"display:none;\"><div class=\"project\" id=\"project1\"  ></div>");
                    } else {
                        htmlString = htmlString.replace(" <div class=\"ncommon2\"></div>", " <div class=\"ncommon2\"></div>");
                        htmlString = htmlString.replace(" <div class=\"common2\" ><div class=\"project\" id=\"project1\"  ></div>", " <div class=\"common2\" ><div class=\"project\" id=\"project1\"  ><h1>Project Detail</h1></div>");
                        for (int i = 0; i < pplayers.size(); i++) {
                            //insert proname
                            if ("proname" == null) {
                                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                                htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%proname%</a></p></div>", "");
                            } else if ("proname".equals("")) {
                                htmlString = htmlString.replace("%proname%", "");
                                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            } else {
                                htmlString = htmlString.replace("%proname" + i + "%", pplayers.get(i).getProname());
                            }
                            //insert prodetail
                            if ("prodetail" == null) {
                                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                                htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%prodetail%</a></p></div>", "");
                            } else if ("prodetail".equals("")) {
                                htmlString = htmlString.replace("%prodetail%", "");
                                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            } else {
                                htmlString = htmlString.replace("%prodetail" + i + "%", pplayers.get(i).getProdetail());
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
                                htmlString = htmlString.replace("%produration" + i + "%", pplayers.get(i).getProduration1());
                            }
                            //insert produration2
                            if ("produration2" == null) {
                                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                                htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%produration1%</a></p></div>", "");
                            } else if ("produration2".equals("")) {
                                htmlString = htmlString.replace("%produration1%", "");
                                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            } else {
                                htmlString = htmlString.replace("%produration1" + i + "%", pplayers.get(i).getProduration2());
                            }
                            //insert promember
                            if ("promember" == null) {
                                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                                htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%teammember%</a></p></div>", "");
                            } else if ("promember".equals("")) {
                                htmlString = htmlString.replace("%teammember%", "");
                                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            } else {
                                htmlString = htmlString.replace("%teammember" + i + "%", pplayers.get(i).getMember());
                            }
                            //insert plink
                            if ("prolink" == null) {
                                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                                htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%prolink%</a></p></div>", "");
                            } else if ("prolink".equals("")) {
                                htmlString = htmlString.replace("%prolink%", "");
                                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            } else {
                                htmlString = htmlString.replace("%prolink" + i + "%", pplayers.get(i).getLink());
                            }
                        }
                    }
                }

                //Skill
                List<me.kaede.tagview.Tag> stags = OthersActivity.tagView.getTags();
                ArrayList<me.kaede.tagview.Tag> splayers = new ArrayList<me.kaede.tagview.Tag>();
                for (Object objs : stags) {
                    me.kaede.tagview.Tag splayer = (me.kaede.tagview.Tag) objs;
                    splayers.add(splayer);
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
                    String sss = "";
                    // No skill tags hides the skill section. The %skill% text stays in the hidden
                    // markup because it is replaced only in the other branch.
                    if (splayers.size() == 0) {
                        htmlString = htmlString.replace(" <div class=\"ncommon4\"></div>", " <div class=\"ncommon4\" style=\"display:none;\"></div>");
                        htmlString = htmlString.replace(" <div class=\"common4\" ><div class=\"skill\" id=\"skill1\"  ></div>", " <div class=\"common4\" style=\"display:none;\"><div class=\"skill\" id=\"skill1\"  ></div>");
                    } else {
                        htmlString = htmlString.replace(" <div class=\"ncommon4\"></div>", " <div class=\"ncommon4\"></div>");
                        htmlString = htmlString.replace(" <div class=\"common4\" ><div class=\"skill\" id=\"skill1\"  ></div>", " <div class=\"common4\" ><div class=\"skill\" id=\"skill1\"  ><h1>Skill</h1></div>");
                        // Tags are joined with ", " and no trailing separator. For tags a, b, c
                        // the result is "a, b, c".
                        for (int i = 0; i < splayers.size(); i++) {
                            sss += splayers.get(i).text;
                            if (i != splayers.size() - 1) {
                                sss += ", ";
                            }
                        }
                        htmlString = htmlString.replace("%skill%", sss);
                    }
                }

                //Achievement

                List<me.kaede.tagview.Tag> atags = OthersActivity.tagView1.getTags();
                ArrayList<me.kaede.tagview.Tag> aplayers = new ArrayList<me.kaede.tagview.Tag>();
                for (Object objs : atags) {
                    me.kaede.tagview.Tag aplayer = (me.kaede.tagview.Tag) objs;
                    aplayers.add(aplayer);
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
                    String aaa = "";
                    // No achievement tags hides the section. aaa stays "", so %achievement% below
                    // becomes empty.
                    if (aplayers.size() == 0) {
                        htmlString = htmlString.replace(" <div class=\"ncommon5\"></div>", " <div class=\"ncommon5\" style=\"display:none;\"></div>");
                        htmlString = htmlString.replace(" <div class=\"common5\" ><div class=\"achievement\" id=\"achievement1\"  ></div>", " <div class=\"common5\" style=\"display:none;\"><div class=\"achievement\" id=\"achievement1\"  ></div>");
                    } else {
                        htmlString = htmlString.replace(" <div class=\"ncommon5\"></div>", " <div class=\"ncommon5\"></div>");
                        htmlString = htmlString.replace(" <div class=\"common5\" ><div class=\"achievement\" id=\"achievement1\"  ></div>", " <div class=\"common5\" ><div class=\"achievement\" id=\"achievement1\"  ><h1>Achievement</h1></div>");
                        for (int i = 0; i < aplayers.size(); i++) {
                            aaa += aplayers.get(i).text;
                            if (i != aplayers.size() - 1) {
                                aaa += ", ";
                            }
                        }
                    }
                    // This runs for both branches, so no achievement placeholder stays in the
                    // page.
                    htmlString = htmlString.replace("%achievement%", aaa);
                }

                //hobby

                List<me.kaede.tagview.Tag> tags = OthersActivity.tagview2.getTags();
                ArrayList<me.kaede.tagview.Tag> hplayers = new ArrayList<me.kaede.tagview.Tag>();
                for (Object objs : tags) {
                    me.kaede.tagview.Tag hplayer = (me.kaede.tagview.Tag) objs;
                    hplayers.add(hplayer);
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
                    String hhh = "";
                    // Same hide-or-head rule as skills, but %hobby% is always replaced, with ""
                    // when there are no tags.
                    if (hplayers.size() == 0) {
                        htmlString = htmlString.replace(" <div class=\"ncommon6\"></div>", " <div class=\"ncommon6\" style=\"display:none;\"></div>");
                        htmlString = htmlString.replace(" <div class=\"common6\" ><div class=\"hobby\" id=\"hobby1\"  ></div>", " <div class=\"common6\" style=\"display:none;\"><div class=\"hobby\" id=\"hobby1\"  ></div>");
                    } else {
                        htmlString = htmlString.replace(" <div class=\"ncommon6\"></div>", " <div class=\"ncommon6\"></div>");
                        htmlString = htmlString.replace(" <div class=\"common6\" ><div class=\"hobby\" id=\"hobby1\"  ></div>", " <div class=\"common6\" ><div class=\"hobby\" id=\"hobby1\"  ><h1>Hobby</h1></div>");
                        for (int i = 0; i < hplayers.size(); i++) {
                            hhh += hplayers.get(i).text;
                            if (i != hplayers.size() - 1) {
                                hhh += ", ";
                            }
                        }
                    }
                    htmlString = htmlString.replace("%hobby%", hhh);
                }

                //language list here
                List<me.kaede.tagview.Tag> ltags = OthersActivity.tagview3.getTags();
                ArrayList<me.kaede.tagview.Tag> lplayers = new ArrayList<me.kaede.tagview.Tag>();
                for (Object objs : ltags) {
                    me.kaede.tagview.Tag lplayer = (me.kaede.tagview.Tag) objs;
                    lplayers.add(lplayer);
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
                    String lll = "";

                    // Same rule for languages. lll stays "" when there are no tags.
                    if (lplayers.size() == 0) {
                        htmlString = htmlString.replace(" <div class=\"ncommon7\"></div>", " <div class=\"ncommon7\" style=\"display:none;\"></div>");
                        htmlString = htmlString.replace(" <div class=\"common7\" ><div class=\"language\" id=\"language1\"  ></div>", " <div class=\"common7\" style=\"display:none;\"><div class=\"language\" id=\"language1\"  ></div>");
                    } else {
                        htmlString = htmlString.replace(" <div class=\"ncommon7\"></div>", " <div class=\"ncommon7\"></div>");
                        htmlString = htmlString.replace(" <div class=\"common7\" ><div class=\"language\" id=\"language1\"  ></div>", " <div class=\"common7\" ><div class=\"language\" id=\"language1\"  ><h1>Language</h1></div>");
                        for (int i = 0; i < lplayers.size(); i++) {
                            lll += lplayers.get(i).text;
                            if (i != lplayers.size() - 1) {
                                lll += ", ";
                            }
                        }
                    }

                    htmlString = htmlString.replace("%language%", lll);

                }

                //Reference list here
                ArrayList<Integer> rnewvalue = new ArrayList<Integer>();
                // Same read-and-store-back pattern as the other stored lists.
                rnewvalue = tinydb.getListInt("rvaluepref");
                tinydb.putListInt("rvaluepref", rnewvalue);

                rnewvalue.clear();
                newvalue1 = tinydb.getListObject("Reference_List", Reference.class);
                ArrayList<Reference> rplayers = new ArrayList<Reference>();
                for (Object objs : newvalue1) {
                    Reference rplayer = (Reference) objs;
                    rplayers.add(rplayer);
                }
                if (("rname" != null || "rdesignation" != null || "remail" != null || "rphonenumber" != null) && (!"rname".equals("") || !"rdesignation".equals("") || !"remail".equals("") || !"rphonenumber".equals("")))
                {
                    {
                        htmlString = htmlString.replace("[Reference Detail]", "Reference Detail");
                        String reference_list = "";
                        for (int i = 0; i < rplayers.size(); ++i) {
                            // The phone line is added only for a non-blank number. A null number
                            // throws here.
                            if (!rplayers.get(i).getPhonenumber().toString().trim().isEmpty()) {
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
                            if (i != 0 || i != rplayers.size()) {
                                reference_list = reference_list + "</br>";
                            }
                        }
                        htmlString = htmlString.replace("<div class=\"yui-u\" id=\"reference\"></div>", "<div class=\"yui-u\" id=\"reference\">" + reference_list + "</div>");
                        // No references hides the section wrappers. Otherwise the "Reference
                        // Detail" heading is added.
                        if (rplayers.size() == 0) {
                            htmlString = htmlString.replace(" <div class=\"ncommon3\"></div>", " <div class=\"ncommon3\" style=\"display:none;\"></div>");
                            htmlString = htmlString.replace(" <div class=\"common3\" ><div class=\"reference\" id=\"reference1\"  ></div>", " <div class=\"common3\" style=\"display:none;\"><div class=\"reference\" id=\"reference1\"  ></div>");

                        } else {
                            htmlString = htmlString.replace(" <div class=\"ncommon3\"></div>", " <div class=\"ncommon3\"></div>");
                            htmlString = htmlString.replace(" <div class=\"common3\" ><div class=\"reference\" id=\"reference1\"  ></div>", " <div class=\"common3\" ><div class=\"reference\" id=\"reference1\"  ><h1>Reference Detail</h1></div>");
                            for (int i = 0; i < rplayers.size(); i++) {
                                //reference name
                                if ("rname" == null) {
                                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%rname%</a></p></div>", "");
                                } else if ("rname".equals("")) {
                                    htmlString = htmlString.replace("%rname%", "");
                                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                                } else {
                                    htmlString = htmlString.replace("%rname" + i + "%", rplayers.get(i).getName());
                                }
                                //reference designation
                                if ("rdesignation" == null) {
                                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%designation%</a></p></div>", "");
                                } else if ("rdesignation".equals("")) {
                                    htmlString = htmlString.replace("%designation%", "");
                                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                                } else {
                                    htmlString = htmlString.replace("%designation" + i + "%", rplayers.get(i).getDesignation());
                                }
                                //reference email
                                if ("remail" == null) {
                                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%remail%</a></p></div>", "");
                                } else if ("remail".equals("")) {
                                    htmlString = htmlString.replace("%remail%", "");
                                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                                } else {
                                    htmlString = htmlString.replace("%remail" + i + "%", rplayers.get(i).getEmail());
                                }
                                //reference phone number
                                if ("rphonenumber" == null) {
                                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%rphno%</a></p></div>", "");
                                } else if ("rphonenumber".equals("")) {
                                    htmlString = htmlString.replace("%rphno%", "");
                                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                                } else {
                                    htmlString = htmlString.replace("%rphno" + i + "%", rplayers.get(i).getPhonenumber());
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
                // The default is "", so an unsaved signature still gets a data URI prefix but with
                // no image data after it.
                signature = InfoActivity.sharedpreferences.getString("sign", "");
                if ("sign" != null && !"sign".equals("")) {
                    if (signature == null) {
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

}
