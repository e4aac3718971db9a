/*
 * Holds, in one class, the text fields behind several kinds of CV list rows. Each constructor
 * fills a different group of fields and leaves the rest null. The seven-argument constructor sets
 * the proname group read by ProjectAdapter, the four-argument one sets the ho fields, and the
 * ten-argument one sets both the cname/ptitle/p fields read by MProjectAdapter and the r fields.
 * Every field also has a plain getter and setter, so a caller can fill any group after
 * construction. All values, durations included, are stored as Strings, and nothing is validated or
 * parsed.
 */
package com.example.admin.cvmaker.Adapter;

public class Project {
    /**
     * Fields are grouped by prefix: pro (plus language, member and link), c/p, r and h. A field
     * outside the group its constructor sets stays null until its setter is called.
     */
    private String proname, prodetail, language, produration1, produration2, member, link, cname, ptitle, pdescription,
            pduration1, pduration2, rname, rresponsibility, rdescription, rduration1, rduration2, honame, hresponsibility, hduration1, hduration2 ;

    /**
     * Fills the project group used by ProjectAdapter, where an empty produration1 hides the
     * duration row and an empty link hides the link row.
     */
    public Project(String proname,String prodetail, String language, String produration1, String produration2, String member,String link) {
        this.proname = proname;
        this.prodetail = prodetail;
        this.language = language;
        this.produration1 = produration1;
        this.produration2 = produration2;
        this.member = member;
        this.link = link;
    }

    /**
     * Fills only the four ho fields, leaving the project, c/p and r groups null.
     */
    public Project(String honame, String hresponsibility, String hduration1, String hduration2) {
        this.honame = honame;
        this.hresponsibility = hresponsibility;
        this.hduration1 = hduration1;
        this.hduration2 = hduration2;
    }

    /**
     * Fills two groups at once, the c/p fields shown by MProjectAdapter and the r fields, so one
     * object can carry both. MProjectAdapter hides its duration row when pduration1 is empty.
     */
    public Project(String cname,String ptitle,String pdescription,String pduration1, String pduration2,String rname,String rresponsibility,String rdescription,String rduration1, String rduration2) {
        this.cname = cname;
        this.ptitle = ptitle;
        this.pdescription = pdescription;
        this.pduration1 = pduration1;
        this.pduration2 = pduration2;
        this.rname = rname;
        this.rresponsibility = rresponsibility;
        this.rdescription = rdescription;
        this.rduration1 = rduration1;
        this.rduration2 = rduration2;
    }

    public Project(String i) {
    }

    public String getProname() {
        return proname;
    }

    public void setProname(String proname) {
        this.proname = proname;
    }

    public String getProdetail() {
        return prodetail;
    }

    public void setProdetail(String prodetail) {
        this.prodetail = prodetail;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getProduration1() {
        return produration1;
    }

    public void setProduration1(String produration1) {
        this.produration1 = produration1;
    }

    public String getProduration2() {
        return produration2;
    }

    public void setProduration2(String produration2) {
        this.produration2 = produration2;
    }

    public String getMember() {
        return member;
    }

    public void setMember(String member) {
        this.member = member;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getPtitle() {
        return ptitle;
    }

    public void setPtitle(String ptitle) {
        this.ptitle = ptitle;
    }

    public String getPdescription() {
        return pdescription;
    }

    public void setPdescription(String pdescription) {
        this.pdescription = pdescription;
    }

    /**
     * Read by MProjectAdapter to set the first duration text, and whether that text is empty
     * controls the row's visibility.
     */
    public String getPduration1() {
        return pduration1;
    }

    public void setPduration1(String pduration1) {
        this.pduration1 = pduration1;
    }

    public String getPduration2() {
        return pduration2;
    }

    public void setPduration2(String pduration2) {
        this.pduration2 = pduration2;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getRresponsibility() {
        return rresponsibility;
    }

    public void setRresponsibility(String rresponsibility) {
        this.rresponsibility = rresponsibility;
    }

    public String getRdescription() {
        return rdescription;
    }

    public void setRdescription(String rdescription) {
        this.rdescription = rdescription;
    }

    public String getRduration1() {
        return rduration1;
    }

    public void setRduration1(String rduration1) {
        this.rduration1 = rduration1;
    }

    public String getRduration2() {
        return rduration2;
    }

    public void setRduration2(String rduration2) {
        this.rduration2 = rduration2;
    }

    public String getHoname() {
        return honame;
    }

    public void setHoname(String honame) {
        this.honame = honame;
    }

    public String getHresponsibility() {
        return hresponsibility;
    }

    public void setHresponsibility(String hresponsibility) {
        this.hresponsibility = hresponsibility;
    }

    public String getHduration1() {
        return hduration1;
    }

    public void setHduration1(String hduration1) {
        this.hduration1 = hduration1;
    }

    public String getHduration2() {
        return hduration2;
    }

    public void setHduration2(String hduration2) {
        this.hduration2 = hduration2;
    }
}
