/*
 * Builds user and session ID URL parameters from the login bean and starts the logout request
 * through OPLogOutHandler, whose results reach the activity via the inherited resultReceived.
 */
package com.solvelor.payroll.activityhelper;

import com.solvelor.payroll.bean.OPLoginInfoBean;
import com.solvelor.payroll.handler.OPActivityHandlerInf;
import com.solvelor.payroll.handler.OPLogOutHandler;
import com.solvelor.payroll.handler.OperationParameter;
import com.solvelor.payroll.inf.OPActivity;
import com.solvelor.payroll.inf.OPActivityResultInf;

import java.util.LinkedHashMap;

/**
 * This is LogOut class for activity Specific Helper classes.
 */
public class OPLogOutHelper extends OPActivityHelper implements OPActivityHandlerInf, OPActivityResultInf {

	OPLogOutHandler logOutHandler = new OPLogOutHandler(this);
	OPLoginInfoBean loginInfoBean;

	/**
	 * Holds the same activity as the inherited mopActivity.
	 */
	OPActivity opActivity;

	public OPLogOutHelper(OPActivity activity, int requestCode) {
		super(activity, requestCode);
		this.opActivity = activity;

	}

	/**
	 * The login bean must be set before setRequestParam reads it, and the parameters must be
	 * stored before setRequestHandler calls the handler's getResponse.
	 */
	public void setParameters(OPLoginInfoBean opLoginInfoBean) {
		this.loginInfoBean = opLoginInfoBean;
		setRequestParam();
		setRequestHandler(logOutHandler);
	}

	private void setRequestParam() {
		OperationParameter opParameter = new OperationParameter();
		LinkedHashMap<String, String> htUrlParam = new LinkedHashMap<String, String>();

		htUrlParam.put("UserID", this.loginInfoBean.getUserID());
		htUrlParam.put("SessionID", this.loginInfoBean.getSessionID());
		opParameter.setUrlOperationalParameter(htUrlParam);
		setRequestParam(opParameter);
	}

}
