/*
 * Plain holder for career strings. The four-argument constructor fills career, gcareer, rcareer
 * and hcareer, and the one-argument constructor fills only ccareer. A field its constructor
 * skipped stays null until its setter is called.
 */
package com.example.admin.cvmaker.Adapter;

public class Career {
    private String career,gcareer,rcareer,hcareer,ccareer;

    public Career(String career, String gcareer, String rcareer, String hcareer) {

        this.career = career;
        this.gcareer = gcareer;
        this.rcareer = rcareer;
        this.hcareer = hcareer;
    }

    /**
     * Leaves career null, so CareerAdapter shows such an entry as empty text.
     */
    public Career(String ccareer) {
        this.ccareer = ccareer;
    }

    public String getCareer() {
        return career;
    }

    public void setCareer(String career) {
        this.career = career;
    }

    public String getGcareer() {
        return gcareer;
    }

    public void setGcareer(String gcareer) {
        this.gcareer = gcareer;
    }

    public String getRcareer() {
        return rcareer;
    }

    public void setRcareer(String rcareer) {
        this.rcareer = rcareer;
    }

    public String getHcareer() {
        return hcareer;
    }

    public void setHcareer(String hcareer) {
        this.hcareer = hcareer;
    }

    public String getCcareer() {
        return ccareer;
    }

    public void setCcareer(String ccareer) {
        this.ccareer = ccareer;
    }
}
