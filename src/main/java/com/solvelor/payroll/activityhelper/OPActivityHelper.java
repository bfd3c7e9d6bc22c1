/*
 * Base helper that stores the activity, a request code and one OperationParameter, and links
 * screens to their handlers. Subclasses build an OperationParameter and store it with
 * setRequestParam, then pass their handler to setRequestHandler, which calls the handler's
 * getResponse at once. Results come back through resultReceived and are forwarded to the activity
 * together with this helper's requestCode.
 */
package com.solvelor.payroll.activityhelper;

import android.os.Bundle;

import com.solvelor.payroll.handler.OPActivityHandler;
import com.solvelor.payroll.handler.OPActivityHandlerInf;
import com.solvelor.payroll.handler.OperationParameter;
import com.solvelor.payroll.inf.OPActivity;
import com.solvelor.payroll.inf.OPActivityResultInf;
import com.solvelor.payroll.util.OPOperationalResult;

import java.util.Hashtable;
import java.util.LinkedHashMap;

/**
 * This is a Base class for activity Specific Helper classes will work with
 * handlers.It will handler the UI layer logics.
 */
public class OPActivityHelper implements OPActivityHandlerInf, OPActivityResultInf {

	protected OPActivity mopActivity = null;

	/**
	 * Null until setRequestParam runs, so getUrlParam and getRequestParam throw
	 * NullPointerException if called before then.
	 */
	OperationParameter operationParameter;

	protected int requestCode = 0;

	public OPActivityHelper(OPActivity activity, int requestCode) {
		mopActivity = activity;
		this.requestCode = requestCode;
	}

	public LinkedHashMap<String, String> getUrlParam() {

		return operationParameter.getUrlOperationalParameter();
	}

	public Hashtable<String, String> getRequestParam() {

		return operationParameter.getReqOperationalParameter();
	}

	@Override
	public void resultReceived(OPOperationalResult opResult, Bundle bean) {
		// Passes requestCode along so an activity that drives several helpers can tell which
		// request produced the result.
		mopActivity.resultReceived(opResult, bean, requestCode);
	}

	@Override
	public void setRequestHandler(OPActivityHandler activityHandler) {
		activityHandler.getResponse();
	}

	@Override
	public void setRequestParam(OperationParameter operationParameter) {
		this.operationParameter = operationParameter;
	}

}
