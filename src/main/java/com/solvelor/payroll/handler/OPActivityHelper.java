package com.solvelor.payroll.handler;

import java.util.Hashtable;
import java.util.LinkedHashMap;

public class OPActivityHelper {

	/**
	 * Null until assigned, and both getters throw NullPointerException until then. They return the
	 * stored maps themselves, not copies.
	 */
	protected OperationParameter operationParameter = null;
	
	/*
	 * This method get Url parameter for given request
	 * @return URL parameter
	 * */
	public LinkedHashMap<String,String> getUrlParam() {
		return operationParameter.getUrlOperationalParameter();
	}
	
	/*
	 * This method get JSON parameter for given request
	 * @return JSON parameter
	 * */
	public Hashtable<String,String> getRequestParam() {
		return operationParameter.getReqOperationalParameter();
	}
	
	
}
