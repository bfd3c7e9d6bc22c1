/*
 * Fetches the PayStubs address using the base flow and passes a non-null reply to a pay-stub
 * history parser. The parsed Bundle then goes on to the activity helper.
 */
package com.solvelor.payroll.handler;

import com.solvelor.payroll.activityhelper.OPActivityHelper;
import com.solvelor.payroll.parser.OPPaystubHistoryParser;

/**
 * OPPayStubHistoryListHandler Request Handler for sending request and parsing response
 *
 */
public class OPPayStubHistoryListHandler extends OPActivityHandler {

	private OPPaystubHistoryParser opPaystubHistoryParser  = new OPPaystubHistoryParser();

	public OPPayStubHistoryListHandler(OPActivityHelper activityHelper) {
		super(activityHelper,
				"https://portal-host.example/EPPServices/Employee.svc/PayStubs");
		// Fields get their initial values only after super returns, so the parser must be assigned
		// here and not earlier.
		setParser();
	}

	@Override
	public void setParser() {
		apwResponseParser = opPaystubHistoryParser;
	}

}
