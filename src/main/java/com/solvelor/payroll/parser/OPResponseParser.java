package com.solvelor.payroll.parser;

import android.os.Bundle;

import com.solvelor.payroll.util.OPOperationalResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The OPResponseParser is the super class for all parser classes. It provides
 * a common form for the parse method and reads the wrapper "Result" return code
 * and description into the operational result.
 */
public abstract class OPResponseParser {

	/**
	 * The return bundle
	 */
	protected Bundle bundle							=  new Bundle();

	
	/**
	 * Reads only the Result wrapper and never calls the listener. Subclasses call this first, then
	 * test getReturnCode. On a JSON error the return code keeps its previous value.
	 */
	public void parse(String responseData,
			OPResponseListener      listener,
			OPOperationalResult opResult) {

		try {
			
			JSONObject objJsonObject		= new JSONObject(responseData);
			JSONObject resultJsonObject		= objJsonObject.getJSONObject("Result");
			opResult.setReturnCode(Integer.parseInt(resultJsonObject.getString("ReturnCode")));
			opResult.setReturnDesc(resultJsonObject.getString("ReturnDesc"));

		} catch (JSONException e) {
			opResult.setOperationalCode(OPOperationalResult.ERROR);

		}
	}
}
