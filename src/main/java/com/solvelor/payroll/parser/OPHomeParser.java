/*
 * Reads the home response into an OPUserInfoBean: user names, company logo and its type, last
 * login and pay dates, the default employee ID and an optional company list. The base parse
 * supplies the return code; the body is read only on SUCCESS, any JSONException sets ERROR, and
 * the listener is called in every case from finally.
 */
package com.solvelor.payroll.parser;

import com.solvelor.payroll.bean.OPUserInfoBean;
import com.solvelor.payroll.util.OPOperationalResult;

import java.util.HashMap;
import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The below parser class is to parse the Home response sent from server and store into OPUserInfoBean.
 */

public class OPHomeParser extends OPResponseParser{

	
	/**
	 *  * @purpose of this class is to parse data which is received from corresponding Home response sent from server
	 */
	
	@Override
	public void parse(String responseData,
			OPResponseListener      listener,
			OPOperationalResult opResult) {
		
		super.parse(responseData, listener, opResult);

		try {

			if(opResult.getReturnCode() == OPOperationalResult.SUCCESS){

				JSONObject objJsonObject = new JSONObject(responseData);
				
				// All seven top-level fields are required; a missing one, or a DefaultEmployeeID
				// that is not a number, throws and leaves no bean in the bundle.
				Integer defaultEmployeeID = objJsonObject.getInt("DefaultEmployeeID");
				String lastLogin= objJsonObject.getString("LastLogin"); 
				String lastPayDate= objJsonObject.getString("LastPayDate"); 
				String logoType= objJsonObject.getString("LogoType"); 
				String userFirstName	= objJsonObject.getString("UserFirstName"); 
				String userLastName	= objJsonObject.getString("UserLastName");
				String companyLogo	= objJsonObject.getString("CompanyLogo");
				
				
				OPUserInfoBean userInfoBean		= new OPUserInfoBean();	
				userInfoBean.setUserFirstName(userFirstName);
				userInfoBean.setCompanyLogo(companyLogo); 
				userInfoBean.setDefaultEmployeeID(defaultEmployeeID);
				userInfoBean.setLastPayDate(lastPayDate);
				userInfoBean.setLastLogin(lastLogin);		
				userInfoBean.setLogoType(logoType);		
				userInfoBean.setUserLastName(userLastName); 
				
				
				
				if(!objJsonObject.isNull("CompanyList")){
					
				
				//CompanyList
				
				JSONArray companyListArray = objJsonObject.getJSONArray("CompanyList");
				// Keyed by EmployeeID, so two companies with the same ID keep only the later one,
				// and the HashMap does not keep the array order.
				HashMap<Integer, Hashtable<String, String>> companyList = new HashMap<Integer, Hashtable<String,String>>();
				for(int iLoop=0;iLoop<companyListArray.length();iLoop++){
					JSONObject company = companyListArray.getJSONObject(iLoop);
					Integer key = company.getInt("EmployeeID");
					Hashtable<String, String> value = new Hashtable<String, String>();
					
					// Every value is stored as text, e.g. Form1099 true becomes "true" and
					// CompanyID 12 becomes "12".
					value.put("EmployeeID",key.toString());
					value.put("CompanyID",Integer.valueOf(company.getInt("CompanyID")).toString());
					value.put("CompanyName",company.getString("CompanyName"));
					value.put("EmployeeNo",Integer.valueOf(company.getInt("EmployeeNo")).toString());
					value.put("Form1099",Boolean.valueOf(company.getBoolean("Form1099")).toString());
					companyList.put(key,value);
				}
				userInfoBean.setCompanyList(companyList);
			
				
				}
				// Added even without CompanyList, in which case the company list on the bean stays
				// unset.
				bundle.putSerializable("userinfobean",userInfoBean);

			}

		} catch (JSONException e) {
			opResult.setOperationalCode(OPOperationalResult.ERROR);

		}finally{
			listener.parseResultReceived(opResult,bundle);
		}
	}
}
