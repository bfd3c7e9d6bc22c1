/*
 * Calls the UserEmployee address through the base flow and sends a non-null reply to a
 * user-profile parser; a null reply yields an empty Bundle.
 */
package com.solvelor.payroll.handler;

import com.solvelor.payroll.activityhelper.OPActivityHelper;
import com.solvelor.payroll.parser.OPUserProfileParser;

public class OPUserProfileHandler extends OPActivityHandler {

	private OPUserProfileParser opUserProfileParser  = new OPUserProfileParser();

	public OPUserProfileHandler(OPActivityHelper userProfileActivityHelper) {
		super(userProfileActivityHelper,
				"https://portal-host.example/EPPServices/Employee.svc/UserEmployee");
		// Assigns the parser once the field initializer has run.
		setParser();
	}

	@Override
	public void setParser() {
		apwResponseParser = opUserProfileParser;
	}

}
