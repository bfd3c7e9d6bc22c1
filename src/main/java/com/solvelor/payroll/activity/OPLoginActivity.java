/*
 * Login screen. After a screen-resolution check, the user name and password are sent through
 * OpLoginActivityHelper, either from the login button or from the keyboard's Done action. Login
 * takes two replies: the LOGIN_CHILD_ACTIVITY reply supplies the login bean, which is used to
 * request the home screen data; the HOME_ACTIVITY reply, with the login bean added, is passed to
 * OPHomeScreenActivity and this screen then finishes. postActiononError is empty, so error replies
 * trigger nothing here.
 */
package com.solvelor.payroll.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.solvelor.payroll.activityhelper.OPHomeScreenActivityHelper;
import com.solvelor.payroll.activityhelper.OpLoginActivityHelper;
import com.solvelor.payroll.bean.OPLoginInfoBean;
import com.solvelor.payroll.inf.OPActivity;
import com.solvelor.payroll.inf.OPResponseInf;
import com.solvelor.payroll.util.OPConstants;
import com.solvelor.payroll.util.OPOperationalResult;
import com.solvelor.payroll.util.OPUtil;

public class OPLoginActivity extends OPActivity implements
		OPResponseInf, View.OnClickListener {
	/** Edittext View objects for Username and Password fields **/
	private EditText mEtUserName = null, mEtPassword = null;
	/** Button View objects for Login button **/
	private Button mBtLoginButton = null;
	private ImageButton verisignImageButton;
	private OPHomeScreenActivityHelper homeScreenActivityHelper;
	private OpLoginActivityHelper opLoginActivityHelper;
	private String deviceResolution = null;

	/** String object for access Username and Password fields **/
	private String mszUserName = null, mszPassword = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On an incompatible resolution no layout is set; only the dialog shows, and its OK button
		// closes the screen.
		if (!compatibleDevice()) {
			alertForIncompatibleDevice();
		} else {
			// Clears the inherited beans so a new login starts without the previous session's
			// data.
			userInfoBean = null;
			loginInfoBean = null;
			overridePendingTransition(android.R.anim.fade_in,
					android.R.anim.fade_out);
			setContentView(R.layout.loginscreen);
			verisignImageButton = (ImageButton) findViewById(R.id.verisignImageView);
			mEtUserName = (EditText) findViewById(R.id.usernameedittext);
			mEtPassword = (EditText) findViewById(R.id.usernameedittext1);
			// The Done path skips the empty-field checks done in onClick and sends whatever is
			// typed, even empty text.
			mEtPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				public boolean onEditorAction(TextView v, int actionId,
						KeyEvent event) {
					boolean handled = false;
					// Other editor actions return false, so the default handling still runs for
					// them.
					if (actionId == EditorInfo.IME_ACTION_DONE) {
						startProgressbar();
						mszUserName = mEtUserName.getText().toString();
						mszPassword = mEtPassword.getText().toString();
						opLoginActivityHelper = new OpLoginActivityHelper(OPLoginActivity.this,OPConstants.LOGIN_CHILD_ACTIVITY);
						opLoginActivityHelper.setParameters(mszUserName,mszPassword);
					    handled = true;
					}
					return handled;
				}
			});
			mBtLoginButton = (Button) findViewById(R.id.LoginButton);
			mBtLoginButton.setOnClickListener(this);
			verisignImageButton.setOnClickListener(this);
		}
	}

	/**
	 * Validates the credentials and starts the login, or opens the trust
	 * seal page.
	 */
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.LoginButton:
			mszUserName = mEtUserName.getText().toString();
			mszPassword = mEtPassword.getText().toString();
			// The user name is checked first; an empty user name shows the validation message
			// whatever the password holds.
			if (mszUserName != null && mszUserName.length() > 0) {
				if (mszPassword != null && mszPassword.length() > 0) {
					startProgressbar();
					opLoginActivityHelper = new OpLoginActivityHelper(this, OPConstants.LOGIN_CHILD_ACTIVITY);
					opLoginActivityHelper.setParameters(mszUserName,mszPassword);
				} else
					showAlertMessage(getString(R.string.Alert),
							"Enter your Password");
			} else
				showAlertMessage(getString(R.string.Alert),
						getString(R.string.LoginValidationMessage));
			break;
		case R.id.verisignImageView:
			// Opens the trust seal page in whichever app handles a VIEW intent for this URL.
			Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse("https://trustsealinfo.verisign.com/splash?dn=www.company.example"));
			startActivity(i);
			break;
		}

	}

	public void postActionOnResultReceived(OPOperationalResult opResult,
			Bundle bean, int requestCode) {
			switch (requestCode) {
			case OPConstants.LOGIN_CHILD_ACTIVITY:
				// Kept in the inherited field because the HOME_ACTIVITY reply, handled later,
				// needs it again.
				loginInfoBean = (OPLoginInfoBean) bean.getSerializable("loginbean");
				homeScreenActivityHelper = new OPHomeScreenActivityHelper(this,
						OPConstants.HOME_ACTIVITY);
				homeScreenActivityHelper.setParameters(loginInfoBean);
				break;
			case OPConstants.HOME_ACTIVITY:
				// OPHomeScreenActivity reads "loginbean" from its "bean" extra, so the login bean
				// is added to the reply bundle before passing it on.
				bean.putSerializable("loginbean", loginInfoBean);
				Intent homeScreen = new Intent(this,
						OPHomeScreenActivity.class);
				homeScreen.putExtra("bean", bean);
				startActivity(homeScreen);
				// Finishing removes the login screen, so back on the home screen does not return
				// here.
				finish();
				stopProgressbar();
				break;
			default:
				break;
			}
	}

	/**
	 * The resolution text is compared with a string resource; equality (ignoring case) marks the
	 * device incompatible.
	 */
	private boolean compatibleDevice() {
		deviceResolution = OPUtil.getDeviceResolution(this);
		if (deviceResolution.equalsIgnoreCase(getString(R.string.IncompatibleDevice))) {
			return false;
		} else {
			return true;
		}
	}

	public void alertForIncompatibleDevice() {

		final AlertDialog.Builder alert_box = new AlertDialog.Builder(this);
		alert_box
				.setMessage(new StringBuilder(getString(R.string.CurrentResolution))
						.append(" ").append(deviceResolution).append(" ").append(getString(R.string.Supported_Resolution)).toString())
				.setCancelable(false)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The dialog cannot be cancelled, so OK is the only way out, and it closes
						// this screen.
						finish();
					}
				});
		AlertDialog alert = alert_box.create();
		alert.show();
	}

	/**
	 * Does nothing for an error reply on any request code.
	 */
	public void postActiononError(OPOperationalResult opResult, Bundle bean,
			int requestCode) {
	}
}
