/*
 * Builds URL parameters from the login and user beans and starts the self-service request through
 * OPSelfServiceHandler. setParameter saves both beans, setRequestParam reads them into an ordered
 * map and stores it, and only after that is the handler passed on and its getResponse called.
 */
package com.solvelor.payroll.activityhelper;

import com.solvelor.payroll.bean.OPLoginInfoBean;
import com.solvelor.payroll.bean.OPUserInfoBean;
import com.solvelor.payroll.handler.OPActivityHandlerInf;
import com.solvelor.payroll.handler.OPSelfServiceHandler;
import com.solvelor.payroll.handler.OperationParameter;
import com.solvelor.payroll.inf.OPActivity;
import com.solvelor.payroll.inf.OPActivityResultInf;

import java.util.LinkedHashMap;

public class OPSelfServiceActivityHelper extends OPActivityHelper implements OPActivityHandlerInf, OPActivityResultInf {

	
	private OPSelfServiceHandler opSelfServiceHandler = new OPSelfServiceHandler(this);
	private OPUserInfoBean userInfoBean;
	private OPLoginInfoBean loginInfoBean;
		
	
	public OPSelfServiceActivityHelper(OPActivity activity, int requestCode) {
		super(activity, requestCode);
	}

   
	public void setParameter(OPLoginInfoBean p_opLoginInfoBean,OPUserInfoBean p_opUserInfoBean)
	{
		userInfoBean = p_opUserInfoBean;
		loginInfoBean = p_opLoginInfoBean;
		
		setRequestParam();
		setRequestHandler(opSelfServiceHandler);
	}
	
	
	/**
	 * Both beans must be non-null, and getDefaultEmployeeID must return a non-null value because
	 * toString is called on it.
	 */
	private void setRequestParam()
	{
		OperationParameter opParameter = new OperationParameter();
		LinkedHashMap<String, String> htUrlParam = new LinkedHashMap<String, String>();
		
		htUrlParam.put("UserID", loginInfoBean.getUserID());
		htUrlParam.put("SessionID", loginInfoBean.getSessionID());
		htUrlParam.put("DefaultEmployeeID", userInfoBean.getDefaultEmployeeID().toString());
		
		opParameter.setUrlOperationalParameter(htUrlParam);
		// Calls the inherited public setRequestParam(OperationParameter), not this private
		// no-argument overload.
		setRequestParam(opParameter);
	}
	
	
	
	 

}
