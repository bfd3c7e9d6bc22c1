/*
 * Turns a Form 1099 JSON response into an OPForm1099Bean and hands it to the listener in the
 * bundle. The base parse first copies the wrapper Result code and description into opResult, and
 * the body is read only when that code is SUCCESS. Each shown value is stored as a list of
 * single-entry LinkedHashMaps, label to value, kept in insertion order. Any JSONException ends
 * parsing and marks ERROR, and the listener is still called from finally.
 */
package com.solvelor.payroll.parser;

import com.solvelor.payroll.bean.OPForm1099Bean;
import com.solvelor.payroll.util.OPConstants;
import com.solvelor.payroll.util.OPOperationalResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The below parser class is to parse the Form1099 response sent from server and store into OPForm1099Bean.
 */

public class OPForm1099Parser extends OPResponseParser{

	
	/**
	 *  * @purpose of this class is to parse data which is received from corresponding Form1099 response received from server
	 */
	
	@Override
	public void parse(String responseData,
			OPResponseListener      listener,
			OPOperationalResult opResult) {
		
		// Must run first because it sets the return code tested below; on invalid JSON or a
		// missing Result it sets ERROR and leaves the return code as opResult already held it.
		super.parse(responseData, listener, opResult);

		try {

			if(opResult.getReturnCode() == OPOperationalResult.SUCCESS){

				OPForm1099Bean  form1099Bean	= new OPForm1099Bean();	
				JSONObject      objJsonObject 	= new JSONObject(responseData);
				// Payer and Payee are required; a missing one throws and no bean is added.
				JSONObject      payerJsonObject 	= objJsonObject.getJSONObject("Payer");
				JSONObject      payeeJsonObject 	= objJsonObject.getJSONObject("Payee");

				// The three state boxes are optional; an absent or null key leaves the array null,
				// and the null checks further down then skip that box.
				JSONArray 		objJsonArrayBox_16 = null;
				JSONArray 		objJsonArrayBox_17 = null;
				JSONArray 		objJsonArrayBox_18 = null;
				if (!objJsonObject.isNull("Box_16")) {
					objJsonArrayBox_16 = objJsonObject.getJSONArray("Box_16");
				}
				if (!objJsonObject.isNull("Box_17")) {
					objJsonArrayBox_17 = objJsonObject.getJSONArray("Box_17");
				}
				if (!objJsonObject.isNull("Box_18")) {
					objJsonArrayBox_18 = objJsonObject.getJSONArray("Box_18");
				}

				
				ArrayList<LinkedHashMap<String, String>>  nonEmployeeCompensation					= new ArrayList<LinkedHashMap<String,String>>();
				ArrayList<LinkedHashMap<String, String>>  payer										= new ArrayList<LinkedHashMap<String,String>>();
				ArrayList<LinkedHashMap<String, String>>  payee 									= new ArrayList<LinkedHashMap<String,String>>();
				ArrayList<LinkedHashMap<String, String>>  payerFIN									= new ArrayList<LinkedHashMap<String,String>>();
				ArrayList<LinkedHashMap<String, String>>  payeeIdentificationNumber 				= new ArrayList<LinkedHashMap<String,String>>();
				ArrayList<LinkedHashMap<String, String>>  account_Number 							= new ArrayList<LinkedHashMap<String,String>>();
				ArrayList<LinkedHashMap<String, String>>  fedTax									= new ArrayList<LinkedHashMap<String,String>>();
				ArrayList<LinkedHashMap<String, String>>  stateCode									= new ArrayList<LinkedHashMap<String,String>>();

				LinkedHashMap<String, String>        	  lNameAndAddress 																		 = null;
				LinkedHashMap<String, String> lStateTax,lPayerStateNo,lStateWages;



				//setting payer information
				//Payers Details
				for(int i=0;i<OPConstants.PAYER.length;i++){
					// PAYER gives the labels and PAYERFROMJSON the JSON keys at the same index, so
					// the second must be at least as long as the first. Blank or whitespace-only
					// values are left out, so the list can be shorter than PAYER; a missing key
					// throws.
					lNameAndAddress = new LinkedHashMap<String, String>();
					if (!payerJsonObject.getString(OPConstants.PAYERFROMJSON[i]).trim().equals("")) {
						lNameAndAddress.put(OPConstants.PAYER[i], payerJsonObject.getString(OPConstants.PAYERFROMJSON[i]).trim());
						payer.add(lNameAndAddress);
					}
				}

				if (!payerJsonObject.isNull("EIN")) {
					LinkedHashMap<String, String> lPayerFin = new LinkedHashMap<String, String>();
					lPayerFin.put("",payerJsonObject.getString("EIN"));
					payerFIN.add(lPayerFin);
				}
				// Called whether or not EIN was present, so the bean gets an empty list in that
				// case, while the payee number below is set only when present.
				form1099Bean.setPayerFIN(payerFIN);

				//setting payee information
				for(int i=0;i<OPConstants.PAYER.length;i++){
					// Payee entries reuse the payer label and key arrays, with the same blank
					// filtering.
					lNameAndAddress = new LinkedHashMap<String, String>();
					if (!payeeJsonObject.getString(OPConstants.PAYERFROMJSON[i]).trim().equals("")) {
						lNameAndAddress.put(OPConstants.PAYER[i], payeeJsonObject.getString(OPConstants.PAYERFROMJSON[i]).trim());
						payee.add(lNameAndAddress);
					}
				}
				if (!payeeJsonObject.isNull("EIN")) {
					LinkedHashMap<String, String> lPayeeIdentificationNumber = new LinkedHashMap<String, String>();
					lPayeeIdentificationNumber.put("",payeeJsonObject.getString("EIN"));
					payeeIdentificationNumber.add(lPayeeIdentificationNumber);
					form1099Bean.setPayeeIdentificationNumber(payeeIdentificationNumber);
				}

				//setting non-employee compensation
				
				LinkedHashMap<String, String> lNonEmployeeCompensation = new LinkedHashMap<String, String>();

				if (!objJsonObject.isNull("Box_7_NonEmpComp")) {

					lNonEmployeeCompensation.put("", objJsonObject.getString("Box_7_NonEmpComp").trim());
					nonEmployeeCompensation.add(lNonEmployeeCompensation);
					form1099Bean.setNonEmployeeCompensation(nonEmployeeCompensation);
				}

				// One map per box; each loop below writes the same key, so a box with several
				// entries keeps only the last value, e.g. State_Tax values 10 and 20 leave 20.
				lStateTax  = new LinkedHashMap<String, String>();
				lPayerStateNo = new LinkedHashMap<String, String>();
				lStateWages = new LinkedHashMap<String, String>();

				if(objJsonArrayBox_16!=null && objJsonArrayBox_16.length()!=0){
					for(int i=0;i<objJsonArrayBox_16.length();i++){
						lStateTax.put("State tax withheld", objJsonArrayBox_16.getJSONObject(i).getString("State_Tax").trim());
					}
					stateCode.add(lStateTax);
					// stateCode gathers up to three maps in box order 16, 17, 18, while the single
					// state code is overwritten by each present box and ends as the first entry's
					// State_Code of the last non-empty box.
					form1099Bean.setsStateCode((String) objJsonArrayBox_16.getJSONObject(0).get("State_Code"));
					form1099Bean.setStateCode(stateCode);
				}
				if(objJsonArrayBox_17!=null && objJsonArrayBox_17.length()!=0){
					for(int i=0;i<objJsonArrayBox_17.length();i++){
						lPayerStateNo.put("Payer state no.", objJsonArrayBox_17.getJSONObject(i).getString("State_EIN"));
					}
					stateCode.add(lPayerStateNo);
					form1099Bean.setStateCode(stateCode);
					form1099Bean.setsStateCode((String) objJsonArrayBox_17.getJSONObject(0).get("State_Code"));

				}
				if(objJsonArrayBox_18!=null && objJsonArrayBox_18.length()!=0){
					for(int i=0;i<objJsonArrayBox_18.length();i++){
						lStateWages.put("State_Wages", objJsonArrayBox_18.getJSONObject(i).getString("State_Wages"));
					}
					stateCode.add(lStateWages);
					form1099Bean.setsStateCode((String) objJsonArrayBox_18.getJSONObject(0).get("State_Code"));
					form1099Bean.setStateCode(stateCode);
				}

				LinkedHashMap<String, String> box4FedTax = new LinkedHashMap<String, String>();
				// Federal tax and account number follow one pattern: added under an empty label
				// only when the key is present and not null.
				if (!objJsonObject.isNull("Box_4_FedTax")) {
					box4FedTax.put("", objJsonObject.getString("Box_4_FedTax"));
					fedTax.add(box4FedTax);
					form1099Bean.setFedTax(fedTax);
				}

				LinkedHashMap<String, String> accountNumber = new LinkedHashMap<String, String>();
				if (!objJsonObject.isNull("Account_Number")) {
					accountNumber.put("",objJsonObject.getString("Account_Number"));
					account_Number.add(accountNumber);
					form1099Bean.setAccount_Number(account_Number);
				}

				form1099Bean.setPayee(payee);
				form1099Bean.setPayer(payer);
				
				// The bundle is a field of this parser instance, so a later parse on the same
				// instance replaces the bean under this key.
				bundle.putSerializable("form1099bean",form1099Bean);
			}

		} catch (JSONException e) {
			opResult.setOperationalCode(OPOperationalResult.ERROR);

		}finally{
			// Runs on success, on a non-success return code with no bean added, and after ERROR,
			// so the caller must check opResult before reading the bundle.
			listener.parseResultReceived(opResult,bundle);
		}
	}
}
