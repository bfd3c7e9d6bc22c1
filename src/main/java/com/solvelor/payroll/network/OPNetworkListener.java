package com.solvelor.payroll.network;

import com.solvelor.payroll.util.OPOperationalResult;

/**
 * The below interface is used to store server response data to the caller class.
 * This data contains the string type of information retrieved from the destination server.
 */

public interface OPNetworkListener {

	/**
	 * @purpose of this interface dataReceived() is to store a string type of server response to the caller class.
	 * @param szResponse is a string type of data which is received from corresponding destination server. 
	 * 
	 */
	void dataReceived(OPOperationalResult mOpResult,String szResponse);
}
