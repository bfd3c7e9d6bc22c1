/*
 * Holds one response's data as a serializable bean: twenty-two named lists, each an ArrayList of
 * insertion-ordered string-to-string maps, plus one plain String code. Every field starts null and
 * changes only through its setter, which stores the caller's reference. Every getter hands back
 * that same reference, so a caller that edits a returned list or map is editing the bean's
 * contents. No method reads more than one field, so fields can be set in any order.
 */
package com.solvelor.payroll.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class OPW2FormBean implements Serializable {

	/**
	 * Explicit version id for Java serialization. Because it is fixed, compatible field changes
	 * keep the same id, so copies serialized earlier still deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Single String value kept apart from the stateCode list below. The two are never synced, so
	 * setting one leaves the other unchanged.
	 */
	private String sStateCode = null;

	/**
	 * Null until setEmployeeSSN runs, so a reader must handle null rather than an empty list. Each
	 * element is a LinkedHashMap, so iterating an entry returns keys in the order they were put.
	 */
	private ArrayList<LinkedHashMap<String, String>> employeeSSN = null;
	private ArrayList<LinkedHashMap<String, String>> employerIDNumber = null;
	/**
	 * The c and e prefixes are part of these two names and carry into their accessors, such as
	 * getcEmployerNameAndAddress. The two lists are stored separately and not linked.
	 */
	private ArrayList<LinkedHashMap<String, String>> cEmployerNameAndAddress = null;
	private ArrayList<LinkedHashMap<String, String>> eEmployerNameAndAddress = null;
	private ArrayList<LinkedHashMap<String, String>> wagestipsother = null;
	private ArrayList<LinkedHashMap<String, String>> fedIncomeTaxWithheld = null;
	private ArrayList<LinkedHashMap<String, String>> socialSecurityWages = null;
	private ArrayList<LinkedHashMap<String, String>> socSecTaxWithheld = null;
	private ArrayList<LinkedHashMap<String, String>> medicareWagesAndTips = null;
	private ArrayList<LinkedHashMap<String, String>> medicareTaxWithheld = null;
	private ArrayList<LinkedHashMap<String, String>> socialSecurityTips = null;
	private ArrayList<LinkedHashMap<String, String>> allocatedTips = null;
	private ArrayList<LinkedHashMap<String, String>> advanceEICPayment = null;
	private ArrayList<LinkedHashMap<String, String>> dependentCareBenefits = null;
	private ArrayList<LinkedHashMap<String, String>> nonQualifiedPlans = null;
	private ArrayList<LinkedHashMap<String, String>> box12 = null;
	private ArrayList<LinkedHashMap<String, String>> statutoryEmployee = null;
	private ArrayList<LinkedHashMap<String, String>> thirdpartySickPay = null;
	private ArrayList<LinkedHashMap<String, String>> retirementPlan = null;
	private ArrayList<LinkedHashMap<String, String>> other = null;
	/**
	 * List form of the state code, independent of the sStateCode String. Each has its own accessor
	 * pair.
	 */
	private ArrayList<LinkedHashMap<String, String>> stateCode = null;
	private ArrayList<LinkedHashMap<String, String>> localityScrantonRes = null;

	/**
	 * Returns the stored list itself, not a copy, or null when nothing was set.
	 */
	public ArrayList<LinkedHashMap<String, String>> getSocialSecurityTips() {
		return socialSecurityTips;
	}

	/**
	 * Keeps the given reference, including null. Later changes the caller makes to that list show
	 * through the getter.
	 */
	public void setSocialSecurityTips(
			ArrayList<LinkedHashMap<String, String>> socialSecurityTips) {
		this.socialSecurityTips = socialSecurityTips;
	}

	public ArrayList<LinkedHashMap<String, String>> getAllocatedTips() {
		return allocatedTips;
	}

	public void setAllocatedTips(
			ArrayList<LinkedHashMap<String, String>> allocatedTips) {
		this.allocatedTips = allocatedTips;
	}

	public ArrayList<LinkedHashMap<String, String>> getAdvanceEICPayment() {
		return advanceEICPayment;
	}

	public void setAdvanceEICPayment(
			ArrayList<LinkedHashMap<String, String>> advanceEICPayment) {
		this.advanceEICPayment = advanceEICPayment;
	}

	public ArrayList<LinkedHashMap<String, String>> getDependentCareBenefits() {
		return dependentCareBenefits;
	}

	public void setDependentCareBenefits(
			ArrayList<LinkedHashMap<String, String>> dependentCareBenefits) {
		this.dependentCareBenefits = dependentCareBenefits;
	}

	public ArrayList<LinkedHashMap<String, String>> getNonQualifiedPlans() {
		return nonQualifiedPlans;
	}

	public void setNonQualifiedPlans(
			ArrayList<LinkedHashMap<String, String>> nonQualifiedPlans) {
		this.nonQualifiedPlans = nonQualifiedPlans;
	}

	public ArrayList<LinkedHashMap<String, String>> getBox12() {
		return box12;
	}

	/**
	 * Same reference-keeping rule as the other setters: nothing here copies, validates or rejects
	 * an empty or null list.
	 */
	public void setBox12(ArrayList<LinkedHashMap<String, String>> box12) {
		this.box12 = box12;
	}

	public ArrayList<LinkedHashMap<String, String>> getStatutoryEmployee() {
		return statutoryEmployee;
	}

	public void setStatutoryEmployee(
			ArrayList<LinkedHashMap<String, String>> statutoryEmployee) {
		this.statutoryEmployee = statutoryEmployee;
	}

	public ArrayList<LinkedHashMap<String, String>> getLocalityScrantonRes() {
		return localityScrantonRes;
	}

	public void setLocalityScrantonRes(
			ArrayList<LinkedHashMap<String, String>> localityScrantonRes) {
		this.localityScrantonRes = localityScrantonRes;
	}

	public ArrayList<LinkedHashMap<String, String>> getEmployeeSSN() {
		return employeeSSN;
	}
	
	public void setEmployeeSSN(ArrayList<LinkedHashMap<String, String>> employeeSSN) {
		this.employeeSSN = employeeSSN;
	}
	
	public ArrayList<LinkedHashMap<String, String>> getEmployerIDNumber() {
		return employerIDNumber;
	}
	
	public void setEmployerIDNumber(ArrayList<LinkedHashMap<String, String>> employerIDNumber) {
		this.employerIDNumber = employerIDNumber;
	}
	
	/**
	 * The lowercase letter after get or set matches the field name. Renaming the field means
	 * renaming both accessors to keep the pair matched.
	 */
	public ArrayList<LinkedHashMap<String, String>> getcEmployerNameAndAddress() {
		return cEmployerNameAndAddress;
	}
	
	public void setcEmployerNameAndAddress(ArrayList<LinkedHashMap<String, String>> cEmployerNameAndAddress) {
		this.cEmployerNameAndAddress = cEmployerNameAndAddress;
	}
	
	public ArrayList<LinkedHashMap<String, String>> geteEmployerNameAndAddress() {
		return eEmployerNameAndAddress;
	}
	
	public void seteEmployerNameAndAddress(ArrayList<LinkedHashMap<String, String>> eEmployerNameAndAddress) {
		this.eEmployerNameAndAddress = eEmployerNameAndAddress;
	}
	
	public ArrayList<LinkedHashMap<String, String>> getWagestipsother() {
		return wagestipsother;
	}
	
	public void setWagestipsother(ArrayList<LinkedHashMap<String, String>> wagestipsother) {
		this.wagestipsother = wagestipsother;
	}
	
	public ArrayList<LinkedHashMap<String, String>> getFedIncomeTaxWithheld() {
		return fedIncomeTaxWithheld;
	}
	
	public void setFedIncomeTaxWithheld(ArrayList<LinkedHashMap<String, String>> fedIncomeTaxWithheld) {
		this.fedIncomeTaxWithheld = fedIncomeTaxWithheld;
	}
	
	public ArrayList<LinkedHashMap<String, String>> getSocialSecurityWages() {
		return socialSecurityWages;
	}
	
	public void setSocialSecurityWages(ArrayList<LinkedHashMap<String, String>> socialSecurityWages) {
		this.socialSecurityWages = socialSecurityWages;
	}
	
	public ArrayList<LinkedHashMap<String, String>> getSocSecTaxWithheld() {
		return socSecTaxWithheld;
	}
	
	public void setSocSecTaxWithheld(ArrayList<LinkedHashMap<String, String>> socSecTaxWithheld) {
		this.socSecTaxWithheld = socSecTaxWithheld;
	}
	
	public ArrayList<LinkedHashMap<String, String>> getMedicareWagesAndTips() {
		return medicareWagesAndTips;
	}
	
	public void setMedicareWagesAndTips(ArrayList<LinkedHashMap<String, String>> medicareWagesAndTips) {
		this.medicareWagesAndTips = medicareWagesAndTips;
	}
	
	public ArrayList<LinkedHashMap<String, String>> getMedicareTaxWithheld() {
		return medicareTaxWithheld;
	}
	
	public void setMedicareTaxWithheld(ArrayList<LinkedHashMap<String, String>> medicareTaxWithheld) {
		this.medicareTaxWithheld = medicareTaxWithheld;
	}
	
	public ArrayList<LinkedHashMap<String, String>> getRetirementPlan() {
		return retirementPlan;
	}
	
	public void setRetirementPlan(ArrayList<LinkedHashMap<String, String>> retirementPlan) {
		this.retirementPlan = retirementPlan;
	}
	
	public ArrayList<LinkedHashMap<String, String>> getThirdpartySickPay() {
		return thirdpartySickPay;
	}
	
	public void setThirdpartySickPay(
			ArrayList<LinkedHashMap<String, String>> thirdpartySickPay) {
		this.thirdpartySickPay = thirdpartySickPay;
	}
	
	public ArrayList<LinkedHashMap<String, String>> getOther() {
		return other;
	}
	
	public void setOther(ArrayList<LinkedHashMap<String, String>> other) {
		this.other = other;
	}
	
	public ArrayList<LinkedHashMap<String, String>> getStateCode() {
		return stateCode;
	}
	
	public void setStateCode(ArrayList<LinkedHashMap<String, String>> stateCode) {
		this.stateCode = stateCode;
	}

	/**
	 * Sets only the String field; the stateCode list is not touched.
	 */
	public void setsStateCode(String sStateCode) {
		this.sStateCode = sStateCode;
	}
	
	/**
	 * Null until setsStateCode runs.
	 */
	public String getsStateCode() {
		return sStateCode;
	}
}
