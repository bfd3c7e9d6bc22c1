/*
 * Calls the UserProfile address with URL parameters joined by formUrlParam. The reply then goes
 * through a home-screen parser to the helper.
 */
package com.solvelor.payroll.handler;

import com.solvelor.payroll.activityhelper.OPActivityHelper;
import com.solvelor.payroll.parser.OPHomeParser;

/**
 * OPHomeScreen Request Handler for getting data and parsing result
 *
 */
public class OPHomeScreenHandler extends OPActivityHandler {

	private OPHomeParser opHomeParser  = new OPHomeParser();

	public OPHomeScreenHandler(OPActivityHelper opHomeScreenActivityHelper) {
		super(opHomeScreenActivityHelper,
				"https://portal-host.example/EPPServices/Employee.svc/UserProfile");
		// Must follow super so the parser field, initialized after the superclass constructor, is
		// not null when assigned.
		setParser();
	}

	@Override
	public void setParser() {
		apwResponseParser = opHomeParser;
	}

}
