package com.solvelor.payroll.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.solvelor.payroll.inf.OPActivity;
import com.solvelor.payroll.inf.OPResponseInf;
import com.solvelor.payroll.util.OPConstants;
import com.solvelor.payroll.util.OPOperationalResult;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Lets the user pick a From and To date and opens OPPayStubHistoryList with both dates sent as
 * MM-dd-yyyy text.
 */
public class OPPayStubHistory extends OPActivity implements OPResponseInf,
		View.OnClickListener {

	private Button bViewHistory = null;
	private Bundle bundle = null;

	// Date--From--To--
	private TextView tvFrom;
	private TextView tvTo;
	private DateFormat dateFormat;
	/**
	 * true while the From date is being picked, false for the To date; the shared mDateSetListener
	 * reads it to decide which fields to update.
	 */
	private boolean pickingFromDate = false;
	/**
	 * Dialog ids passed to showDialog and matched in onCreateDialog.
	 */
	static final int DATE_DIALOG_FROM = 0;
	static final int DATE_DIALOG_TO = 1;
	private int mFromYear, mToYear;
	private int mFromMonth, mToMonth;
	private int mFromDay, mToDay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Taking Current date
		Calendar c = Calendar.getInstance();
		mToYear = c.get(Calendar.YEAR);
		mToMonth = c.get(Calendar.MONTH);
		mToDay = c.get(Calendar.DAY_OF_MONTH);
		mFromYear = c.get(Calendar.YEAR);
		mFromMonth = (mToMonth - 1);
		mFromDay = c.get(Calendar.DAY_OF_MONTH);
		GregorianCalendar currdate = new GregorianCalendar();

		setContentView(R.layout.paystubhistory);
		this.overridePendingTransition(0, 0);

		// Getting the common view From the Activity Class
		commonLayout = findViewById(R.id.myid1);

		// Initialized the View
		initializeCommonLayoutResource();

		// Get Bundle Value from the Intent
		bundle = getIntent().getBundleExtra("bean");

		// CALENDER FROM AND TO- DATE ---------------------
		tvFrom = (TextView) findViewById(R.id.from);
		tvTo = (TextView) findViewById(R.id.to);
		tvFrom.setOnClickListener(this);
		tvTo.setOnClickListener(this);
		dateFormat = DateFormat.getDateInstance();
		// set current date into textview, and one month earlier as the from date
		tvTo.setText(dateFormat.format(currdate.getTime()));
		// The calendar is lenient, so a day the earlier month lacks rolls forward: day 31 with a
		// 30-day month shows the 1st of the current month.
		currdate.set(Calendar.MONTH, mFromMonth);
		tvFrom.setText(dateFormat.format(currdate.getTime()));

		bViewHistory = (Button) findViewById(R.id.view);
		bViewHistory.setOnClickListener(this);

		// Code to highlight footer button --PayHistory--With background image and disable its click event
		historyButton.setBackgroundResource(R.drawable.ovationpayroll_payhistory_ontap);
		historyButton.setOnClickListener(null);

		tvActivityName.setText("Pay History");
	}

	/**
	 * The Activity keeps the dialog built for each id and reuses it on later showDialog calls, so
	 * these starting dates only apply the first time.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case DATE_DIALOG_FROM:
			dialog = new DatePickerDialog(this, mDateSetListener, mFromYear,
					mFromMonth, mFromDay);
			break;

		case DATE_DIALOG_TO:
			dialog = new DatePickerDialog(this, mDateSetListener, mToYear,
					mToMonth, mToDay);
			break;

		}
		return dialog;

	}

	// the callback received when the user "sets" the date in the dialog
	private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {

			// pickingFromDate was set in onClick just before showDialog, so it names the view that
			// opened this dialog.
			if (pickingFromDate == false) {
				mToYear = year;
				mToMonth = monthOfYear;
				mToDay = dayOfMonth;
				setdate();
			} else {
				mFromYear = year;
				mFromMonth = monthOfYear;
				mFromDay = dayOfMonth;
				setdate();
			}

		}

	};


	// Shows the picked date in the matching text view
	protected void setdate() {
		if (pickingFromDate == false) {

			GregorianCalendar toCalendar = new GregorianCalendar(mToYear,
					mToMonth, mToDay);
			Date date = toCalendar.getTime();
			tvTo.setText(dateFormat.format(date));
		}
		if (pickingFromDate == true) {
			GregorianCalendar fromCalendar = new GregorianCalendar(mFromYear,
					mFromMonth, mFromDay);
			Date date = fromCalendar.getTime();
			tvFrom.setText(dateFormat.format(date));
		}

	}

	Date date;


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// since From--textview clicked ,Calendar appears and pickingFromDate is
		// set to true
		case R.id.from:
			pickingFromDate = true;
			showDialog(DATE_DIALOG_FROM);
			break;

		// since To text--Clicked ,Calendar appears and pickingFromDate is set to
		// false
		case R.id.to:
			pickingFromDate = false;
			showDialog(DATE_DIALOG_TO);
			break;

		case R.id.view:
			GregorianCalendar today = new GregorianCalendar();
			GregorianCalendar fromCalendar = new GregorianCalendar();
			Date dFrom = null;
			Date dTo = null;
			try {
				// Parsed with the same dateFormat that wrote the text, so the text always reads
				// back.
				dFrom = dateFormat.parse(tvFrom.getText().toString());
				fromCalendar.setTime(dFrom);
				dTo = dateFormat.parse(tvTo.getText().toString());

			} catch (ParseException e) {

				e.printStackTrace();
			}
			// MM-dd-yyyy is the text format sent on as the fromDate and toDate extras.
			CharSequence csFrom = android.text.format.DateFormat.format(
					"MM-dd-yyyy", dFrom);
			CharSequence csTo = android.text.format.DateFormat.format(
					"MM-dd-yyyy", dTo);

			// Compares calendar years only: From in year Y-4 gives 4 and is rejected, while From
			// in January of Y-3 gives 3 and passes.
			int yearsBack = today.get(Calendar.YEAR)
					- fromCalendar.get(Calendar.YEAR);

			// Checks run in this order, so a reversed range reports that first even if it is also
			// too old.
			if (dFrom.compareTo(dTo) > 0) {
				showToastLong("From Date cannot be greater than to date");
			} else if (yearsBack > 3) {
				showToastLong("From Date Cannot be more than three year prior");
			} else if (dFrom.equals(dTo)) {
				showToastLong("From and To Date are equal");

			} else {

				Intent intent = new Intent(this, OPPayStubHistoryList.class);
				intent.putExtra("fromDate", csFrom);
				intent.putExtra("toDate", csTo);
				startActivity(intent);
			}
			break;
		default:
			// Switching Activity on click of Footer buttons
			switchActivity(v, bundle);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		this.overridePendingTransition(0, 0);
	}

	@Override
	public void postActionOnResultReceived(OPOperationalResult opResult,
			Bundle bean, int requestCode) {
		switch (requestCode) {
		// 109 is the pay history request code also used by OPPayHistoryListHelper in
		// OPPayStubHistoryList.
		case OPConstants.PayHistory:
			Intent intent = new Intent(this, OPPayStubHistoryList.class);
			intent.putExtra("PayStubs", bean);
			startActivity(intent);
			break;
		default:
			onActivityResult(requestCode, opResult, bean);
		}
	}

	// Overriding Back Press Event
	@Override
	public void onBackPressed() {
		super.confirmApplicationExit();
	}
}
