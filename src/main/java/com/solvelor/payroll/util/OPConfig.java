/*
 * Holds the fixed addresses of a remote employee service and a logging switch as compile-time
 * constants. Ten endpoint constants share one host and one service path and differ only in their
 * last path segment, so moving the service means editing each of them. The class has no methods
 * and no instance state.
 */
package com.solvelor.payroll.util;

/**
 * Every field is static final and set from a literal, so the compiler copies its value into each
 * class that reads it; after changing a URL or LOGGING, those classes must be recompiled as well.
 * VERISIGN_URL holds the same text as OPConstants.VERISIGN_URL, so an edit belongs in both.
 */
public class OPConfig {

	/*********************************************************************************************************/
	/**
	 * Login Url
	 */
	public static final String LOGINPOST_URL = "https://www.service-host.example/EPPServices/Employee.svc/loginpost";

	/**
	 * User Profile Url
	 */
	public static final String USERPROFILE_URL = "https://www.service-host.example/EPPServices/Employee.svc/UserProfile";

	/**
	 * USEREMPLOYEE_URL
	 */
	public static final String USEREMPLOYEE_URL = "https://www.service-host.example/EPPServices/Employee.svc/UserEmployee";

	/**
	 * COMPANY_CHANGE_URL
	 */
	public static final String COMPANY_CHANGE_URL = "https://www.service-host.example/EPPServices/Employee.svc/ChangeCompany";

	/**
	 * PayStubs Url
	 */
	public static final String PAYSTUBS_URL = "https://www.service-host.example/EPPServices/Employee.svc/PayStubs";

	/**
	 * Individual Paystub Url
	 */
	public static final String PAYSTUBDOC_URL = "https://www.service-host.example/EPPServices/Employee.svc/PayStubDoc";

	/**
	 * Logout Url
	 */
	public static final String LOGOUT_URL = "https://www.service-host.example/EPPServices/Employee.svc/Logout";

	/**
	 * FORM1099_URL
	 */
	public static final String FORM1099_URL = "https://www.service-host.example/EPPServices/Employee.svc/form1099";

	/**
	 * FORMW2_URL
	 */
	public static final String FORMW2_URL = "https://www.service-host.example/EPPServices/Employee.svc/FormW2";

	/**
	 * TaxYears for an Employee
	 */
	public static final String EMPLOYEE_TAXYEAR_URL = "https://www.service-host.example/EPPServices/Employee.svc/EmployeeTaxYears";

	/**
	 * Flag to indicate whether logging is enabled or disabled
	 */
	public static final boolean LOGGING = false;

	/**
	 * Verisign Url
	 */

	public static final String VERISIGN_URL = "https://trustsealinfo.verisign.com/splash?dn=www.service-host.example";

}
