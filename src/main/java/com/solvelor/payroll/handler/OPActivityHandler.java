package com.solvelor.payroll.handler;

import android.os.Bundle;

import com.solvelor.payroll.activityhelper.OPActivityHelper;
import com.solvelor.payroll.network.OPNetworkListener;
import com.solvelor.payroll.network.OPUserProfileConnector;
import com.solvelor.payroll.parser.OPResponseListener;
import com.solvelor.payroll.parser.OPResponseParser;
import com.solvelor.payroll.util.OPOperationalResult;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Base for request handlers. It forms path and JSON parameters from the activity helper, sends the
 * request, and passes the reply to the parser the subclass stored in apwResponseParser.
 */
public abstract class OPActivityHandler implements OPNetworkListener,
		OPResponseListener {

	protected OPActivityHelper activityHelper = null;
	protected String url = null;
	protected String mszResponse = null;

	protected OPResponseParser apwResponseParser = null;
	protected OPOperationalResult operationalResult = new OPOperationalResult();

	/**
	 * Starts empty rather than null, so a request without URL parameters adds no path segment.
	 */
	protected String szUrlParamString = "";
	protected String szRequestParamString = null;

	/*
	 * Constructor to initialize activity helper and url
	 * */
	public OPActivityHandler(OPActivityHelper activityHelper, String szUrl) {
		this.url = szUrl;
		this.activityHelper = activityHelper;
	}

	/*
	 * This method form url parameters for GET request
	 * */
	protected void formUrlParam() {

		StringBuffer sbUrlParam = new StringBuffer();

		LinkedHashMap<String, String> htUrlParam = activityHelper
				.getUrlParam();
		Set<String> setMethodParam = htUrlParam.keySet();
		Iterator<String> itrParamkey = setMethodParam.iterator();

		while (itrParamkey.hasNext()) {
			String szMethodParamName = itrParamkey.next();
			// Keys are ignored. Each value becomes one path segment in insertion order, for
			// example {id:"42", page:"3"} gives "/42/3".
			sbUrlParam.append("/" + htUrlParam.get(szMethodParamName));
		}
		// With an empty map, the previous value is kept.
		if (htUrlParam.size() > 0) {
			szUrlParamString = sbUrlParam.toString();
		}
	}

	/*
	 * This method form Json request parameters for POST request
	 * */
	protected void formRequestParam() {
		StringBuffer sbRequestParam = new StringBuffer();

		Hashtable<String, String> htMethodParam = activityHelper
				.getRequestParam();

		Enumeration<String> enumMethodParam = htMethodParam.keys();

		while (enumMethodParam.hasMoreElements()) {
			String szMethodParamName = enumMethodParam.nextElement();
			// Hashtable order is unspecified, so the JSON field order can vary. Every value is
			// sent as a JSON string, and Hashtable holds no nulls.
			sbRequestParam.append("\"" + escapeJson(szMethodParamName) + "\":\""
					+ escapeJson(htMethodParam.get(szMethodParamName)) + "\",");
		}

		// With no parameters, szRequestParamString keeps its earlier value, which is null for a
		// new handler.
		if (htMethodParam.size() > 0) {
			sbRequestParam.insert(0, "{");
			// Every pair ends with a comma, and the last comma becomes the closing brace, so
			// "a":"1", becomes {"a":"1"}.
			sbRequestParam.replace(sbRequestParam.length() - 1,
					sbRequestParam.length(), "}");

			szRequestParamString = sbRequestParam.toString();
		}
	}

	/*
	 * Escapes backslashes and quotes so a value stays inside its JSON string
	 * */
	private static String escapeJson(String szValue) {
		// Backslashes are doubled first. Swapping the steps would double the backslash added
		// before each quote, so a"b would no longer become a\"b.
		return szValue.replace("\\", "\\\\").replace("\"", "\\\"");
	}

	/*
	 * This method send request and get response from server
	 * */
	protected void getNetworkResponse() {
		// The body argument is null, so only the URL and path segments are passed. The reply
		// returns through dataReceived.
		OPUserProfileConnector apwUserProfileConnector = new OPUserProfileConnector(
				url, szUrlParamString, null, this, operationalResult);
		apwUserProfileConnector.start();
	}

	/*
	 * This method parse response
	 * */
	protected void parseNetworkResponse(String szResponse) {
		// A fresh result is made for each parse. apwResponseParser must already be set by the
		// subclass.
		operationalResult = new OPOperationalResult();
		apwResponseParser.parse(szResponse, this, operationalResult);
	}

	/*
	 * This method interact with various classes to form request
	 * 
	 * Calls
	 * 1- formUrlParam()
	 * 2- formRequestParam()
	 * 3- getNetworkResponse()
	 * */
	public void getResponse() {
		// Runs first because the connector takes the parameter strings when it is built.
		formUrlParam();
		formRequestParam();
		getNetworkResponse();
	}

	/*
	 * This method passes data to parser for parsing,
	 * or an empty result to the activity helper when no data arrived
	 * 
	 * Calls
	 * 1- parseNetworkResponse()
	 * */
	@Override
	public void dataReceived(OPOperationalResult opResult, String responseData) {
		// A null response skips the parser, and the helper gets the connector's result with an
		// empty Bundle.
		if (responseData!= null) {
			mszResponse = responseData;
			parseNetworkResponse(mszResponse);
		}else {
			activityHelper.resultReceived(opResult,new Bundle());
		}
		
	}

	/*
	 * This method passes data to Activity for UI updation
	 * 
	 * Calls
	 * 1- activityHelper.resultReceived()
	 * */
	@Override
	public void parseResultReceived(OPOperationalResult opResult, Bundle bean) {
		activityHelper.resultReceived(opResult,bean);
		
	}
}
