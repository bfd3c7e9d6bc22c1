/*
 * Turns a user-profile JSON response into an OPUserProfileBean and hands it to the listener. The
 * inherited parse runs first, and its return code decides whether the JSON is read at all. Name,
 * email and last login go into one list of single-entry maps. The non-blank profile properties go
 * into a second list. The bean is stored in the inherited bundle under "userprofilebean", and the
 * listener gets the result in a finally block whether parsing succeeded or not.
 */
package com.solvelor.payroll.parser;

import com.solvelor.payroll.bean.OPUserProfileBean;
import com.solvelor.payroll.util.OPConstants;
import com.solvelor.payroll.util.OPOperationalResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class will receive the HTTP response and parse the content  to update to UI.
 *
 */

public class OPUserProfileParser extends OPResponseParser {

	@Override
	public void parse(String responseData, OPResponseListener listener,OPOperationalResult opResult) {

		try {

			// The base parse must run first: the SUCCESS check just below reads the return code it
			// leaves in opResult.
			super.parse(responseData, listener,opResult);

			if(opResult.getReturnCode() == OPOperationalResult.SUCCESS) {

				// Each list element is a one-entry map of label to value, so the order of the list
				// is the order of the rows.
				ArrayList<LinkedHashMap<String, String>> headerValue1 = new ArrayList<LinkedHashMap<String, String>>();
				ArrayList<LinkedHashMap<String, String>> headerValue2 = new ArrayList<LinkedHashMap<String, String>>();


				JSONObject mObjJsonObject = new JSONObject(responseData);
				OPUserProfileBean userprofileBean = new OPUserProfileBean();


				LinkedHashMap<String, String>   lUserName    = new LinkedHashMap<String, String>();
				// getString throws JSONException if the key is absent, which skips the rest of the
				// parse and sets ERROR before the bean reaches the bundle.
				lUserName.put("Name:", mObjJsonObject.getString("UserName"));
				LinkedHashMap<String, String>   lEmailAddress    = new LinkedHashMap<String, String>();
				lEmailAddress.put("Email:", mObjJsonObject.getString("UserEmailAddress"));
				LinkedHashMap<String, String>   lLastLogin    = new LinkedHashMap<String, String>();
				lLastLogin.put("LastLogin:", mObjJsonObject.getString("LastLogin").trim());


				headerValue1.add(lUserName);
				headerValue1.add(lEmailAddress);
				headerValue1.add(lLastLogin);
				userprofileBean.setHeaderList1(headerValue1);



				// The display labels and the JSON keys are parallel arrays indexed by the same i,
				// and the loop bound comes from the label array. A value that is blank after
				// trimming adds no row: with three properties where the second is "  ",
				// headerValue2 ends up with two entries.
				for (int i=0; i<OPConstants.arUserProfileProperties.length; i++) {

					LinkedHashMap<String, String>   lProfileProperty    = new LinkedHashMap<String, String>();
					if(!mObjJsonObject.getString(OPConstants.arUserJsonProfileProperties[i]).trim().equals("")) {
						lProfileProperty.put(OPConstants.arUserProfileProperties[i], mObjJsonObject.getString(OPConstants.arUserJsonProfileProperties[i]).trim());
						headerValue2.add(lProfileProperty);
					}
				}

				userprofileBean.setHeaderList2(headerValue2);

				bundle.putSerializable("userprofilebean", userprofileBean);
			}

		} catch (JSONException e) {
			opResult.setOperationalCode(OPOperationalResult.ERROR);
		}
		finally {
			// The listener is called here whether or not a JSONException occurred; after a failure
			// the bundle holds no new bean.
			listener.parseResultReceived(opResult,bundle);

		}


	}

}
