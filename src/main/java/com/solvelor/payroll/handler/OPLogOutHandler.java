/*
 * Sends a request to the Logout address via the base flow and passes a non-null reply to a logout
 * parser for the helper.
 */
package com.solvelor.payroll.handler;

import com.solvelor.payroll.activityhelper.OPActivityHelper;
import com.solvelor.payroll.parser.OPLogOutParser;

public class OPLogOutHandler extends OPActivityHandler
{

    private OPLogOutParser  logOutParser = new OPLogOutParser();

    public OPLogOutHandler(OPActivityHelper activityHelper)
    {
        super(activityHelper, "https://portal-host.example/EPPServices/Employee.svc/Logout");
        // Assigns the parser after field initializers run, so a reply can be parsed.
        setParser();
    }

    @Override
    public void setParser()
    {
        apwResponseParser = logOutParser;
    }

}
