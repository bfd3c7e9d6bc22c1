/*
 * Builds URL parameters that identify one pay stub of one employee, plus a file format flag, and
 * starts that request through OPPayStubHandler.
 */
package com.solvelor.payroll.activityhelper;

import com.solvelor.payroll.handler.OPActivityHandlerInf;
import com.solvelor.payroll.handler.OPPayStubHandler;
import com.solvelor.payroll.handler.OperationParameter;
import com.solvelor.payroll.inf.OPActivity;
import com.solvelor.payroll.inf.OPActivityResultInf;

import java.util.LinkedHashMap;

public class OPPayStubHelper extends OPActivityHelper implements OPActivityHandlerInf, OPActivityResultInf {

	private OPPayStubHandler payStubHandler;

	public OPPayStubHelper(OPActivity activity, int requestCode) {
		super(activity, requestCode);
		// Created in the constructor, after the superclass constructor has stored the activity and
		// request code.
		payStubHandler = new OPPayStubHandler(OPPayStubHelper.this);
	}

	/**
	 * fileFormatFlag is stored unchanged under the JPEG key; this helper does not interpret it.
	 */
	public void setRequestParam(String szUserID, String szSessionID, String sEmpID, String spayID, String fileFormatFlag) {
		operationParameter = new OperationParameter();
		LinkedHashMap<String, String> htUrlParam = new LinkedHashMap<String, String>();
		htUrlParam.put("UserID", szUserID);
		htUrlParam.put("SessionID", szSessionID);
		htUrlParam.put("EmployeeID", sEmpID);
		htUrlParam.put("PayStubId", spayID);
		htUrlParam.put("JPEG", fileFormatFlag);
		operationParameter.setUrlOperationalParameter(htUrlParam);

		setRequestParam(operationParameter);

		// Must follow the setRequestParam call above, because the handler's getResponse is invoked
		// immediately.
		setRequestHandler(payStubHandler);

	}

}
