/*
 * Lets the employee pick a tax form, W-2 or 1099, and a year, then opens the matching form screen.
 * onCreate starts the progress bar and asks the base activity's onActivityResult for the available
 * years under SELF_SERVICE_ACTIVITY. The reply reaches postActionOnResultReceived, which stores
 * the OPW2TaxYearsBean and calls setData on the UI thread. The shared selection flag decides which
 * year list setData loads and which activity the open button starts; the two form buttons flip it
 * and reload the spinner without a new request.
 */
package com.solvelor.payroll.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.solvelor.payroll.bean.OPW2TaxYearsBean;
import com.solvelor.payroll.handler.OPActivityHandler;
import com.solvelor.payroll.handler.OPActivityHandlerInf;
import com.solvelor.payroll.handler.OperationParameter;
import com.solvelor.payroll.inf.OPActivity;
import com.solvelor.payroll.inf.OPResponseInf;
import com.solvelor.payroll.util.OPConstants;
import com.solvelor.payroll.util.OPOperationalResult;

public class OPSelfServiceActivity extends OPActivity implements
		OPActivityHandlerInf, OPResponseInf, View.OnClickListener {
	private Button btnOpen;
	private Button w2Button;
	private Bundle bundle;
	private LinearLayout w2formand1099formLinearLayout1;
	private LinearLayout w2formand1099formLinearLayout2;
	/**
	 * Filled from the SELF_SERVICE_ACTIVITY result; setData and the open button both rely on its
	 * year arrays.
	 */
	private OPW2TaxYearsBean w2TaxYearsBean = null;
	private Spinner yearSpinner = null;
	private Button form1099Button = null;
	private TextView formHeader = null;

	/**
	 * False means W-2 and true means 1099; setData picks the year list from it and onClick picks
	 * the form screen with it.
	 */
	Boolean selection = false;
	/**
	 * Set once the both-forms layout has been shown, so later setData calls from the form buttons
	 * leave the user's highlighted choice alone.
	 */
	Boolean bDefault = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wandtaxformselection);
		this.overridePendingTransition(0, 0);

		// Getting the common view From the Activity Class
		commonLayout = findViewById(R.id.myid1);

		// Initialized the View
		initializeCommonLayoutResource();

		tvActivityName.setText("Self Services");

		// Get The Self ServiceUI Widgets-----
		w2formand1099formLinearLayout1 = (LinearLayout) findViewById(R.id.forw2andtaxLinearLayout1);
		w2formand1099formLinearLayout2 = (LinearLayout) findViewById(R.id.forw2andtaxLinearLayout2);
		yearSpinner = (Spinner) findViewById(R.id.w2and1099spinner);
		btnOpen = (Button) findViewById(R.id.W21099FormButton);
		w2Button = (Button) findViewById(R.id.FormW2Button);
		form1099Button = (Button) findViewById(R.id.Form1099Button);
		formHeader = (TextView) findViewById(R.id.edittextformw2taxheader);

		// setOnClickListener
		w2Button.setOnClickListener(this);
		form1099Button.setOnClickListener(this);

		// Setting SelfService Button Background and onClick event null
		selfServiceButton.setBackgroundResource(R.drawable.ovationpayroll_selfservices_ontap);
		selfServiceButton.setOnClickListener(null);

		// Start ProgressBar
		startProgressbar();

		// Load the available tax years
		onActivityResult(OPConstants.SELF_SERVICE_ACTIVITY, new OPOperationalResult(), bundle);

	}

	// Fill the year spinner for the selected form
	private void setData() {

		// With no 1099 years only the W-2 is offered, and the row that switches between forms is
		// hidden.
		if (w2TaxYearsBean.getForm1099Years() == null) {
			formHeader.setText(getString(R.string.Form_EditBox_Header_W2));
			selection = false;
			w2formand1099formLinearLayout1.setVisibility(View.GONE);
			btnOpen.setClickable(false);
		} else if (w2TaxYearsBean.getW2FormYears() == null) {
			formHeader.setText(getString(R.string.Form_EditBox_Header_1099));
			selection = true;
			w2formand1099formLinearLayout1.setVisibility(View.GONE);
		} else if(!bDefault){
			// Reached only when both year lists exist: the first call shows the switch row and
			// highlights W-2, and selection keeps its false default so the W-2 years load below.
			bDefault = true;
			w2formand1099formLinearLayout1.setVisibility(View.VISIBLE);
			form1099Button.setBackgroundResource(R.drawable.ovationpayroll_formonenine_btn);
			w2Button.setBackgroundResource(R.drawable.formontap);
			formHeader.setText(getString(R.string.Form_EditBox_Header_W2));
		}

		// Only a successful result fills the spinner, and the year list for the current selection
		// must also be non-null; otherwise the spinner keeps its old adapter.
		if (w2TaxYearsBean.getResultCode() == OPOperationalResult.SUCCESS) {

			if (selection == false && w2TaxYearsBean.getW2FormYears() != null) {
				ArrayAdapter<CharSequence> yearAdapter = new ArrayAdapter<CharSequence>(
						this, android.R.layout.simple_spinner_item,
						w2TaxYearsBean.getW2FormYears());
				yearAdapter
						.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

				// A one-element year array leaves nothing to choose, so the spinner stops reacting
				// to taps; two or more years make it clickable again.
				if (w2TaxYearsBean.getW2FormYears().length == 1) {
					yearSpinner.setClickable(false);
				} else {
					yearSpinner.setClickable(true);
				}

				yearSpinner.setAdapter(yearAdapter);
				btnOpen.setOnClickListener(this);

			} else if (selection == true && w2TaxYearsBean.getForm1099Years() != null) {
				ArrayAdapter<CharSequence> yearAdapter1099 = new ArrayAdapter<CharSequence>(
						this, android.R.layout.simple_spinner_item,
						w2TaxYearsBean.getForm1099Years());
				yearAdapter1099
						.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

				if (w2TaxYearsBean.getForm1099Years().length == 1) {
					yearSpinner.setClickable(false);
				} else {
					yearSpinner.setClickable(true);
				}
				yearSpinner.setAdapter(yearAdapter1099);
				btnOpen.setOnClickListener(this);

			}
		} else {
			// For any other result code the year spinner is hidden and the bean's result
			// description is shown in an alert.
			w2formand1099formLinearLayout2.setClickable(false);
			yearSpinner.setVisibility(View.GONE);
			showAlertMessage("Alert", w2TaxYearsBean.getResultDesc());
		}
	}

	@Override
	public void setRequestHandler(OPActivityHandler activityHandler) {

	}

	@Override
	public void setRequestParam(OperationParameter operationParameter) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.FormW2Button:
			form1099Button
					.setBackgroundResource(R.drawable.ovationpayroll_formonenine_btn);
			w2Button.setBackgroundResource(R.drawable.formontap);
			formHeader.setText(getString(R.string.Form_EditBox_Header_W2));
			selection = false;
			// Rebuilding the spinner here swaps in the W-2 years from the bean already held.
			setData();
			break;
		case R.id.Form1099Button:
			w2Button.setBackgroundResource(R.drawable.ovationpayrollformwtwo_btn);
			form1099Button.setBackgroundResource(R.drawable.wformontap);
			formHeader.setText(getString(R.string.Form_EditBox_Header_1099));
			selection = true;
			setData();
			break;
		case R.id.W21099FormButton:
			if (selection == true) {
				Intent intent1099 = new Intent(this,
						OPForm1099Activity.class);
				// The spinner's selected year goes to the form screen as text under the "year"
				// extra.
				intent1099.putExtra("year", yearSpinner.getSelectedItem()
						.toString());
				startActivity(intent1099);
			} else {
				if (selection == false) {
					Intent intentw2 = new Intent(this, OPW21099FormActivity.class);
					intentw2.putExtra("year", yearSpinner.getSelectedItem()
							.toString());
					startActivity(intentw2);
				}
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
	public void postActionOnResultReceived(OPOperationalResult opResult,Bundle bean, int requestCode) {

		switch (requestCode) {
		case OPConstants.HOME_ACTIVITY:
			// Home results and any unlisted code are passed on to the base activity's
			// onActivityResult.
			onActivityResult(requestCode, opResult, bean);
			break;
		case OPConstants.SELF_SERVICE_ACTIVITY:
			// The bean is read under "w2TaxYearsBean"; setData and stopProgressbar then run on the
			// UI thread because they change views.
			w2TaxYearsBean = (OPW2TaxYearsBean) bean.getSerializable("w2TaxYearsBean");
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					setData();
					stopProgressbar();
				}
			});

			break;
		default:
			onActivityResult(requestCode, opResult, bean);

		}
	}

	@Override
	public void postActiononError(OPOperationalResult opResult, Bundle bean,
			int requestCode) {

		// On a failed request every control is disabled, on the UI thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				w2Button.setClickable(false);
				form1099Button.setClickable(false);
				yearSpinner.setClickable(false);
				btnOpen.setClickable(false);
			}
		});

	}
	
	@Override
	public void onBackPressed() {
		super.confirmApplicationExit();
	}
}
