package com.solvelor.payroll.parser;

import com.solvelor.payroll.bean.OPW2TaxYearsBean;
import com.solvelor.payroll.util.OPOperationalResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The below parser class is to parse the SelfService response sent from server and store into OPW2TaxYearsBean.
 */

public class OPSelfServiceParser extends OPResponseParser{

	
	/**
	 *  * @purpose of this class is to parse data which is received from corresponding SelfService response sent from server.
	 */
	
	@Override
	public void parse(String responseData,
			OPResponseListener      listener,
			OPOperationalResult opResult) {
		
		super.parse(responseData, listener, opResult);

		try {

			if(opResult.getReturnCode() == OPOperationalResult.SUCCESS){
				
				// The bean is added even when both year lists are absent or empty, leaving its
				// arrays unset.
				OPW2TaxYearsBean w2TaxYearsBean  = new OPW2TaxYearsBean();
				JSONObject objJsonObject = new JSONObject(responseData);
				if(!objJsonObject.isNull("TaxYearsForW2") && !objJsonObject.getString("TaxYearsForW2").equals("[]"))
				{
					// Brackets are stripped and the text is split on commas: "[1,2]" gives
					// {"1","2"}. Spaces after commas are kept.
					w2TaxYearsBean.setW2FormYears(objJsonObject.getString("TaxYearsForW2").replaceAll("\\[", "").replaceAll("\\]", "").split(","));
				}
				if(!objJsonObject.isNull("TaxYearsFor1099") && !objJsonObject.getString("TaxYearsFor1099").equals("[]"))
				{	
					w2TaxYearsBean.setForm1099Years(objJsonObject.getString("TaxYearsFor1099").replaceAll("\\[", "").replaceAll("\\]", "").split(","));
				}
				bundle.putSerializable("w2TaxYearsBean",w2TaxYearsBean);
			} 
		} catch (JSONException e) {
			opResult.setOperationalCode(OPOperationalResult.ERROR);
		}finally{
			listener.parseResultReceived(opResult,bundle);
		}
	}
}
