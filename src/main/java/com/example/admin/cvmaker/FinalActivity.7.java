package com.example.admin.cvmaker;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.example.admin.cvmaker.Adapter.Education;
import com.example.admin.cvmaker.Adapter.Experience;
import com.example.admin.cvmaker.Adapter.Reference;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import me.kaede.tagview.Tag;

/**
 * Activity that renders the finished resume: it fills an HTML template from the app assets with
 * the stored resume data and shows it in a WebView.
 */
public class FinalActivity extends AppCompatActivity implements View.OnClickListener {

    WebView webview;
    TinyDB tinydb;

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
        String htmlFilename = htmlname;
        AssetManager mgr = getBaseContext().getAssets();
        String htmlString;
        try {
            // htmlname is a path relative to the assets root, such as a file name at the top level
            // of assets.
            InputStream in = mgr.open(htmlFilename, AssetManager.ACCESS_BUFFER);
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

            ArrayList<Education> players = new ArrayList<>();
            // Every stored element must be an Education; any other type throws ClassCastException
            // here.
            for (Object err : newvalue1)
                players.add((Education) err);
            if ("institute" == null && "degree" == null && "percentage" == null && "passingyear" == null || "institute".equals("") && "degree".equals("") && "percentage".equals("") && "passingyear".equals("")) {

            } else {
                // Turns the [Education Qualification] marker into a visible heading.
                htmlString = htmlString.replace("[Education Qualification]", "Education Qualification");
                String education_list = "";
                for (int i = 0; i < players.size(); i++) {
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
                    if (i != 0 || i != players.size()) {
                        education_list = education_list + "</br>";
                    }
                }
                // This insertion must come before the loop below. The indexed placeholders exist
                // in the page only after this replace. If the template lacks this exact empty div,
                // nothing is inserted and the loop finds nothing to fill.
                htmlString = htmlString.replace("<div class=\"yui-u\" id=\"education\"></div>", "<div class=\"yui-u\" id=\"education\">" + education_list + "</div>");


                // Pass i fills only the placeholders tagged with index i, so the row count here
                // must equal the count used to build the rows above.
                for (int i = 0; i < players.size(); i++) {
                    if ("institute" == null) {
                        htmlString = htmlString.replace("<div class=\"yui-gf\"></div>", "");
                        htmlString = htmlString.replace("<div class=\"yui-gf\"><p><a href=\"#\">%institute%</a></p></div>", "");
                    } else if ("institute".equals(""))

                    {
                        htmlString = htmlString.replace("%institute%", "");
                        htmlString = htmlString.replace("<div class=\"yui-gf\"></div>", "");

                    } else
                        htmlString = htmlString.replace("%institute" + i + "%", players.get(i).getInstitute());


                    if ("degree" == null)

                    {
                        htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%degree%</a></p></div>", "");
                    } else if ("degree".equals(""))

                    {
                        htmlString = htmlString.replace("%degree%", "");
                        htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                    } else
                        htmlString = htmlString.replace("%degree" + i + "%", players.get(i).getDegree());


                    if ("percentage" == null)

                    {
                        htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%percentage%</a></p></div>", "");
                    } else if ("percentage".equals(""))

                    {
                        htmlString = htmlString.replace("%percentage%", "");
                        htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                    } else
                        htmlString = htmlString.replace("%percentage" + i + "%", players.get(i).getCgpa());


                    if ("passingyear" == null)

                    {
                        htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%passingyear%</a></p></div>", "");
                    } else if ("passingyear".equals(""))

                    {
                        htmlString = htmlString.replace("%passingyear%", "");
                        htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                    } else
                        htmlString = htmlString.replace("%passingyear" + i + "%", players.get(i).getYear());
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

            ArrayList<Experience> cplayers = new ArrayList<>();
            // Every stored element must be an Experience, or the cast throws.
            for (Object cerr : cnewvalue1)
                cplayers.add((Experience) cerr);
            if ("corganization" == null && "cresponsibilty" == null && "cduration1" == null && "cduration2" == null && "ccont" == null || "corganization".equals("") && "cresponsibilty".equals("") && "cduration1".equals("") && "cduration2".equals("") && "ccont".equals("")) {

            } else {
                htmlString = htmlString.replace("[Work Experience]", "Work Experience");
                String experience_list = "";
                for (int i = 0; i < cplayers.size(); i++) {
                    // The contact line is added only when the contact text is non-blank after
                    // trimming. getCcont() must not return null here, or the call throws.
                    if (!cplayers.get(i).getCcont().toString().trim().equals("")) {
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
                    if (i != 0 || i != cplayers.size()) {
                        experience_list = experience_list + "</br>";
                    }
                }
                // The template must hold this exact empty experience div; the rows and their
                // indexed placeholders enter the page only through this replace.
                htmlString = htmlString.replace("<div class=\"yui-u\" id=\"experience\"></div>", "<div class=\"yui-u\" id=\"experience\">" + experience_list + "</div>");

                // With no experience entries, both experience blocks are hidden with display:none
                // instead of being removed. The match strings include the single leading space the
                // template must have.
                if (cplayers.size() == 0) {
                    htmlString = htmlString.replace(" <div class=\"common1\"></div>", " <div class=\"common1\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common\" ><div class=\"experience\" id=\"experience1\"  ></div>", " <div class=\"common\" style=\"display:none;\" ><div class=\"experience\" id=\"experience1\"  ></div>");
                } else {
                    htmlString = htmlString.replace(" <div class=\"common1\"></div>", " <div class=\"common1\"></div>");
                    // With entries, the Work Experience heading is written into the experience1
                    // block.
                    htmlString = htmlString.replace(" <div class=\"common\" ><div class=\"experience\" id=\"experience1\"  ></div>", " <div class=\"common\" ><div class=\"experience\" id=\"experience1\"  ><h1>Work Experience</h1></div>");
                    // Indexed placeholders are filled only in this branch, so they exist only when
                    // the list is non-empty.
                    for (int i = 0; i < cplayers.size(); i++) {
                        if ("corganization" == null)

                        {
                            htmlString = htmlString.replace("<div class=\"yui-gf\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"yui-gf\"><p><a href=\"#\">%cname%</a></p></div>", "");
                        } else if ("corganization".equals("")) {
                            htmlString = htmlString.replace("%cname%", "");
                            htmlString = htmlString.replace("<div class=\"yui-gf\"></div>", "");

                        } else
                            htmlString = htmlString.replace("%cname" + i + "%", cplayers.get(i).getCorganization());


                        if ("cresponsibilty" == null)

                        {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%classresponsibility%</a></p></div>", "");
                        } else if ("cresponsibilty".equals(""))

                        {
                            htmlString = htmlString.replace("%classresponsibility%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                        } else
                            htmlString = htmlString.replace("%classresponsibility" + i + "%", cplayers.get(i).getCresponsibility());


                        if ("cduration1" == null)

                        {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%exptime%</a></p></div>", "");
                        } else if ("cduration1".equals(""))

                        {
                            htmlString = htmlString.replace("%exptime%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                        } else
                            htmlString = htmlString.replace("%exptime" + i + "%", cplayers.get(i).getCduration1());
                        if ("cduration2" == null)

                        {
                            htmlString = htmlString.replace("%exptime1" + i + "%", "Still Working");

                        } else
                            htmlString = htmlString.replace("%exptime1" + i + "%", cplayers.get(i).getCduration2());

                        if ("ccont" == null)

                        {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%ccont%</a></p></div>", "");
                        } else if ("ccont".equals(""))

                        {
                            htmlString = htmlString.replace("%ccont%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                        } else
                            htmlString = htmlString.replace("%ccont" + i + "%", cplayers.get(i).getCcont());

                        if ("emonth" == null)

                        {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%month%</a></p></div>", "");
                        } else {
                            htmlString = htmlString.replace("%month" + i + "%", cplayers.get(i).getCmonth());
                            Log.e("emonth", "" + cplayers.get(i).getCmonth() + ":::");
                        }
                    }
                }
            }

            //code for skill
            List<Tag> stags = OthersActivity.tagView.getTags();
            ArrayList<Tag> splayers = new ArrayList<>();
            for (Tag serr : stags)
                splayers.add(serr);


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

                String sss = "";
                // No tags hides both skill blocks, and sss stays empty, so %skill% becomes an
                // empty string.
                if (splayers.size() == 0) {
                    htmlString = htmlString.replace(" <div class=\"ncommon4\"></div>", " <div class=\"ncommon4\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common4\" ><div class=\"skill\" id=\"skill1\"  ></div>", " <div class=\"common4\" style=\"display:none;\"><div class=\"skill\" id=\"skill1\"  ></div>");
                } else {
                    htmlString = htmlString.replace(" <div class=\"ncommon4\"></div>", " <div class=\"ncommon4\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common4\" ><div class=\"skill\" id=\"skill1\"  ></div>", " <div class=\"common4\" ><div class=\"skill\" id=\"skill1\"  ><h1>Skill</h1></div>");

                    // The tags are joined with ", " and no trailing separator. Tags Java, SQL and
                    // Git give "Java, SQL, Git".
                    for (int i = 0; i < splayers.size(); i++) {
                        sss = sss + (splayers.get(i)).text;
                        if (i != splayers.size() - 1) {
                            sss = sss + ", ";
                        }
                    }

                }
                // This replaces every %skill% in the page, including any in the template's own
                // <h1>%skill%</h1>.
                htmlString = htmlString.replace("%skill%", sss);
            }


            //  Code for Achievement
            List<Tag> atags = OthersActivity.tagView1.getTags();
            ArrayList<Tag> aplayers = new ArrayList<>();
            for (Tag serr : atags)
                aplayers.add(serr);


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

                String aaa = "";
                if (aplayers.size() == 0) {
                    htmlString = htmlString.replace(" <div class=\"ncommon5\"></div>", " <div class=\"ncommon5\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common5\" ><div class=\"achievement\" id=\"achievement1\"  ></div>", " <div class=\"common5\" style=\"display:none;\"><div class=\"achievement\" id=\"achievement1\"  ></div>");
                } else {
                    htmlString = htmlString.replace(" <div class=\"ncommon5\"></div>", " <div class=\"ncommon5\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common5\" ><div class=\"achievement\" id=\"achievement1\"  ></div>", " <div class=\"common5\" ><div class=\"achievement\" id=\"achievement1\"  ><h1>Achievement</h1></div>");

                    // The join works like the skills join; three tags A, B and C give "A, B, C".
                    for (int i = 0; i < aplayers.size(); i++) {
                        aaa = aaa + (aplayers.get(i)).text;
                        if (i != aplayers.size() - 1) {
                            aaa = aaa + ", ";
                        }
                    }

                }
                htmlString = htmlString.replace("%achievement%", aaa);
            }


            //code for hobby
            List<Tag> tags = OthersActivity.tagview2.getTags();
            ArrayList<Tag> hplayers = new ArrayList<>();
            for (Tag serr : tags)
                hplayers.add(serr);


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

                String hhh = "";

                if (hplayers.size() == 0) {
                    htmlString = htmlString.replace(" <div class=\"ncommon6\"></div>", " <div class=\"ncommon6\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common6\" ><div class=\"hobby\" id=\"hobby1\"  ></div>", " <div class=\"common6\" style=\"display:none;\"><div class=\"hobby\" id=\"hobby1\"  ></div>");
                } else {
                    htmlString = htmlString.replace(" <div class=\"ncommon6\"></div>", " <div class=\"ncommon6\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common6\" ><div class=\"hobby\" id=\"hobby1\"  ></div>", " <div class=\"common6\" ><div class=\"hobby\" id=\"hobby1\"  ><h1>Hobby</h1></div>");

                    for (int i = 0; i < hplayers.size(); i++) {
                        hhh = hhh + (hplayers.get(i)).text;
                        if (i != hplayers.size() - 1) {
                            hhh = hhh + ", ";
                        }
                    }
                }
                htmlString = htmlString.replace("%hobby%", hhh);
            }


            //code for language
            List<Tag> ltags = OthersActivity.tagview3.getTags();
            ArrayList<Tag> lplayers = new ArrayList<>();
            for (Tag serr : ltags)
                lplayers.add(serr);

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

                String lll = "";

                if (lplayers.size() == 0) {
                    htmlString = htmlString.replace(" <div class=\"ncommon7\"></div>", " <div class=\"ncommon7\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common7\" ><div class=\"language\" id=\"language1\"  ></div>", " <div class=\"common7\" style=\"display:none;\"><div class=\"language\" id=\"language1\"  ></div>");
                } else {
                    htmlString = htmlString.replace(" <div class=\"ncommon7\"></div>", " <div class=\"ncommon7\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common7\" ><div class=\"language\" id=\"language1\"  ></div>", " <div class=\"common7\" ><div class=\"language\" id=\"language1\"  ><h1>Language</h1></div>");

                    for (int i = 0; i < lplayers.size(); i++) {
                        lll = lll + (lplayers.get(i)).text;
                        if (i != lplayers.size() - 1) {
                            lll = lll + ", ";
                        }
                    }
                }
                htmlString = htmlString.replace("%language%", lll);
            }


            // Reference Detail code
            ArrayList<Integer> rnewvalue = new ArrayList<>();
            rnewvalue = tinydb.getListInt("rvaluepref");
            tinydb.putListInt("rvaluepref", rnewvalue);
            rnewvalue.clear();
            // References are read the same way as education and experience, under the key
            // "Reference_List".
            ArrayList<Object> rnewvalue1 = tinydb.getListObject("Reference_List", Reference.class);

            ArrayList<Reference> rplayers = new ArrayList<>();
            // Every stored element must be a Reference, or the cast throws.
            for (Object rerr : rnewvalue1)
                rplayers.add((Reference) rerr);
            if ("rname" == null && "rdesignation" == null && "remail" == null && "rphonenumber" == null || "rname".equals("") && "rdesignation".equals("") && "remail".equals("") && "rphonenumber".equals("")) {

            } else {

                htmlString = htmlString.replace("[Reference Detail]", "Reference Detail");
                String reference_list = "";


                for (int i = 0; i < rplayers.size(); i++) {
                    // The phone line is added only when the number is non-blank after trimming.
                    // getPhonenumber() must not return null here.
                    if (!rplayers.get(i).getPhonenumber().toString().trim().equals("")) {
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
                    if (i != 0 || i != rplayers.size()) {
                        reference_list = reference_list + "</br>";
                    }
                }
                // The template must hold this exact empty reference div; the per-row placeholders
                // filled below come in through it.
                htmlString = htmlString.replace("<div class=\"yui-u\" id=\"reference\"></div>", "<div class=\"yui-u\" id=\"reference\">" + reference_list + "</div>");
                // With no references, both reference blocks are hidden with display:none. With
                // references, the Reference Detail heading is written into reference1.
                if (rplayers.size() == 0) {
                    htmlString = htmlString.replace(" <div class=\"ncommon3\"></div>", " <div class=\"ncommon3\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common3\" ><div class=\"reference\" id=\"reference1\"  ></div>", " <div class=\"common3\" style=\"display:none;\"><div class=\"reference\" id=\"reference1\"  ></div>");
                } else {
                    htmlString = htmlString.replace(" <div class=\"ncommon3\"></div>", " <div class=\"ncommon3\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common3\" ><div class=\"reference\" id=\"reference1\"  ></div>", " <div class=\"common3\" ><div class=\"reference\" id=\"reference1\"  ><h1>Reference Detail</h1></div>");

                    for (int i = 0; i < rplayers.size(); i++) {
                        if ("rname" == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%rname%</a></p></div>", "");
                        } else if ("rname".equals("")) {
                            htmlString = htmlString.replace("%rname%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                        } else
                            htmlString = htmlString.replace("%rname" + i + "%", rplayers.get(i).getName());


                        if ("rdesignation" == null)

                        {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%designation%</a></p></div>", "");
                        } else if ("rdesignation".equals(""))

                        {
                            htmlString = htmlString.replace("%designation%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                        } else
                            htmlString = htmlString.replace("%designation" + i + "%", rplayers.get(i).getDesignation());


                        if ("remail" == null)

                        {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%remail%</a></p></div>", "");
                        } else if ("remail".equals(""))

                        {
                            htmlString = htmlString.replace("%remail%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                        } else
                            htmlString = htmlString.replace("%remail" + i + "%", rplayers.get(i).getEmail());


                        if ("rphonenumber" == null)

                        {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%rphno%</a></p></div>", "");
                        } else if ("rphonenumber".equals(""))

                        {
                            htmlString = htmlString.replace("%rphno%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                        } else
                            htmlString = htmlString.replace("%rphno" + i + "%", rplayers.get(i).getPhonenumber());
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
                if (signature == null)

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

}
