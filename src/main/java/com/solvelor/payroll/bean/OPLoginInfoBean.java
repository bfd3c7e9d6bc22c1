/*
 * Carries the two identifiers of a logged-in session between screens; because it is Serializable
 * it can travel in intent extras, where the tests read it back under loginbean.
 */
package com.solvelor.payroll.bean;

import java.io.Serializable;

/**
 * OPLoginInfoBean - holds the user ID and session ID that the login reply
 * returns; every later request sends both.
 */
public class OPLoginInfoBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private String userID = null;
    private String sessionID = null;

    public String getUserID() {
        return userID;
    }
    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getSessionID() {
        return sessionID;
    }
    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }
}
