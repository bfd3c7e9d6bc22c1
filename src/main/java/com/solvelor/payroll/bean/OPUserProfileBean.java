package com.solvelor.payroll.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 *
 * OPUserProfileBean - This is wrapper class
 *
 */
public class OPUserProfileBean implements Serializable {

    /**
     * Fixed at 1. Changing it makes older serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    // Two different lists hold the values of header 1 and header 2.
    // LinkedHashMap is used so that the values are fetched in the
    // same order they were put in.
	private LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<String, String>();
	/**
	 * Package-private and null until set.
	 */
	ArrayList<LinkedHashMap<String, String> > headerValue1 = null;
	ArrayList<LinkedHashMap<String, String> > headerValue2 = null;

	/**
	*  To add the user info property.
	*
	* @param szProperty
	*  Property Name
	* @param szPropertyValue
	*  Property Value
	*/
	public void addUserInfoProperty(String szProperty, String szPropertyValue)
	{
	    linkedHashMap.put(szProperty, szPropertyValue);
	}

	/**
	*  To fetch the user info property.
	*
	* @param szProperty
	* Name of the property to fetch
	*/
	public String getUserProfileProperty(String szProperty)
	{
	    // Returns null both for an unknown name and for a name stored with a null value.
	    return linkedHashMap.get(szProperty);
	}
	
	/**
	*  To set the user info property list1.
	*
	* @param headerlist1
	*  List of property name/value maps
	*/
	
	public void setHeaderList1(ArrayList<LinkedHashMap<String, String>> headerlist1)
	{
		// Stores the given list reference without copying it.
		this.headerValue1 = headerlist1;
	}

	/**
	*  To get the user info property list1.
	*/
	public ArrayList<LinkedHashMap<String, String>> getHeaderList1()
	{
		return headerValue1;
	}
	
	/**
	*  To set the user info property list2.
	*
	* @param headerlist2
	*  List of property name/value maps
	*/
	
	public void setHeaderList2(ArrayList<LinkedHashMap<String, String>> headerlist2)
	{
		this.headerValue2 = headerlist2;
	}

	/**
	*  To get the user info property list2.
	*/
	public ArrayList<LinkedHashMap<String, String>> getHeaderList2()
	{
		return headerValue2;
	}
}
