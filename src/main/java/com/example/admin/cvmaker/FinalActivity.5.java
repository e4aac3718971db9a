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

public class FinalActivity extends AppCompatActivity implements View.OnClickListener {

    TinyDB tinydb;
    WebView webview;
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
        final String htmlFilename = htmlname;//write here the name of html file
        AssetManager mgr = getBaseContext().getAssets();
        try {
            InputStream in = mgr.open(htmlFilename,AssetManager.ACCESS_BUFFER);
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
            ArrayList<Education> players = new ArrayList<Education>();
            for (Object objs : newvalue1) {
                objs = (Education) objs;
                players.add((Education) objs);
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
                // so both loops must walk players in the same order. The closing % stops
                // %institute1% from matching inside %institute10%.
                for(int i=0;i<players.size();i++) {
                    String s = "<p class=\"enlarge\" >\n" +
                            "\t\t\t\t\t\t\t\t<b>Institute</b> :- %institute" + i + "%</br>\n" +
                            "\t\t\t\t\t\t\t\t<b>Degree</b>:- %degree" + i + "%</br>\n" +
                            "\t\t\t\t\t\t\t\t<b>Percentage</b> :- %percentage" + i + "%</br>\n" +
                            "\t\t\t\t\t\t\t\t<b>Passing Year</b> :- %passingyear" + i+ "%</br>\n" +
                            "\t\t\t\t\t\t\t</p>";
                    education_list = education_list + s;
                    if (i != 0 || i != players.size()) {
                        education_list = education_list + "</br>";
                    }
                }
                // The list goes inside this exact empty div. If the template's div differs in any
                // character, the entries are not inserted.
                htmlString=htmlString.replace("<div class=\"yui-u\" id=\"education\"></div>", "<div class=\"yui-u\" id=\"education\">" +education_list+ "</div>");

                for( int i=0;i<players.size();i++) {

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
                        htmlString = htmlString.replace("%institute"+i+"%", players.get(i).getInstitute() );
                    }


                    if (degree == null) {
                        htmlString = htmlString.replace("<div class=\"left_div\"></div>","");
                        htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%degree%</a></p></div>","");
                    } else if (degree.equals("")) {
                        htmlString = htmlString.replace("%degree%", "");
                        htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    } else {
                        htmlString = htmlString.replace("%degree"+i+"%",players.get(i).getDegree());
                    }


                    if (percentage == null) {
                        htmlString = htmlString.replace("<div class=\"left_div\"></div>","");
                        htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%percentage%</a></p></div>","");
                    } else if (percentage.equals("")) {
                        htmlString = htmlString.replace("%percentage%", "");
                        htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    } else {
                        htmlString = htmlString.replace("%percentage"+i+"%", players.get(i).getCgpa());
                    }

                    if (passingyear == null) {
                        htmlString = htmlString.replace("<div class=\"left_div\"></div>","");
                        htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%passingyear%</a></p></div>","");
                    } else if (passingyear.equals("")) {
                        htmlString = htmlString.replace("%passingyear%", "");
                        htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                    } else {
                        htmlString = htmlString.replace("%passingyear"+i+"%", players.get(i).getYear());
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
            ArrayList<Experience> cplayers = new ArrayList<Experience>();
            for (Object objs : cnewvalue1) {
                objs = (Experience) objs;
                cplayers.add((Experience) objs);
            }
            String rname="restname", rposition="rposition", rdescription="rdescription", rduration1="rduration1", rduration2="rduration2", raddress = "raddress";
            String emonth="emonth";
            if((rname == null && rposition == null && rdescription == null && rduration1 == null && rduration2 == null && raddress==null) || (rname.equals("") && rposition.equals("") && rdescription.equals("") && rduration1.equals("") && rduration2.equals("") && raddress.equals("")  )){
            }
            else
            {
                htmlString=htmlString.replace("[Work Experience]","Work Experience");
                String experience_list="";
                for(int i=0;i<cplayers.size();i++) {
                    String s;
                    // Picks one of four layouts for each experience entry. A null or
                    // whitespace-only description with a non-blank address drops the Description
                    // row. A null address reaches toString() here and throws whenever the
                    // description is blank.
                    if((cplayers.get(i).getRdescription() == null || cplayers.get(i).getRdescription().trim().isEmpty()) && !cplayers.get(i).getRaddress().toString().trim().isEmpty()){
                        s="<p class=\"enlarge\">\n" +
                                "                                <b>Restraunt Name</b>:- %rname" + i + "%</br>\n" +
                                "                                <b>Position</b>:- %rposition" + i + "%</br>\n" +
                                "                                <b>Experience Time</b> :- %exptime"+i+"%<b> </b> To %exptime1"+i+"% (<b> Month </b>: %month" +i+"% )</br>\n"+
                                "                                <b>Address</b> :- %address" + i + "%</br>\n" +
                                "                            </p>";

                    }
                    else if ((cplayers.get(i).getRaddress() == null || cplayers.get(i).getRaddress().trim().isEmpty() ) && !cplayers.get(i).getRdescription().toString().isEmpty()) {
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
                    else if(cplayers.get(i).getRaddress().isEmpty() && cplayers.get(i).getRdescription().isEmpty()){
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
                    if (i != 0 || i != cplayers.size()) {
                        experience_list = experience_list + "</br>";
                    }
                }
                htmlString=htmlString.replace("<div class=\"yui-u\" id=\"experience\"></div>", "<div class=\"yui-u\" id=\"experience\">" +experience_list+ "</div>");
                // With no entries, both the wrapper and the heading container are hidden with
                // display:none. The match strings include their leading space and must equal the
                // template text exactly, or nothing is hidden.
                if (cplayers.size()==0) {
                    htmlString = htmlString.replace(" <div class=\"common1\"></div>", " <div class=\"common1\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common\" ><div class=\"experience\" id=\"experience1\"  ></div>", " <div class=\"common\" style=\"display:none;\" ><div class=\"experience\" id=\"experience1\"  ></div>");
                }else
                {
                    htmlString = htmlString.replace(" <div class=\"common1\"></div>", " <div class=\"common1\"></div>");
                    // With entries present, the Work Experience heading is injected into the
                    // experience1 container.
                    htmlString = htmlString.replace(" <div class=\"common\" ><div class=\"experience\" id=\"experience1\"  ></div>", " <div class=\"common\" ><div class=\"experience\" id=\"experience1\"  ><h1>Work Experience</h1></div>");
                    for(int i=0;i<cplayers.size();i++) {
                        if (rname == null) {
                            htmlString = htmlString.replace("<div class=\"yui-gf\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"yui-gf\"><p><a href=\"#\">%rname%</a></p></div>", "");
                        } else if (rname.equals("")) {
                            htmlString = htmlString.replace("%rname%", "");
                            htmlString = htmlString.replace("<div class=\"yui-gf\"></div>", "");
                        } else {

                            htmlString = htmlString.replace("%rname" + i + "%", cplayers.get(i).getRname());

                        }
                        if (rposition == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%rposition%</a></p></div>", "");
                        } else if (rposition.equals("")) {
                            htmlString = htmlString.replace("%rposition%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        } else {

                            htmlString = htmlString.replace("%rposition" + i + "%", cplayers.get(i).getRpositon());

                        }
                        if (rdescription == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%rdesc%</a></p></div>", "");
                        } else if (rdescription.equals("")) {
                            htmlString = htmlString.replace("%rdesc%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        } else {

                            htmlString = htmlString.replace("%rdesc" + i + "%", cplayers.get(i).getRdescription());

                        }
                        if (rduration1 == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%exptime%</a></p></div>", "");
                        } else if (rduration1.equals("")) {
                            htmlString = htmlString.replace("%exptime%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        } else {

                            htmlString = htmlString.replace("%exptime" + i + "%", cplayers.get(i).getRduration1());

                        }
                        if (rduration2 == null) {
                            htmlString = htmlString.replace(  "%exptime1" + i + "%", "Still Working");

                        }else
                        {
                            htmlString = htmlString.replace("%exptime1" + i + "%", cplayers.get(i).getRduration2());

                        }

                        if (raddress == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%address%</a></p></div>", "");
                        } else if (raddress.equals("")) {
                            htmlString = htmlString.replace("%address%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        } else {

                            htmlString = htmlString.replace("%address" + i + "%", cplayers.get(i).getRaddress());

                        }
                        if (emonth == null ) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%month%</a></p></div>", "");
                        }
                        else
                        {
                            // The month placeholder is filled from getRmonth() for each entry and
                            // the value is logged under the tag "emonth".
                            htmlString = htmlString.replace("%month"+i+"%", cplayers.get(i).getRmonth());
                            Log.e("emonth", cplayers.get(i).getRmonth()+":::");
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
            ArrayList<Project> pplayers = new ArrayList<Project>();
            for (Object objs : pnewvalue1) {
                objs = (Project) objs;
                pplayers.add((Project) objs);
            }
            String rrname="rrname", rresponsibility="rresponsibility", rprojectdescription="rdescription", rpduration1="rduration1", rpduration2="rduration2";
            if((rrname == null && rresponsibility == null && rprojectdescription == null && rpduration1 == null && rpduration2 == null ) || (rrname.equals("") && rresponsibility.equals("") && rprojectdescription.equals("") && rpduration1.equals("") && rpduration2.equals("")  )){
            }
            else
            {
                htmlString=htmlString.replace("[Project Details]","Project Details");
                String project_list="";
                for(int i=0;i<pplayers.size();i++) {
                    String s;
                    // A project with a blank start duration uses the layout without the Duration
                    // row. A null from getRduration1() throws here.
                    if(!pplayers.get(i).getRduration1().toString().trim().equals(""))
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
                    if (i != 0 || i != pplayers.size()) {
                        project_list = project_list + "</br>";
                    }
                }
                // The project list goes inside this exact empty div, and the indexed placeholders
                // are filled by the loop below.
                htmlString=htmlString.replace("<div class=\"yui-u\" id=\"project\"></div>", "<div class=\"yui-u\" id=\"project\">" +project_list+ "</div>");
                // With no projects the section is hidden, otherwise the Project Detail heading is
                // injected. The match text must equal the template exactly, leading space
                // included.
                if (pplayers.size()==0) {
                    htmlString = htmlString.replace(" <div class=\"ncommon2\"></div>", " <div class=\"ncommon2\"style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common2\" ><div class=\"project\" id=\"project1\"  ></div>", " <div class=\"common2\" style=\"display:none;\"><div class=\"project\" id=\"project1\"  ></div>");

                }else
                {
                    htmlString = htmlString.replace(" <div class=\"ncommon2\"></div>", " <div class=\"ncommon2\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common2\" ><div class=\"project\" id=\"project1\"  ></div>", " <div class=\"common2\" ><div class=\"project\" id=\"project1\"  ><h1>Project Detail</h1></div>");
                    // Placeholders absent from an entry's chosen layout are simply not found, so
                    // replace leaves the page unchanged for the shorter layouts.
                    for(int i=0;i<pplayers.size();i++) {
                        if (rrname == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%proname%</a></p></div>", "");
                        } else if (rrname.equals("")) {
                            htmlString = htmlString.replace("%proname%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        } else {

                            htmlString = htmlString.replace("%proname" + i + "%", pplayers.get(i).getRname());

                        }
                        if (rresponsibility == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%prodetail%</a></p></div>", "");
                        } else if (rresponsibility.equals("")) {
                            htmlString = htmlString.replace("%prodetail%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        } else {

                            htmlString = htmlString.replace("%prodetail" + i + "%", pplayers.get(i).getRresponsibility());

                        }
                        if (rprojectdescription == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%rdescription%</a></p></div>", "");
                        } else if (rprojectdescription.equals("")) {
                            htmlString = htmlString.replace("%rdescription%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        } else {

                            htmlString = htmlString.replace("%rdescription" + i + "%", pplayers.get(i).getRdescription());

                        }
                        if (rpduration1 == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%produration%</a></p></div>", "");
                        } else if (rpduration1.equals("")) {
                            htmlString = htmlString.replace("%produration%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        } else {

                            htmlString = htmlString.replace("%produration" + i + "%", pplayers.get(i).getRduration1());

                        }
                        if (rpduration2 == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%produration1%</a></p></div>", "");
                        } else if (rpduration2.equals("")) {
                            htmlString = htmlString.replace("%produration1%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        } else {

                            htmlString = htmlString.replace("%produration1" + i + "%", pplayers.get(i).getRduration2());

                        }
                    }
                }
            }


//Skill
            List<Tag> stags = OthersActivity.tagView.getTags();
            ArrayList<Tag> splayers = new ArrayList<Tag>();
            // The tags come from the static tag view in OthersActivity, which must be set when
            // this runs, or getTags() throws NullPointerException.
            for (Object objs : stags) {
                objs = (Tag) objs;
                splayers.add((Tag) objs);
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
                String sss="";
                // With no tags, the section and its heading container get display:none and %skill%
                // is replaced with the empty sss.
                if (splayers.size()==0) {
                    htmlString = htmlString.replace(" <div class=\"ncommon4\"></div>", " <div class=\"ncommon4\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common4\" ><div class=\"skill\" id=\"skill1\"  ></div>", " <div class=\"common4\" style=\"display:none;\"><div class=\"skill\" id=\"skill1\"  ></div>");

                }else
                {
                    htmlString = htmlString.replace(" <div class=\"ncommon4\"></div>", " <div class=\"ncommon4\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common4\" ><div class=\"skill\" id=\"skill1\"  ></div>", " <div class=\"common4\" ><div class=\"skill\" id=\"skill1\"  ><h1>Skill</h1></div>");

                    // Tags are joined with ", " and no trailing separator. For example, tags Java,
                    // SQL and Git give "Java, SQL, Git", and a single tag appears alone.
                    for(int i=0;i<splayers.size();i++) {
                        sss=sss+splayers.get(i).text;
                        if (i != splayers.size() - 1) {
                            sss=sss+", ";
                        }
                    }
                }

                htmlString = htmlString.replace("%skill%","" + sss + "");
            }

            //Achievement
            List<Tag> atags = OthersActivity.tagView1.getTags();
            ArrayList<Tag> aplayers = new ArrayList<Tag>();
            for (Object objs : atags) {
                objs = (Tag) objs;
                aplayers.add((Tag) objs);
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

                String aaa="";
                // Achievements follow the same rule as skills. An empty list hides the section,
                // otherwise the tag texts are comma-joined into %achievement%.
                if (aplayers.size()==0) {
                    htmlString = htmlString.replace(" <div class=\"ncommon5\"></div>", " <div class=\"ncommon5\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common5\" ><div class=\"achievement\" id=\"achievement1\"  ></div>", " <div class=\"common5\" style=\"display:none;\"><div class=\"achievement\" id=\"achievement1\"  ></div>");

                }else
                {
                    htmlString = htmlString.replace(" <div class=\"ncommon5\"></div>", " <div class=\"ncommon5\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common5\" ><div class=\"achievement\" id=\"achievement1\"  ></div>", " <div class=\"common5\" ><div class=\"achievement\" id=\"achievement1\"  ><h1>Achievement</h1></div>");
                    for(int i=0;i<aplayers.size();i++) {
                        aaa=aaa+aplayers.get(i).text;
                        if (i != aplayers.size() - 1) {
                            aaa=aaa+", ";
                        }
                    }
                }
                htmlString = htmlString.replace("%achievement%","" + aaa + "");
            }

            //Hobby
            List<Tag> tags = OthersActivity.tagview2.getTags();
            ArrayList<Tag> hplayers = new ArrayList<Tag>();
            for (Object objs : tags) {
                objs = (Tag) objs;

                hplayers.add((Tag) objs);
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
                String hhh="";
                // Hobbies follow the same rule. An empty list hides the section and %hobby%
                // becomes "".
                if (hplayers.size()==0) {
                    htmlString = htmlString.replace(" <div class=\"ncommon6\"></div>", " <div class=\"ncommon6\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common6\" ><div class=\"hobby\" id=\"hobby1\"  ></div>", " <div class=\"common6\" style=\"display:none;\"><div class=\"hobby\" id=\"hobby1\"  ></div>");

                }else
                {
                    htmlString = htmlString.replace(" <div class=\"ncommon6\"></div>", " <div class=\"ncommon6\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common6\" ><div class=\"hobby\" id=\"hobby1\"  ></div>", " <div class=\"common6\" ><div class=\"hobby\" id=\"hobby1\"  ><h1>Hobby</h1></div>");
                    for(int i=0;i<hplayers.size();i++) {
                        hhh=hhh+hplayers.get(i).text;
                        if (i != hplayers.size() - 1) {
                            hhh=hhh+", ";
                        }
                    }
                }
                htmlString = htmlString.replace("%hobby%", "" + hhh + "");
            }

            //Language
            List<Tag> ltags = OthersActivity.tagview3.getTags();
            ArrayList<Tag> lplayers = new ArrayList<Tag>();
            for (Object objs : ltags) {
                objs = (Tag) objs;
                lplayers.add((Tag) objs);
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
                String lll="";
                // Languages follow the same rule. An empty list hides the section and %language%
                // becomes "".
                if (lplayers.size()==0) {
                    htmlString = htmlString.replace(" <div class=\"ncommon7\"></div>", " <div class=\"ncommon7\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common7\" ><div class=\"language\" id=\"language1\"  ></div>", " <div class=\"common7\" style=\"display:none;\"><div class=\"language\" id=\"language1\"  ></div>");

                }else
                {
                    htmlString = htmlString.replace(" <div class=\"ncommon7\"></div>", " <div class=\"ncommon7\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common7\" ><div class=\"language\" id=\"language1\"  ></div>", " <div class=\"common7\" ><div class=\"language\" id=\"language1\"  ><h1>Language</h1></div>");
                    for(int i=0;i<lplayers.size();i++) {
                        lll=lll+lplayers.get(i).text;
                        if (i != lplayers.size() - 1) {
                            lll=lll+", ";
                        }
                    }
                }
                htmlString = htmlString.replace("%language%", "" + lll + "");
            }
            //Reference detail
            ArrayList<Integer> rnewvalue=new ArrayList<Integer>();
            rnewvalue = tinydb.getListInt("rvaluepref");
            tinydb.putListInt("rvaluepref",rnewvalue);
            rnewvalue.clear();

            ArrayList<Object> rnewvalue1= tinydb.getListObject("Reference_List", Reference.class);
            ArrayList<Reference> rplayers = new ArrayList<Reference>();
            for (Object objs : rnewvalue1) {
                objs = (Reference) objs;
                rplayers.add((Reference) objs);
            }
            String rrrname="rname", rdesignation="rdesignation", remail="remail", rphono="rphonenumber";
            if((rrrname == null && rdesignation == null && remail == null && rphono == null  ) || (rrrname.equals("") && rdesignation.equals("") && remail.equals("") && rphono.equals("")  )){
            }
            else
            {
                htmlString=htmlString.replace("[Reference Detail]","Reference Detail");
                String reference_list="";
                for(int i=0;i<rplayers.size();i++) {
                    String s;
                    // A reference whose phone number is blank after trimming gets no Phone Number
                    // row. A null phone number throws here.
                    if(!rplayers.get(i).getPhonenumber().toString().trim().equals(""))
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
                    if (i != 0 || i != rplayers.size()) {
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
                if (rplayers.size()==0) {
                    htmlString = htmlString.replace(" <div class=\"ncommon3\"></div>", " <div class=\"ncommon3\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common3\" ><div class=\"reference\" id=\"reference1\"  ></div>", " <div class=\"common3\" style=\"display:none;\"><div class=\"reference\" id=\"reference1\"  ></div>");
                }
                else
                {
                    htmlString = htmlString.replace(" <div class=\"ncommon3\"></div>", " <div class=\"ncommon3\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common3\" ><div class=\"reference\" id=\"reference1\"  ></div>", " <div class=\"common3\" ><div class=\"reference\" id=\"reference1\"  ><h1>Reference Detail</h1></div>");

                    for(int i=0;i<rplayers.size();i++) {
                        if (rrrname == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%rname%</a></p></div>", "");
                        } else if (rrrname.equals("")) {
                            htmlString = htmlString.replace("%rname%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        } else {

                            htmlString = htmlString.replace("%rname" + i + "%", rplayers.get(i).getName());

                        }
                        if (rdesignation == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%designation%</a></p></div>", "");
                        } else if (rdesignation.equals("")) {
                            htmlString = htmlString.replace("%designation%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        } else {

                            htmlString = htmlString.replace("%designation" + i + "%", rplayers.get(i).getDesignation());

                        }
                        if (remail == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%remail%</a></p></div>", "");
                        } else if (remail.equals("")) {
                            htmlString = htmlString.replace("%remail%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        } else {

                            htmlString = htmlString.replace("%remail" + i + "%", rplayers.get(i).getEmail());

                        }
                        if (rphono == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                            htmlString = htmlString.replace("<div class=\"left_div2\"><p><a href=\"#\">%rphno%</a></p></div>", "");
                        } else if (rphono.equals("")) {
                            htmlString = htmlString.replace("%rphno%", "");
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "");
                        } else {

                            htmlString = htmlString.replace("%rphno" + i + "%", rplayers.get(i).getPhonenumber());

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
                htmlString = htmlString.replace("%declaration%","" + InfoActivity.sharedpreferences.getString(ddeclaration,"") + "");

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
                if(signature==null)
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

}
