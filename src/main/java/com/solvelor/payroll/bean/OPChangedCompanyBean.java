/*
 * Serializable holder for the details of a changed company: last login, last pay date, the user's
 * first and last names, and the company logo with its type. Every field starts null and is read
 * and written only through plain getters and setters, and toString lists all six.
 */
package com.solvelor.payroll.bean;

import java.io.Serializable;

/**
 *
 * OPChangedCompany class is a wrapper class that holds the different parameters 
 * of a changed company
 *
 */
public class OPChangedCompanyBean implements Serializable  
{

	/**
	 * @Default Serialisable serialVersionUID for Serializable
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * All six values are kept as strings exactly as set; no parsing or checking happens here.
	 */
	private String lastLogin = null;
	private String lastPayDate = null;
	private String logoType = null;
	private String userFirstName = null;
	private String userLastName = null;
	private String companyLogo = null;

	
	@Override
	public String toString() {
		// Any field that was never set prints as null.
		return "ChangedCompanyBean [companyLogo=" + companyLogo + ", lastLogin="
				+ lastLogin + ", lastPayDate=" + lastPayDate + ", logoType="
				+ logoType + ", userFirstName=" + userFirstName
				+ ", userLastName=" + userLastName + "]";
	}
	
	/**
	 * @Getters and setter for Changed Company Beans
	 */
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
	
	public String getCompanyLogo() {
		return companyLogo;
	}
	public void setCompanyLogo(String companyLogo) {
		this.companyLogo = companyLogo;
	}

}
