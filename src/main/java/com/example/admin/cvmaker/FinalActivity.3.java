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
import com.example.admin.cvmaker.Adapter.Project;
import com.example.admin.cvmaker.Adapter.Reference;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import me.kaede.tagview.Tag;

/**
 * Shows the finished resume. It fills an HTML template from the assets with data saved on the
 * other screens and displays the result in a WebView.
 */
public class FinalActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Must be assigned before mresume2 runs. Every settings change and the final page load go
     * through it on the UI thread.
     */
    WebView webview;

    /**
     * Source of the saved education, experience, project and reference lists that mresume2 reads.
     * It must be ready before that method is called.
     */
    TinyDB tinydb;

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

        final String html= htmlname;

        // ACCESS_BUFFER asks the asset manager to make the whole file readable from memory, which
        // suits reading the template in full.
        AssetManager mgr = this.getBaseContext().getAssets();
        InputStream in;
        try {
            in = mgr.open(html, AssetManager.ACCESS_BUFFER);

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
                Bitmap bit= getBitmapFromUri(Uri.parse((InfoActivity.imagecode)));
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

            ArrayList<Education> players=new ArrayList<Education>();

            for(Object object1:newvalue1){
                Education education=(Education)object1;
                players.add(education);
            }
            htmlString = htmlString.replace("[Education Qualification]", "Education Qualification");
            String EducationcorssFilename = "";
            // Each entry gets placeholders suffixed with its index, so two entries give
            // %institute0% and %institute1%. The replace loop below fills them by the same index.
            // The closing % keeps %institute1% from matching inside %institute10%.
            for (int i = 0; i < players.size(); i++) {
                String education="<p class=\"enlarge\" >\n"+
                        "\t\t\t\t\t\t\t\t<b>Institute</b> :- %institute"+i+"%</br>\n"+
                        "\t\t\t\t\t\t\t\t<b>Degree</b>:- %degree"+i+"%</br>\n"+
                        "\t\t\t\t\t\t\t\t<b>Percentage</b> :- %percentage"+i+"%</br>\n"+
                        "\t\t\t\t\t\t\t\t<b>Passing Year</b> :- %passingyear"+i+"%</br>\n"+
                        "\t\t\t\t\t\t\t</p>";

                EducationcorssFilename=EducationcorssFilename+education;
                if(i != 0|| i != players.size()){
                    EducationcorssFilename=EducationcorssFilename+"</br>";
                }
            }

            // The education paragraphs only reach the page if the template holds this empty div
            // exactly, character for character. If it does not, the built string is discarded.
            // This insert must run before the loop below, because the indexed placeholders exist
            // only after it.
            htmlString = htmlString.replace("<div class=\"yui-u\" id=\"education\"></div>", "<div class=\"yui-u\" id=\"education\">" + EducationcorssFilename + "</div>");
            // Every getter used here must return a non-null string. String.replace throws
            // NullPointerException on a null replacement, and only IOException is caught by this
            // method.
            for (int i = 0; i < players.size(); i++) {

                if("institute"==null) {
                    htmlString = htmlString.replace("<div class=\"yui-gf\"></div>", "");
                    htmlString = htmlString.replace("<div class=\"yui-gf\"><p><a href=\"#\">%institute%</a></p></div>", "");
                }else
                    htmlString = htmlString.replace("%institute"+i+"%", players.get(i).getInstitute());

                if("degree"==null) {
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%degree%</a></p></div>", "");
                }else
                    htmlString = htmlString.replace("%degree"+i+"%", players.get(i).getDegree());

                if("percentage"==null) {
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%percentage%</a></p></div>", "");
                }else
                    htmlString = htmlString.replace("%percentage"+i+"%", players.get(i).getCgpa());




                if("passingyear"==null) {
                    htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%passingyear%</a></p></div>", "");
                }


                else
                    htmlString = htmlString.replace("%passingyear"+i+"%", players.get(i).getYear());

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

            ArrayList<Experience> cplayers=new ArrayList<Experience>();

            for(Object objs:cnewvalue1){
                Experience experience=(Experience)objs;
                cplayers.add(experience);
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
                String ExperiencecorssFilename = "";


                for (int i = 0; i < cplayers.size(); i++) {


                    String experience="";
                    // Picks one of four layouts from the two optional fields. With address and
                    // number both filled, both lines show. With only the address, only the address
                    // line shows. With only the number, only the contact line shows. When both are
                    // "", neither shows. The blank tests mix trim() with plain isEmpty(), so a
                    // value made only of spaces can still pick a layout that prints that line. A
                    // null number is only tolerated when the address is non-blank, and a null
                    // address only when the number is non-blank. Other null combinations throw
                    // NullPointerException.
                    if(cplayers.get(i).getAddress()!=null && !cplayers.get(i).getAddress().trim().isEmpty()||cplayers.get(i).getConnumber().toString().trim().isEmpty()) {
                        if(cplayers.get(i).getConnumber()!=null && !cplayers.get(i).getConnumber().trim().isEmpty() || cplayers.get(i).getAddress().toString().isEmpty())
                        {
                            if(cplayers.get(i).getConnumber().isEmpty()&& cplayers.get(i).getAddress().isEmpty())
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
                    ExperiencecorssFilename=ExperiencecorssFilename+experience;
                    if(i != 0|| i != cplayers.size()){
                        ExperiencecorssFilename=ExperiencecorssFilename+"</br>";
                    }

                }

                // Like the education insert: this needs the exact empty experience div in the
                // template, and it must come before the per-entry replace loop below.
                htmlString = htmlString.replace("<div class=\"yui-u\" id=\"experience\"></div>", "<div class=\"yui-u\" id=\"experience\">" + ExperiencecorssFilename + "</div>");

                // With no experience entries, the section wrapper and its spacer are hidden by
                // injecting display:none. The search strings include a leading space and the
                // template's exact attribute spacing, so a whitespace change in the template stops
                // the hiding.
                if(cplayers.size()==0)
                {
                    htmlString = htmlString.replace(" <div class=\"common1\"></div>", " <div class=\"common1\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common\" ><div class=\"experience\" id=\"experience1\"  ></div>", " <div class=\"common\" style=\"display:none;\" ><div class=\"experience\" id=\"experience1\"  ></div>");

                }
                else{

                    htmlString = htmlString.replace(" <div class=\"common1\"></div>", " <div class=\"common1\"></div>");

                    // With entries present, the Work Experience heading is written into the empty
                    // experience div.
                    htmlString = htmlString.replace(" <div class=\"common\" ><div class=\"experience\" id=\"experience1\"  ></div>", " <div class=\"common\" ><div class=\"experience\" id=\"experience1\"  ><h1>Work Experience</h1></div>");


                    for (int i = 0; i < cplayers.size(); i++) {
                        if("compname"==null) {
                            htmlString = htmlString.replace("<div class=\"yui-gf\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"yui-gf\"><p><a href=\"#\">%cname%</a></p></div>", "");
                        }
                        else if("compname".equals("")) {
                            htmlString = htmlString.replace("%cname%", "");
                            htmlString = htmlString.replace("<div class=\"yui-gf\"></div>", "");

                        }else
                            htmlString = htmlString.replace("%cname"+i+"%",  cplayers.get(i).getCompname());

                        if("jobtitle"==null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%jtitle%</a></p></div>", "");
                        }
                        else if("jobtitle".equals("")) {
                            htmlString = htmlString.replace("%jtitle%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        }else
                            htmlString = htmlString.replace("%jtitle"+i+"%", cplayers.get(i).getJobtitle());


                        if("jobdesc"==null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%jdesc%</a></p></div>", "");
                        }
                        else if("jobdesc".equals("")) {
                            htmlString = htmlString.replace("%jdesc%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        }else
                            htmlString = htmlString.replace("%jdesc"+i+"%", cplayers.get(i).getJobdesc());


                        if("connumber" ==null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%conno%</a></p></div>", "");
                        }
                        else if("connumber" .equals("")) {
                            htmlString = htmlString.replace("%conno%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        }else
                            htmlString = htmlString.replace("%conno"+i+"%", cplayers.get(i).getConnumber());


                        if("exptime1" ==null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%exptime%</a></p></div>", "");
                        }
                        else if("exptime1" .equals("")) {
                            htmlString = htmlString.replace("%exptime%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        }else
                            htmlString = htmlString.replace("%exptime"+i+"%", cplayers.get(i).getExptime());

                        if("exptime2" ==null) {
                            htmlString = htmlString.replace("%exptime1"+i+"%", "Still Working");
                        }

                        else
                            htmlString = htmlString.replace("%exptime1"+i+"%", cplayers.get(i).getExptime1());

                        if("eaddress" ==null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%address%</a></p></div>", "");
                        }
                        else if("eaddress" .equals("")) {
                            htmlString = htmlString.replace("%address%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        }else
                            htmlString = htmlString.replace("%address"+i+"%", cplayers.get(i).getAddress());

                        if("emonth" ==null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%month%</a></p></div>", "");
                        }
                        else {
                            // Each entry's month count fills its own %month0%, %month1% and so on
                            // slot.
                            htmlString = htmlString.replace("%month"+i+"%", cplayers.get(i).getMonth());
                            // Logs each entry's month value at error level under the tag "emonth".
                            Log.e("emonth", cplayers.get(i).getMonth()+":::");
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

            ArrayList<Project> pplayers=new ArrayList<Project>();

            for(Object objs:pnewvalue1){
                Project pproject=(Project)objs;
                pplayers.add(pproject);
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
                String ProjectcorssFilename = "";

                for (int i = 0; i < pplayers.size(); i++) {
                    String project="";
                    // Without a start duration, the project entry leaves out the whole duration
                    // line, end date included. getPduration1() must be non-null, because
                    // toString() is called on it before any test.
                    if(!pplayers.get(i).getPduration1().toString().trim().isEmpty())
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
                    ProjectcorssFilename=ProjectcorssFilename+project;
                    if(i != 0|| i != pplayers.size()){
                        ProjectcorssFilename=ProjectcorssFilename+"</br>";
                    }
                }

                htmlString = htmlString.replace("<div class=\"yui-u\" id=\"project\"></div>", "<div class=\"yui-u\" id=\"project\">" + ProjectcorssFilename + "</div>");

                // With no projects, the project block and its spacer are hidden. Their search
                // strings carry a leading space, so they match only if the template has the same
                // spacing.
                if(pplayers.size()==0)
                {
                    htmlString = htmlString.replace(" <div class=\"ncommon2\"></div>", " <div class=\"ncommon2\"style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common2\" ><div class=\"project\" id=\"project1\"  ></div>", " <div class=\"common2\" style=\"display:none;\"><div class=\"project\" id=\"project1\"  ></div>");

                }

                else{

                    htmlString = htmlString.replace(" <div class=\"common2\"></div>", " <div class=\"common2\"></div>");
                    // With projects present, the Project Detail heading is written into the empty
                    // project div.
                    htmlString = htmlString.replace(" <div class=\"common2\" ><div class=\"project\" id=\"project1\"  ></div>", " <div class=\"common2\" ><div class=\"project\" id=\"project1\"  ><h1>Project Detail</h1></div>");


                    for (int i = 0; i < pplayers.size(); i++) {
                        if("mcname"==null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%proname%</a></p></div>", "");

                        }else if("mcname" .equals("")) {
                            htmlString = htmlString.replace("%proname%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                        }else
                            htmlString = htmlString.replace("%proname"+i+"%",  pplayers.get(i).getCname());


                        if("mpdesc"==null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%prodesc%</a></p></div>", "");
                        }else if("mpdesc" .equals("")) {
                            htmlString = htmlString.replace("%prodesc%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                        }else
                            htmlString = htmlString.replace("%prodesc"+i+"%", (pplayers.get(i)). getPdescription());

                        if("mpduration1" ==null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%produration%</a></p></div>", "");
                        }else if("mpduration1" .equals("")) {
                            htmlString = htmlString.replace("%produration%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                        }else
                            htmlString = htmlString.replace("%produration"+i+"%", pplayers.get(i).getPduration1());


                        if("mpduration2" ==null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%produration1%</a></p></div>", "");
                        }else if("mpduration2" .equals("")) {
                            htmlString = htmlString.replace("%produration1%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                        }else
                            htmlString = htmlString.replace("%produration1"+i+"%", pplayers.get(i).getPduration2());

                    }
                }

            }
            // Skills, achievements, hobbies, languages and activities come from the live tag views
            // held in static fields of OthersActivity, not from stored data. Those views must
            // exist when this runs.
            List<Tag> stags = OthersActivity.tagView.getTags();
            ArrayList<Tag> splayers = new ArrayList<Tag>();
            for (Object objs : stags) {

                splayers.add((Tag)objs);

            }
            if("sdescription"==null) {
                htmlString = htmlString.replace("<h1>%skill%</h1>", "");
            }else if("sdescription" .equals("")) {
                htmlString = htmlString.replace("<h1>%skill%</h1>", "");

            } else {
                String SkillcorssFilename = "";
                // All skills go into one paragraph on a single line, not one paragraph per tag.
                String skill="<p class=\"enlarge\">"+
                        "                                <b>Skill</b> :- %skill%</br>"+
                        "                            </p>";

                SkillcorssFilename=SkillcorssFilename+skill;



                htmlString = htmlString.replace("<div class=\"yui-u\" id=\"skill\"></div>", "<div class=\"yui-u\" id=\"skill\">" + SkillcorssFilename + "</div>");
                String sss = "";
                if(splayers.size()==0)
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
                    for (int i = 0; i < splayers.size(); i++) {
                        sss = sss +
                                (splayers.get(i)).text;
                        if (i != splayers.size() - 1) {
                            sss = sss + ", ";
                        }
                    }

                }
                // This runs after the skill paragraph is inserted at its div. The %skill% inside
                // that paragraph is filled here, together with any other %skill% left in the
                // template.
                htmlString = htmlString.replace("%skill%", sss);
            }

            List<Tag> atags = OthersActivity.tagView1.getTags();
            ArrayList<Tag> aplayers = new ArrayList<Tag>();
            for (Object objs : atags) {
                Tag extra = (Tag) objs;

                aplayers.add(extra);


            }



            if("sachievement"==null) {
                htmlString = htmlString.replace("<h1>%achievement%</h1>", "");
            }else if("sachievement" .equals("")) {
                htmlString = htmlString.replace("<h1>%achievement%</h1>", "");

            } else {
                String AchievementcorssFilename = "";
                String achievement="<p class=\"enlarge\">\n" +
                        "                                <b>Achievement</b> :- %achievement%</br>\n" +
                        "                            </p>";

                AchievementcorssFilename=AchievementcorssFilename+achievement;

                // The achievement paragraph is inserted at its div first, so the %achievement% it
                // carries exists when the joined tag text replaces it below.
                htmlString = htmlString.replace("<div class=\"yui-u\" id=\"achievement\"></div>", "<div class=\"yui-u\" id=\"achievement\">" + AchievementcorssFilename + "</div>");
                String aaa = "";
                if(aplayers.size()==0)
                {
                    htmlString = htmlString.replace(" <div class=\"ncommon5\"></div>", " <div class=\"ncommon5\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common5\" ><div class=\"achievement\" id=\"achievement1\"  ></div>", " <div class=\"common5\" style=\"display:none;\"><div class=\"achievement\" id=\"achievement1\"  ></div>");

                }

                else{
                    htmlString = htmlString.replace(" <div class=\"ncommon5\"></div>", " <div class=\"ncommon5\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common5\" ><div class=\"achievement\" id=\"achievement1\"  ></div>", " <div class=\"common5\" ><div class=\"achievement\" id=\"achievement1\"  ><h1>Achievement</h1></div>");

                    // Achievement tags are joined like skills: "A", "B" and "C" give "A, B, C",
                    // with no separator after the last one.
                    for (int i = 0; i < aplayers.size(); i++) {
                        aaa = aaa +
                                (aplayers.get(i)).text;
                        if (i != aplayers.size() - 1) {
                            aaa = aaa + ", ";
                        }
                    }
                }




                htmlString = htmlString.replace("%achievement%", aaa);
            }




            List<Tag> tags = OthersActivity.tagview2.getTags();
            ArrayList<Tag> hplayers = new ArrayList<Tag>();
            for (Object objs : tags) {
                Tag extra = (Tag) objs;

                hplayers.add(extra);


            }
            if("ohobby"==null) {
                htmlString = htmlString.replace("<h1>%hobby%</h1>", "");
            }else if("ohobby" .equals("")) {
                htmlString = htmlString.replace("<h1>%hobby%</h1>", "");

            } else {
                String HobbycorssFilename = "";
                String hobby="<p class=\"enlarge\">\n" +
                        "                                <b>Hobby</b> :- %hobby%</br>\n" +
                        "                            </p>";

                HobbycorssFilename=HobbycorssFilename+hobby;

                // The hobby paragraph is inserted first, so its %hobby% placeholder is present for
                // the replacement at the end of this block.
                htmlString = htmlString.replace("<div class=\"yui-u\" id=\"hobby\"></div>", "<div class=\"yui-u\" id=\"hobby\">" + HobbycorssFilename + "</div>");

                String hhh = "";
                if(hplayers.size()==0)
                {
                    htmlString = htmlString.replace(" <div class=\"ncommon6\"></div>", " <div class=\"ncommon6\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common6\" ><div class=\"hobby\" id=\"hobby1\"  ></div>", " <div class=\"common6\" style=\"display:none;\"><div class=\"hobby\" id=\"hobby1\"  ></div>");

                }

                else{
                    htmlString = htmlString.replace(" <div class=\"ncommon6\"></div>", " <div class=\"ncommon6\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common6\" ><div class=\"hobby\" id=\"hobby1\"  ></div>", " <div class=\"common6\" ><div class=\"hobby\" id=\"hobby1\"  ><h1>Hobby</h1></div>");

                    // Hobby tags are joined with ", " between items only. A single tag gives just
                    // its own text.
                    for (int i = 0; i < hplayers.size(); i++) {
                        hhh = hhh +
                                (hplayers.get(i)).text;
                        if (i != hplayers.size()-1) {
                            hhh = hhh + ", ";
                        }
                    }
                }



                htmlString = htmlString.replace("%hobby%", hhh);
            }


            List<Tag> ltags = OthersActivity.tagview3.getTags();
            ArrayList<Tag> lplayers = new ArrayList<Tag>();
            for (Object objs : ltags) {
                Tag extra = (Tag) objs;

                lplayers.add(extra);


            }
            if("olanguage"==null) {
                htmlString = htmlString.replace("<h1>%language%</h1>", "");
            }else if("olanguage" .equals("")) {
                htmlString = htmlString.replace("<h1>%language%</h1>", "");

            } else {
                String LanguagecorssFilename = "";
                String language="<p class=\"enlarge\">\n" +
                        "                                <b>Language</b> :- %language%</br>\n" +
                        "                            </p>";

                LanguagecorssFilename=LanguagecorssFilename+language;

                // The language paragraph is inserted before %language% is replaced, so the joined
                // list lands inside it.
                htmlString = htmlString.replace("<div class=\"yui-u\" id=\"language\"></div>", "<div class=\"yui-u\" id=\"language\">" + LanguagecorssFilename + "</div>");

                String lll = "";
                if(lplayers.size()==0)
                {
                    htmlString = htmlString.replace(" <div class=\"ncommon7\"></div>", " <div class=\"ncommon7\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common7\" ><div class=\"language\" id=\"language1\"  ></div>", " <div class=\"common7\" style=\"display:none;\"><div class=\"language\" id=\"language1\"  ></div>");

                }

                else{

                    htmlString = htmlString.replace(" <div class=\"ncommon7\"></div>", " <div class=\"ncommon7\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common7\" ><div class=\"language\" id=\"language1\"  ></div>", " <div class=\"common7\" ><div class=\"language\" id=\"language1\"  ><h1>Language</h1></div>");

                    // Language tags are joined with ", " between items, and nothing follows the
                    // last one.
                    for (int i = 0; i < lplayers.size(); i++) {
                        lll = lll +
                                (lplayers.get(i)).text;
                        if (i != lplayers.size()-1) {
                            lll = lll + ", ";
                        }
                    }
                }

                htmlString = htmlString.replace("%language%", lll);
            }


            List<Tag> extratags = OthersActivity.tagview4.getTags();
            ArrayList<Tag> extraplayers = new ArrayList<Tag>();
            for (Object objs : extratags) {
                Tag extra = (Tag) objs;

                extraplayers.add(extra);


            }
            if("oeactivity"==null) {
                htmlString = htmlString.replace("<h1>%extraactivity%</h1>", "");
            }else if("oeactivity" .equals("")) {
                htmlString = htmlString.replace("<h1>%extraactivity%</h1>", "");

            } else {
                String ExtraactivitycorssFilename = "";
                String extraactivity="<p class=\"enlarge\">\n" +
                        "                                <b>Extra Curricular activity</b> :- %extraactivity%</br>\n" +
                        "                            </p>";

                ExtraactivitycorssFilename=ExtraactivitycorssFilename+extraactivity;

                // The activity paragraph is inserted before %extraactivity% is replaced, so the
                // joined list lands inside it.
                htmlString = htmlString.replace("<div class=\"yui-u\" id=\"extraactivity\"></div>", "<div class=\"yui-u\" id=\"extraactivity\">" + ExtraactivitycorssFilename + "</div>");

                String lll = "";
                if(extraplayers.size()==0)
                {
                    htmlString = htmlString.replace(" <div class=\"ncommon8\"></div>", " <div class=\"ncommon8\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common8\" ><div class=\"extraactivity\" id=\"extraactivity1\"  ></div>", " <div class=\"common8\" style=\"display:none;\"><div class=\"extraactivity\" id=\"extraactivity1\"  ></div>");

                }

                else{

                    htmlString = htmlString.replace(" <div class=\"ncommon8\"></div>", " <div class=\"ncommon8\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common8\" ><div class=\"extraactivity\" id=\"extraactivity1\"  ></div>", " <div class=\"common8\" ><div class=\"extraactivity\" id=\"extraactivity1\"  ><h1>Extra Curricular Activity</h1></div>");

                    // Activity tags are joined the same way as the other tag lists. An empty list
                    // leaves "", and the section has already been hidden above.
                    for (int i = 0; i < extraplayers.size(); i++) {
                        lll = lll +
                                (extraplayers.get(i)).text;
                        if (i != extraplayers.size()-1) {
                            lll = lll + ", ";
                        }
                    }
                }

                htmlString = htmlString.replace("%extraactivity%", lll);
            }



            ArrayList<Integer> rnewvalue = new ArrayList<>();
            rnewvalue =tinydb.getListInt("rvaluepref");
            tinydb.putListInt("rvaluepref", rnewvalue);
            rnewvalue.clear();

            // The saved reference list is read back as Reference objects and cast one by one, in
            // stored order.
            ArrayList<Object> rnewvalue1 =tinydb.getListObject("Reference_List", Reference.class);

            ArrayList<Reference> rplayers=new ArrayList<Reference>();

            for(Object objs:rnewvalue1){
                Reference reference=(Reference)objs;
                rplayers.add(reference);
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
                String ReferencecorssFilename = "";
                for (int i = 0; i < rplayers.size(); i++) {
                    String reference="";
                    // The phone line appears only when the reference has a non-blank number.
                    // getPhonenumber() must be non-null, because it is dereferenced before the
                    // test.
                    if(!rplayers.get(i).getPhonenumber().toString().trim().isEmpty())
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
                    ReferencecorssFilename=ReferencecorssFilename+reference;
                    if(i != 0|| i != rplayers.size()){
                        ReferencecorssFilename=ReferencecorssFilename+"</br>";
                    }

                }

                htmlString = htmlString.replace("<div class=\"yui-u\" id=\"reference\"></div>", "<div class=\"yui-u\" id=\"reference\">" + ReferencecorssFilename + "</div>");


                // With no references, the reference block and its spacer are hidden in the same
                // way as the experience block.
                if(rplayers.size()==0)
                {
                    htmlString = htmlString.replace(" <div class=\"ncommon3\"></div>", " <div class=\"ncommon3\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common3\" ><div class=\"reference\" id=\"reference1\"  ></div>", " <div class=\"common3\" style=\"display:none;\"><div class=\"reference\" id=\"reference1\"  ></div>");

                }

                else{
                    htmlString = htmlString.replace(" <div class=\"ncommon3\"></div>", " <div class=\"ncommon3\"></div>");
                    // With references present, the Reference Detail heading is written into the
                    // empty reference div.
                    htmlString = htmlString.replace(" <div class=\"common3\" ><div class=\"reference\" id=\"reference1\"  ></div>", " <div class=\"common3\" ><div class=\"reference\" id=\"reference1\"  ><h1>Reference Detail</h1></div>");

                    for (int i = 0; i < rplayers.size(); i++) {
                        if("rname"==null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%rname%</a></p></div>", "");

                        }
                        else if("rname" .equals("")) {
                            htmlString = htmlString.replace("%rname%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                        }else
                            htmlString = htmlString.replace("%rname"+i+"%",  rplayers.get(i).getName());



                        if("rdesignation"==null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%designation%</a></p></div>", "");

                        }
                        else if("rdesignation" .equals("")) {
                            htmlString = htmlString.replace("%designation%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                        }else
                            htmlString = htmlString.replace("%designation"+i+"%",  rplayers.get(i).getDesignation());

                        if("remail"==null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%remail%</a></p></div>", "");

                        }else if("remail" .equals("")) {
                            htmlString = htmlString.replace("%remail%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                        }else
                            htmlString = htmlString.replace("%remail"+i+"%",  rplayers.get(i).getEmail());

                        if("rphonenumber"==null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%rphno%</a></p></div>", "");

                        }
                        else if("rphonenumber" .equals("")) {
                            htmlString = htmlString.replace("%rphno%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");

                        }else
                            htmlString = htmlString.replace("%rphno"+i+"%",  rplayers.get(i).getPhonenumber());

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
                htmlString = htmlString.replace("%declaration%", InfoActivity.sharedpreferences.getString("ddeclaration", ""));;
            }
            // This points the static InfoActivity.sharedpreferences at the "mypref1" file for the
            // rest of the app, not just for this method. Every value read through it above came
            // from whatever file it referred to before this line. Any later reader, here or in
            // InfoActivity, now gets "mypref1".
            InfoActivity.sharedpreferences = getSharedPreferences("mypref1" , Context.MODE_PRIVATE);
            // A missing "sign" entry comes back as the "" default rather than null. The else
            // branch below then runs and inserts a data URI with nothing after the comma.
            String signature= InfoActivity.sharedpreferences.getString("sign", "");



            if("sign"!=null && !"sign".equals(""))
            {

                if(signature==null)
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


}
