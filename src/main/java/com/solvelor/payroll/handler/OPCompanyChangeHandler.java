/*
 * Sends a request to the fixed ChangeCompany address through the base handler's getResponse flow.
 * The reply goes to a company-change parser, whose result reaches the helper.
 */
package com.solvelor.payroll.handler;

import com.solvelor.payroll.activityhelper.OPActivityHelper;
import com.solvelor.payroll.parser.OPCompanyChangeParser;

/**
 * Request Handler for OPCompanyChange 
 *
 */
public class OPCompanyChangeHandler extends OPActivityHandler {

	private OPCompanyChangeParser companyChangeParser  = new OPCompanyChangeParser();

	public OPCompanyChangeHandler(OPActivityHelper activityHelper) {
		super(activityHelper,
				"https://portal-host.example/EPPServices/Employee.svc/ChangeCompany");
		// Runs after super returns, when the parser field initializer has already run, so
		// apwResponseParser gets a non-null parser.
		setParser();
	}

	@Override
	public void setParser() {
		apwResponseParser = companyChangeParser;
	}

}
