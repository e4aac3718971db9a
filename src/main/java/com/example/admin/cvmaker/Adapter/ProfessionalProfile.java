/*
 * Holds one professional-profile text string, set at construction and changeable through its
 * setter, for ProfessionprofileAdapter to display.
 */
package com.example.admin.cvmaker.Adapter;

public class ProfessionalProfile {

    private String proprofile;

    public ProfessionalProfile(String proprofile) {
        this.proprofile = proprofile;
    }

    public String getProprofile() {
        return proprofile;
    }

    public void setProprofile(String proprofile) {
        this.proprofile = proprofile;
    }
}
