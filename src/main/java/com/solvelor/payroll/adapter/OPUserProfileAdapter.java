/*
 * Fills one list row per entry in a list of name-to-value maps, putting a property name and its
 * value into the row's two text views. Rows come from the userprofileproperties layout, inflated
 * only when no recycled view is passed in. A map whose key is the empty string is drawn as a
 * heading: its value goes into the name view in a fixed colour, and the value view is hidden.
 * Instances serve as the section adapters of the separated list adapter.
 */
package com.solvelor.payroll.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solvelor.payroll.activity.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 *
 * OPUserProfileAdapter class is the custom adapter that is responsible for populating 
 * the user profile property rows
 *
 */
public class OPUserProfileAdapter extends ArrayAdapter<LinkedHashMap<String, String>>{

	/**
	 * This is the same list given to the ArrayAdapter superclass; getView reads rows from it by
	 * position.
	 */
	private ArrayList<LinkedHashMap<String, String>> items=null;
    private Context context = null; 
	
    public OPUserProfileAdapter(Context context, int textViewResourceId, ArrayList<LinkedHashMap<String, String>> items) 
    {
            super(context, textViewResourceId, items);
            this.context = context;
            this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) 
    {
            View v = convertView;
            
            if (v == null) 
            {
                    LayoutInflater inflater =(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    v = inflater.inflate(R.layout.userprofileproperties, null);
            }

            // Map of property names and their corresponding values
            LinkedHashMap<String, String> lhmUserProfileNameWithValue = items.get(position);

            // A null map returns the row as inflated or recycled, with no text set.
            if (lhmUserProfileNameWithValue != null) 
            {
				Set<String> setMethodParam = lhmUserProfileNameWithValue.keySet();
				Iterator<String> itrParamkey = setMethodParam.iterator();
				
				// Each key writes to the same two views, so for a map with several entries the
				// last one in insertion order is what shows.
				while (itrParamkey.hasNext())
				{
					String szPropertyName = itrParamkey.next();
                
					TextView tvPropertyName = (TextView) v.findViewById(R.id.userprofileproperty);
					TextView tvPropertyValue = (TextView) v.findViewById(R.id.userprofilepropertyValue);

					if(szPropertyName.equals("")) // empty name: show the value alone, styled as a title
					{
						tvPropertyName.setTextColor(Color.parseColor("#336699"));
						tvPropertyName.setTextAppearance(context, android.R.style.Theme);
						tvPropertyName.setText(lhmUserProfileNameWithValue.get(szPropertyName));
						tvPropertyValue.setVisibility(View.GONE);
					}
					else
					{
						tvPropertyName.setText(szPropertyName);
						tvPropertyValue.setText(lhmUserProfileNameWithValue.get(szPropertyName));
					}
				}				
            }

            return v;
    }

}
