/*
 * Callback that receives an operation result and its bundle, without a request code.
 */
package com.solvelor.payroll.inf;

import android.os.Bundle;

import com.solvelor.payroll.util.OPOperationalResult;

public interface OPActivityHandlerInf {

	abstract void resultReceived(OPOperationalResult result,Bundle bean);

}
