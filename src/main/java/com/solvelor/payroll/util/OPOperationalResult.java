package com.solvelor.payroll.util;

import java.io.Serializable;

/**
 * Outcome of an operation. returnCode and operationalCode both start at SUCCESS (0), so an
 * instance that is never set reads as success. message and returnDesc start null.
 */
public class OPOperationalResult implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Same value as SUCCESS and as OPConstants.SUCCESS_RETURN_CODE. Changing one without the
	 * others breaks comparisons between them.
	 */
	public static final int JSON_SUCCESS_RESULTCODE = 0;
	/**
	 * Success operation code represents that there is no error.
	 */
	public static final int SUCCESS = 0;

	public static final int WARN = 1;

	public static final int ERROR = 2;

	/**
	 * The six-digit codes lie in 100001–100004 and 101001–101006. These do not overlap SUCCESS,
	 * WARN or ERROR, so one int field can hold either kind of code.
	 */
	public static final int NOTAUTHORIZED = 101002;

	public static final int INVALIDSESSION = 100003;

	public static final int INVALIDUSERNAMEPASSWORD = 101006;

	public static final int ACCESSDISABLED = 101003;

	public static final int ACCOUNTINACTIVE = 101001;

	public static final int REGISTRATIONNOTCOMPLETED = 101004;

	public static final int FATALEXCEPTION = 100001;

	public static final int TRYLATER = 100002;

	public static final int TIMEOUT = 100004;

	public static final int INFORMATIONCANNOTBELOCATED = 101005;

	/**
	 * The description for the results.
	 */
	private String message;

	/** result code */
	private int returnCode = SUCCESS;

	private String returnDesc = null;

	/** default op code */
	private int operationalCode = SUCCESS;

	public OPOperationalResult() {
		super();
	}

	/**
	 * Get the description for operation result
	 * 
	 * @return The description for operation result
	 */
	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Get operation result code
	 * 
	 * @return The operation result code
	 */
	public int getOperationalCode() {
		return operationalCode;
	}

	public void setOperationalCode(int opCode) {
		operationalCode = opCode;
	}

	/**
	 * @return the returnCode
	 */
	public int getReturnCode() {
		return returnCode;
	}

	/**
	 * @param returnCode
	 *            the returnCode to set
	 */
	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	/**
	 * @return the returnDesc
	 */
	public String getReturnDesc() {
		return returnDesc;
	}

	/**
	 * @param returnDesc
	 *            the returnDesc to set
	 */
	public void setReturnDesc(String returnDesc) {
		this.returnDesc = returnDesc;
	}

}
