package com.solvelor.payroll.bean;

import java.io.Serializable;

/**
 * This Class is just a wrapper class holding the pay stub string
 */
public class OPPayStubBean implements Serializable 
{
    /**
     * Fixed id, so stored instances stay readable while the class changes compatibly.
     */
    private static final long serialVersionUID = 5225691208290163016L;
    private String sPayStub = null;

    /**
     *
     * @param sPayStub
     * The pay stub string
     */
    public void setsPayStub(String sPayStub) {
        this.sPayStub = sPayStub;
    }

    /**
     * Pay stub string
     */
    public String getsPayStub() {
        return sPayStub;
    }

}
