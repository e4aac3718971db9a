/*
 * Plain string holder for entries of several experience-style lists. Its fields fall into groups
 * marked by a prefix: unprefixed fields, then g, h, r and c fields. Each multi-argument
 * constructor fills one group, except the twelve-argument one, which fills the g and h groups
 * together; every field outside the chosen group stays null. GExperienceAdapter reads the g
 * getters and HExperienceAdapter reads the h getters of this same type. No value is checked or
 * converted: each getter returns exactly what was passed in or last set.
 */
package com.example.admin.cvmaker.Adapter;

public class Experience {
    /**
     * Unprefixed group, filled only by the eight-argument constructor; none of the adapters shown
     * here read it.
     */
    private String compname;
    private String jobtitle;
    private String jobdesc;
    private String connumber;
    private String exptime;
    private String exptime1;
    private String address;
    /**
     * The g fields come from the twelve-argument constructor and the r fields from the
     * seven-argument one; the r group's month is kept in rmonth, declared further down.
     */
    private String gcname,gdesignation,gduration1,gduration2,gworkpro,rname,rpositon,rdescription,rduration1,rduration2,raddress;
    /**
     * The c fields are filled by the six-argument constructor and the h fields by the
     * twelve-argument one; HExperienceAdapter shows an empty hduration2 as Still Working.
     */
    private String corganization,cresponsibility,cduration1,cduration2,ccont,hduration1,hduration2,horganization,hresponsibility,hdesignation ;
    /**
     * Month values of the g and h groups, both set by the twelve-argument constructor.
     */
    private String gmonth,hmonth;
/**
 * Stores nothing: the argument is not kept, and every field stays null until a setter is called.
 * Because every constructor takes only Strings, any call with a single String argument resolves
 * here.
 */
public Experience(String i){}
    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * Month of the unprefixed group; Java lets a field be declared after the methods that use it.
     */
    private String month;

    /**
     * Every constructor takes only String parameters, so Java tells them apart purely by argument
     * count (1, 6, 7, 8 or 12). A new all-String constructor with one of these counts would not
     * compile, and swapping two arguments at a call site stores values in the wrong fields without
     * any error.
     */
    public Experience(String compname, String jobtitle, String jobdesc, String connumber, String exptime,String exptime1,
                      String address,String month) {
        this.compname = compname;
        this.jobtitle = jobtitle;
        this.jobdesc = jobdesc;
        this.connumber = connumber;
        this.exptime = exptime;
        this.exptime1 = exptime1;
        this.address = address;
        this.month=month;
    }
    public String getGmonth() {
        return gmonth;
    }

    public void setGmonth(String gmonth) {
        this.gmonth = gmonth;
    }
    public String getHmonth() {
        return hmonth;
    }

    public void setHmonth(String hmonth) {
        this.hmonth = hmonth;
    }
    /**
     * The first six arguments go to g fields and the last six to h fields, so one object can feed
     * both GExperienceAdapter and HExperienceAdapter.
     */
    public Experience(String gcname,String gdesignation,String gduration1,String gduration2,String gworkpro,String gmonth,String horganization,String hresponsibility,String hdesignation,String hduration1,String hduration2,String hmonth)
    {
        this.gcname=gcname;
        this.gdesignation=gdesignation;
        this.gduration1=gduration1;
        this.gduration2=gduration2;
        this.gworkpro=gworkpro;
        this.gmonth=gmonth;
        this.horganization=horganization;
        this.hresponsibility=hresponsibility;
        this.hdesignation=hdesignation;
        this.hduration1=hduration1;
        this.hduration2=hduration2;
        this.hmonth=hmonth;
    }

    public String getRmonth() {
        return rmonth;
    }

    public void setRmonth(String rmonth) {
        this.rmonth = rmonth;
    }

    /**
     * Month fields of the r and c groups; rmonth is set by the seven-argument constructor and
     * cmonth by the six-argument one.
     */
    private String rmonth,cmonth;
    /**
     * For example, new Experience(a, b, c, d, e, f, g) with seven arguments lands here and stores
     * g as rmonth; no unprefixed, g, h or c field is touched.
     */
    public Experience(String rname, String rpositon, String rdescription, String rduration1, String rduration2, String raddress,String rmonth)
    {
        this.rname=rname;
        this.rpositon=rpositon;
        this.rdescription=rdescription;
        this.rduration1=rduration1;
        this.rduration2=rduration2;
        this.raddress=raddress;
        this.rmonth=rmonth;
    }

    public String getCmonth() {
        return cmonth;
    }

    public void setCmonth(String cmonth) {
        this.cmonth = cmonth;
    }

    /**
     * Six arguments select this constructor; ccont is stored as given, with no parsing.
     */
    public Experience(String corganization,String cresponsibility,String cduration1,String cduration2,String ccont,String cmonth)
    {
    this.corganization=corganization;
    this.cresponsibility=cresponsibility;
    this.cduration1=cduration1;
    this.cduration2=cduration2;
    this.ccont=ccont;
    this.cmonth=cmonth;
    }

    /**
     * The accessors below read and write one field each with no validation; a getter from a group
     * its constructor did not fill returns null.
     */
    public String getCompname() {
        return compname;
    }
    public void setCompname(String compname) {
        this.compname = compname;
    }

    public String getJobtitle() {
        return jobtitle;
    }

    public void setJobtitle(String jobtitle) {
        this.jobtitle = jobtitle;
    }

    public String getJobdesc() {
        return jobdesc;
    }

    public void setJobdesc(String jobdesc) {
        this.jobdesc = jobdesc;
    }

    public String getConnumber() {
        return connumber;
    }

    public void setConnumber(String connumber) {
        this.connumber = connumber;
    }

    public String getExptime() {
        return exptime;
    }

    public void setExptime(String exptime) {
        this.exptime = exptime;
    }

    public String getExptime1() {
        return exptime1;
    }

    public void setExptime1(String exptime1) {
        this.exptime1 = exptime1;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGcname() {
        return gcname;
    }

    public void setGcname(String gcname) {
        this.gcname = gcname;
    }

    public String getGdesignation() {
        return gdesignation;
    }

    public void setGdesignation(String gdesignation) {
        this.gdesignation = gdesignation;
    }

    public String getGduration1() {
        return gduration1;
    }

    public void setGduration1(String gduration1) {
        this.gduration1 = gduration1;
    }

    public String getGduration2() {
        return gduration2;
    }

    public void setGduration2(String gduration2) {
        this.gduration2 = gduration2;
    }

    public String getGworkpro() {
        return gworkpro;
    }

    public void setGworkpro(String gworkpro) {
        this.gworkpro = gworkpro;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getRpositon() {
        return rpositon;
    }

    public void setRpositon(String rpositon) {
        this.rpositon = rpositon;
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

    public String getRaddress() {
        return raddress;
    }

    public void setRaddress(String raddress) {
        this.raddress = raddress;
    }

    public String getHorganization() {
        return horganization;
    }

    public void setHorganization(String horganization) {
        this.horganization = horganization;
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
    public String getHdesignation() {
        return hdesignation;
    }

    public void setHdesignation(String hdesignation) {
        this.hdesignation = hdesignation;
    }
    public String getCorganization() {
        return corganization;
    }


    public void setCorganization(String corganization) {
        this.corganization = corganization;
    }

    public String getCresponsibility() {
        return cresponsibility;
    }

    public void setCresponsibility(String cresponsibility) {
        this.cresponsibility = cresponsibility;
    }

    public String getCduration1() {
        return cduration1;
    }

    public void setCduration1(String cduration1) {
        this.cduration1 = cduration1;
    }

    public String getCduration2() {
        return cduration2;
    }

    public void setCduration2(String cduration2) {
        this.cduration2 = cduration2;
    }

    public String getCcont() {
        return ccont;
    }

    public void setCcont(String ccont) {
        this.ccont = ccont;
    }
}
