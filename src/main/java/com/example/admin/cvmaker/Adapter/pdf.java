/*
 * Holds one saved PDF entry as strings: title, path, date and size text, plus a second title/path
 * pair. The four-argument constructor fills only title, path, date and mb, and the two-argument
 * one fills only title1 and path1. Fields a constructor does not set stay null until a setter
 * runs.
 */
package com.example.admin.cvmaker.Adapter;

public class pdf {
    private String title;
    private String path;
    private String date;
    private String mb;
    private String title1;
    private String path1;

    /**
     * Leaves all six fields null.
     */
    public pdf(){

    }

    public pdf( String title,  String path, String date, String mb) {
        this.title = title;
        this.path = path;
        this.date=date;
        this.mb=mb;
    }

    public pdf(String title1, String path1) {
        this.title1 = title1;
        this.path1 = path1;

    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMb() {
        return mb;
    }

    public void setMb(String mb) {
        this.mb = mb;
    }

    public String getTitle1() {
        return title1;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String getPath1() {
        return path1;
    }

    public void setPath1(String path1) {
        this.path1 = path1;
    }
}
