/*
 * Builds URL parameters for one employee's pay stub history over a date range and starts that
 * request through OPPayStubHistoryListHandler.
 */
package com.solvelor.payroll.activityhelper;

import com.solvelor.payroll.handler.OPActivityHandlerInf;
import com.solvelor.payroll.handler.OPPayStubHistoryListHandler;
import com.solvelor.payroll.handler.OperationParameter;
import com.solvelor.payroll.inf.OPActivity;
import com.solvelor.payroll.inf.OPActivityResultInf;

import java.util.LinkedHashMap;

public class OPPayHistoryListHelper extends OPActivityHelper implements OPActivityHandlerInf, OPActivityResultInf {

	OPPayStubHistoryListHandler payStubHistoryListHandler;

	public OPPayHistoryListHelper(OPActivity activity, int requestCode) {
		super(activity, requestCode);
		// OPPayHistoryListHelper.this is the same object as this; the handler gets its reference
		// after the superclass constructor has stored the activity.
		payStubHistoryListHandler = new OPPayStubHistoryListHandler(OPPayHistoryListHelper.this);
	}

	/**
	 * The dates are passed through as given under the FROMDATE and TODATE keys; no format check is
	 * done here.
	 */
	public void setRequestParam(String szUserID, String szSessionID, String sEmpID, String sfromdate, String stodate) {

		operationParameter = new OperationParameter();
		LinkedHashMap<String, String> htUrlParam = new LinkedHashMap<String, String>();

		htUrlParam.put("UserID", szUserID);
		htUrlParam.put("SessionID", szSessionID);
		htUrlParam.put("EmployeeID", sEmpID);
		htUrlParam.put("FROMDATE", sfromdate);
		htUrlParam.put("TODATE", stodate);

		operationParameter.setUrlOperationalParameter(htUrlParam);

		setRequestParam(operationParameter);

		setRequestHandler(payStubHistoryListHandler);

	}

}
