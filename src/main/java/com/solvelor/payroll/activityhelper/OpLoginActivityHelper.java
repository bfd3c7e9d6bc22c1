/*
 * Collects the user name, password and device details into request parameters and starts the login
 * request through OPLoginActivityHandler. Unlike its sibling helpers, it fills the Hashtable
 * request parameters returned by getRequestParam and sets no URL parameters.
 */
package com.solvelor.payroll.activityhelper;

import android.os.Build;

import com.solvelor.payroll.handler.OPActivityHandlerInf;
import com.solvelor.payroll.handler.OPLoginActivityHandler;
import com.solvelor.payroll.handler.OperationParameter;
import com.solvelor.payroll.inf.OPActivity;
import com.solvelor.payroll.inf.OPActivityResultInf;
import com.solvelor.payroll.util.OPUtil;

import java.util.Hashtable;

/**
 * This Class is used to set the parameters related to the OPLoginActivity.
 */
public class OpLoginActivityHelper extends OPActivityHelper implements OPActivityHandlerInf, OPActivityResultInf {

	private OPLoginActivityHandler mOPLoginActivityHandler = new OPLoginActivityHandler(this);

	private String mszUserName = null;

	private String mszPassword = null;

	public OpLoginActivityHelper(OPActivity activity, int requestCode) {
		super(activity, requestCode);

	}

	/**
	 * The credentials are stored before setRequestParam reads them, and the parameters are stored
	 * before the handler's getResponse is called.
	 */
	public void setParameters(String szUserName, String szPassword) {
		mszUserName = szUserName;
		mszPassword = szPassword;
		setRequestParam();
		setRequestHandler(mOPLoginActivityHandler);

	}

	private void setRequestParam() {
		// get the device details
		final String deviceType = OPUtil.getDeviceType(mopActivity);
		final String deviceModel = Build.MODEL;
		final String deviceResolution = OPUtil.getDeviceResolution(mopActivity);
		// set and get name/value data pairs for the registered params
		final OperationParameter opParameter = new OperationParameter();
		// Hashtable.put throws NullPointerException on a null value, so the user name, the
		// password and each device value must be non-null.
		final Hashtable<String, String> htRequestParam = new Hashtable<String, String>();
		// define the request parameters
		htRequestParam.put("username", mszUserName);
		htRequestParam.put("password", mszPassword);
		htRequestParam.put("device", deviceType);
		htRequestParam.put("deviceModel", deviceModel);
		htRequestParam.put("deviceResolution", deviceResolution);

		opParameter.setReqOperationalParameter(htRequestParam);
		setRequestParam(opParameter);

	}
}
