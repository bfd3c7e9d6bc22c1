/*
 * Builds the URL parameters for a company change request from the user, session and employee IDs,
 * then starts that request through OPCompanyChangeHandler.
 */
package com.solvelor.payroll.activityhelper;

import com.solvelor.payroll.handler.OPActivityHandlerInf;
import com.solvelor.payroll.handler.OPCompanyChangeHandler;
import com.solvelor.payroll.handler.OperationParameter;
import com.solvelor.payroll.inf.OPActivity;
import com.solvelor.payroll.inf.OPActivityResultInf;

import java.util.LinkedHashMap;

public class OPCompanyChangeHelper extends OPActivityHelper implements OPActivityHandlerInf, OPActivityResultInf {

	/**
	 * Created with this helper as its argument; field initializers run after the superclass
	 * constructor, so the activity and request code are already stored.
	 */
	OPCompanyChangeHandler companyChangeHandler = new OPCompanyChangeHandler(this);

	public OPCompanyChangeHelper(OPActivity activity, int requestCode) {
		super(activity, requestCode);

	}

	public void setRequestParam(String szUserID, String szSessionID, String sEmpID) {
		operationParameter = new OperationParameter();
		LinkedHashMap<String, String> htUrlParam = new LinkedHashMap<String, String>();
		htUrlParam.put("UserID", szUserID);
		htUrlParam.put("SessionID", szSessionID);
		htUrlParam.put("EmployeeID", sEmpID);
		operationParameter.setUrlOperationalParameter(htUrlParam);
		// Parameters must be stored before the handler is passed on, because setRequestHandler
		// calls getResponse immediately.
		setRequestParam(operationParameter);
		setRequestHandler(companyChangeHandler);

	}

}
