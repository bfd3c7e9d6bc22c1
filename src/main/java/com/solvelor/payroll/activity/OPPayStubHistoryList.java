/*
 * Lists the pay stubs found for a date range and opens the detail screen for the one tapped. The
 * range arrives as the "fromDate" and "toDate" string extras, which OPPayStubHistory fills in
 * MM-dd-yyyy form. Each onResume starts the progress bar and sends a PayHistory request through
 * OPPayHistoryListHelper. postActionOnResultReceived then stores the returned list and builds the
 * ListView adapter on the UI thread, so aPaystubHistoryBeans is set only once a result has come
 * back.
 */
package com.solvelor.payroll.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.solvelor.payroll.activityhelper.OPPayHistoryListHelper;
import com.solvelor.payroll.adapter.OPPayHistoryListAdapter;
import com.solvelor.payroll.bean.OPPaystubHistoryBean;
import com.solvelor.payroll.inf.OPActivity;
import com.solvelor.payroll.inf.OPResponseInf;
import com.solvelor.payroll.util.OPConstants;
import com.solvelor.payroll.util.OPOperationalResult;

import java.util.ArrayList;

public class OPPayStubHistoryList extends OPActivity implements
		OPResponseInf, View.OnClickListener, AdapterView.OnItemClickListener {

	Bundle objBundle = null;
	/**
	 * Holds the last stubs received; onItemClick indexes into it by list position, so it must
	 * match what the adapter shows.
	 */
	ArrayList<OPPaystubHistoryBean> aPaystubHistoryBeans  = null;	
	private String fromDate = null;
	private String toDate = null;
	private ListView payStubListView = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.payhistorylist);
		this.overridePendingTransition(0, 0);

		// get common View from Activity and Initialized the View
		commonLayout = findViewById(R.id.myid1);
		
		// Initialized the View
		initializeCommonLayoutResource();

		// Get bundle value from the Intent
		objBundle = getIntent().getBundleExtra("PayStubs"); 
	
		// Getting Intent value from OPPayStubHistory
		fromDate = getIntent().getStringExtra("fromDate");
		toDate = getIntent().getStringExtra("toDate");		

		// code to highlight footer button --PayHistory--with background image and set OnClick Listener null 
		historyButton.setOnClickListener(null);
		historyButton.setBackgroundResource(R.drawable.ovationpayroll_payhistory_ontap);
		
		tvActivityName.setText("Pay History");
	}

	// Set ListView With Items
	private void setPayHistoryList() {
		payStubListView = (ListView) findViewById(R.id.payStubList);
		payStubListView.setOnItemClickListener(this);
		payStubListView.setDivider(null);
		// The adapter is rebuilt from aPaystubHistoryBeans on every result, replacing whatever
		// list was shown before.
		payStubListView.setAdapter(new OPPayHistoryListAdapter(OPPayStubHistoryList.this,aPaystubHistoryBeans));
	}

	// Request the pay history for the selected dates
	private void getPayHistoryList() {
		OPPayHistoryListHelper helper = new OPPayHistoryListHelper(this,OPConstants.PayHistory);
		// The user, session and default employee come from the base activity's login and user
		// beans; the dates go out in the MM-dd-yyyy text they arrived in.
		helper.setRequestParam(loginInfoBean.getUserID(), loginInfoBean.getSessionID(),userInfoBean.getDefaultEmployeeID().toString(),fromDate,toDate);
	}

	@Override
	protected void onResume() {
		super.onResume();
		this.overridePendingTransition(0, 0);
		this.startProgressbar();
		// Requesting here rather than in onCreate reloads the list each time the screen returns to
		// the front, which refills it after onItemClick has cleared it.
		getPayHistoryList();
	}

	@Override
	public void onClick(View v) {
		// switch Activity on click of Footer buttons and bundle values
		switchActivity(v, objBundle);
	}

	// Set On Item Click on ListView
	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position,long id) {
		Intent informationIntent = new Intent(OPPayStubHistoryList.this,OPPayCheckInfo.class);
		OPPaystubHistoryBean payStubinfoBean = aPaystubHistoryBeans.get(position);		
		informationIntent.putExtra("paystubhistorybean",payStubinfoBean);
		startActivity(informationIntent);
		// Clearing the adapter empties the list while the detail screen is open; onResume fetches
		// it again on return.
		payStubListView.setAdapter(null);		
	}

	@Override
	public void postActionOnResultReceived(OPOperationalResult opResult,
			Bundle bean, int requestCode) {
		switch (requestCode) {
		case OPConstants.PayHistory:
			// The list is read under the "paystubhistorybean" key and cast from a raw ArrayList;
			// other request codes go to the base activity's onActivityResult.
			final ArrayList<OPPaystubHistoryBean> aNewPaystubHistoryBeans = (ArrayList) bean.getSerializable("paystubhistorybean");
			runOnUiThread(new Runnable() {
				public void run() {
					aPaystubHistoryBeans = aNewPaystubHistoryBeans;
					setPayHistoryList();
					stopProgressbar();
				}

			});
			break;
		default:
			onActivityResult(requestCode, opResult, bean);
		}		
	}
}
