/*
 * Holds one company's name, address, email and website as strings; they are set only in the
 * constructor and read through getters, so an instance never changes after it is created.
 */
package com.example.admin.cvmaker.Adapter;

public class Companylist {
    private String cname, caddress, cemail, cwebsite;

    public Companylist(String cname, String caddress, String cemail, String cwebsite) {
        this.cname = cname;
        this.caddress = caddress;
        this.cemail = cemail;
        this.cwebsite = cwebsite;
    }

    public String getCname() {
        return cname;
    }

    public String getCaddress() {
        return caddress;
    }

    public String getCemail() {
        return cemail;
    }

    public String getCwebsite() {
        return cwebsite;
    }
}
