/*
 * Holds one reference as four strings that the setters can change in place; TinyDB saves lists of
 * these as JSON through Gson, which keys each value by its field name.
 */
package com.example.admin.cvmaker.Adapter;

public class Reference {
    private String name, designation, email, phonenumber;

    public Reference(String name, String designation, String email, String phonenumber) {
        this.name = name;
        this.designation = designation;
        this.email = email;
        this.phonenumber = phonenumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * May hold an empty string, since a reference can be added without a phone number.
     */
    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }
}
