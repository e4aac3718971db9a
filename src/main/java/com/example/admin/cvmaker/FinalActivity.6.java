package com.example.admin.cvmaker;

import android.content.Context;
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
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import me.kaede.tagview.Tag;

/**
 * This activity shows the finished résumé. It fills an HTML template from the assets with the
 * saved personal fields, the TinyDB lists and the tag lists held by OthersActivity, then renders
 * the result in a WebView.
 */
public class FinalActivity extends AppCompatActivity implements View.OnClickListener{
      /**
       * hresume1 dereferences this without a check, so it must be assigned before hresume1 is
       * called. Four lists are read from it by key: education, experience, project and reference.
       */
      TinyDB tinydb;

      /**
       * This is only accessed inside runOnUiThread blocks, because WebView calls must happen on
       * the UI thread.
       */
      WebView webview;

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
        String htmlFilename = htmlname;
        AssetManager mgr = this.getBaseContext().getAssets();
        try {
            //opening file and reading to InputStream
            InputStream in = mgr.open(htmlFilename, AssetManager.ACCESS_BUFFER);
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
            String replaced = htmlString.replace("<link href=\"style5_1.css\" rel=\"stylesheet\">", "<style>" + cssString + "</style>");
            htmlString=replaced;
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
            List<Education> players = new ArrayList<>();
            // Each stored element is cast to Education. An element of any other type throws
            // ClassCastException, which the IOException handler does not catch.
            for(Object objs : newvalue1){
                Education player = (Education) objs;
                ((ArrayList<Education>) players).add(player);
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
                    for (int i=0;i<players.size();i++){
                        String educationlist="<p class=\"enlarge\" >\n" +
                                "\t\t\t\t\t\t\t\t<b>Institute</b> :- %institute"+i+"%</br>\n" +
                                "\t\t\t\t\t\t\t\t<b>Degree</b>:- %degree"+i+"%</br>\n" +
                                "\t\t\t\t\t\t\t\t<b>Percentage</b> :- %percentage"+i+"%</br>\n" +
                                "\t\t\t\t\t\t\t\t<b>Passing Year</b> :- %passingyear"+i+"%</br>\n" +
                                "\t\t\t\t\t\t\t</p>";
                        education_list=education_list+educationlist;
                        if (i==0 && i==players.size()){
                        }else {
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
                    for (int i=0;i<players.size();i++){
                        if ("institute"==null){
                            htmlString=htmlString.replace("<div class=\"yui-gf\"></div>","");
                            htmlString=htmlString.replace("<div class=\"yui-gf\"><p><a href=\"#\">%institute%</a></p></div>","");
                        }else{
                            if ("institute".equals("")){
                                htmlString=htmlString.replace("%institute%","");
                                htmlString=htmlString.replace("<div class=\"yui-gf\"></div>","");
                            }else {
                                htmlString = htmlString.replace("%institute"+i+"%",players.get(i).getInstitute());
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
                                htmlString = htmlString.replace("%degree"+i+"%",players.get(i).getDegree());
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
                                htmlString = htmlString.replace("%percentage"+i+"%",players.get(i).getCgpa());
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
                                htmlString = htmlString.replace("%passingyear"+i+"%",players.get(i).getYear());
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
            List<Experience> cplayers = new ArrayList<>();
            for(Object objs : cnewvalue1){
                Experience player = (Experience) objs;
                ((ArrayList<Experience>) cplayers).add(player);
            }
            if ("horganization" != null || "hresponsibility" != null || "hdesignation" != null || "hduration1" != null || "hduration2" != null) {
                if ("horganization".equals("") && "hresponsibility".equals("") && "hdesignation".equals("") && "hduration1".equals("") && "hduration2".equals("")) {
                } else {
                    htmlString = htmlString.replace("[Work Experience]","Work Experience");
                    String experience_list="";
                    for (int i=0;i<cplayers.size();i++){
                        String experiencelist;
                        // This picks the experience block by which fields hold text. If both
                        // responsibility and designation are non-blank, the full block is used. If
                        // designation is blank but responsibility is not, only the Responsibility
                        // line is kept. If responsibility is blank but designation is not empty,
                        // only the Designation line is kept. If both are empty, both lines are
                        // dropped. getHresponsibility() must not be null, because it is
                        // dereferenced without a check.
                        if (cplayers.get(i).getHdesignation()!=null && !cplayers.get(i).getHdesignation().trim().isEmpty() || cplayers.get(i).getHresponsibility().toString().trim().isEmpty()){
                            if ((cplayers.get(i).getHresponsibility()!=null && !cplayers.get(i).getHresponsibility().trim().isEmpty()) || cplayers.get(i).getHdesignation().toString().isEmpty()){
                                if (cplayers.get(i).getHresponsibility().isEmpty() && cplayers.get(i).getHdesignation().isEmpty()){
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
                        if (i==0 && i==cplayers.size()){
                        }else {
                            experience_list=experience_list+"</br>";
                        }
                    }
                    htmlString=htmlString.replace("<div class=\"yui-u\" id=\"experience\"></div>","<div class=\"yui-u\" id=\"experience\">"+experience_list+"</div>");
                    // An empty experience list hides both wrappers with display:none. A non-empty
                    // list adds a Work Experience heading inside the inner div. The markup strings
                    // must match the template exactly, leading space included, or nothing changes.
                    if (cplayers.size()==0){
                        htmlString=htmlString.replace(" <div class=\"common1\"></div>"," <div class=\"common1\" style=\"display:none;\"></div>");
                        htmlString=htmlString.replace(" <div class=\"common\" ><div class=\"experience\" id=\"experience1\"  ></div>"," <div class=\"common\" style=\"display:none;\" ><div class=\"experience\" id=\"experience1\"  ></div>");
                    }
                    else {
                        htmlString=htmlString.replace(" <div class=\"common1\"></div>"," <div class=\"common1\"></div>");
                        htmlString=htmlString.replace(" <div class=\"common\" ><div class=\"experience\" id=\"experience1\"  ></div>"," <div class=\"common\" ><div class=\"experience\" id=\"experience1\"  ><h1>Work Experience</h1></div>");

                        for (int i=0;i<cplayers.size();i++){
                            if ("horganization"==null){
                                htmlString=htmlString.replace("<div class=\"yui-gf\"></div>","");
                                htmlString=htmlString.replace("<div class=\"yui-gf\"><p><a href=\"#\">%hname%</a></p></div>","");
                            }else{
                                if ("horganization".equals("")){
                                    htmlString=htmlString.replace("%hname%","");
                                    htmlString=htmlString.replace("<div class=\"yui-gf\"></div>","");
                                }else {
                                    htmlString = htmlString.replace("%hname"+i+"%",cplayers.get(i).getHorganization());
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
                                    htmlString = htmlString.replace("%hresponsibility"+i+"%",cplayers.get(i).getHresponsibility());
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
                                    htmlString = htmlString.replace("%hdesignation"+i+"%",cplayers.get(i).getHdesignation());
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
                                    htmlString = htmlString.replace("%exptime"+i+"%",cplayers.get(i).getHduration1());
                                }
                            }
                            if ("hduration2"==null){
                                htmlString=htmlString.replace("%exptime1"+i+"%","Still Working");
                            }
                            else {
                                htmlString = htmlString.replace("%exptime1"+i+"%",cplayers.get(i).getHduration2());
                            }
                            if ("emonth"==null){
                                htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                                htmlString=htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%month%</a></p></div>","");
                            }else {
                                htmlString = htmlString.replace("%month"+i+"%",cplayers.get(i).getHmonth());
                                Log.e("emonth", cplayers.get(i).getHmonth() + ":::");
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
            List<Project> pplayers = new ArrayList<>();
            for(Object objs : pnewvalue1){
                Project player = (Project) objs;
                ((ArrayList<Project>) pplayers).add(player);
            }
            if ("honame" != null || "hpresponsibility" != null || "hduration1" != null || "hduration2" != null) {
                if ("honame".equals("") && "hpresponsibility".equals("") && "hduration1".equals("") && "hduration2".equals("")) {
                } else {
                    htmlString = htmlString.replace("[Project Details]","Project Details");
                    String project_list="";
                    for (int i=0;i<pplayers.size();i++){
                        String projectlist;
                        // A project whose start duration is non-blank gets the Duration lines.
                        // Otherwise the block omits them. getHduration1() must not be null, since
                        // it is called without a check.
                        if (!pplayers.get(i).getHduration1().toString().trim().isEmpty()){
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
                        if (i==0 && i==pplayers.size()){
                        }else {
                            project_list=project_list+"</br>";
                        }
                    }
                    // The project blocks go into the project div before the indexed
                    // %proname0%-style placeholders are filled in the loop below.
                    htmlString=htmlString.replace("<div class=\"yui-u\" id=\"project\"></div>","<div class=\"yui-u\" id=\"project\">"+project_list+"</div>");
                    if (pplayers.size()==0){
                        htmlString=htmlString.replace(" <div class=\"ncommon2\"></div>"," <div class=\"ncommon2\"style=\"display:none;\"></div>");
                        htmlString=htmlString.replace(" <div class=\"common2\" ><div class=\"project\" id=\"project1\"  ></div>"," <div class=\"common2\" style=\"display:none;\"><div class=\"project\" id=\"project1\"  ></div>");
                    }else {
                        htmlString=htmlString.replace(" <div class=\"ncommon2\"></div>"," <div class=\"ncommon2\"></div>");
                        htmlString=htmlString.replace(" <div class=\"common2\" ><div class=\"project\" id=\"project1\"  ></div>"," <div class=\"common2\" ><div class=\"project\" id=\"project1\"  ><h1>Project Detail</h1></div>");
                        for (int i=0;i<pplayers.size();i++){
                            if ("honame"==null){
                                htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                                htmlString=htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%proname%</a></p></div>","");
                            }else{
                                if ("honame".equals("")){
                                    htmlString=htmlString.replace("%proname%","");
                                    htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                                }
                                else {
                                    htmlString = htmlString.replace("%proname"+i+"%",pplayers.get(i).getHoname());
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
                                    htmlString = htmlString.replace("%hpresponsibility"+i+"%",pplayers.get(i).getHresponsibility());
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
                                    htmlString = htmlString.replace("%produration"+i+"%",pplayers.get(i).getHduration1());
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
                                    htmlString = htmlString.replace("%produration1"+i+"%",pplayers.get(i).getHduration2());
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
            List<Tag> splayers = new ArrayList<>();
            for(Object objs : stags){
                Tag player = (Tag) objs;
                ((ArrayList<Tag>) splayers).add(player);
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

                    String sss="";
                    // With no tags, both wrapper divs get display:none, which hides the section
                    // instead of removing it. With tags, the inner div gains a Skill heading. Both
                    // replacements need the template's exact markup, including the single leading
                    // space.
                    if (splayers.size()==0){
                        htmlString=htmlString.replace(" <div class=\"ncommon4\"></div>"," <div class=\"ncommon4\" style=\"display:none;\"></div>");
                        htmlString=htmlString.replace(" <div class=\"common4\" ><div class=\"skill\" id=\"skill1\"  ></div>"," <div class=\"common4\" style=\"display:none;\"><div class=\"skill\" id=\"skill1\"  ></div>");
                    }else {
                        htmlString=htmlString.replace(" <div class=\"ncommon4\"></div>"," <div class=\"ncommon4\"></div>");
                        htmlString=htmlString.replace(" <div class=\"common4\" ><div class=\"skill\" id=\"skill1\"  ></div>"," <div class=\"common4\" ><div class=\"skill\" id=\"skill1\"  ><h1>Skill</h1></div>");

                        // This joins the tag texts with ", " and puts no separator after the last
                        // one. For example, tags "Java", "SQL" and "Git" give "Java, SQL, Git". A
                        // single tag gives just its text, and an empty list leaves sss as "".
                        for (int i=0;i<splayers.size();i++){
                            sss=sss+splayers.get(i).text;

                            if (i!=splayers.size()-1){
                                sss=sss+", ";
                            }
                        }
                    }
                    htmlString=htmlString.replace("%skill%",sss);
                }
            }

            // The achievement tags come from tagView1, and this block follows the same pattern as
            // skills: join with ", ", or hide the section when there are no tags.
            List<Tag> atags= OthersActivity.tagView1.getTags();
            List<Tag> aplayers = new ArrayList<>();
            for(Object objs : atags){
                Tag player = (Tag) objs;
                ((ArrayList<Tag>) aplayers).add(player);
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

                    String aaa="";

                    if (aplayers.size()==0){
                        htmlString=htmlString.replace(" <div class=\"ncommon5\"></div>"," <div class=\"ncommon5\" style=\"display:none;\"></div>");
                        htmlString=htmlString.replace(" <div class=\"common5\" ><div class=\"achievement\" id=\"achievement1\"  ></div>"," <div class=\"common5\" style=\"display:none;\"><div class=\"achievement\" id=\"achievement1\"  ></div>");
                    }else {
                        htmlString=htmlString.replace(" <div class=\"ncommon5\"></div>"," <div class=\"ncommon5\"></div>");
                        htmlString=htmlString.replace(" <div class=\"common5\" ><div class=\"achievement\" id=\"achievement1\"  ></div>"," <div class=\"common5\" ><div class=\"achievement\" id=\"achievement1\"  ><h1>Achievement</h1></div>");

                        for (int i=0;i<aplayers.size();i++){
                            aaa=aaa+aplayers.get(i).text;

                            if (i!=aplayers.size()-1){
                                aaa=aaa+", ";
                            }
                        }
                    }
                    htmlString=htmlString.replace("%achievement%",aaa);
                }
            }

            // The hobby tags are read from tagview2 and joined with ", " into %hobby%.
            List<Tag> tags= OthersActivity.tagview2.getTags();
            List<Tag> hplayers = new ArrayList<>();
            for(Object objs : tags){
                Tag player = (Tag) objs;
                ((ArrayList<Tag>) hplayers).add(player);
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

                    String hhh="";
                    if (hplayers.size()==0){
                        htmlString=htmlString.replace(" <div class=\"ncommon6\"></div>"," <div class=\"ncommon6\" style=\"display:none;\"></div>");
                        htmlString=htmlString.replace(" <div class=\"common6\" ><div class=\"hobby\" id=\"hobby1\"  ></div>"," <div class=\"common6\" style=\"display:none;\"><div class=\"hobby\" id=\"hobby1\"  ></div>");
                    }else {
                        htmlString=htmlString.replace(" <div class=\"ncommon6\"></div>"," <div class=\"ncommon6\"></div>");
                        htmlString=htmlString.replace(" <div class=\"common6\" ><div class=\"hobby\" id=\"hobby1\"  ></div>"," <div class=\"common6\" ><div class=\"hobby\" id=\"hobby1\"  ><h1>Hobby</h1></div>");

                        for (int i=0;i<hplayers.size();i++){
                            hhh=hhh+hplayers.get(i).text;

                            if (i!=hplayers.size()-1){
                                hhh=hhh+", ";
                            }
                        }
                    }
                    htmlString=htmlString.replace("%hobby%",hhh);
                }
            }

            // The language tags are read from tagview3 and joined with ", " into %language%.
            List<Tag> ltags= OthersActivity.tagview3.getTags();
            List<Tag> lplayers = new ArrayList<>();
            for(Object objs : ltags){
                Tag player = (Tag) objs;
                ((ArrayList<Tag>) lplayers).add(player);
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

                    String lll="";
                    if (lplayers.size()==0){
                        htmlString=htmlString.replace(" <div class=\"ncommon7\"></div>"," <div class=\"ncommon7\" style=\"display:none;\"></div>");
                        htmlString=htmlString.replace(" <div class=\"common7\" ><div class=\"language\" id=\"language1\"  ></div>"," <div class=\"common7\" style=\"display:none;\"><div class=\"language\" id=\"language1\"  ></div>");
                    }else {
                        htmlString=htmlString.replace(" <div class=\"ncommon7\"></div>"," <div class=\"ncommon7\"></div>");
                        htmlString=htmlString.replace(" <div class=\"common7\" ><div class=\"language\" id=\"language1\"  ></div>"," <div class=\"common7\" ><div class=\"language\" id=\"language1\"  ><h1>Language</h1></div>");

                        for (int i=0;i<lplayers.size();i++){
                            lll=lll+lplayers.get(i).text;

                            if (i!=lplayers.size()-1){
                                lll=lll+", ";
                            }
                        }
                    }
                    htmlString=htmlString.replace("%language%",lll);
                }
            }

            // The certificate and licence tags are read from tagview6 and joined with ", " into
            // %licence%.
            List<Tag> lctags= OthersActivity.tagview6.getTags();
            List<Tag> lcplayers = new ArrayList<>();
            for(Object objs : lctags){
                Tag player = (Tag) objs;
                ((ArrayList<Tag>) lcplayers).add(player);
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

                    String lll="";

                    if (lcplayers.size()==0){
                        htmlString=htmlString.replace(" <div class=\"ncommon8\"></div>"," <div class=\"ncommon8\" style=\"display:none;\"></div>");
                        htmlString=htmlString.replace(" <div class=\"common8\" ><div class=\"licence\" id=\"licence1\"  ></div>"," <div class=\"common8\" style=\"display:none;\"><div class=\"licence\" id=\"licence1\"  ></div>");
                    }else {
                        htmlString=htmlString.replace(" <div class=\"ncommon8\"></div>"," <div class=\"ncommon8\"></div>");
                        htmlString=htmlString.replace(" <div class=\"common8\" ><div class=\"licence\" id=\"licence1\"  ></div>"," <div class=\"common8\" ><div class=\"licence\" id=\"licence1\"  ><h1>Certificate</h1></div>");

                        for (int i=0;i<lcplayers.size();i++){
                            lll=lll+lcplayers.get(i).text;

                            if (i!=lcplayers.size()-1){
                                lll=lll+", ";
                            }
                        }
                    }
                    htmlString=htmlString.replace("%licence%",lll);
                }
            }

            // The conference tags are read from tagview5 and joined with ", " into %conference%.
            List<Tag> cctags= OthersActivity.tagview5.getTags();
            List<Tag> ccplayers = new ArrayList<>();
            for(Object objs : cctags){
                Tag player = (Tag) objs;
                ((ArrayList<Tag>) ccplayers).add(player);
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

                    String lll="";


                    if (ccplayers.size()==0){
                        htmlString=htmlString.replace(" <div class=\"ncommon9\"></div>"," <div class=\"ncommon9\" style=\"display:none;\"></div>");
                        htmlString=htmlString.replace(" <div class=\"common9\" ><div class=\"conference\" id=\"conference1\"  ></div>"," <div class=\"common9\" style=\"display:none;\"><div class=\"conference\" id=\"conference1\"  ></div>");
                    }else {
                        htmlString=htmlString.replace(" <div class=\"ncommon9\"></div>"," <div class=\"ncommon9\"></div>");
                        htmlString=htmlString.replace(" <div class=\"common9\" ><div class=\"conference\" id=\"conference1\"  ></div>"," <div class=\"common9\" ><div class=\"conference\" id=\"conference1\"  ><h1>Conferences Attended</h1></div>");

                        for (int i=0;i<ccplayers.size();i++){
                            lll=lll+ccplayers.get(i).text;

                            if (i!=ccplayers.size()-1){
                                lll=lll+", ";
                            }
                        }
                    }
                    htmlString=htmlString.replace("%conference%",lll);
                }
            }

            ArrayList<Integer> rnewvalue = new ArrayList<>();
            rnewvalue = tinydb.getListInt("rvaluepref");
            tinydb.putListInt("rvaluepref", rnewvalue);
            rnewvalue.clear();

            ArrayList<Object> rnewvalue1 = tinydb.getListObject("Reference_List", Reference.class);
            List<Reference> rplayers = new ArrayList<>();
            for(Object objs : rnewvalue1){
                Reference player = (Reference) objs;
                ((ArrayList<Reference>) rplayers).add(player);
            }
            if ("rname" != null || "rdesignation" != null || "remail" != null || "rphonenumber" != null) {
                if ("rname".equals("") && "rdesignation".equals("") && "remail".equals("") && "rphonenumber".equals("")) {
                } else {
                    htmlString = htmlString.replace("[Reference Detail]","Reference Detail");
                    String reference_list="";
                    for (int i=0;i<rplayers.size();i++){
                        String referencelist;
                        // A reference with a non-blank phone number gets the Phone Number line.
                        // Otherwise that line is left out. getPhonenumber() must not be null.
                        if (!rplayers.get(i).getPhonenumber().toString().trim().isEmpty()){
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
                        if (i==0 && i==rplayers.size()){
                        }else {
                            reference_list=reference_list+"</br>";
                        }
                    }
                    // The reference blocks are inserted before their indexed placeholders,
                    // %rname0% and the rest, are filled below.
                    htmlString=htmlString.replace("<div class=\"yui-u\" id=\"reference\"></div>","<div class=\"yui-u\" id=\"reference\">"+reference_list+"</div>");
                    if (rplayers.size()==0){
                        htmlString=htmlString.replace(" <div class=\"ncommon3\"></div>"," <div class=\"ncommon3\" style=\"display:none;\"></div>");
                        htmlString=htmlString.replace(" <div class=\"common3\" ><div class=\"reference\" id=\"reference1\"  ></div>"," <div class=\"common3\" style=\"display:none;\"><div class=\"reference\" id=\"reference1\"  ></div>");
                    }else {
                        htmlString=htmlString.replace(" <div class=\"ncommon3\"></div>"," <div class=\"ncommon3\"></div>");
                        htmlString=htmlString.replace(" <div class=\"common3\" ><div class=\"reference\" id=\"reference1\"  ></div>"," <div class=\"common3\" ><div class=\"reference\" id=\"reference1\"  ><h1>Reference Detail</h1></div>");

                        for (int i=0;i<rplayers.size();i++){
                            if ("rname"==null) {
                                htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                                htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%rname%</a></p></div>", "");
                            }else{
                                if ("rname".equals("")){
                                    htmlString=htmlString.replace("%rname%","");
                                    htmlString=htmlString.replace("<div class=\"left_div\"></div>","");
                                }
                                else {
                                    htmlString = htmlString.replace("%rname"+i+"%",rplayers.get(i).getName());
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
                                    htmlString = htmlString.replace("%designation"+i+"%",rplayers.get(i).getDesignation());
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
                                    htmlString = htmlString.replace("%remail"+i+"%",rplayers.get(i).getEmail());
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
                                    htmlString = htmlString.replace("%rphno"+i+"%",rplayers.get(i).getPhonenumber());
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

                if (signature==null){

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

}
