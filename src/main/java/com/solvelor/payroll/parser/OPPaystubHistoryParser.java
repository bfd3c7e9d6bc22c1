/*
 * Turns a paystub history response into a list of OPPaystubHistoryBean, one per PayStubs element
 * in array order, stored in the bundle under "paystubhistorybean". The return code comes from the
 * base parse, and the listener is notified from finally whether parsing succeeded or failed.
 */
package com.solvelor.payroll.parser;

import com.solvelor.payroll.bean.OPPaystubHistoryBean;
import com.solvelor.payroll.util.OPOperationalResult;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The below parser class is to parse the PaystubHistory request sent from server and store into OPPaystubHistoryBean.
 */

public class OPPaystubHistoryParser extends OPResponseParser{

	
	/**
	 *  * @purpose of this class is to parse data which is received from corresponding PaystubHistory request sent from server
	 */
	
	@Override
	public void parse(String responseData,
			OPResponseListener      listener,
			OPOperationalResult opResult) {
		super.parse(responseData, listener, opResult);

		try {
			
			// Parsed before the return code check, so an invalid body sets ERROR here as well as
			// in the base parse.
			JSONObject objJsonObject = new JSONObject(responseData);
	

			if(opResult.getReturnCode() == OPOperationalResult.SUCCESS){

				ArrayList<OPPaystubHistoryBean> aPaystubHistoryBeans=new ArrayList<OPPaystubHistoryBean>();
				
				//parsing paystubHistory values
				
				JSONArray payStubs = objJsonObject.getJSONArray("PayStubs");
				
				for(int   iloop=0; iloop<payStubs.length();iloop++){
				
					JSONObject payStub = payStubs.getJSONObject(iloop);
					
					
					OPPaystubHistoryBean payStubHistoryBean  = new OPPaystubHistoryBean();
					// Each of the eight fields is required as a string; one missing field in any
					// element throws, and no list is added at all.
					payStubHistoryBean.setCheckDate(payStub.getString("CheckDate"));
					payStubHistoryBean.setCheckNumber(payStub.getString("CheckNumber"));
					payStubHistoryBean.setDirDepAmount(payStub.getString("DirDepAmount"));
					payStubHistoryBean.setGrossAmount(payStub.getString("GrossAmount"));
					payStubHistoryBean.setManualCheck(payStub.getString("ManualCheck"));
					payStubHistoryBean.setNetAmount(payStub.getString("NetAmount"));
					payStubHistoryBean.setPayStubId(payStub.getString("PayStubId"));
					payStubHistoryBean.setPeriodEnd(payStub.getString("PeriodEnd"));
					aPaystubHistoryBeans.add(payStubHistoryBean);
				}
				// An empty PayStubs array still adds an empty list.
				bundle.putSerializable("paystubhistorybean",aPaystubHistoryBeans);
				

			}
		} catch (JSONException e) {
			opResult.setOperationalCode(OPOperationalResult.ERROR);

		}finally{
			listener.parseResultReceived(opResult,bundle);
		}
	}
}
