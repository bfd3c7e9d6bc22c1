/*
 * Calls the EmployeeTaxYears address through the base flow and parses the reply with a
 * self-service parser before handing it to the helper.
 */
package com.solvelor.payroll.handler;

import com.solvelor.payroll.activityhelper.OPActivityHelper;
import com.solvelor.payroll.parser.OPSelfServiceParser;

public class OPSelfServiceHandler extends OPActivityHandler {

	private OPSelfServiceParser selfServiceParser  = new OPSelfServiceParser();

	public OPSelfServiceHandler(OPActivityHelper activityHelper) {
		super(activityHelper,
				"https://portal-host.example/EPPServices/Employee.svc/EmployeeTaxYears");
		// The parser field already holds its object here, so the assignment is non-null.
		setParser();
	}

	@Override
	public void setParser() {
		apwResponseParser = selfServiceParser;
	}

}
