package com.solvelor.payroll.bean;

import java.io.Serializable;
import java.util.Vector;

/**
 *
 * OPSelfServiceBean class is a wrapper class that holds the tax years
 * available for 1099 and W2 forms
 *
 */
public class OPSelfServiceBean implements Serializable 
{

    /**
     * @Default Serialisable serialVersionUID for Serializable
     */
    private static final long serialVersionUID = 1L;
    /**
     * Both lists start empty, not null. The getters return null only if a setter was passed null.
     */
    private Vector<Integer>vTaxYearsFor1099 = new Vector<Integer>();
    private Vector<Integer>vTaxYearsForW2 = new Vector<Integer>();
	
    public Vector<Integer> getvTaxYearsFor1099() {
        return vTaxYearsFor1099;
    }
    /**
     * Replaces the list reference. Earlier references held by callers are no longer connected to
     * this bean.
     */
    public void setvTaxYearsFor1099(Vector<Integer> vTaxYearsFor1099) {
        this.vTaxYearsFor1099 = vTaxYearsFor1099;
    }
    public Vector<Integer> getvTaxYearsForW2() {
        return vTaxYearsForW2;
    }
    public void setvTaxYearsForW2(Vector<Integer> vTaxYearsForW2) {
        this.vTaxYearsForW2 = vTaxYearsForW2;
    }

}
