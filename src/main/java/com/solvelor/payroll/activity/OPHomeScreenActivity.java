/*
 * Landing screen after login, showing the user's name, last login time and last pay date. onCreate
 * takes the login and user beans from the intent's "bean" bundle when the inherited fields are
 * still null, then draws the screen from userInfoBean. A reply with request code HOME_ACTIVITY
 * carries a changed-company bean, whose logo, dates and names are copied into userInfoBean and
 * redrawn through activityHandler. Pressing back asks to confirm leaving the app instead of
 * returning to the login screen.
 */
package com.solvelor.payroll.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.solvelor.payroll.bean.OPChangedCompanyBean;
import com.solvelor.payroll.bean.OPLoginInfoBean;
import com.solvelor.payroll.bean.OPUserInfoBean;
import com.solvelor.payroll.inf.OPActivity;
import com.solvelor.payroll.inf.OPResponseInf;
import com.solvelor.payroll.util.OPConstants;
import com.solvelor.payroll.util.OPOperationalResult;

public class OPHomeScreenActivity extends OPActivity implements
		OPResponseInf, View.OnClickListener {
	private Bundle bundle;
	private TextView userName, lastLogin, lastPaydate, lastPaydateString;
	private OPChangedCompanyBean changedCompanyBean;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bundle = this.getIntent().getBundleExtra("bean");
		activityHandler = new Handler();
		// Beans already held in the inherited fields take precedence; the bundle is read only for
		// those still null.
		if (loginInfoBean == null) {
			loginInfoBean = (OPLoginInfoBean) bundle.getSerializable("loginbean");
		}
		if (userInfoBean == null) {
			userInfoBean = (OPUserInfoBean) bundle
					.getSerializable("userinfobean");
		}
		// Ensures the putSerializable below has a bundle to write into.
		if (bundle == null) {
			bundle = new Bundle();
		}
		// The login bean is put back into the bundle so that screens opened through switchActivity
		// receive it.
		bundle.putSerializable("loginbean", loginInfoBean);

		setContentView(R.layout.home);
		commonLayout = findViewById(R.id.myid1);
		overridePendingTransition(0, 0);
		initializeCommonLayoutResource();
		userName = (TextView) findViewById(R.id.userName);
		lastLogin = (TextView) findViewById(R.id.lastlogin);
		lastPaydate = (TextView) findViewById(R.id.lastpaydate);
		// The name is shown as "First Last,", for example "Ann Lee,"; String.valueOf turns a null
		// first name into the text "null".
		userName.setText(new StringBuilder(String.valueOf(userInfoBean
				.getUserFirstName())).append(" ").append(
				userInfoBean.getUserLastName())
				.append(",").toString());
		setDate();
		homeButton.setOnClickListener(null);
		homeButton.setBackgroundResource(R.drawable.ovationpayroll_home_btn_ontap);
	}

	/**
	 * A last pay date equal to the text "null", in any letter case, hides both its label and its
	 * value; any other value is shown as is.
	 */
	private void setDate() {
		lastLogin.setText(userInfoBean.getLastLogin());
		if (!userInfoBean.getLastPayDate().equalsIgnoreCase("null")) {
			lastPaydate.setText(userInfoBean.getLastPayDate());
		} else {
			lastPaydateString = (TextView) findViewById(R.id.lastLoginString);
			lastPaydateString.setVisibility(View.GONE);
			lastPaydate.setVisibility(View.GONE);
		}
	}

	public void onClick(View v) {
		switchActivity(v, bundle);
	}

	public void postActionOnResultReceived(OPOperationalResult opResult,
			Bundle bean, int requestCode) {
			// The changed-company bean is read before the switch, so it is taken from the bundle
			// whatever the request code.
			changedCompanyBean = (OPChangedCompanyBean) bean.getSerializable("changedcompanybean");
			switch (requestCode) {
			case OPConstants.HOME_ACTIVITY:
			    // activityHandler was created in onCreate on the main thread, so this Runnable
			    // updates the views on that thread.
			    activityHandler.post(new Runnable() {
					public void run() {
						userInfoBean.setCompanyLogo(changedCompanyBean.getCompanyLogo());
						userInfoBean.setLastLogin(changedCompanyBean.getLastLogin());
						userInfoBean.setLastPayDate(changedCompanyBean.getLastPayDate());
						userInfoBean.setUserFirstName(changedCompanyBean.getUserFirstName());
						userInfoBean.setUserLastName(changedCompanyBean.getUserLastName());
						
						// sCompanyLogo, bCompanyLogo and companyLogo are inherited, so the shared
						// header shows the new company's logo.
						sCompanyLogo = changedCompanyBean.getCompanyLogo();
						// The logo arrives Base64 encoded.
						byte[] companyLogoArray = Base64.decode(sCompanyLogo, Base64.DEFAULT);
						bCompanyLogo = BitmapFactory.decodeByteArray(companyLogoArray, 0, companyLogoArray.length);
						companyLogo.setImageBitmap(bCompanyLogo);
						
						userName.setText(new StringBuilder(String.valueOf(changedCompanyBean.getUserFirstName()))
						.append(" ").append(
								changedCompanyBean.getUserLastName())
						        .append(",").toString());
				setDate();
					}
				});
				break;
			default:
				onActivityResult(requestCode, opResult, bean);
			}
	}

	public void onBackPressed() {
		super.confirmApplicationExit();
	}
}
