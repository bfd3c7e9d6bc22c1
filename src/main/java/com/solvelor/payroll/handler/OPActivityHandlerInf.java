package com.solvelor.payroll.handler;

/**
 * Lets a screen receive its request parameters and its sending handler separately.
 */
public interface OPActivityHandlerInf {

	/*
	 * Set parameters required to send the request
	 * */
	void setRequestParam(OperationParameter operationParameter);
	
	/*
	 * Set the handler that sends the request
	 * */
	void setRequestHandler(OPActivityHandler requestHandler);
}
