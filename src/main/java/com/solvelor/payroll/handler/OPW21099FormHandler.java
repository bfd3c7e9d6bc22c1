/*
 * Requests the FormW2 address via the base flow and hands a non-null reply to a W2 form parser for
 * the helper.
 */
package com.solvelor.payroll.handler;

import com.solvelor.payroll.activityhelper.OPActivityHelper;
import com.solvelor.payroll.parser.OPW2FormParser;

public class OPW21099FormHandler extends OPActivityHandler {

	private OPW2FormParser w2FormParser  = new OPW2FormParser();

	public OPW21099FormHandler(OPActivityHelper activityHelper) {
		super(activityHelper,
				"https://portal-host.example/EPPServices/Employee.svc/FormW2");
		// Placed after super so the initialized parser is assigned.
		setParser();
	}

	@Override
	public void setParser() {
		apwResponseParser = w2FormParser;
	}

}
