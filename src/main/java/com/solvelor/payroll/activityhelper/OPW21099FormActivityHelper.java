/*
 * Builds URL parameters for a form request for a given year and starts it through
 * OPW21099FormHandler. setParameter saves the login bean, the user bean and the year, and
 * setRequestParam turns them into an ordered map stored on the base helper. The handler is then
 * passed to setRequestHandler, which calls its getResponse.
 */
package com.solvelor.payroll.activityhelper;

import com.solvelor.payroll.bean.OPLoginInfoBean;
import com.solvelor.payroll.bean.OPUserInfoBean;
import com.solvelor.payroll.handler.OPActivityHandlerInf;
import com.solvelor.payroll.handler.OPW21099FormHandler;
import com.solvelor.payroll.handler.OperationParameter;
import com.solvelor.payroll.inf.OPActivity;
import com.solvelor.payroll.inf.OPActivityResultInf;

import java.util.LinkedHashMap;

public class OPW21099FormActivityHelper extends OPActivityHelper implements OPActivityHandlerInf, OPActivityResultInf {

	private OPW21099FormHandler w21099FormHandler = new OPW21099FormHandler(this);
	private OPUserInfoBean userInfoBean;
    private OPLoginInfoBean loginInfoBean;
	private String szYear;
	
	public OPW21099FormActivityHelper(OPActivity activity, int requestCode) {
		super(activity, requestCode);
	}
	
	public void setParameter(OPLoginInfoBean opLoginInfoBean,OPUserInfoBean opUserInfoBean, String p_szYear)
	{
		userInfoBean = opUserInfoBean;
		loginInfoBean = opLoginInfoBean;
		szYear = p_szYear;
		
		setRequestParam();
		setRequestHandler(w21099FormHandler);
	}
	
	
	/**
	 * Keys follow insertion order: UserID, SessionID, DefaultEmployeeID, Year; the year string is
	 * passed through unchanged.
	 */
	private void setRequestParam()
	{
		OperationParameter opParameter = new OperationParameter();
		LinkedHashMap<String, String> htUrlParam = new LinkedHashMap<String, String>();
		
		htUrlParam.put("UserID", loginInfoBean.getUserID());
		htUrlParam.put("SessionID", loginInfoBean.getSessionID());
		// getDefaultEmployeeID must be non-null here because toString is called on it.
		htUrlParam.put("DefaultEmployeeID", userInfoBean.getDefaultEmployeeID().toString());
		htUrlParam.put("Year", szYear);
		
		opParameter.setUrlOperationalParameter(htUrlParam);
		setRequestParam(opParameter);
	}
	
	
	 

}
