package com.solvelor.payroll.parser;

import android.os.Bundle;

import com.solvelor.payroll.util.OPOperationalResult;

/**
 * The OPResponseListener interface should be implemented by the application 
 * classes to get notified about their parsed responses. This keeps the parsers
 * loosely coupled to the requesting classes
 */
public interface OPResponseListener {

	/**
	 * Callback method to notify the implementor about a parsed response
	 * 
	 * @param opResult - holds the return code, description and operational code of the processing
	 * @param bundle - is a standard android bundle which contains parsed response data objects
	 */
	void parseResultReceived(OPOperationalResult opResult,Bundle bundle);
	/**
	 * Declared for implementors alongside the callback; none of these parsers call it.
	 */
	void setParser();
}
