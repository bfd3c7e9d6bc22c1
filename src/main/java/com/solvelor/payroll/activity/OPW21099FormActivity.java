/*
 * Shows a W-2 form for the year passed in the launching intent. onCreate sets up the shared
 * layout, starts a progress bar and hands a helper this activity, the W2FORM request code, the
 * login and user beans and the year. Results come back through postActionOnResultReceived, where
 * the W2FORM code pulls a form bean from the bundle. On the UI thread, each non-null field of that
 * bean becomes one titled section of a list. Clicks are forwarded together with the bundle the
 * activity was launched with.
 */
package com.solvelor.payroll.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.solvelor.payroll.activityhelper.OPW21099FormActivityHelper;
import com.solvelor.payroll.adapter.OPSeparatedListAdapter;
import com.solvelor.payroll.adapter.OPUserProfileAdapter;
import com.solvelor.payroll.bean.OPW2FormBean;
import com.solvelor.payroll.inf.OPActivity;
import com.solvelor.payroll.inf.OPResponseInf;
import com.solvelor.payroll.util.OPConstants;
import com.solvelor.payroll.util.OPOperationalResult;

/**
 * Serves both as the response receiver given to the helper and as a click listener whose clicks
 * all go to switchActivity.
 */
public class OPW21099FormActivity extends OPActivity implements OPResponseInf,
		View.OnClickListener {

	/**
	 * Has no adapter until setdata runs after the W2FORM result.
	 */
	private ListView w2FormList;

	/**
	 * Stays null until the W2FORM result is read, and setdata dereferences it, so setdata must
	 * only run after that assignment.
	 */
	private OPW2FormBean w2FormBean = null;
	private OPSeparatedListAdapter separatedListAdapter = null;
	/**
	 * Holds 22 titles, indices 0 to 21, each matching one null-checked field in setdata, so
	 * reordering either side mislabels sections. Index 20 is only a prefix: setdata appends the
	 * bean's state code, so a code of PA gives "State - PA".
	 */
	private static final String[] W2HeaderHeader = { "a.Employee SSN",
			"b.Employer ID number (EIN)", "c.Employer name and address",
			"e.Employee name and address", "1.Wages, tips, other comp.",
			"2.Fed. income tax withheld", "3.Social security wages",
			"4.Soc.sec. tax withheld", "5.Medicare wages and tips",
			"6.Medicare tax withheld", "7.Social Security tips",
			"8.Allocated tips", "9.Advance EIC payment",
			"10.Dependent care benefits", "11.Non qualified plans",
			"12.Box 12", "13.Statutory employee", "13.Third-party sick pay",
			"13.Retirement plan", "14.Other", "State - ",
			"Locality-Scranton res" };

	private Bundle bundle;

	/**
	 * Comes from the "year" extra and is used for both the title and the request; if the extra is
	 * missing, concatenation shows "W2-null".
	 */
	private String formYear;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Zero resource ids turn off the enter and exit animations for this switch.
		overridePendingTransition(0, 0);
		setContentView(R.layout.w2form);
		commonLayout = findViewById(R.id.myid1);
		initializeCommonLayoutResource();

		w2FormList = (ListView) findViewById(R.id.W2FromListView);
		// Kept so onClick() can hand it on to switchActivity().
		bundle = getIntent().getBundleExtra("bean");
		formYear = getIntent().getStringExtra("year");
		tvActivityName.setText("W2-" + formYear);
		// The tapped background plus a null listener marks self-service as the current section,
		// and taps on it then do nothing.
		selfServiceButton
				.setBackgroundResource(R.drawable.ovationpayroll_selfservices_ontap);
		selfServiceButton.setOnClickListener(null);
		// Runs until the W2FORM branch of the callback stops it.
		startProgressbar();
		getW21099FormData();

	}

	/**
	 * Only starts the request; nothing is returned here, and the data arrives later through
	 * postActionOnResultReceived under the same W2FORM code.
	 */
	private void getW21099FormData() {
		OPW21099FormActivityHelper w21099FormActivityHelper = new OPW21099FormActivityHelper(
				OPW21099FormActivity.this, OPConstants.W2FORM);
		w21099FormActivityHelper.setParameter(loginInfoBean, userInfoBean,
				formYear);
	}

	/**
	 * Builds a new sectioned adapter on each call, adding a section only for fields that are not
	 * null, so absent boxes leave no empty header. Sections appear in the order of the blocks
	 * below, not in header-index order alone.
	 */
	private void setdata() {
		separatedListAdapter = new OPSeparatedListAdapter(this);
		if (w2FormBean.getEmployeeSSN() != null) {
			OPUserProfileAdapter empSSNAdapter = new OPUserProfileAdapter(this,
					R.layout.userprofileproperties, w2FormBean.getEmployeeSSN());
			separatedListAdapter.addSection(W2HeaderHeader[0], empSSNAdapter);
		}

		if (w2FormBean.getEmployerIDNumber() != null) {
			OPUserProfileAdapter empIDNumberAdapter = new OPUserProfileAdapter(
					this, R.layout.userprofileproperties,
					w2FormBean.getEmployerIDNumber());
			separatedListAdapter
					.addSection(W2HeaderHeader[1], empIDNumberAdapter);
		}

		// The box c field takes header index 2.
		if (w2FormBean.getcEmployerNameAndAddress() != null) {
			OPUserProfileAdapter cEmpNameAndAddAdapter = new OPUserProfileAdapter(
					this, R.layout.userprofileproperties,
					w2FormBean.getcEmployerNameAndAddress());
			separatedListAdapter
					.addSection(W2HeaderHeader[2], cEmpNameAndAddAdapter);
		}

		// The box e field takes header index 3.
		if (w2FormBean.geteEmployerNameAndAddress() != null) {
			OPUserProfileAdapter eEmpNameAndAddAdapter = new OPUserProfileAdapter(
					this, R.layout.userprofileproperties,
					w2FormBean.geteEmployerNameAndAddress());
			separatedListAdapter
					.addSection(W2HeaderHeader[3], eEmpNameAndAddAdapter);
		}

		if (w2FormBean.getWagestipsother() != null) {
			OPUserProfileAdapter wagestipsotherAdapter = new OPUserProfileAdapter(
					this, R.layout.userprofileproperties,
					w2FormBean.getWagestipsother());
			separatedListAdapter.addSection(W2HeaderHeader[4],
					wagestipsotherAdapter);
		}

		if (w2FormBean.getFedIncomeTaxWithheld() != null) {
			OPUserProfileAdapter fedIncTaxAdapter = new OPUserProfileAdapter(
					this, R.layout.userprofileproperties,
					w2FormBean.getFedIncomeTaxWithheld());
			separatedListAdapter.addSection(W2HeaderHeader[5],
					fedIncTaxAdapter);
		}

		if (w2FormBean.getSocialSecurityWages() != null) {
			OPUserProfileAdapter socSecWagesAdapter = new OPUserProfileAdapter(
					this, R.layout.userprofileproperties,
					w2FormBean.getSocialSecurityWages());
			separatedListAdapter.addSection(W2HeaderHeader[6],
					socSecWagesAdapter);
		}

		if (w2FormBean.getSocSecTaxWithheld() != null) {
			OPUserProfileAdapter socSecTaxAdapter = new OPUserProfileAdapter(
					this, R.layout.userprofileproperties,
					w2FormBean.getSocSecTaxWithheld());
			separatedListAdapter.addSection(W2HeaderHeader[7], socSecTaxAdapter);
		}

		if (w2FormBean.getMedicareWagesAndTips() != null) {
			OPUserProfileAdapter medWagesAdapter = new OPUserProfileAdapter(
					this, R.layout.userprofileproperties,
					w2FormBean.getMedicareWagesAndTips());
			separatedListAdapter.addSection(W2HeaderHeader[8], medWagesAdapter);
		}

		if (w2FormBean.getMedicareTaxWithheld() != null) {
			OPUserProfileAdapter medTaxAdapter = new OPUserProfileAdapter(
					this, R.layout.userprofileproperties,
					w2FormBean.getMedicareTaxWithheld());
			separatedListAdapter.addSection(W2HeaderHeader[9], medTaxAdapter);
		}

		if (w2FormBean.getSocialSecurityTips() != null) {
			OPUserProfileAdapter socSecTipsAdapter = new OPUserProfileAdapter(
					this, R.layout.userprofileproperties,
					w2FormBean.getSocialSecurityTips());
			separatedListAdapter
					.addSection(W2HeaderHeader[10], socSecTipsAdapter);
		}

		if (w2FormBean.getAllocatedTips() != null) {
			OPUserProfileAdapter alloTipsAdapter = new OPUserProfileAdapter(
					this, R.layout.userprofileproperties,
					w2FormBean.getAllocatedTips());
			separatedListAdapter
					.addSection(W2HeaderHeader[11], alloTipsAdapter);
		}

		if (w2FormBean.getAdvanceEICPayment() != null) {
			OPUserProfileAdapter advEICAdapter = new OPUserProfileAdapter(this,
					R.layout.userprofileproperties,
					w2FormBean.getAdvanceEICPayment());
			separatedListAdapter
					.addSection(W2HeaderHeader[12], advEICAdapter);
		}

		if (w2FormBean.getDependentCareBenefits() != null) {
			OPUserProfileAdapter depCareBenAdapter = new OPUserProfileAdapter(
					this, R.layout.userprofileproperties,
					w2FormBean.getDependentCareBenefits());
			separatedListAdapter
					.addSection(W2HeaderHeader[13], depCareBenAdapter);
		}

		if (w2FormBean.getNonQualifiedPlans() != null) {
			OPUserProfileAdapter nonQualPlanAdapter = new OPUserProfileAdapter(
					this, R.layout.userprofileproperties,
					w2FormBean.getNonQualifiedPlans());
			separatedListAdapter.addSection(W2HeaderHeader[14],
					nonQualPlanAdapter);
		}

		// Box 12 is shown as one section whatever the getter returns, as long as it is not null.
		if (w2FormBean.getBox12() != null) {
			OPUserProfileAdapter box12Adapter = new OPUserProfileAdapter(this,
					R.layout.userprofileproperties, w2FormBean.getBox12());
			separatedListAdapter.addSection(W2HeaderHeader[15], box12Adapter);
		}

		// The three box 13 checks each add their own section, so up to three "13." headers can
		// appear.
		if (w2FormBean.getStatutoryEmployee() != null) {
			OPUserProfileAdapter statEmpAdapter = new OPUserProfileAdapter(
					this, R.layout.userprofileproperties,
					w2FormBean.getStatutoryEmployee());
			separatedListAdapter
					.addSection(W2HeaderHeader[16], statEmpAdapter);
		}

		if (w2FormBean.getThirdpartySickPay() != null) {
			OPUserProfileAdapter thirdPSPAdapter = new OPUserProfileAdapter(
					this, R.layout.userprofileproperties,
					w2FormBean.getThirdpartySickPay());
			separatedListAdapter.addSection(W2HeaderHeader[17],
					thirdPSPAdapter);
		}

		if (w2FormBean.getRetirementPlan() != null) {
			OPUserProfileAdapter retPlanAdapter = new OPUserProfileAdapter(
					this, R.layout.userprofileproperties,
					w2FormBean.getRetirementPlan());
			separatedListAdapter.addSection(W2HeaderHeader[18], retPlanAdapter);
		}
		if (w2FormBean.getOther() != null) {
			OPUserProfileAdapter otherAdapter = new OPUserProfileAdapter(this,
					R.layout.userprofileproperties, w2FormBean.getOther());
			separatedListAdapter.addSection(W2HeaderHeader[19], otherAdapter);
		}
		// The null check is on getStateCode, but the title uses getsStateCode; if that second
		// value is null, string concatenation yields "State - null".
		if (w2FormBean.getStateCode() != null) {
			OPUserProfileAdapter stateCodeAdapter = new OPUserProfileAdapter(
					this, R.layout.userprofileproperties,
					w2FormBean.getStateCode());
			separatedListAdapter.addSection(
					W2HeaderHeader[20] + w2FormBean.getsStateCode(),
					stateCodeAdapter);
		}
		if (w2FormBean.getLocalityScrantonRes() != null) {
			OPUserProfileAdapter locScrResAdapter = new OPUserProfileAdapter(
					this, R.layout.userprofileproperties,
					w2FormBean.getLocalityScrantonRes());
			separatedListAdapter.addSection(W2HeaderHeader[21],
					locScrResAdapter);
		}
		// The adapter is replaced on every call, so a repeated result rebuilds the whole list.
		w2FormList.setAdapter(separatedListAdapter);
		// Passing null removes the divider lines, leaving section headers as the only separators.
		w2FormList.setDivider(null);
	}

	/**
	 * Every click, whatever the view, is passed with the launch bundle to switchActivity.
	 */
	public void onClick(View v) {
		switchActivity(v, bundle);
	}

	@Override
	public void postActionOnResultReceived(OPOperationalResult opResult,
			Bundle bean, int requestCode) {
		// Only W2FORM is handled here, and every other code falls through to the default branch.
		switch (requestCode) {

		case OPConstants.W2FORM:
			// The bundle must hold an OPW2FormBean under "W2BEAN"; a missing entry leaves the
			// field null, and setdata would fail on it.
			w2FormBean = (OPW2FormBean) bean.getSerializable("W2BEAN");
			// List and view work is wrapped in runOnUiThread, which runs it at once on the UI
			// thread or posts it from any other thread.
			runOnUiThread(new Runnable() {
				public void run() {
					setdata();
					stopProgressbar();
				}
			});
			// The bar is stopped here as well as inside the runnable; when the runnable is posted,
			// this call comes before the list is built.
			stopProgressbar();
			break;

		default:
			// Other request codes go to the three-argument onActivityResult, which takes the
			// operational result and the bundle rather than an Intent.
			onActivityResult(requestCode, opResult, bean);
			break;
		}

	}

}
