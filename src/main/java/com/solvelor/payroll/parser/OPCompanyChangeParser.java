package com.solvelor.payroll.parser;

import com.solvelor.payroll.bean.OPChangedCompanyBean;
import com.solvelor.payroll.util.OPOperationalResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The below parser class is to parse the CompanyChange request sent from server and store into OPChangedCompanyBean.
 */

public class OPCompanyChangeParser extends OPResponseParser  {

	
	/**
	 *  * @purpose of this class is to parse data which is received from corresponding company change request sent from server
	 */
	
	@Override
	public void parse(String responseData,
			OPResponseListener      listener,
			OPOperationalResult opResult) {
		
		
		// The base call copies Result.ReturnCode into opResult; the fields below are read only
		// when that code is 0.
		super.parse(responseData, listener, opResult);

		
		try {
			if(opResult.getReturnCode() == OPOperationalResult.SUCCESS){
	

			// All six fields are required; one missing key throws JSONException, sets operational
			// code 2 and leaves the bean out of the bundle.
			JSONObject objJsonObject = new JSONObject(responseData);
			
			//parsing response values
			String lastLogin= objJsonObject.getString("LastLogin"); 
			String lastPayDate= objJsonObject.getString("LastPayDate"); 
			String logoType= objJsonObject.getString("LogoType"); 
			String userFirstName	= objJsonObject.getString("UserFirstName"); 
			String userLastName	= objJsonObject.getString("UserLastName");
			String companyLogo	= objJsonObject.getString("CompanyLogo");
			
			
			OPChangedCompanyBean changedCompanyBean		= new OPChangedCompanyBean();	
			changedCompanyBean.setUserFirstName(userFirstName);
			changedCompanyBean.setCompanyLogo(companyLogo); 	
			changedCompanyBean.setLastPayDate(lastPayDate);
			changedCompanyBean.setLastLogin(lastLogin);		
			changedCompanyBean.setLogoType(logoType);		
			changedCompanyBean.setUserLastName(userLastName); 
			bundle.putSerializable("changedcompanybean",changedCompanyBean);
			
		}

			
		} catch (JSONException e) {
			opResult.setOperationalCode(OPOperationalResult.ERROR);
			
		}finally{
			// The listener gets the shared bundle whether or not the bean was added.
			listener.parseResultReceived(opResult,bundle);
		}
	}
}
