/*
 * Feeds a list of pay stub history entries to an Android list, one row per entry showing its check
 * date and net amount. The constructor keeps the caller's list and a default-locale date
 * formatter. getCount reports the list size, and getView fills each row, reusing a recycled row
 * when the list passes one in.
 */
package com.solvelor.payroll.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvelor.payroll.activity.R;
import com.solvelor.payroll.bean.OPPaystubHistoryBean;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class OPPayHistoryListAdapter extends BaseAdapter 
{
	/**
	 * The caller's list is kept by reference, so later changes to it show in the next getCount and
	 * getView calls.
	 */
	private ArrayList<OPPaystubHistoryBean> aPaystubHistoryBeans = null;
	private Context context = null;
	/**
	 * A scratch value that each getView call overwrites; null marks a check date that failed to
	 * parse.
	 */
	private Date date;
	private DateFormat dateFormat;
	
	public OPPayHistoryListAdapter(Context context,ArrayList<OPPaystubHistoryBean> aPaystubHistoryBeans) {
		this.aPaystubHistoryBeans = aPaystubHistoryBeans;
		this.context = context;
		dateFormat = DateFormat.getDateInstance();
	}
	@Override
	public int getCount() {
		return aPaystubHistoryBeans.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The row layout is inflated only when no recycled view is given, so rows are reused as
		// the list scrolls.
		if ( convertView == null ) convertView = View.inflate(context, R.layout.paystubhistorylistfiller, null);
	    // Check dates arrive as MM/dd/yyyy and are shown in the default locale format; one in
	    // another form is shown as it came
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
		try {
			date = sdf.parse(aPaystubHistoryBeans.get(position).getCheckDate());
		} catch (ParseException e) {
			e.printStackTrace();
			date = null;
		}
	    TextView tvDate = (TextView)  convertView.findViewById(R.id.date);
	    TextView tvCheckamount = (TextView)  convertView.findViewById(R.id.checkAmount);
	    // For example, "03/15/2012" parses to that date and is then shown in the default locale's
	    // medium date style.
	    tvDate.setText(date == null ? aPaystubHistoryBeans.get(position).getCheckDate() : dateFormat.format(date));
		tvCheckamount.setText(aPaystubHistoryBeans.get(position).getNetAmount());
		return convertView;
	}

	
	}
