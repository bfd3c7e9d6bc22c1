/*
 * Serializable holder for the signed-in user's details: default employee id, last login, last pay
 * date, names, company logo and its type, plus a map of companies. Every value except the company
 * map starts null. The map starts empty, so getCompanyList returns a usable map until a setter
 * replaces it. The accessors only store and return values, with no checks.
 */
package com.solvelor.payroll.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Hashtable;

/**
 *
 * OPUserInfoBean - This class is a wrapper class that
 * holds all the ivars for various user information
 *
 */

public class OPUserInfoBean implements Serializable {

    /**
     * @SerialisableID for Serializable
     */
    private static final long serialVersionUID = 1L;
    /**
     * This is a boxed Integer, so an unset id stays null; unboxing it to an int before it is set
     * throws NullPointerException.
     */
    private Integer defaultEmployeeID = null;
    private String lastLogin = null;
    private String lastPayDate = null;
    private String logoType = null;
    private String userFirstName = null;
    private String userLastName = null;
    private String companyLogo  = null;
    /**
     * Each Integer key maps to a Hashtable of string pairs; Hashtable rejects null keys and
     * values, so the inner tables cannot hold nulls.
     */
    private HashMap<Integer,Hashtable<String,String>> companyList = new HashMap<Integer,Hashtable<String,String>>();

    /**
     * DefaultEmployee ID of the user
     */
    public Integer getDefaultEmployeeID() {
        return defaultEmployeeID;
    }
    public void setDefaultEmployeeID(Integer defaultEmployeeID) {
        this.defaultEmployeeID = defaultEmployeeID;
    }

    public String getLastLogin() {
        return lastLogin;
    }
    public void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    public String getLastPayDate() {
        return lastPayDate;
    }
    public void setLastPayDate(String lastPayDate) {
        this.lastPayDate = lastPayDate;
    }

    public String getLogoType() {
        return logoType;
    }
    public void setLogoType(String logoType) {
        this.logoType = logoType;
    }

    public String getUserFirstName() {
        return userFirstName;
    }
    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public String getUserLastName() {
        return userLastName;
    }
    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    // setting companylist

    public void setCompanyList(HashMap<Integer, Hashtable<String, String>> companyList) {
        // Replaces the map outright; passing null makes getCompanyList return null.
        this.companyList = companyList;
    }
    public HashMap<Integer, Hashtable<String, String>> getCompanyList() {
        return companyList;
    }

    // company logo

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }
    public String getCompanyLogo() {
        return companyLogo;
    }
}
