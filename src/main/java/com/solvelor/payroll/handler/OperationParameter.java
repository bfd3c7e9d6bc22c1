package com.solvelor.payroll.handler;

import java.util.Hashtable;
import java.util.LinkedHashMap;

/**
 * Holds one request's settings. The progress bar is shown unless it is turned off.
 */
public class OperationParameter {

	private String mszURL = null;
	/**
	 * Hashtable rejects null keys and values, so put throws NullPointerException on either.
	 */
	private Hashtable<String, String> mhtRequestParameters = new Hashtable<String, String>();
	/**
	 * Insertion order is kept, so the values come out in the order they were put.
	 */
	private LinkedHashMap<String, String> mhtUrlParameters = new LinkedHashMap<String, String>();
	private boolean bShowProgressBar = true;

	/*
	 * This method is used to check whether progress bar is enabled
	 * 
	 * @return boolean status whether progress bar is visible or hidden
	 */
	public boolean isShowProgressBar() {
		return bShowProgressBar;
	}

	/*
	 * This method is used to enable or disable progress bar
	 * 
	 * @param bShowProgressBar status to set whether progress bar is visible or hidden
	 */
	public void setShowProgressBar(boolean bShowProgressBar) {
		this.bShowProgressBar = bShowProgressBar;
	}

	/*
	 * This method get service url 
	 * 
	 * @return String Service URL
	 */
	public String getURL() {
		return mszURL;
	}

	/*
	 * This method set service url 
	 * 
	 * @param szURL Service URL
	 */
	public void setURL(String szURL) {
		this.mszURL = szURL;
	}

	/*
	 * This method get request parameters 
	 * 
	 * @return Hashtable<String, String> request parameters
	 */
	public Hashtable<String, String> getReqOperationalParameter() {
		return mhtRequestParameters;
	}

	/*
	 * This method set request parameters 
	 * 
	 * @param htReqParameters request parameters
	 */
	public void setReqOperationalParameter(
			Hashtable<String, String> htReqParameters) {
		// Keeps the caller's table itself, so later changes by the caller show here. Passing null
		// makes the getter return null.
		mhtRequestParameters = htReqParameters;
	}

	/*
	 * This method get url parameters 
	 * 
	 * @return LinkedHashMap<String, String> url parameters
	 */
	public LinkedHashMap<String, String> getUrlOperationalParameter() {
		return mhtUrlParameters;
	}

	/*
	 * This method set url parameters 
	 * 
	 * @param htUrlParameters url parameters
	 */
	public void setUrlOperationalParameter(

	LinkedHashMap<String, String> htUrlParameters) {
		// Keeps the caller's map itself, not a copy, and replaces the default empty map.
		mhtUrlParameters = htUrlParameters;
	}

}
