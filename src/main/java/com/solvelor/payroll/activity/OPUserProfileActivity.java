/*
 * Shows the user's profile as a list with two titled sections, user information and payroll
 * information. onCreate highlights the My Profile footer button, starts the progress bar and asks
 * the base activity's onActivityResult for the profile under MYPROFILE_ACTIVITY.
 * postActionOnResultReceived stores the OPUserProfileBean and builds the sectioned adapter on the
 * UI thread.
 */
package com.solvelor.payroll.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.solvelor.payroll.adapter.OPSeparatedListAdapter;
import com.solvelor.payroll.adapter.OPUserProfileAdapter;
import com.solvelor.payroll.bean.OPUserProfileBean;
import com.solvelor.payroll.inf.OPActivity;
import com.solvelor.payroll.inf.OPResponseInf;
import com.solvelor.payroll.util.OPConstants;
import com.solvelor.payroll.util.OPOperationalResult;

public class OPUserProfileActivity extends OPActivity implements OPResponseInf,
View.OnClickListener  {
	
/**
 * Section titles in display order: index 0 heads getHeaderList1 and index 1 heads getHeaderList2.
 */
private static final String[] userProfileHeader = {"User Information","Payroll Information"};

private Bundle bundle;
private ListView userprofileList;
private OPSeparatedListAdapter separatedListAdapter = null;
private OPUserProfileBean userProfileBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);		
		
		setContentView(R.layout.userprofile);
		this.overridePendingTransition(0, 0);
		
		// Getting the common view From the Activity Class
		commonLayout = findViewById(R.id.myid1);
		
		// Initialized the View
		initializeCommonLayoutResource();

		// Get Userprofile ListView Object 
		userprofileList = (ListView) findViewById(R.id.UserProfileListView);
				
		tvActivityName.setText("My Profile");
		
		// Getting the footer buttons From CommonLayout
		homeButton = (Button) commonLayout.findViewById(R.id.homebutton);		
		
		// The footer buttons are read again from commonLayout before the My Profile one is
		// restyled below.
		userProfileButton = (Button) commonLayout.findViewById(R.id.myprofilebutton);
		selfServiceButton = (Button) commonLayout.findViewById(R.id.selfservicebutton);
		historyButton = (Button) commonLayout.findViewById(R.id.payhistorybutton);
		
		// Highlight the My Profile button and disable its click event
		userProfileButton.setOnClickListener(null);
		userProfileButton.setBackgroundResource(R.drawable.ovationpayroll_myprofile_btn_ontap);
		
		//Start Progress bar 
		startProgressbar();
				    
		// Load the user profile
		onActivityResult(OPConstants.MYPROFILE_ACTIVITY ,new OPOperationalResult(), bundle);
		
	}
		
	/**
	 * Builds a fresh OPSeparatedListAdapter on each call; sections appear in addSection order,
	 * user information before payroll information, each filled from one of the bean's two header
	 * lists with the userprofileproperties row layout.
	 */
	private void setdata() {
			
			separatedListAdapter = new OPSeparatedListAdapter(this);		
			// OPUserProfileAdapters class object creation
			OPUserProfileAdapter userInfoAdapter = new OPUserProfileAdapter(this, R.layout.userprofileproperties, userProfileBean.getHeaderList1());
			OPUserProfileAdapter payInfoAdapter = new OPUserProfileAdapter(this, R.layout.userprofileproperties, userProfileBean.getHeaderList2());
		
			separatedListAdapter.addSection(userProfileHeader[0], userInfoAdapter);
			separatedListAdapter.addSection(userProfileHeader[1], payInfoAdapter);						
			userprofileList.setAdapter(separatedListAdapter);
			userprofileList.setDivider(null);		
			
	}

	@Override
	public void onClick(View v) {		
		
		
		// Handles Click on Home, SelfService, PayHistory buttons from Footer Section	
		switchActivity(v, bundle);
		
	}

	// Shows the received user profile in the ListView
	@Override
	public void postActionOnResultReceived(OPOperationalResult opResult,Bundle bean, int requestCode) {
		
		switch (requestCode) {
		
			case OPConstants.MYPROFILE_ACTIVITY:
				// The bean is read under "userprofilebean"; the list is built on the UI thread
				// because it changes views, and the progress bar stops only after the adapter is
				// set.
				userProfileBean = (OPUserProfileBean) bean.getSerializable("userprofilebean");
				runOnUiThread(new Runnable() {
					public void run() {
						setdata();
						stopProgressbar();
					}
				});
				break;
			default:
				// Other codes go to the base activity's onActivityResult.
				onActivityResult(requestCode, opResult, bean);
		}		
	}
	
	@Override
	public void onBackPressed() {
		super.confirmApplicationExit();
	}
	
}
