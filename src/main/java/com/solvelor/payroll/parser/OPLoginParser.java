/*
 * Reads the login response's SessionID and UserID into an OPLoginInfoBean under "loginbean", after
 * the base parse has set the return code; both fields are required, and any JSONException sets
 * ERROR before the listener is notified from finally.
 */
package com.solvelor.payroll.parser;

import com.solvelor.payroll.bean.OPLoginInfoBean;
import com.solvelor.payroll.util.OPOperationalResult;

import org.json.JSONException;
import org.json.JSONObject;

public class OPLoginParser extends OPResponseParser{

	
	/**
	 *  * @purpose of this class is to parse data which is received from corresponding login request sent from server
	 */
	
	@Override
	public void parse(String responseData,
			OPResponseListener      listener,
			OPOperationalResult opResult) {
		
		super.parse(responseData, listener, opResult);

		try {

			// Nothing is added for a non-success code, so callers should read the bean only after
			// checking that code.
			if(opResult.getReturnCode() == OPOperationalResult.SUCCESS){
			JSONObject objJsonObject = new JSONObject(responseData);
			String sessionID = objJsonObject.getString("SessionID");
			String userID = objJsonObject.getString("UserID");
			
			
			OPLoginInfoBean loginInfoBean		= new OPLoginInfoBean();	
			loginInfoBean.setUserID(userID);
			loginInfoBean.setSessionID(sessionID); 
			bundle.putSerializable("loginbean",loginInfoBean);

			
			}

		} catch (JSONException e) {
			opResult.setOperationalCode(OPOperationalResult.ERROR);

		}finally{
			listener.parseResultReceived(opResult,bundle);
		}
	}
}
