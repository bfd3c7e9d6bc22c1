/*
 * Adapts a list of section names to rows of the given layout; ArrayAdapter puts each name into the
 * headername TextView of its row, so that layout must contain that view.
 */
package com.solvelor.payroll.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.solvelor.payroll.activity.R;

import java.util.ArrayList;

/**
 * Section header rows of OPSeparatedListAdapter: each name is shown in the
 * TextView headername of the given row layout.
 */
public class OPHeaderAdapter extends ArrayAdapter<String> {

	public OPHeaderAdapter(Context context, int resource, ArrayList<String> headers) {
		super(context, resource, R.id.headername, headers);
	}
}
