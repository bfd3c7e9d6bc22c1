/*
 * Collects login, user and year data, turns them into ordered URL parameters and starts the 1099
 * form request through OPForm1099Handler. setParameter is the only public entry point: it saves
 * the three inputs, builds the parameters from them, and then hands the handler on, which calls
 * its getResponse.
 */
package com.solvelor.payroll.activityhelper;

import com.solvelor.payroll.bean.OPLoginInfoBean;
import com.solvelor.payroll.bean.OPUserInfoBean;
import com.solvelor.payroll.handler.OPActivityHandlerInf;
import com.solvelor.payroll.handler.OPForm1099Handler;
import com.solvelor.payroll.handler.OperationParameter;
import com.solvelor.payroll.inf.OPActivity;
import com.solvelor.payroll.inf.OPActivityResultInf;

import java.util.LinkedHashMap;

public class OPForm1099ActivityHelper extends OPActivityHelper implements OPActivityHandlerInf, OPActivityResultInf {

	private OPForm1099Handler form1099Handler = new OPForm1099Handler(this);	
	private OPUserInfoBean userInfoBean;
	private OPLoginInfoBean loginInfoBean;
	private String szYear;
	
	public OPForm1099ActivityHelper(OPActivity activity, int requestCode) {
		super(activity, requestCode);
	}
	
	
	public void setParameter(OPLoginInfoBean opLoginInfoBean,OPUserInfoBean opUserInfoBean, String p_szYear)
	{
		userInfoBean = opUserInfoBean;
		loginInfoBean = opLoginInfoBean;
		szYear = p_szYear;
		
		setRequestParam();
		setRequestHandler(form1099Handler);
	}
	
	
	
	/**
	 * Reads the fields saved by setParameter, so it must run after them; getDefaultEmployeeID must
	 * not return null because toString is called on it.
	 */
	private void setRequestParam()
	{
		OperationParameter opParameter = new OperationParameter();
		// LinkedHashMap keeps keys in insertion order: UserID, SessionID, DefaultEmployeeID, Year.
		LinkedHashMap<String, String> htUrlParam = new LinkedHashMap<String, String>();
		
		htUrlParam.put("UserID", loginInfoBean.getUserID());
		htUrlParam.put("SessionID", loginInfoBean.getSessionID());
		htUrlParam.put("DefaultEmployeeID", userInfoBean.getDefaultEmployeeID().toString());
		htUrlParam.put("Year", szYear);
		
		opParameter.setUrlOperationalParameter(htUrlParam);
		setRequestParam(opParameter);
	}
	
	
	 

}
