package com.solvelor.payroll.inf;

import com.solvelor.payroll.handler.OPActivityHandler;
import com.solvelor.payroll.handler.OperationParameter;

/**
 * Contract for activity helpers: they take request parameters and a response handler, and receive
 * results through the inherited resultReceived.
 */
public interface OPActivityHelperInf extends OPActivityHandlerInf {
	public void setRequestParam(final OperationParameter operationParameter);

	public void setRequestHandler(final OPActivityHandler operationHandler);

}
