package com.solvelor.payroll.parser;

import com.solvelor.payroll.bean.OPPayStubBean;
import com.solvelor.payroll.util.OPOperationalResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The below parser class is to parse the PayStub request sent from server and store into OPPayStubBean.
 */

public class OPPayStubParser extends OPResponseParser {

	/**
	 * Static, so every instance shares it and it holds the most recently parsed response.
	 */
	static JSONObject objJsonObject;
	
	/**
	 *  * @purpose of this class is to parse data which is received from corresponding PayStub request sent from server
	 */
	
	@Override
	public void parse(String responseData,
			OPResponseListener      listener,
			OPOperationalResult 	opResult) {

		// No base call, so this check tests whatever return code opResult holds on entry; the
		// Result wrapper is read below.
		try{

			if(opResult.getReturnCode() == OPOperationalResult.SUCCESS){

				objJsonObject = new JSONObject(responseData);
				JSONObject resultJsonObject = objJsonObject.getJSONObject("Result");
				opResult.setReturnCode(Integer.parseInt(resultJsonObject.getString("ReturnCode")));
				opResult.setReturnDesc(resultJsonObject.getString("ReturnDesc"));
				// The operational code is set to the same number as the return code.
				opResult.setOperationalCode(Integer.parseInt(resultJsonObject.getString("ReturnCode")));

				String payslipString = objJsonObject.getString("PayStub");
				OPPayStubBean payStubBean = new OPPayStubBean();
				payStubBean.setsPayStub(payslipString);
				bundle.putSerializable("PayStubBean", payStubBean);

			} 
		} catch (JSONException e) {
			opResult.setOperationalCode(OPOperationalResult.ERROR);
		}finally{
			listener.parseResultReceived(opResult,bundle);
		}
	}
}
