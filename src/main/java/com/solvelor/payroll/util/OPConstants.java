/*
 * Collects the shared names used by the payroll code. Most are string keys spelled like fields of
 * the service's responses, such as "EELastName" or "Box_1_Wages". Others are on-screen labels,
 * most of them ending in a colon, names ending in "bean" in varying case, and small integer codes
 * (0 and 101 to 110). Several arrays come in pairs: one holds display labels and the other holds
 * response keys, matched by position, so entry i of one belongs with entry i of the other. The
 * class holds only static final fields and no methods.
 */
package com.solvelor.payroll.util;

/**
 * String and int fields set from literals are compile-time constants, so their values are copied
 * into every class that reads them, and a change needs those classes rebuilt. The arrays are
 * different, because final fixes only the reference. An element written at run time is seen by
 * every reader for the rest of the process. String equals is case-sensitive, so keys such as
 * "PayStubBean" and "paystubhistorybean" must be used with their exact case.
 */
public class OPConstants {

	/**
	 * LastLogin
	 */
	public static final String LastLogin = "LastLogin:";

	/**
	 * Connection_Not_Available.
	 */
	public static final String Connection_Not_Available = "";
	/**
	 * BOXB_B_EIN
	 */
	public static final String BOXB_B_EIN = "Box_b_EIN";
	/**
	 * OTHER
	 */
	public static final String OTHER = "Other";

	/**
	 * other
	 */
	public static final String[] other = { "CASDI" };

	/**
	 * CACDI
	 */
	public static final String CACDI = "CACDI";

	/**
	 * BOX_D_CONTROL_NO_1
	 */
	public static final String BOX_D_CONTROL_NO_1 = "Box_d_Control_No_1";

	/**
	 * BOX_E_EMPLOYEE
	 */
	public static final String BOX_E_EMPLOYEE = "Box_e_Employee";

	/**
	 * Box_e_Employee
	 */
	public static final String Box_e_Employee = "Box_e_Employee";

	/**
	 * SUCCESS RETURN CODE
	 */
	public static final int SUCCESS_RETURN_CODE = 0;

	/**
	 * JPEG
	 */
	public static final String IMAGETYPE = "JPEG";

	/**
	 * SESSIONID
	 */
	public static final String SESSIONID = "SessionID";

	/**
	 * USERNAME
	 */
	public static final String USERNAME = "username";

	/**
	 * PASSWORD
	 */
	public static final String PASSWORD = "password";

	/**
	 * USERID
	 */
	public static final String USERID = "UserID";

	/**
	 * USERPROFILEBEAN
	 */
	public static final String USERPROFILEBEAN = "userprofilebean";

	/**
	 * ReturnCode
	 */
	public static final String ReturnCode = "ReturnCode";

	/**
	 * DefaultEmployeeID
	 */
	public static final String DEFAULTEMPLOYEEID = "DefaultEmployeeID";

	/**
	 * EmployeeNo
	 */
	public static final String EMPLOYEENO = "EmployeeNo";

	/**
	 * CompanyID
	 */
	public static final String COMPANYID = "CompanyID";

	/**
	 * EmployeeID
	 */
	public static final String EMPLOYEEID = "EmployeeID";

	/**
	 * LogoType
	 */
	public static final String USERLOGOTYPE = "LogoType";

	/**
	 * LastLogin
	 */
	public static final String LASTLOGIN = "LastLogin";

	/**
	 * LastPayDate
	 */
	public static final String LASTPAYDATE = "LastPayDate";

	/**
	 * USERFIRSTNAME
	 */
	public static final String USERFIRSTNAME = "UserFirstName";

	/**
	 * USERLASTNAME
	 */
	public static final String USERLASTNAME = "UserLastName";

	/**
	 * Alert
	 */
	public static final String Alert = "Alert";

	/**
	 * Result
	 */
	public static final String Result = "Result";

	/**
	 * ReturnDesc
	 */
	public static final String ReturnDesc = "ReturnDesc";

	/**
	 * AMOUNT
	 */
	public static final String AMOUNT = "Amount";

	/**
	 * CODE
	 */
	public static final String CODE = "Code";

	/**
	 * BEAN
	 */
	public static final String BEAN = "bean";

	/**
	 * ARRAY STRING CONSTANTS
	 */
	public static final String[] cEmployerNameAndAddress = { "Name",
			"Addr1", "Addr2", "City,State,Zip" };
	/**
	 * Response keys matched by position with cEmployerNameAndAddress above. Entry 0 "Name" goes
	 * with the label "Name", and entry 3 "CityStateZip" goes with "City,State,Zip". Both arrays
	 * have four entries, so adding or reordering one without the other shifts every later pairing.
	 */
	public static final String[] cEmployerNameAndAddressFromJson = {
			"Name", "AddrLine1", "AddrLine2", "CityStateZip" };

	/**
	 * Same text as entry 1 of cEmployerNameAndAddressFromJson and of PAYERFROMJSON, available as a
	 * single name for reading one field. Editing it does not change those arrays, which hold their
	 * own literals.
	 */
	public static final String ADDRLINE1 = "AddrLine1";
	/**
	 * Same text as entry 2 of the four-entry address key arrays; the three-entry
	 * eEmployerNameAndAddressFromJson does not contain it.
	 */
	public static final String ADDRLINE2 = "AddrLine2";
	/**
	 * Last entry of each address key array. It sits at index 3 in the four-entry arrays and at
	 * index 2 in eEmployerNameAndAddressFromJson, so the same key has a different position
	 * depending on which array is walked.
	 */
	public static final String CITYSTATEZIP = "CityStateZip";
	/**
	 * Three W-2 state labels, each prefixed with its box number (15, 16, 17) and paired by
	 * position with aSTATE_CODE_FROMJSON, so "16.State wages,tips,etc" goes with "State_Wages".
	 * They differ in text from the unprefixed EMPLOYERS_STATEID, STATE_WAGES_TIPS_ETC and
	 * STATE_INCOME_TAX further down, so the two sets are not interchangeable.
	 */
	public static final String[] aSTATE_CODE = {
			"15.Employer's state ID", "16.State wages,tips,etc",
			"17.State income tax" };
	/**
	 * Response keys for the three state labels, in the same order; they repeat the values of
	 * STATE_EIN, STATE_WAGES and STATE_TAX below. The locality keys (LOCALITY_NAME, LOCAL_WAGES,
	 * LOCAL_TAX) have no array of their own.
	 */
	public static final String[] aSTATE_CODE_FROMJSON = {
			"State_EIN", "State_Wages", "State_Tax" };
	/**
	 * State_EIN
	 */
	public static final String STATE_EIN = "State_EIN";

	/**
	 * state wages:
	 */
	public static final String STATE_WAGES = "State_Wages";

	/**
	 * State Tax
	 */
	public static final String STATE_TAX = "State_Tax";

	/**
	 * Locality NAME
	 */
	public static final String LOCALITY_NAME = "Locality_Name";

	/**
	 * local Wages
	 */
	public static final String LOCAL_WAGES = "Local_Wages";

	/**
	 * Local Tax
	 */
	public static final String LOCAL_TAX = "Local_Tax";

	/**
	 * STATE CODE
	 */
	public static final String STATE_CODE = "State_Code";

	/**
	 * Three-entry label list for an employer address without a second line, paired with
	 * eEmployerNameAndAddressFromJson. Index 2 is "City,State,Zip" here but "Addr2" in the
	 * four-entry cEmployerNameAndAddress.
	 */
	public static final String[] eEmployerNameAndAddress = { "Name",
			"Addr1", "City,State,Zip" };
	/**
	 * Keys matched by position with eEmployerNameAndAddress: "Name", then "AddrLine1", then
	 * "CityStateZip". Compared with cEmployerNameAndAddressFromJson it drops "AddrLine2", so both
	 * arrays in this pair must shrink or grow together.
	 */
	public static final String[] eEmployerNameAndAddressFromJson = {
			"Name", "AddrLine1", "CityStateZip" };
	/**
	 * Fifteen profile labels paired by position with arUserJsonProfileProperties; for example,
	 * index 2 "Employee No:" goes with "EENumber". "State:" appears at both index 5 and index 14,
	 * so searching this array by label stops at index 5, and index 14 can only be reached by
	 * position. The single label constants below, such as Location, Number and City, repeat these
	 * same texts.
	 */
	public static final String[] arUserProfileProperties = {
			"Name:", "Location:", "Employee No:", "Addr1:",
			"City:", "State:", "Zip:", "SSN:", "Hire Date:",
			"Birth Date:", "Hourly Rate:", "Salary:",
			"Pay Frequency:", "Federal:", "State:" };
	/**
	 * Response keys for the fifteen profile labels, in matching order. Index 0 "EELastName" goes
	 * with "Name:", index 13 "EEFederalWithholdingStatus" with "Federal:", and index 14
	 * "EEStateWithholdingStatus" with the second "State:". Each value equals the single constant
	 * of the same name further down, such as EESSN, while EEFirstName, EELocation, EEPhoneNumber,
	 * EEAddress2 and EEEmailAddress are not in the array.
	 */
	public static final String[] arUserJsonProfileProperties = {
			"EELastName", "EEDepartment", "EENumber", "EEAddress1",
			"EECity", "EEState", "EEZip", "EESSN", "EEHireDate",
			"EEBirthDate", "EEHourlyRate", "EESalary",
			"EEPayFrequency", "EEFederalWithholdingStatus",
			"EEStateWithholdingStatus" };
	/**
	 * Ten W-2 heading labels, each starting with a box number except the last, and "13." begins
	 * two of them. Entry 0 holds the same text as WagesTipsOtherComp. No key array of the same
	 * length sits beside it; the box key constants such as BOX_1_WAGES and BOX_13_RET_PLAN are
	 * separate single strings.
	 */
	public static final String[] w2FormHeaders = {
			"1.Wages,tips,other comp.", "2.Fed. income tax withheld",
			"3.Social security wages", "4.Soc.sec. tax withheld",
			"5.Medicare wages and tips", "6.Medicare tax withheld",
			"13.Retirement plan", "13.Third-party sick pay", "14.Other",
			"State - CA" };
	/**
	 * Four payer labels paired by position with PAYERFROMJSON. These labels use "Add1" and "Add2"
	 * where cEmployerNameAndAddress uses "Addr1" and "Addr2", while the key arrays of both pairs
	 * hold the same four strings.
	 */
	public static final String[] PAYER = { "Name", "Add1", "Add2",
			"City,State,Zip" };
	/**
	 * Keys for the payer labels, with index 3 "CityStateZip" going with "City,State,Zip". It is
	 * equal element by element to cEmployerNameAndAddressFromJson but is a separate array object,
	 * so changing an element of one leaves the other as it was.
	 */
	public static final String[] PAYERFROMJSON = { "Name", "AddrLine1",
			"AddrLine2", "CityStateZip" };

	/**
	 * Location
	 */
	public static final String Location = "Location:";

	/**
	 * Number
	 */
	public static final String Number = "Employee No:";

	/**
	 * Address1
	 */
	public static final String Address1 = "Addr1:";

	/**
	 * City
	 */
	public static final String City = "City:";

	/**
	 * State
	 */
	public static final String State = "State:";

	/**
	 * Zip
	 */
	public static final String Zip = "Zip:";

	/**
	 * SSN
	 */
	public static final String SSN = "SSN:";

	/**
	 * HIRE_DATE
	 */
	public static final String HIRE_DATE = "Hire Date:";

	/**
	 * Birth_Date
	 */
	public static final String Birth_Date = "Birth Date:";

	/**
	 * HOURLY_RATE
	 */
	public static final String HOURLY_RATE = "Hourly Rate:";

	/**
	 * Salary
	 */
	public static final String Salary = "Salary:";

	/**
	 * Pay_Frequency
	 */
	public static final String Pay_Frequency = "Pay Frequency:";

	/**
	 * Federal
	 */
	public static final String Federal = "Federal:";

	/**
	 * State1
	 */
	public static final String State1 = "State:";

	/**
	 * UserName
	 */
	public static final String UserName = "Name:";

	/**
	 * UserEmailAddress
	 */
	public static final String UserEmailAddress = "Email:";

	/**
	 * EELastLogin
	 */
	public static final String EELastLogin = "LastLogin";

	/**
	 * EEUserName
	 */
	public static final String EEUserName = "UserName";

	/**
	 * EEUserEmailAddress
	 */
	public static final String EEUserEmailAddress = "UserEmailAddress";

	/**
	 * USERBUNDLE
	 */
	public static final String USERBUNDLE = "userbundle";

	/**
	 * LOGINBEAN
	 */
	public static final String LOGINBEAN = "loginbean";

	/**
	 * PAYSTUBBEAN
	 */
	public static final String PAYSTUBBEAN = "PayStubBean";

	/**
	 * PAYSTUBHISTORYBEAN
	 */
	public static final String PAYSTUBHISTORYBEAN = "paystubhistorybean";

	/**
	 * BOX_10_DEP_CARE_BEN
	 */
	public static final String BOX_10_DEP_CARE_BEN = "Box_10_Dep_Care_Ben";

	/**
	 * COMPANYLIST
	 */
	public static final String COMPANYLIST = "CompanyList";

	/**
	 * COMPANYNAMELIST
	 */
	public static final String COMPANYNAMELIST = "companyNameList";

	/**
	 * CHANGEDCOMPANYBEAN
	 */
	public static final String CHANGEDCOMPANYBEAN = "changedcompanybean";

	/**
	 * PAYSTUB
	 */
	public static final String PAYSTUB = "PayStub";

	/**
	 * PAYSTUBS
	 */
	public static final String PAYSTUBS = "PayStubs";

	/**
	 * LINEITEM
	 */
	public static final String LINEITEM = "LineItem";

	/**
	 * FORM1099
	 */
	public static final String FORM1099 = "Form1099";

	/**
	 * FORM1099BEAN
	 */
	public static final String FORM1099BEAN = "form1099bean";

	/**
	 * PAY_HISTORY_ACTIVITY
	 */
	public static final int PAY_HISTORY_ACTIVITY = 104;

	/**
	 * SELF_SERVICE_ACTIVITY
	 */
	public static final int SELF_SERVICE_ACTIVITY = 103;

	/**
	 * HOME_ACTIVITY
	 */
	public static final int HOME_ACTIVITY = 101;

	/**
	 * MYPROFILE_ACTIVITY
	 */
	public static final int MYPROFILE_ACTIVITY = 102;

	/**
	 * LOGIN_CHILD_ACTIVITY
	 */

	public static final int LOGIN_CHILD_ACTIVITY = 105;

	/**
	 * LOGOUT
	 */
	public static final int LOGOUT = 106;

	/**
	 * LOGOUT_BACK
	 */
	public static final int LOGOUT_BACK = 110;

	/**
	 * W2FORM
	 */
	public static final int W2FORM = 107;

	/**
	 * W2BEAN
	 */
	public static final String W2BEAN = "W2BEAN";

	/**
	 * FORM_1099
	 */
	public static final int FORM_1099 = 109;

	/**
	 * PayCheckInfo
	 */
	public static final int PayCheckInfo = 108;

	/**
	 * PayHistory
	 */
	public static final int PayHistory = 109;

	/**
	 * MEDICARE_TAX_WITHHELD
	 */
	public static final String MEDICARE_TAX_WITHHELD = "Medicare tax withheld";

	/**
	 * FED_INCOME_TAX_WITHHELD
	 */
	public static final String FED_INCOME_TAX_WITHHELD = "Fed. income tax withheld";

	/**
	 * BOX_13_STATE_EE
	 */
	public static final String BOX_13_STATE_EE = "Box_13_Stat_EE";

	/**
	 * BOX_C_EMPLOYER
	 */
	public static final String BOX_C_EMPLOYER = "Box_c_Employer";

	/**
	 * Box_c_Employer
	 */
	public static final String Box_c_Employer = "Box_c_Employer";

	/**
	 * BOX_A_EMPLOYEESSN
	 */
	public static final String BOX_A_EMPLOYEESSN = "Box_a_Employee_SSN";

	/**
	 * STATUTORY_EMPLOYEE
	 */
	public static final String STATUTORY_EMPLOYEE = "Statutory employee";

	/**
	 * BOX_13_RET_PLAN
	 */
	public static final String BOX_13_RET_PLAN = "Box_13_Ret_Plan";

	/**
	 * BOX_20
	 */
	public static final String BOX_20 = "Box_20";

	/**
	 * BOX_19
	 */
	public static final String BOX_19 = "Box_19";

	/**
	 * BOX_14
	 */
	public static final String BOX_14 = "Box_14";

	/**
	 * BOX_15
	 */
	public static final String BOX_15 = "Box_15";

	/**
	 * BOX_16
	 */
	public static final String BOX_16 = "Box_16";

	/**
	 * BOX_17
	 */
	public static final String BOX_17 = "Box_17";

	/**
	 * BOX_18
	 */
	public static final String BOX_18 = "Box_18";

	/**
	 * BOX_5_MEDICARE_WAGES
	 */
	public static final String BOX_5_MEDICARE_WAGES = "Box_5_Medicare_Wages";

	/**
	 * BOX_12
	 */
	public static final String BOX_12 = "Box_12";

	/**
	 * THIRD_PARTY_SICKPAY
	 */
	public static final String THIRD_PARTY_SICKPAY = "Third party sick pay";

	/**
	 * BOX_13_3PSP
	 */
	public static final String BOX_13_3PSP = "Box_13_3PSP";

	/**
	 * BOX_11_NON_QUAL_PLAN
	 */
	public static final String BOX_11_NON_QUAL_PLAN = "Box_11_Non_Qual_Plans";

	/**
	 * BOX_9_EIC
	 */
	public static final String BOX_9_EIC = "Box_9_EIC";

	/**
	 * BOX_6_MEDICARE_TAX
	 */
	public static final String BOX_6_MEDICARE_TAX = "Box_6_Medicare_Tax";

	/**
	 * BOX_7_SSEC_TIPS
	 */
	public static final String BOX_7_SSEC_TIPS = "Box_7_SSEC_Tips";

	/**
	 * BOX_8_ALLOCATED_TIPS
	 */
	public static final String BOX_8_ALLOCATED_TIPS = "Box_8_Allocated_Tips";

	/**
	 * BOX_4_SSECTAX
	 */
	public static final String BOX_4_SSECTAX = "Box_4_SSEC_Tax";

	/**
	 * BOX_3_SSECWAGES
	 */
	public static final String BOX_3_SSECWAGES = "Box_3_SSEC_Wages";

	/**
	 * BOX_2_FEDTAX
	 */
	public static final String BOX_2_FEDTAX = "Box_2_FedTax";

	/**
	 * BOX_1_WAGES
	 */
	public static final String BOX_1_WAGES = "Box_1_Wages";

	/**
	 * RETIREMENT_PLAN
	 */
	public static final String RETIREMENT_PLAN = "Retirement plan";

	/**
	 * SOC_SEC_TAX_WITHHELD
	 */
	public static final String SOC_SEC_TAX_WITHHELD = "Soc.sec.tax withheld";

	/**
	 * SOCIAL_SECURITY_WAGES
	 */
	public static final String SOCIAL_SECURITY_WAGES = "Social security wages";

	/**
	 * MEDICARE_WAGES_AND_TIPS
	 */
	public static final String MEDICARE_WAGES_AND_TIPS = "Medicare wages and tips";

	/**
	 * STATE_INCOME_TAX
	 */
	public static final String STATE_INCOME_TAX = "State income tax";

	/**
	 * STATE_WAGES_TIPS_ETC
	 */
	public static final String STATE_WAGES_TIPS_ETC = "State wages tips etc";

	/**
	 * EMPLOYERS_STATEID
	 */
	public static final String EMPLOYERS_STATEID = "Employer's state id";

	/**
	 * WagesTipsOtherComp
	 */
	public static final String WagesTipsOtherComp = "1.Wages,tips,other comp.";

	/**
	 * MANUALCHECK
	 */
	public static final String MANUALCHECK = "ManualCheck";

	/**
	 * EESSN
	 */
	public static final String EESSN = "EESSN";

	/**
	 * EELastName
	 */
	public static final String EELastName = "EELastName";

	/**
	 * EEFirstName
	 */
	public static final String EEFirstName = "EEFirstName";

	/**
	 * EEDepartment
	 */
	public static final String EEDepartment = "EEDepartment";

	/**
	 * EECity
	 */
	public static final String EECity = "EECity";

	/**
	 * EEEmailAddress
	 */
	public static final String EEEmailAddress = "EEEmailAddress";

	/**
	 * EEState
	 */
	public static final String EEState = "EEState";

	/**
	 * EEZip
	 */
	public static final String EEZip = "EEZip";

	/**
	 * EEHireDate
	 */
	public static final String EEHireDate = "EEHireDate";

	/**
	 * EEBirthDate
	 */
	public static final String EEBirthDate = "EEBirthDate";

	/**
	 * EEHourlyRate
	 */
	public static final String EEHourlyRate = "EEHourlyRate";

	/**
	 * EESalary
	 */
	public static final String EESalary = "EESalary";

	/**
	 * EEPayFrequency
	 */
	public static final String EEPayFrequency = "EEPayFrequency";

	/**
	 * EEFederalWithholdingStatus
	 */
	public static final String EEFederalWithholdingStatus = "EEFederalWithholdingStatus";

	/**
	 * EEStateWithholdingStatus
	 */
	public static final String EEStateWithholdingStatus = "EEStateWithholdingStatus";

	/**
	 * EENumber
	 */
	public static final String EENumber = "EENumber";

	/**
	 * EELocation
	 */
	public static final String EELocation = "EELocation";

	/**
	 * EEPhoneNumber
	 */
	public static final String EEPhoneNumber = "EEPhoneNumber";

	/**
	 * EEAddress1
	 */
	public static final String EEAddress1 = "EEAddress1";

	/**
	 * EEAddress2
	 */
	public static final String EEAddress2 = "EEAddress2";

	/**
	 * PAYSTUBID
	 */
	public static final String PAYSTUBID = "PayStubId";

	/**
	 * Year
	 */
	public static final String Year = "Year";

	/**
	 * TaxYearsForW2
	 */
	public static final String TaxYearsForW2 = "TaxYearsForW2";

	/**
	 * TaxYearsFor1099
	 */
	public static final String TaxYearsFor1099 = "TaxYearsFor1099";

	/**
	 * TAXYEARFORW2
	 */
	public static final String TAXYEARFORW2 = "TaxYearsForW2";

	/**
	 * TAXYEARFOR1099
	 */
	public static final String TAXYEARFOR1099 = "TaxYearsFor1099";

	/**
	 * EmployeeSSN
	 */
	public static final String EmployeeSSN = "a.Employee SSN";

	/**
	 * EmployerIDnumber
	 */
	public static final String EmployerIDnumber = "b.Employer ID number(EIN)";

	/**
	 * COMPANYLOGOTYPE
	 */
	public static final String COMPANYLOGOTYPE = "LogoType";

	/**
	 * COMPANYLOGO
	 */
	public static final String COMPANYLOGO = "CompanyLogo";

	/**
	 * COMPANYNAME
	 */
	public static final String COMPANYNAME = "CompanyName";

	/**
	 * PERIODEND
	 */
	public static final String PERIODEND = "PeriodEnd";

	/**
	 * CHECKDATE
	 */
	public static final String CHECKDATE = "CheckDate";

	/**
	 * CHECKNUMBER
	 */
	public static final String CHECKNUMBER = "CheckNumber";

	/**
	 * GROSSAMOUNT
	 */
	public static final String GROSSAMOUNT = "GrossAmount";

	/**
	 * NETAMOUNT
	 */
	public static final String NETAMOUNT = "NetAmount";

	/**
	 * DIRDEPAMOUNT
	 */
	public static final String DIRDEPAMOUNT = "DirDepAmount";

	/**
	 * TAG
	 */
	public static final String TAG = "EmployeeApp";

	/**
	 * VERISIGN_URL
	 */
	public static final String VERISIGN_URL = "https://trustsealinfo.verisign.com/splash?dn=www.service-host.example";

	/**
	 * W2TAXYEARSBEAN
	 */
	public static final String W2TAXYEARSBEAN = "w2TaxYearsBean";

	/**
	 * Lower-case key name, like USERPROFILEBEAN and LOGINBEAN, whereas PAYSTUBBEAN and W2BEAN use
	 * other casing, so each must be used exactly as spelled. Several nearby names share a value:
	 * NAME and FirstName both hold "Name", and DEVICETYPE equals LDPI. Comparing with equals
	 * treats such pairs as the same key.
	 */
	public static final String USERINFOBEAN = "userinfobean";

	/**
	 * COMPANYEMPID
	 */
	public static final String COMPANYEMPID = "comapnyEmpId";

	/**
	 * NAME
	 */
	public static final String NAME = "Name";

	/**
	 * FirstName
	 */
	public static final String FirstName = "Name";

	/*
	 * Message to be displayed
	 */

	/**
	 * NETWORK_ERROR.
	 */
	public static final String NETWORK_ERROR = "Network Error";

	/**
	 * DEVICE
	 */
	public static final String DEVICE = "device";

	/**
	 * DEVICETYPE
	 */
	public static final String DEVICETYPE = "androidLdpi";

	/**
	 * DEVICEMODEL
	 */
	public static final String DEVICEMODEL = "deviceModel";

	/**
	 * DEVICERESOLUTION
	 */
	public static final String DEVICERESOLUTION = "deviceResolution";

	/**
	 * HDPI
	 */
	public static final String HDPI = "androidHdpi";

	/**
	 * MDPI
	 */
	public static final String MDPI = "androidMdpi";

	/**
	 * LDPI
	 */
	public static final String LDPI = "androidLdpi";

	/**
	 * RESULT
	 */
	public static final String RESULT = "Result";

	/**
	 * RESULTCODE
	 */
	public static final String RESULTCODE = "ReturnCode";

	/**
	 * SELF_SERVICE
	 */
	public static final String SELF_SERVICE = "Self Services";

	/**
	 * MY_PROFILE
	 */
	public static final String MY_PROFILE = "My Profile";

	/**
	 * PAY_HISTORY
	 */
	public static final String PAY_HISTORY = "Pay History";

}
