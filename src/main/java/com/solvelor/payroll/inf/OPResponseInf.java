package com.solvelor.payroll.inf;

import android.os.Bundle;

import com.solvelor.payroll.util.OPOperationalResult;

/**
 * Implemented by OPActivity. resultReceived filters errors, and postActionOnResultReceived handles
 * successful replies for each request code.
 */
public interface OPResponseInf {
	/**
	 * This is common method which will get the final result from ActivityHelper
	 * then on the basis of result code the postActionOnResultReceived method
	 * get called
	 * 
	 * @param result -
	 *            Operational result
	 */
	public void resultReceived(OPOperationalResult result, Bundle bean,
			int requestCode);

	/**
	 * This method should be implemented by other activities; it gets the
	 * response in the bundle and then decides what operation to perform based
	 * on the code
	 * 
	 * @param result -
	 *            Operational Result
	 * @param bean -
	 *            bean(it can be null in some calls)
	 * @param requestCode -
	 *            Request code
	 */
	public void postActionOnResultReceived(OPOperationalResult result,
			Bundle bean, int requestCode);
}
