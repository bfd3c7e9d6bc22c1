package com.solvelor.payroll.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 *
 * OPForm1099Bean class is a wrapper class that holds the different parameters 
 * of a 1099 form
 *
 */
public class OPForm1099Bean implements Serializable 
{
    /**
	 * @Default Serialisable serialVersionUID for Serializable
	 */
	private static final long serialVersionUID = -3718742167098394693L;
	/**
	 * Each field is a list of ordered name/value maps. That is the same item type
	 * OPUserProfileAdapter displays, so a list can be handed to it directly.
	 */
	private ArrayList<LinkedHashMap<String, String>> payer = null;
	private ArrayList<LinkedHashMap<String, String>> payee = null;
	private ArrayList<LinkedHashMap<String, String>> account_Number = null;
	private ArrayList<LinkedHashMap<String, String>> fedTax = null;
	private ArrayList<LinkedHashMap<String, String>> payerFIN = null;
	private ArrayList<LinkedHashMap<String, String>> payeeIdentificationNumber = null;
	private ArrayList<LinkedHashMap<String, String>> nonEmployeeCompensation = null;
	private ArrayList<LinkedHashMap<String, String>> stateCode = null;
	/**
	 * A plain string kept apart from the stateCode list. The two are set independently.
	 */
	private String sStateCode = null;
	
	/**
	 * @Getters and setter for Payer 
	 */
	public ArrayList<LinkedHashMap<String, String>> getPayer() {
		return payer;
	}
	/**
	 * Setters store the given list reference, so later changes by the caller show through this
	 * bean.
	 */
	public void setPayer(ArrayList<LinkedHashMap<String, String>> payer) {
		this.payer = payer;
	}

	/**
	 * @Getters and setter for Payee 
	 */
	public ArrayList<LinkedHashMap<String, String>> getPayee() {
		return payee;
	}
	public void setPayee(ArrayList<LinkedHashMap<String, String>> payee) {
		this.payee = payee;
	}

	/**
	 * @Getters and setter for Account_Number 
	 */
	public ArrayList<LinkedHashMap<String, String>> getAccount_Number() {
		return account_Number;
	}
	/**
	 * The parameter is named accountNumber but fills the account_Number field.
	 */
	public void setAccount_Number(
			ArrayList<LinkedHashMap<String, String>> accountNumber) {
		this.account_Number = accountNumber;
	}

	/**
	 * @Getters and setter for fedTax 
	 */
	public ArrayList<LinkedHashMap<String, String>> getFedTax() {
		return fedTax;
	}
	public void setFedTax(ArrayList<LinkedHashMap<String, String>> fedTax) {
		this.fedTax = fedTax;
	}
	
	/**
	 * @Getters and setter for stateCode 
	 */
	public ArrayList<LinkedHashMap<String, String>> getStateCode() {
		return stateCode;
	}
	public void setStateCode(ArrayList<LinkedHashMap<String, String>> stateCode) {
		this.stateCode = stateCode;
	}

	/**
	 * @Getters and setter for nonEmployeeCompensation 
	 */
	public void setNonEmployeeCompensation(
			ArrayList<LinkedHashMap<String, String>> nonEmployeeCompensation) {
		this.nonEmployeeCompensation = nonEmployeeCompensation;
	}

	/**
	 * Returns null until the setter has been called.
	 */
	public ArrayList<LinkedHashMap<String, String>> getNonEmployeeCompensation() {
		return nonEmployeeCompensation;
	}
	
	/**
	 * @Getters and setter for sStateCode 
	 */
	public void setsStateCode(String sStateCode) {
		this.sStateCode = sStateCode;
	}
	public String getsStateCode() {
		return sStateCode;
	}
	
	/**
	 * @Getters and setter for payerFIN 
	 */
	public void setPayerFIN(ArrayList<LinkedHashMap<String, String>> payerFIN) {
		this.payerFIN = payerFIN;
	}
	public ArrayList<LinkedHashMap<String, String>> getPayerFIN() {
		return payerFIN;
	}
	
	/**
	 * @Getters and setter for payeeIdentificationNumber 
	 */
	public void setPayeeIdentificationNumber(
			ArrayList<LinkedHashMap<String, String>> payeeIdentificationNumber) {
		this.payeeIdentificationNumber = payeeIdentificationNumber;
	}
	public ArrayList<LinkedHashMap<String, String>> getPayeeIdentificationNumber() {
		return payeeIdentificationNumber;
	}
	
}
