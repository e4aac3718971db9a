/*
 * Holds one education entry as five strings, with setters so an entry can be edited in place.
 * TinyDB stores lists of these as JSON through Gson, which maps each value by its field name, so a
 * renamed field would no longer be filled from lists saved earlier.
 */
package com.example.admin.cvmaker.Adapter;

public class Education {
    private String institute, degree, university, cgpa, year;

    public Education(String institute, String degree, String university, String cgpa, String year) {
        this.institute = institute;
        this.degree = degree;
        this.university = university;
        this.cgpa = cgpa;
        this.year = year;
    }

    public String getInstitute() {
        return institute;
    }

    public void setInstitute(String institute) {
        this.institute = institute;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getCgpa() {
        return cgpa;
    }

    public void setCgpa(String cgpa) {
        this.cgpa = cgpa;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
