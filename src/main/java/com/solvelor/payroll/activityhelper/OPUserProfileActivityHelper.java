/*
 * Builds user, session and default employee URL parameters and starts the user profile request
 * through OPUserProfileHandler. setParameter is the single entry point and fixes the order: save,
 * build, then dispatch.
 */
package com.solvelor.payroll.activityhelper;

import com.solvelor.payroll.bean.OPLoginInfoBean;
import com.solvelor.payroll.bean.OPUserInfoBean;
import com.solvelor.payroll.handler.OPActivityHandlerInf;
import com.solvelor.payroll.handler.OPUserProfileHandler;
import com.solvelor.payroll.handler.OperationParameter;
import com.solvelor.payroll.inf.OPActivity;
import com.solvelor.payroll.inf.OPActivityResultInf;

import java.util.LinkedHashMap;

public class OPUserProfileActivityHelper extends OPActivityHelper implements OPActivityHandlerInf, OPActivityResultInf
{

	/**
	 * Built with this helper, so the handler holds a reference back to it; the field initializer
	 * runs after the superclass constructor.
	 */
	private OPUserProfileHandler mOPUserProfileHandler = new OPUserProfileHandler(this);
	private OPUserInfoBean userInfoBean;
	private OPLoginInfoBean loginInfoBean;

	public OPUserProfileActivityHelper(OPActivity activity, int requestCode)
	{
		super(activity, requestCode);
	}

	public void setParameter(OPLoginInfoBean p_opLoginInfoBean, OPUserInfoBean p_opUserInfoBean)
	{
		userInfoBean = p_opUserInfoBean;
		loginInfoBean = p_opLoginInfoBean;

		setRequestParam();
		setRequestHandler(mOPUserProfileHandler);
	}

	/**
	 * Reads the fields saved by setParameter; a null bean or a null default employee ID throws
	 * NullPointerException here.
	 */
	private void setRequestParam()
	{
		OperationParameter opParameter = new OperationParameter();
		LinkedHashMap<String, String> htUrlParam = new LinkedHashMap<String, String>();

		htUrlParam.put("UserID", loginInfoBean.getUserID());
		htUrlParam.put("SessionID", loginInfoBean.getSessionID());
		htUrlParam.put("DefaultEmployeeID", userInfoBean.getDefaultEmployeeID().toString());

		opParameter.setUrlOperationalParameter(htUrlParam);
		setRequestParam(opParameter);
	}

}
