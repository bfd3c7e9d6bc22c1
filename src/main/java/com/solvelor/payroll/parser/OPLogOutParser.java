package com.solvelor.payroll.parser;

import com.solvelor.payroll.util.OPOperationalResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The below parser class is to parse the Logout request sent from server.
 */

public class OPLogOutParser extends OPResponseParser {

	/**
	 *  * @purpose of this class is to parse data which is received from corresponding logout request sent from server
	 */
	@Override
	public void parse(String responseData,
			OPResponseListener      listener,
			OPOperationalResult opResult) {

		
		// No base call here: ReturnCode and ReturnDesc are read from the top level, not from a
		// Result wrapper. ReturnCode must be digits.
		try {
			
			JSONObject objJsonObject = new JSONObject(responseData);
			opResult.setReturnCode(Integer.parseInt(objJsonObject.getString("ReturnCode")));
			opResult.setReturnDesc(objJsonObject.getString("ReturnDesc"));
			

		} catch (JSONException e) {
			opResult.setOperationalCode(OPOperationalResult.ERROR);
			
		}finally{
			// This parser adds nothing to the bundle.
			listener.parseResultReceived(opResult,bundle);
		}
	}
}
