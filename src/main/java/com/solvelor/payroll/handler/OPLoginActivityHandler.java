/*
 * Handles login with the same base flow as the other handlers, but it overrides the network step
 * to also send the JSON body built by formRequestParam.
 */
package com.solvelor.payroll.handler;

import com.solvelor.payroll.activityhelper.OPActivityHelper;
import com.solvelor.payroll.network.OPNetworkConnector;
import com.solvelor.payroll.parser.OPLoginParser;

public class OPLoginActivityHandler extends OPActivityHandler
{
    private OPLoginParser opLoginParser = new OPLoginParser();

    public OPLoginActivityHandler(OPActivityHelper activityHelper)
    {
        super(activityHelper, "https://portal-host.example/EPPServices/Employee.svc/loginpost");
        setParser();
    }


    @Override
    public void setParser()
    {
        apwResponseParser = opLoginParser;
    }

    /**
     * Replaces the base step, which gives the connector null for the body; here
     * szRequestParamString is passed along. It stays null when the helper's request table is
     * empty.
     */
    @Override
    protected void getNetworkResponse()
    {
        OPNetworkConnector apwNetworkConnector = new OPNetworkConnector(url,
                szUrlParamString, szRequestParamString, this, operationalResult);
        apwNetworkConnector.start();
    }

}
