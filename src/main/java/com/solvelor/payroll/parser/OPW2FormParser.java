/*
 * Turns a W-2 JSON response into an OPW2FormBean, stored in the inherited bundle under "W2BEAN",
 * and reports to the listener. Every box becomes a list of single-entry maps. The key is an empty
 * string for plain amounts, or a label taken from OPConstants or the JSON. Optional boxes are
 * guarded by isNull, so their bean setters are only called when the box is present. The required
 * boxes are read afterwards with getString or getJSONObject, so one missing required key throws
 * JSONException, sets ERROR and discards all the optional work too, because the bean is put into
 * the bundle only at the very end.
 */
package com.solvelor.payroll.parser;

import com.solvelor.payroll.bean.OPW2FormBean;
import com.solvelor.payroll.util.OPConstants;
import com.solvelor.payroll.util.OPOperationalResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class will receive the HTTP response and parse the content  to update to UI
 *
 */
public class OPW2FormParser extends OPResponseParser {

	@Override
	public void parse(String responseData, OPResponseListener listener,OPOperationalResult opResult) {

		try {

			// The base parse sets the return code checked next; the JSON is only read when it
			// reports SUCCESS.
			super.parse(responseData, listener,opResult);

			if(opResult.getReturnCode() == OPOperationalResult.SUCCESS) {

				OPW2FormBean w2FormBean = new OPW2FormBean();
				
				JSONObject mObjJsonObject = new JSONObject(responseData);
				// Both nested objects are required: getJSONObject throws JSONException when either
				// is missing.
				JSONObject Box_c_Employer = mObjJsonObject.getJSONObject("Box_c_Employer");
				JSONObject Box_e_Employee = mObjJsonObject.getJSONObject("Box_e_Employee");
				
				ArrayList<LinkedHashMap<String, String>> employeeSSN = new ArrayList<LinkedHashMap<String, String>>();
				ArrayList<LinkedHashMap<String, String>> employerIDNumber = new ArrayList<LinkedHashMap<String, String>>();
				ArrayList<LinkedHashMap<String, String>> cEmployerNameAndAddress = new ArrayList<LinkedHashMap<String, String>>();
				ArrayList<LinkedHashMap<String, String>> eEmployerNameAndAddress = new ArrayList<LinkedHashMap<String, String>>();
				ArrayList<LinkedHashMap<String, String>> wagestipsother = new ArrayList<LinkedHashMap<String, String>>();
				ArrayList<LinkedHashMap<String, String>> fedIncomeTaxWithheld = new ArrayList<LinkedHashMap<String, String>>();
				ArrayList<LinkedHashMap<String, String>> socialSecurityWages = new ArrayList<LinkedHashMap<String, String>>();
				ArrayList<LinkedHashMap<String, String>> socSecTaxWithheld = new ArrayList<LinkedHashMap<String, String>>();
				ArrayList<LinkedHashMap<String, String>> medicareWagesAndTips = new ArrayList<LinkedHashMap<String, String>>();
				ArrayList<LinkedHashMap<String, String>> medicareTaxWithheld = new ArrayList<LinkedHashMap<String, String>>();
				ArrayList<LinkedHashMap<String, String>> socialSecurityTips = new ArrayList<LinkedHashMap<String, String>>();
				ArrayList<LinkedHashMap<String, String>> allocatedTips = new ArrayList<LinkedHashMap<String, String>>();
				ArrayList<LinkedHashMap<String, String>> advanceEICPayment = new ArrayList<LinkedHashMap<String, String>>();
				ArrayList<LinkedHashMap<String, String>> dependentCareBenefits = new ArrayList<LinkedHashMap<String, String>>();
				ArrayList<LinkedHashMap<String, String>> nonQualifiedPlans = new ArrayList<LinkedHashMap<String, String>>();
				ArrayList<LinkedHashMap<String, String>> box12 = new ArrayList<LinkedHashMap<String, String>>();
				ArrayList<LinkedHashMap<String, String>> statutoryEmployee = new ArrayList<LinkedHashMap<String, String>>();
				ArrayList<LinkedHashMap<String, String>> retirementPlan = new ArrayList<LinkedHashMap<String, String>>();
				ArrayList<LinkedHashMap<String, String>> thirdpartySickPay = new ArrayList<LinkedHashMap<String, String>>();
				ArrayList<LinkedHashMap<String, String>> other = new ArrayList<LinkedHashMap<String, String>>();
				
				// stateCode collects the maps for boxes 15 to 17, and localityScrantonRes collects
				// the maps for boxes 18 to 20, in box order.
				ArrayList<LinkedHashMap<String, String>> stateCode = new ArrayList<LinkedHashMap<String, String>>();	
				ArrayList<LinkedHashMap<String, String>> localityScrantonRes = new ArrayList<LinkedHashMap<String, String>>();
				


				// isNull is true for both an absent key and an explicit JSON null, so either case
				// leaves this setter uncalled.
				if(!mObjJsonObject.isNull("Box_7_SSEC_Tips")){
				LinkedHashMap<String, String>   lSocialSecurityTips    = new LinkedHashMap<String, String>();
				lSocialSecurityTips.put("",mObjJsonObject.getString("Box_7_SSEC_Tips"));
				socialSecurityTips.add(lSocialSecurityTips);
				w2FormBean.setSocialSecurityTips(socialSecurityTips);

				}
				if(!mObjJsonObject.isNull("Box_8_Allocated_Tips")){
					LinkedHashMap<String, String>   lAllocatedTips    = new LinkedHashMap<String, String>();
					lAllocatedTips.put("",mObjJsonObject.getString("Box_8_Allocated_Tips"));
					allocatedTips.add(lAllocatedTips);
					w2FormBean.setAllocatedTips(allocatedTips);
					}
				if(!mObjJsonObject.isNull("Box_9_EIC")){
					LinkedHashMap<String, String>   lAdvanceEICPayment    = new LinkedHashMap<String, String>();
					lAdvanceEICPayment.put("",mObjJsonObject.getString("Box_9_EIC"));
					advanceEICPayment.add(lAdvanceEICPayment);
					w2FormBean.setAdvanceEICPayment(advanceEICPayment);
					}
					if(!mObjJsonObject.isNull("Box_10_Dep_Care_Ben")){
						LinkedHashMap<String, String>   lDependentCareBenefit    = new LinkedHashMap<String, String>();
						lDependentCareBenefit.put("",mObjJsonObject.getString("Box_10_Dep_Care_Ben"));
						dependentCareBenefits.add(lDependentCareBenefit);
						w2FormBean.setDependentCareBenefits(dependentCareBenefits);
				}
						
						if(!mObjJsonObject.isNull("Box_11_Non_Qual_Plans")){
							LinkedHashMap<String, String>   lNonQualifiedPlans    = new LinkedHashMap<String, String>();
							lNonQualifiedPlans.put("",mObjJsonObject.getString("Box_11_Non_Qual_Plans"));
							nonQualifiedPlans.add(lNonQualifiedPlans);
							w2FormBean.setNonQualifiedPlans(nonQualifiedPlans);
						}
							// Each Box_12 element needs both "Code" and "Amount". The key is
							// "Code" followed by the code, so an element with Code "D" and Amount
							// "1500.00" becomes {"CodeD": "1500.00"}. Each element gets its own
							// map, so repeated codes are all kept.
							if(!mObjJsonObject.isNull("Box_12")){
								JSONArray jaBox12 = mObjJsonObject.getJSONArray("Box_12");
								for(int i=0;i<jaBox12.length();i++){
									LinkedHashMap<String, String>   lBox12 = new LinkedHashMap<String, String>();
									lBox12.put("Code"+jaBox12.getJSONObject(i).getString("Code"), jaBox12.getJSONObject(i).getString("Amount"));
									box12.add(lBox12);
								}
								w2FormBean.setBox12(box12);
								}
								if(!mObjJsonObject.isNull("Box_13_Stat_EE")){
									LinkedHashMap<String, String>   lStatutoryEmployee    = new LinkedHashMap<String, String>();
									lStatutoryEmployee.put("",mObjJsonObject.getString("Box_13_Stat_EE"));
									statutoryEmployee.add(lStatutoryEmployee);
									w2FormBean.setStatutoryEmployee(statutoryEmployee);
									}
									if(!mObjJsonObject.isNull("Box_13_3PSP")){
										LinkedHashMap<String, String>   lThirdPartySickPay    = new LinkedHashMap<String, String>();
										lThirdPartySickPay.put("",mObjJsonObject.getString("Box_13_3PSP"));
										thirdpartySickPay.add(lThirdPartySickPay);
										w2FormBean.setThirdpartySickPay(thirdpartySickPay);
										}
										// Box_14 is a plain array; each element is cast directly
										// to String and stored under the empty key, one map per
										// element.
										if(!mObjJsonObject.isNull("Box_14")){
											JSONArray jaBox14 = mObjJsonObject.getJSONArray("Box_14");
											for(int i=0;i<jaBox14.length();i++){
												LinkedHashMap<String, String>   lBox14 = new LinkedHashMap<String, String>();
												lBox14.put("",(String)jaBox14.get(i));
												other.add(lBox14);
											}
											w2FormBean.setOther(other);
											}
											
											
											// Each of these three maps is reused for every element
											// of its box and always written under one fixed key. A
											// later element therefore overwrites an earlier one:
											// Local_Wages "100" then "250" leaves only "250".
											LinkedHashMap<String, String> lLocalWages = new LinkedHashMap<String, String>();
											LinkedHashMap<String, String> lLocalIncome = new LinkedHashMap<String, String>();
											LinkedHashMap<String, String> lLocalName = new LinkedHashMap<String, String>();
											
											if(!mObjJsonObject.isNull("Box_18")){
												JSONArray jaLocalwages = mObjJsonObject.getJSONArray("Box_18");
												for(int i=0;i<jaLocalwages.length();i++){			
													lLocalWages.put("18.Localwages,tips,etc", jaLocalwages.getJSONObject(i).getString("Local_Wages").trim());
													}
												// The maps are appended in the order 18, 19, 20,
												// skipping any absent box. The setter is called
												// again with the same growing list each time.
												localityScrantonRes.add(lLocalWages);
												w2FormBean.setLocalityScrantonRes(localityScrantonRes);
												}
											if(!mObjJsonObject.isNull("Box_19")){
												JSONArray jaLocalIncomeTax = mObjJsonObject.getJSONArray("Box_19");
												for(int i=0;i<jaLocalIncomeTax.length();i++){			
													lLocalIncome.put("19.Localincome tax", jaLocalIncomeTax.getJSONObject(i).getString("Local_Tax").trim());
													}
												localityScrantonRes.add(lLocalIncome);
											w2FormBean.setLocalityScrantonRes(localityScrantonRes);
											}
											if(!mObjJsonObject.isNull("Box_20")){
												JSONArray jaLocalName = mObjJsonObject.getJSONArray("Box_20");
												for(int i=0;i<jaLocalName.length();i++){			
													lLocalName.put("20.Locality name", jaLocalName.getJSONObject(i).getString("Locality_Name").trim());
													}
												localityScrantonRes.add(lLocalName);
											w2FormBean.setLocalityScrantonRes(localityScrantonRes);
											}
											

				
				// From here on the fields are required: a missing key throws JSONException, so the
				// bean built so far is never stored.
				LinkedHashMap<String, String>   lEmployeeSSN    = new LinkedHashMap<String, String>();
				lEmployeeSSN.put("",mObjJsonObject.getString("Box_a_Employee_SSN").trim());
				employeeSSN.add(lEmployeeSSN);

				LinkedHashMap<String, String>   lEmployerIDNumber    = new LinkedHashMap<String, String>();
				lEmployerIDNumber.put("", mObjJsonObject.getString("Box_b_EIN").trim());
				employerIDNumber.add(lEmployerIDNumber);
				
				// Labels and JSON keys are parallel arrays indexed together, and the loop bound
				// comes from the label array. Blank values are skipped, so the list only holds the
				// address lines that are filled in.
				for (int i=0; i<OPConstants.cEmployerNameAndAddress.length; i++) {

					LinkedHashMap<String, String>   lEmployerNameAndAddress    = new LinkedHashMap<String, String>();
					if(!Box_c_Employer.getString(OPConstants.cEmployerNameAndAddressFromJson[i]).trim().equals("")) {
						lEmployerNameAndAddress.put(OPConstants.cEmployerNameAndAddress[i],Box_c_Employer.getString(OPConstants.cEmployerNameAndAddressFromJson[i]).trim());
						cEmployerNameAndAddress.add(lEmployerNameAndAddress);
					}
				}
	
				// This does the same as the employer loop, but for the employee object and its own
				// pair of parallel arrays.
				for (int i=0;i<OPConstants.eEmployerNameAndAddress.length; i++) {

					LinkedHashMap<String, String>   lEmployeeNameAndAddress    = new LinkedHashMap<String, String>();
					if(!Box_e_Employee.getString(OPConstants.eEmployerNameAndAddressFromJson[i]).trim().equals("")) {
						lEmployeeNameAndAddress.put(OPConstants.eEmployerNameAndAddress[i],Box_e_Employee.getString(OPConstants.eEmployerNameAndAddressFromJson[i]).trim());
						eEmployerNameAndAddress.add(lEmployeeNameAndAddress);
					}
				}

				LinkedHashMap<String, String>   lWagesTipsOther    = new LinkedHashMap<String, String>();
				lWagesTipsOther.put("", mObjJsonObject.getString("Box_3_SSEC_Wages").trim());
				wagestipsother.add(lWagesTipsOther);

				LinkedHashMap<String, String>   lFedIncomeTaxWithheld    = new LinkedHashMap<String, String>();
				lFedIncomeTaxWithheld.put("",mObjJsonObject.getString("Box_2_FedTax").trim());
				fedIncomeTaxWithheld.add(lFedIncomeTaxWithheld);
				
				LinkedHashMap<String, String>   lSocialSecurityWages    = new LinkedHashMap<String, String>();
				lSocialSecurityWages.put("",mObjJsonObject.getString("Box_3_SSEC_Wages").trim());
				socialSecurityWages.add(lSocialSecurityWages);
				
				LinkedHashMap<String, String>   lSocSecTaxWithheld    = new LinkedHashMap<String, String>();
				lSocSecTaxWithheld.put("",mObjJsonObject.getString("Box_4_SSEC_Tax").trim());
				socSecTaxWithheld.add(lSocSecTaxWithheld);
				
				LinkedHashMap<String, String>   lMedicareWagesAndTips    = new LinkedHashMap<String, String>();
				lMedicareWagesAndTips.put("",mObjJsonObject.getString("Box_5_Medicare_Wages").trim());
				medicareWagesAndTips.add(lMedicareWagesAndTips);
				
				LinkedHashMap<String, String>   lMedicareTaxWithheld    = new LinkedHashMap<String, String>();
				lMedicareTaxWithheld.put("",mObjJsonObject.getString("Box_6_Medicare_Tax").trim());
				medicareTaxWithheld.add(lMedicareTaxWithheld);
				
				LinkedHashMap<String, String>   lRetirementPlan    = new LinkedHashMap<String, String>();
				lRetirementPlan.put("",mObjJsonObject.getString("Box_13_Ret_Plan").trim());
				retirementPlan.add(lRetirementPlan);
				  
				LinkedHashMap<String, String>   lEmployerStateID    = new LinkedHashMap<String, String>();
				LinkedHashMap<String, String>   lStateWages    = new LinkedHashMap<String, String>();
				LinkedHashMap<String, String>   lStateIncomeTax    = new LinkedHashMap<String, String>();
				
				// For boxes 15, 16 and 17, each array element writes the same aSTATE_CODE label
				// into one map, so only the last element's value survives. The bean's single state
				// code is read from element 0. An empty array makes getJSONObject(0) throw
				// JSONException, which sets ERROR.
				if(!mObjJsonObject.isNull("Box_15")){
				JSONArray objJsonArrayBox15 = mObjJsonObject.getJSONArray("Box_15");
				for(int i =0; i<objJsonArrayBox15.length();i++){
					lEmployerStateID.put(OPConstants.aSTATE_CODE[0],objJsonArrayBox15.getJSONObject(i).getString("State_EIN").trim());
					
		             }
				// Boxes 16 and 17 set this field again, so the last box present among 15, 16 and
				// 17 decides the stored state code.
				w2FormBean.setsStateCode((String)objJsonArrayBox15.getJSONObject(0).get("State_Code"));
				stateCode.add(lEmployerStateID);
				w2FormBean.setStateCode(stateCode);
				}
				if(!mObjJsonObject.isNull("Box_16")){
				JSONArray objJsonArrayBox16 = mObjJsonObject.getJSONArray("Box_16");
				for(int i =0; i<objJsonArrayBox16.length();i++){
					lStateWages.put(OPConstants.aSTATE_CODE[1],objJsonArrayBox16.getJSONObject(i).getString("State_Wages").trim());
		             }
				w2FormBean.setsStateCode((String)objJsonArrayBox16.getJSONObject(0).get("State_Code"));
				stateCode.add(lStateWages);
				w2FormBean.setStateCode(stateCode);
				}
				if(!mObjJsonObject.isNull("Box_17")){
				JSONArray objJsonArrayBox17 = mObjJsonObject.getJSONArray("Box_17");
				for(int i =0; i<objJsonArrayBox17.length();i++){
					lStateIncomeTax.put(OPConstants.aSTATE_CODE[2],objJsonArrayBox17.getJSONObject(i).getString("State_Tax").trim());
		             }
				w2FormBean.setsStateCode((String)objJsonArrayBox17.getJSONObject(0).get("State_Code"));
				stateCode.add(lStateIncomeTax);
				w2FormBean.setStateCode(stateCode);
				}
				
				
				
				// The required lists are attached only here, after every optional box has been
				// parsed successfully.
				w2FormBean.setEmployeeSSN(employeeSSN);
				w2FormBean.setEmployerIDNumber(employerIDNumber);
				w2FormBean.setcEmployerNameAndAddress(cEmployerNameAndAddress);
				w2FormBean.seteEmployerNameAndAddress(eEmployerNameAndAddress);
				w2FormBean.setWagestipsother(wagestipsother);
				w2FormBean.setFedIncomeTaxWithheld(fedIncomeTaxWithheld);
				w2FormBean.setSocialSecurityWages(socialSecurityWages);
				w2FormBean.setSocSecTaxWithheld(socSecTaxWithheld);
				w2FormBean.setMedicareWagesAndTips(medicareWagesAndTips);
				w2FormBean.setMedicareTaxWithheld(medicareTaxWithheld);
				w2FormBean.setRetirementPlan(retirementPlan);
				
				
				// This is reached only if no JSONException occurred. After a failure the listener
				// still gets the bundle, but without W2BEAN.
				bundle.putSerializable("W2BEAN", w2FormBean);
				
			}

		} catch (JSONException e) {
			opResult.setOperationalCode(OPOperationalResult.ERROR);
		}
		finally {
			// The finally block notifies the listener after both success and JSONException, and
			// opResult carries ERROR in the failure case.
			listener.parseResultReceived(opResult,bundle);

		}


	}

}
