/*
 * Callback that delivers an operation result and its bundle, with no request code.
 */
package com.solvelor.payroll.inf;

import android.os.Bundle;

import com.solvelor.payroll.util.OPOperationalResult;

public interface OPActivityResultInf {

	public void resultReceived(OPOperationalResult opResult, Bundle bundle);
}
