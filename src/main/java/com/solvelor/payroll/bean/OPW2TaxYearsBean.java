/*
 * Carries two String arrays of years plus a result code and description as a serializable bean.
 * Getters return the stored arrays directly, so edits to a returned array change the bean.
 */
package com.solvelor.payroll.bean;

import java.io.Serializable;

public class OPW2TaxYearsBean implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String[] arszW2FormYears = null;
	private String[] arszForm1099Years = null;
	/**
	 * Starts at 0 and keeps that value until setResultCode is called.
	 */
	private int resultCode = 0;
	private String resultDesc = null;
	
	/**
	 * Returns the array set earlier, or null when none was set.
	 */
	public String[] getW2FormYears() {
		return arszW2FormYears;
	}
	
	public void setW2FormYears(String[] arszW2FormYears) {
		this.arszW2FormYears = arszW2FormYears;
	}
	
	public String[] getForm1099Years() {
		return arszForm1099Years;
	}
	
	public void setForm1099Years(String[] arszForm1099Years) {
		this.arszForm1099Years = arszForm1099Years;
	}
	
	public int getResultCode() {
		return resultCode;
	}
	
	public void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}
	
	public String getResultDesc() {
		return resultDesc;
	}
	
	public void setResultDesc(String resultDesc) {
		this.resultDesc = resultDesc;
	}

}
