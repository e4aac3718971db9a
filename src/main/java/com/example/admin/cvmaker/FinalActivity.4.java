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
import com.example.admin.cvmaker.Adapter.Reference;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import me.kaede.tagview.Tag;

/**
 * Builds the final CV page by filling an HTML template from assets with the stored profile, list
 * and tag data. The result is shown in a WebView.
 */
public class FinalActivity extends AppCompatActivity implements View.OnClickListener {
     WebView webview;
  TinyDB tinydb;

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
        String htmlFilename=htmlname;
        AssetManager mgr = null;
        InputStream in=null;
        mgr = getBaseContext().getAssets();
        try
        {
            // ACCESS_BUFFER suits an asset that is read whole into memory, as StreamToString does
            // here.
            in= mgr.open(htmlFilename,AssetManager.ACCESS_BUFFER);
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
            ArrayList<Education> players = new ArrayList<Education>();
            for (Object objs : newvalue1) {
                Education result = (Education) objs;
                players.add(result);
            }
            //------------------------education Detail--------------------------------------------------------------------------------------------------------------------------------------------
            if(("institute"!=null||"degree"!=null||"percentage"!=null||"passingyear"!=null)&& (!"institute".equals("")||!"degree".equals("")||!"percentage".equals("")||!"passingyear".equals("")))
            {
                htmlString=htmlString.replace("[Education Qualification]","Education Qualification");
                String education_list ="";
                int i=0;
                for(i = 0; i < players.size();i++) {
                    // Each entry gets its own numbered placeholders so the second loop can fill
                    // entry i without touching the others; two entries give %degree0% and
                    // %degree1%. The closing percent sign keeps %institute1% from matching inside
                    // %institute10% once there are eleven or more entries.
                    String e= "<p class=\"enlarge\" >\n" +
                            "\t\t\t\t\t\t\t\t<b>Institute</b> :- %institute" + i+"%</br>\n" +
                            "\t\t\t\t\t\t\t\t<b>Degree</b>:- %degree"+ i+"%</br>\n"+
                            "\t\t\t\t\t\t\t\t<b>Percentage</b> :- %percentage"+ i+"%</br>\n"+
                            "\t\t\t\t\t\t\t\t<b>Passing Year</b> :- %passingyear"+ i+"%</br>\n"+
                            "\t\t\t\t\t\t\t</p>";
                    education_list += e;
                    if(i!=0 || i!= players.size())
                    {
                        education_list += "</br>";
                    }
                }
                // The template must contain this empty div character for character, quotes and
                // spacing included. If it differs, the list is never inserted, the numbered
                // placeholders never appear, and the filling loop below changes nothing.
                htmlString=htmlString.replace("<div class=\"yui-u\" id=\"education\"></div>","<div class=\"yui-u\" id=\"education\">"+ education_list +"</div>");
                for(i = 0; i < players.size();i++) {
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
                        htmlString = htmlString.replace("%institute"+ i+"%", players.get(i).getInstitute());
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
                        htmlString=htmlString.replace("%degree"+ i+"%",players.get(i).getDegree());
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
                        htmlString=htmlString.replace("%percentage"+ i+"%",players.get(i).getCgpa());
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
                        htmlString=htmlString.replace("%passingyear"+ i+"%",players.get(i).getYear());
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
            ArrayList<Experience> cplayers = new ArrayList<Experience>();
            for (Object objs : cnewvalue1) {
                Experience result  = (Experience)objs;
                cplayers.add(result);
            }
            if(("gcompname"!=null || "gdesignation"!=null || "gduration1"!=null || "gduration2"!=null  || "gworkpro"!=null ) && (!"gcompname".equals("")||  !"gdesignation".equals("") || !"gduration1".equals("") || !"gduration2".equals("") || !"gworkpro".equals("")))
            {
                htmlString=htmlString.replace("[Work Experience]","Work Experience");
                String experience_list="";
                int i;
                for(i = 0; i < cplayers.size();i++) {
                    String e;

                    // Picks one of four layouts per entry. There is no Work Profile line when the
                    // profile is null or blank and a designation is present. There is no
                    // Designation line when the designation is null or blank and a profile is
                    // present. Neither line appears when both are empty, and both appear
                    // otherwise. A placeholder left out of the chosen layout is simply not found
                    // by the filling loop below.
                    if ((cplayers.get(i).getGworkpro() ==null || cplayers.get(i).getGworkpro().trim().isEmpty()) && !cplayers.get(i).getGdesignation().toString().trim().isEmpty())
                    {
                        e= "<p class=\"enlarge\">\n" +
                                "                                <b>Company Name</b>:- %cname"+i+"%</br>\n" +
                                "                                <b>Designation</b>:- %cdesignation"+i+"%</br>\n"+
                                "                                <b>Experience Time</b> :- %exptime"+i+"%<b> </b> To %exptime1"+i+"% (<b> Month </b>: %month"+i+"% )</br>\n" +
                                "                            </p>";
                    }else if ((cplayers.get(i).getGdesignation() ==null || cplayers.get(i).getGdesignation().trim().isEmpty()) && !cplayers.get(i).getGworkpro().toString().isEmpty()){
                        e= "<p class=\"enlarge\">\n" +
                                "                                <b>Company Name</b>:- %cname"+i+"%</br>\n" +
                                "                                <b>Experience Time</b> :- %exptime"+i+"%<b> </b> To %exptime1"+i+"% (<b> Month </b>: %month"+i+"% )</br>\n" +
                                "                                <b>Work Profile</b> :- %workprofile"+i+"%</br>\n" +
                                "                            </p>";
                    }else if (cplayers.get(i).getGdesignation().isEmpty() && cplayers.get(i).getGworkpro().isEmpty() ){
                        e= "<p class=\"enlarge\">\n" +
                                "                                <b>Company Name</b>:- %cname"+i+"%</br>\n" +
                                "                                <b>Experience Time</b> :- %exptime"+i+"%<b> </b> To %exptime1"+i+"% (<b> Month </b>: %month"+i+"% )</br>\n" +
                                "                            </p>";
                    }else{

                        e= "<p class=\"enlarge\">\n" +
                                "                                <b>Company Name</b>:- %cname"+i+"%</br>\n" +
                                "                                <b>Designation</b>:- %cdesignation"+i+"%</br>\n"+
                                "                                <b>Experience Time</b> :- %exptime"+i+"%<b> </b> To %exptime1"+i+"% (<b> Month </b>: %month"+i+"% )</br>\n" +
                                "                                <b>Work Profile</b> :- %workprofile"+i+"%</br>\n" +
                                "                            </p>";
                    }

                    experience_list += e;
                    if(i!=0 || i!= cplayers.size())
                    {
                        experience_list += "</br>";
                    }
                }
                htmlString=htmlString.replace("<div class=\"yui-u\" id=\"experience\"></div>","<div class=\"yui-u\" id=\"experience\">"+ experience_list +"</div>");
                // With no entries, the wrappers get display:none and the section is hidden. The
                // search strings include a leading space, so the template must have that space
                // too. With entries, the second replacement adds the Work Experience heading.
                if(cplayers.size()==0) {
                    htmlString = htmlString.replace(" <div class=\"common1\"></div>", " <div class=\"common1\" style=\"display:none;\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common\" ><div class=\"experience\" id=\"experience1\"  ></div>", " <div class=\"common\" style=\"display:none;\" ><div class=\"experience\" id=\"experience1\"  ></div>");
                }
                else {
                    htmlString = htmlString.replace(" <div class=\"common1\"></div>", " <div class=\"common1\"></div>");
                    htmlString = htmlString.replace(" <div class=\"common\" ><div class=\"experience\" id=\"experience1\"  ></div>", " <div class=\"common\" ><div class=\"experience\" id=\"experience1\"  ><h1>Work Experience</h1></div>");
                    // Fills the numbered placeholders for each experience entry, using the same
                    // index i as the layout loop above.
                    for (i = 0; i < cplayers.size(); i++) {
                        if ("gcompname" == null) {
                            htmlString = htmlString.replace("<div class=\"yui-gf\"></div>", "").replace("<div class=\"yui-gf\"><p><a href=\"#\">%cname%</a></p></div>", "");
                        } else if ("gcompname".equals("")) {
                            htmlString = htmlString.replace("%cname%", "").replace("<div class=\"yui-gf\"></div>", "");
                        } else {
                            htmlString = htmlString.replace("%cname" + i + "%", cplayers.get(i).getGcname());
                        }
                        if ("gdesignation" == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "").replace("<div class=\"left_div2\"><p><a href=\"#\">%cdesignation%</a></p></div>", "");
                        } else if ("gdesignation".equals("")) {
                            htmlString = htmlString.replace("%cdesignation%", "").replace("<div class=\"left_div\"></div>", "");
                        } else {
                            htmlString = htmlString.replace("%cdesignation" + i + "%", cplayers.get(i).getGdesignation());
                        }
                        if ("gduration1" == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "").replace("<div class=\"left_div2\"><p><a href=\"#\">%exptime%</a></p></div>", "");
                        } else if ("gduration1".equals("")) {
                            htmlString = htmlString.replace("%exptime%", "").replace("<div class=\"left_div\"></div>", "");
                        } else {
                            htmlString = htmlString.replace("%exptime" + i + "%", cplayers.get(i).getGduration1());
                        }
                        if ("gduration2" == null) {
                            htmlString = htmlString.replace("%exptime1" + i + "%", "Still Working");
                        } else {
                            htmlString = htmlString.replace("%exptime1" + i + "%", cplayers.get(i).getGduration2());
                        }
                        if ("gworkpro" == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "").replace("<div class=\"left_div2\"><p><a href=\"#\">%workprofile%</a></p></div>", "");
                        } else if ("gworkpro".equals("")) {
                            htmlString = htmlString.replace("%workprofile%", "").replace("<div class=\"left_div\"></div>", "");
                        } else {
                            htmlString = htmlString.replace("%workprofile" + i + "%", cplayers.get(i).getGworkpro());
                        }
                        if ("emonth" == null) {
                            htmlString = htmlString.replace("<div class=\"left_div\"></div>", "").replace("<div class=\"left_div2\"><p><a href=\"#\">%month%</a></p></div>", "");
                        } else {
                            htmlString = htmlString.replace("%month" + i + "%", cplayers.get(i).getGmonth());
                            // Logs each month value at error level with a ":::" suffix.
                            Log.e("emonth",cplayers.get(i).getGmonth()+":::");
                        }
                    }
                }
            }
            // Tags are read straight from static views held by OthersActivity, so those fields
            // must already be set when this runs; calling getTags on a null field throws
            // NullPointerException. The same applies to the other three tag views below.
            List<Tag> stags = OthersActivity.tagView.getTags();
            ArrayList<Tag> splayers = new ArrayList<Tag>();
            for (Tag objs : stags) {
                splayers.add(objs);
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
                String sss="";
                if(splayers.size()==0)
                {
                    htmlString = htmlString.replace(" <div class=\"ncommon4\"></div>", " <div class=\"ncommon4\" style=\"display:none;\"></div>");
                    htmlString=htmlString.replace(" <div class=\"common4\" ><div class=\"skill\" id=\"skill1\"  ></div>"," <div class=\"common4\" style=\"display:none;\"><div class=\"skill\" id=\"skill1\"  ></div>");

                }
                else
                {
                    htmlString=htmlString.replace(" <div class=\"ncommon4\"></div>", " <div class=\"ncommon4\"></div>");
                    htmlString=htmlString.replace(" <div class=\"common4\" ><div class=\"skill\" id=\"skill1\"  ></div>"," <div class=\"common4\" ><div class=\"skill\" id=\"skill1\"  ><h1>Skill</h1></div>");
                    for(int i = 0; i < splayers.size();i++) {
                        // Tag texts are joined with ", " and nothing follows the last one; tags
                        // "Java" and "SQL" give "Java, SQL". An empty tag list hides the section
                        // and fills %skill% with "".
                        sss+=splayers.get(i).text;
                        if(i!=splayers.size()-1)
                        {
                            sss+=", ";
                        }
                    }
                }
                htmlString=htmlString.replace("%skill%",sss);
            }
            List<Tag> atags = OthersActivity.tagView1.getTags();
            ArrayList<Tag> aplayers = new ArrayList<Tag>();
            for (Object objs : atags) {
                Tag result = (Tag) objs;
                aplayers.add(result);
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
                String aaa="";
                // Same hide-or-join rule as skills: an empty achievement list hides the section
                // and the texts are joined with ", ".
                if(aplayers.size()==0)
                {
                    htmlString = htmlString.replace(" <div class=\"ncommon5\"></div>", " <div class=\"ncommon5\" style=\"display:none;\"></div>");
                    htmlString=htmlString.replace(" <div class=\"common5\" ><div class=\"achievement\" id=\"achievement1\"  ></div>"," <div class=\"common5\" style=\"display:none;\"><div class=\"achievement\" id=\"achievement1\"  ></div>");
                }
                else
                {
                    htmlString=htmlString.replace(" <div class=\"ncommon5\"></div>", " <div class=\"ncommon5\"></div>");
                    htmlString=htmlString.replace(" <div class=\"common5\" ><div class=\"achievement\" id=\"achievement1\"  ></div>"," <div class=\"common5\" ><div class=\"achievement\" id=\"achievement1\"  ><h1>Achievement</h1></div>");
                    for(int i = 0; i < aplayers.size();i++) {
                        aaa+=aplayers.get(i).text;
                        if(i!=aplayers.size()-1)
                        {
                            aaa+=", ";
                        }
                    }
                }
                htmlString=htmlString.replace("%achievement%",aaa);
            }
            List<Tag> tags = OthersActivity.tagview2.getTags();
            ArrayList<Tag> hplayers = new ArrayList<Tag>();
            for (Object objs : tags) {
                Tag result = (Tag) objs;
                hplayers.add(result);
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
                String hhh="";
                // Same hide-or-join rule for hobbies.
                if(hplayers.size()==0)
                {
                    htmlString = htmlString.replace(" <div class=\"ncommon6\"></div>", " <div class=\"ncommon6\" style=\"display:none;\"></div>");
                    htmlString=htmlString.replace(" <div class=\"common6\" ><div class=\"hobby\" id=\"hobby1\"  ></div>"," <div class=\"common6\" style=\"display:none;\"><div class=\"hobby\" id=\"hobby1\"  ></div>");
                }
                else
                {
                    htmlString=htmlString.replace(" <div class=\"ncommon6\"></div>", " <div class=\"ncommon6\"></div>");
                    htmlString=htmlString.replace(" <div class=\"common6\" ><div class=\"hobby\" id=\"hobby1\"  ></div>"," <div class=\"common6\" ><div class=\"hobby\" id=\"hobby1\"  ><h1>Hobby</h1></div>");
                    for(int i = 0; i < hplayers.size();i++) {
                        hhh+=hplayers.get(i).text;
                        if(i!=hplayers.size()-1)
                        {
                            hhh+=", ";
                        }
                    }
                }
                htmlString=htmlString.replace("%hobby%",hhh);
            }
            List<Tag> ltags = OthersActivity.tagview3.getTags();
            ArrayList<Tag> lplayers = new ArrayList<Tag>();
            for (Object objs : ltags) {
                Tag result = (Tag) objs;
                lplayers.add(result);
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
                String lll="";
                // Same hide-or-join rule for languages.
                if(lplayers.size()==0)
                {
                    htmlString = htmlString.replace(" <div class=\"ncommon7\"></div>", " <div class=\"ncommon7\" style=\"display:none;\"></div>");
                    htmlString=htmlString.replace(" <div class=\"common7\" ><div class=\"language\" id=\"language1\"  ></div>"," <div class=\"common7\" style=\"display:none;\"><div class=\"language\" id=\"language1\"  ></div>");
                }
                else
                {
                    htmlString=htmlString.replace(" <div class=\"ncommon7\"></div>", " <div class=\"ncommon7\"></div>");
                    htmlString=htmlString.replace(" <div class=\"common7\" ><div class=\"language\" id=\"language1\"  ></div>"," <div class=\"common7\" ><div class=\"language\" id=\"language1\"  ><h1>Language</h1></div>");
                    for(int i = 0; i < lplayers.size();i++) {
                        lll+=lplayers.get(i).text;
                        if(i!=lplayers.size()-1)
                        {
                            lll+=", ";
                        }
                    }
                }
                htmlString=htmlString.replace("%language%",lll);
            }
            ArrayList<Integer> rnewvalue = new ArrayList<>();
            rnewvalue = tinydb.getListInt("rvaluepref");
            tinydb.putListInt("rvaluepref",rnewvalue);
            rnewvalue.clear();
            ArrayList<Object> rnewvalue1=tinydb.getListObject("Reference_List", Reference.class);
            ArrayList<Reference> rplayers = new ArrayList<Reference>();
            for (Object objs : rnewvalue1) {
                Reference result = (Reference) objs;
                rplayers.add(result);
            }
            //------------------------Reference Detail--------------------------------------------------------------------------------------------------------------------------------------------
            if(("rname"!=null||"rdesignation"!=null||"remail"!=null||"rphonenumber"!=null)&& (!"rname".equals("")||!"rdesignation".equals("")||!"remail".equals("")||!"rphonenumber".equals("")))
            {
                htmlString=htmlString.replace("[Reference Detail]","Reference Detail");
                String reference_list="";
                int i=0;
                for( i = 0; i< rplayers.size(); i++){
                    String e;
                    // A reference gets the Phone Number line only when its phone, trimmed, is
                    // non-empty. For the others %rphnoN% is absent, so the phone replacement below
                    // finds nothing.
                    if (!rplayers.get(i).getPhonenumber().toString().trim().isEmpty())
                    {
                        e = "<p class=\"enlarge\">\n" +
                                "<b>Name</b> :- %rname" + i + "%</br>\n" +
                                "<b>Designation</b> :- %designation" + i + "%</br>\n" +
                                "<b>Email</b> :- %remail" + i + "%</br>\n" +
                                "<b>Phone Number</b> :- %rphno" + i + "%</br>\n" +
                                "</p>";
                    }else {

                        e= "<p class=\"enlarge\">\n" +
                                "<b>Name</b> :- %rname" + i +"%</br>\n" +
                            "<b>Designation</b> :- %designation" + i + "%</br>\n" +
                            "<b>Email</b> :- %remail" + i + "%</br>\n" +
                                    "</p>";
                    }
                    reference_list+=e;
                    if(i!=0 || i!= rplayers.size())
                    {
                        reference_list+= "</br>";
                    }
                }
                htmlString=htmlString.replace("<div class=\"yui-u\" id=\"reference\"></div>","<div class=\"yui-u\" id=\"reference\">"+ reference_list +"</div>");
                // Same hiding rule as the experience section: no references means both wrappers
                // get display:none. With references, the heading is added.
                if(rplayers.size()==0)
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
                    for( i = 0; i< rplayers.size(); i++){
                        if("rname"==null)
                        {
                            htmlString=htmlString.replace("<div class=\"left_div\"></div>","").replace("<div class=\"left_div2\"><p><a href=\"#\">%rname%</a></p></div>","");
                        }
                        else if("rname".equals(""))
                        {
                            htmlString=htmlString.replace("%rname%","").replace("<div class=\"left_div\"></div>","");                        }
                        else
                        {
                            htmlString = htmlString.replace("%rname"+ i+"%", rplayers.get(i).getName());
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
                            htmlString=htmlString.replace("%designation"+ i+"%",rplayers.get(i).getDesignation());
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
                            htmlString = htmlString.replace("%remail"+ i+"%", rplayers.get(i).getEmail());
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
                            htmlString=htmlString.replace("%rphno"+ i+"%", rplayers.get(i).getPhonenumber());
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
            // in private mode (0). Every read above used whichever file that field pointed to
            // before this line. Every later reader of the field, here or in another activity, now
            // sees "mypref1". Moving this line up would change where the name, contact and
            // declaration values come from.
            InfoActivity.sharedpreferences = getSharedPreferences("mypref1",0);
            // A missing "sign" key reads as "", which produces a data URI with an empty payload.
            String signature=InfoActivity.sharedpreferences.getString("sign","");
            if("sign"!=null && !"sign".equals(""))
            {
                if(signature==null)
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

}
