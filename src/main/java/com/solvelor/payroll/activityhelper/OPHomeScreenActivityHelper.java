/*
 * Builds URL parameters holding only the user and session IDs from the login bean, then starts the
 * home screen request through OPHomeScreenHandler.
 */
package com.solvelor.payroll.activityhelper;

import com.solvelor.payroll.bean.OPLoginInfoBean;
import com.solvelor.payroll.handler.OPActivityHandlerInf;
import com.solvelor.payroll.handler.OPHomeScreenHandler;
import com.solvelor.payroll.handler.OperationParameter;
import com.solvelor.payroll.inf.OPActivity;
import com.solvelor.payroll.inf.OPActivityResultInf;

import java.util.LinkedHashMap;

public class OPHomeScreenActivityHelper extends OPActivityHelper implements OPActivityHandlerInf, OPActivityResultInf {

	private OPHomeScreenHandler mOPHomeScreenHandler = new OPHomeScreenHandler(this);
	OPLoginInfoBean loginInfoBean;

	public OPHomeScreenActivityHelper(OPActivity activity, int requestCode) {
		super(activity, requestCode);
	}

	/**
	 * Calling this both stores the parameters and starts the request, because setRequestParam ends
	 * by passing the handler on.
	 */
	public void setParameters(OPLoginInfoBean opLoginInfoBean) {
		this.loginInfoBean = opLoginInfoBean;

		setRequestParam();
	}

	private void setRequestParam() {
		OperationParameter opParameter = new OperationParameter();
		LinkedHashMap<String, String> htUrlParam = new LinkedHashMap<String, String>();

		htUrlParam.put("UserID", this.loginInfoBean.getUserID());
		htUrlParam.put("SessionID", this.loginInfoBean.getSessionID());

		opParameter.setUrlOperationalParameter(htUrlParam);
		setRequestParam(opParameter);

		// Runs after setRequestParam(opParameter), so the handler's getResponse is invoked with
		// the parameters already in place.
		setRequestHandler(mOPHomeScreenHandler);
	}

}
