/*
 * Shows one year's 1099-MISC form as a sectioned list. onCreate reads a "bean" bundle and a "year"
 * string from the launching intent, shows a progress bar and asks a helper to fetch the form for
 * that year. The reply comes back through postActionOnResultReceived, which takes the form bean
 * out of the result bundle and then, on the UI thread, builds the list and stops the progress bar.
 * setdata reads form1099Bean, so it must not run before that reply has set it.
 */
package com.solvelor.payroll.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.solvelor.payroll.activityhelper.OPForm1099ActivityHelper;
import com.solvelor.payroll.adapter.OPSeparatedListAdapter;
import com.solvelor.payroll.adapter.OPUserProfileAdapter;
import com.solvelor.payroll.bean.OPForm1099Bean;
import com.solvelor.payroll.inf.OPActivity;
import com.solvelor.payroll.inf.OPResponseInf;
import com.solvelor.payroll.util.OPConstants;
import com.solvelor.payroll.util.OPOperationalResult;

public class OPForm1099Activity extends OPActivity implements
		OPResponseInf, View.OnClickListener {

	private ListView form1099List = null;
	private OPForm1099Bean form1099Bean = null;
	private OPSeparatedListAdapter separatedListAdapter = null;
	private Bundle bundle;
	/**
	 * Used both in the screen title and as the year parameter of the fetch request.
	 */
	private String formYear = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(0, 0);
		setContentView(R.layout.w2form);

		commonLayout = findViewById(R.id.myid1);
		initializeCommonLayoutResource();
		form1099List = (ListView) findViewById(R.id.W2FromListView);

		bundle = this.getIntent().getBundleExtra("bean");
		formYear = this.getIntent().getStringExtra("year");
		tvActivityName.setText("1099-MISC-" + formYear);
		selfServiceButton
				.setBackgroundResource(R.drawable.ovationpayroll_selfservices_ontap);
		// Removing the listener keeps the self-service button highlighted and unclickable while
		// this screen shows.
		selfServiceButton.setOnClickListener(null);
		startProgressbar();
		get1099FormData();
	}

	private void get1099FormData() {
		// FORM_1099 is the request code that postActionOnResultReceived switches on to recognise
		// this helper's reply.
		final OPForm1099ActivityHelper form1099ActivityHelper = new OPForm1099ActivityHelper(
				this, OPConstants.FORM_1099);
		form1099ActivityHelper.setParameter(loginInfoBean, userInfoBean,
				formYear);
	}

	/**
	 * Adds one section per non-null field of the form bean, always in this fixed order, so a null
	 * field simply drops its section; for example, with a null payer FIN and a null state code the
	 * list shows four sections.
	 */
	private void setdata() {
		separatedListAdapter = new OPSeparatedListAdapter(this);

		if (form1099Bean.getPayer() != null) {
			OPUserProfileAdapter payerAdapter = new OPUserProfileAdapter(this,
					R.layout.userprofileproperties, form1099Bean.getPayer());
			separatedListAdapter.addSection(
					"Payer name and address",
					payerAdapter);
		}
		if (form1099Bean.getPayerFIN() != null) {
			OPUserProfileAdapter finAdapter = new OPUserProfileAdapter(this,
					R.layout.userprofileproperties, form1099Bean.getPayerFIN());
			separatedListAdapter.addSection(
					"Payer  federal identification number",
					finAdapter);
		}

		if (form1099Bean.getPayee() != null) {
			OPUserProfileAdapter payeeAdapter = new OPUserProfileAdapter(this,
					R.layout.userprofileproperties, form1099Bean.getPayee());
			separatedListAdapter.addSection(
					"Recipient name and address",
					payeeAdapter);
		}
		if (form1099Bean.getPayeeIdentificationNumber() != null) {
			OPUserProfileAdapter idNumberAdapter = new OPUserProfileAdapter(
					this, R.layout.userprofileproperties,
					form1099Bean.getPayeeIdentificationNumber());
			separatedListAdapter.addSection(
					"Recipient identification number",
					idNumberAdapter);
		}
		if (form1099Bean.getNonEmployeeCompensation() != null) {
			OPUserProfileAdapter compensationAdapter = new OPUserProfileAdapter(
					this, R.layout.userprofileproperties,
					form1099Bean.getNonEmployeeCompensation());
			separatedListAdapter.addSection(
					"Nonemplyoee Compensation",
					compensationAdapter);
		}

		if (form1099Bean.getStateCode() != null) {
			OPUserProfileAdapter stateCodeAdapter = new OPUserProfileAdapter(
					this, R.layout.userprofileproperties,
					form1099Bean.getStateCode());
			separatedListAdapter.addSection(
					"State-" + form1099Bean.getsStateCode(),
					stateCodeAdapter);
		}
		
		form1099List.setAdapter(separatedListAdapter);
		form1099List.setDivider(null);

	}

	public void onClick(View v) {
		switchActivity(v, bundle);
	}

	public void postActionOnResultReceived(OPOperationalResult opResult,
			Bundle bean, int requestCode) {
		switch (requestCode) {
		case OPConstants.FORM_1099:
			form1099Bean = (OPForm1099Bean) bean
					.getSerializable("form1099bean");
			// The list and progress bar are views, so the update is posted to the UI thread rather
			// than run on the thread that delivered the reply.
			runOnUiThread(new Runnable() {
				public void run() {
					setdata();
					stopProgressbar();
				}
			});
			break;
		default:
			// Any other request code goes to the inherited onActivityResult overload with the
			// operational result.
			onActivityResult(requestCode, opResult, bean);
		}
	}
}
