/*
 * Serializable record of one pay stub history entry: check date and number, direct deposit, gross
 * and net amounts, a manual check value, the pay stub id and the period end. All fields are
 * strings that start null and change only through their setters. The history list adapter reads
 * the check date, expecting MM/dd/yyyy for date formatting, and shows the net amount as given.
 */
package com.solvelor.payroll.bean;

import java.io.Serializable;

/**
 *
 * OPPaystubHistoryBean class is a wrapper class that holds the different parameters 
 * of a pay stub history entry
 *
 */
public class OPPaystubHistoryBean implements Serializable  
{

	/**
	 * @Default Serialisable serialVersionUID for Serializable
	 */
	private static final long serialVersionUID = -3974628621097606808L;
	/**
	 * The history adapter parses this as MM/dd/yyyy and shows any other text unchanged.
	 */
	private String checkDate = null;
	private String checkNumber = null;
	private String dirDepAmount = null;
	private String grossAmount = null;
	private String manualCheck = null;
	/**
	 * Shown as-is in the history list, so any currency formatting must already be in the string.
	 */
	private String netAmount = null;
	private String payStubId = null;
	private String periodEnd = null;
	@Override
	public String toString() {
		// Any field that was never set prints as null.
		return "PaystubHistoryBean [checkDate=" + checkDate + ", checkNumber="
				+ checkNumber + ", dirDepAmount=" + dirDepAmount
				+ ", grossAmount=" + grossAmount + ", manualCheck="
				+ manualCheck + ", netAmount=" + netAmount + ", payStubId="
				+ payStubId + ", periodEnd=" + periodEnd + "]";
	}
	/**
	 * @Getters and setter for PaystubHistory Beans
	 */
	public String getCheckDate() {
		return checkDate;
	}
	public void setCheckDate(String checkDate) {
		this.checkDate = checkDate;
	}
	
	public String getCheckNumber() {
		return checkNumber;
	}
	public void setCheckNumber(String checkNumber) {
		this.checkNumber = checkNumber;
	}
	
	public String getDirDepAmount() {
		return dirDepAmount;
	}
	public void setDirDepAmount(String dirDepAmount) {
		this.dirDepAmount = dirDepAmount;
	}
	
	public String getGrossAmount() {
		return grossAmount;
	}
	public void setGrossAmount(String grossAmount) {
		this.grossAmount = grossAmount;
	}
	
	public String getManualCheck() {
		return manualCheck;
	}
	public void setManualCheck(String manualCheck) {
		this.manualCheck = manualCheck;
	}
	
	public String getNetAmount() {
		return netAmount;
	}
	public void setNetAmount(String netAmount) {
		this.netAmount = netAmount;
	}
	
	public String getPayStubId() {
		return payStubId;
	}
	public void setPayStubId(String payStubId) {
		this.payStubId = payStubId;
	}
	public String getPeriodEnd() {
		return periodEnd;
	}
	public void setPeriodEnd(String periodEnd) {
		this.periodEnd = periodEnd;
	}
}
