/*
 * Requests the PayStubDoc address; formUrlParam turns URL params a to "2020" and b to "3" into
 * "/2020/3" before sending. The reply goes to a pay-stub parser.
 */
package com.solvelor.payroll.handler;

import com.solvelor.payroll.activityhelper.OPActivityHelper;
import com.solvelor.payroll.parser.OPPayStubParser;

/**
 * OPPayStub Request Handler for sending request and parsing response
 *
 */
public class OPPayStubHandler extends OPActivityHandler {

	private OPPayStubParser payStubParser  = new OPPayStubParser();

	public OPPayStubHandler(OPActivityHelper activityHelper) {
		super(activityHelper,
				"https://portal-host.example/EPPServices/Employee.svc/PayStubDoc");
		// Called after super so the already-initialized parser field is what the base class
		// stores.
		setParser();
	}

	@Override
	public void setParser() {
		apwResponseParser = payStubParser;
	}

}
