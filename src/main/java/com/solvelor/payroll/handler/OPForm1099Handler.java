/*
 * Requests the form1099 address through the base handler flow and hands a non-null reply to a 1099
 * parser. A null reply skips parsing and sends an empty Bundle.
 */
package com.solvelor.payroll.handler;

import com.solvelor.payroll.activityhelper.OPActivityHelper;
import com.solvelor.payroll.parser.OPForm1099Parser;

/**
 * Request Handler for OPForm1099.java 
 *
 */
public class OPForm1099Handler extends OPActivityHandler {

	private OPForm1099Parser form1099Parser = new OPForm1099Parser();

	public OPForm1099Handler(OPActivityHelper activityHelper) {
		super(activityHelper,
				"https://portal-host.example/EPPServices/Employee.svc/form1099");
		// The field initializer has completed by this point, so the base parser reference is set
		// to a real object.
		setParser();
	}

	@Override
	public void setParser() {
		apwResponseParser = form1099Parser;
	}

}
