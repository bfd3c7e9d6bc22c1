/*
 * Base screen for the payroll app. It keeps login and user state in static fields that every
 * screen shares, and it builds a common header from that state: company logo, company name or
 * picker, navigation buttons and logout. Helper results come in through resultReceived, which
 * sorts them into four outcomes: network failures, errors that end the session and force a logout,
 * other errors passed to postActiononError, and successes passed to postActionOnResultReceived.
 * switchActivity and onActivityResult move between screens, closing the tracked screens where
 * needed. initializeCommonLayoutResource needs commonLayout and userInfoBean set before it runs.
 */
package com.solvelor.payroll.inf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solvelor.payroll.activity.OPHomeScreenActivity;
import com.solvelor.payroll.activity.OPLoginActivity;
import com.solvelor.payroll.activity.OPPayStubHistory;
import com.solvelor.payroll.activity.OPSelfServiceActivity;
import com.solvelor.payroll.activity.OPUserProfileActivity;
import com.solvelor.payroll.activity.R;
import com.solvelor.payroll.activityhelper.OPCompanyChangeHelper;
import com.solvelor.payroll.activityhelper.OPHomeScreenActivityHelper;
import com.solvelor.payroll.activityhelper.OPLogOutHelper;
import com.solvelor.payroll.activityhelper.OPSelfServiceActivityHelper;
import com.solvelor.payroll.activityhelper.OPUserProfileActivityHelper;
import com.solvelor.payroll.bean.OPChangedCompanyBean;
import com.solvelor.payroll.bean.OPLoginInfoBean;
import com.solvelor.payroll.bean.OPUserInfoBean;
import com.solvelor.payroll.handler.OperationParameter;
import com.solvelor.payroll.util.OPConstants;
import com.solvelor.payroll.util.OPOperationalResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.Vector;

public abstract class OPActivity extends Activity implements OPResponseInf,
		View.OnClickListener {

	/**
	 * Static, so there is one progress dialog for all screens. stopProgressbar dereferences it, so
	 * startProgressbar must have run at least once before any call that stops it.
	 */
	public static ProgressDialog dialog;
	/**
	 * Static login state shared by every screen: null means logged out for isUserLoggedin, and
	 * logoutUser resets it to null.
	 */
	protected static OPLoginInfoBean loginInfoBean;
	/**
	 * Static user details that the common header and the company picker read and update;
	 * logoutUser also sets it to null.
	 */
	protected static OPUserInfoBean userInfoBean;
	/**
	 * Every created activity is recorded here until it is destroyed, and finishActivities walks this
	 * list to close them all.
	 */
	private static ArrayList<Activity> alActivityStack = new ArrayList<Activity>();
	/**
	 * Shared by both toast methods; the queued Runnable reads it when it runs on the UI thread,
	 * not when it was posted.
	 */
	private static String stMessage = null;
	public static AlertDialog dialog2 = null;
	protected Handler activityHandler; // activity handler
	// CommonLayout
	protected Button logout;
	protected ImageView companyLogo;
	protected TextView tCompanyName;

	protected TextView tvActivityName;
	protected String defaultCompanyName;
	protected Integer defaultEmployeeID;
	protected String sCompanyLogo;
	protected Bitmap bCompanyLogo;
	/**
	 * Keyed by employee ID; each value is a table that must contain a "CompanyName" entry.
	 */
	protected HashMap<Integer, Hashtable<String, String>> companyList;
	protected Button homeButton = null;
	protected Button userProfileButton = null;
	protected Button selfServiceButton = null;
	protected Button historyButton = null;
	protected View commonLayout = null;
	protected RelativeLayout companyNameLayout = null;
	/**
	 * Parallel to CompanyEmpIDList: both are filled in the same loop, so index i in one matches
	 * index i in the other, and the company picker relies on this to turn a position into an
	 * employee ID.
	 */
	protected Vector<String> companyNameList = new Vector<String>();
	Vector<Integer> CompanyEmpIDList = new Vector<Integer>();
	protected OperationParameter operationParameter;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered here so that finishActivities can close this screen too.
		alActivityStack.add(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		alActivityStack.remove(this);
	}

	/**
	 * Calls finish on every tracked screen, this one included; each screen removes itself later in
	 * onDestroy, not during this loop.
	 */
	private void finishActivities() {
		for (int i = 0; i < alActivityStack.size(); i++) {
			alActivityStack.get(i).finish();
		}
	}

	/**
	 * Preconditions: commonLayout is inflated, userInfoBean is non-null, and the default employee
	 * ID is a key of the company list, else a NullPointerException. Each call appends to both
	 * vectors, so calling it twice duplicates the picker entries.
	 */
	protected void initializeCommonLayoutResource() {
		activityHandler = new Handler(); // activity handler
		logout = (Button) commonLayout.findViewById(R.id.CommonLogoutButton);
		logout.setOnClickListener(this);
		companyLogo = (ImageView) commonLayout.findViewById(R.id.companyLogo);
		tCompanyName = (TextView) commonLayout.findViewById(R.id.companyName);
		tCompanyName.setSelected(true);
		sCompanyLogo = userInfoBean.getCompanyLogo();
		// The logo arrives as Base64 text, which is decoded to bytes and then to a bitmap; if
		// BitmapFactory cannot decode the bytes it returns null and the image view is left empty.
		byte[] companyLogoArray = Base64.decode(sCompanyLogo,
				Base64.DEFAULT);
		bCompanyLogo = BitmapFactory.decodeByteArray(companyLogoArray, 0,
				companyLogoArray.length);
		companyLogo.setImageBitmap(bCompanyLogo);
		companyList = userInfoBean.getCompanyList();
		defaultEmployeeID = userInfoBean.getDefaultEmployeeID();
		defaultCompanyName = companyList.get(defaultEmployeeID).get(
				"CompanyName");
		// HashMap order is unspecified, so the picker order need not match insertion order, but
		// both vectors share the same order.
		Set<Integer> keys = companyList.keySet();
		Iterator<Integer> iterator = keys.iterator();
		while (iterator.hasNext()) {
			Integer empId = iterator.next();
			CompanyEmpIDList.add(empId);
			companyNameList.add(companyList.get(empId).get("CompanyName"));
		}

		tCompanyName.setText(defaultCompanyName);
		homeButton = (Button) commonLayout.findViewById(R.id.homebutton);
		userProfileButton = (Button) commonLayout
				.findViewById(R.id.myprofilebutton);
		selfServiceButton = (Button) commonLayout
				.findViewById(R.id.selfservicebutton);
		historyButton = (Button) commonLayout.findViewById(R.id.payhistorybutton);
		homeButton.setOnClickListener(this);
		userProfileButton.setOnClickListener(this);
		selfServiceButton.setOnClickListener(this);
		historyButton.setOnClickListener(this);
		companyNameLayout = (RelativeLayout) commonLayout
				.findViewById(R.id.companynamelayout);
		// With more than one company the header layout becomes a picker handled in switchActivity;
		// a single company gets a plain background and no listener.
		if (companyNameList.size() != 1) {
			companyNameLayout.setClickable(false);
			companyNameLayout.setOnClickListener(this);
		} else {
			companyNameLayout
					.setBackgroundResource(R.drawable.singlecompanylayoutback);
		}
		tvActivityName = (TextView) commonLayout.findViewById(R.id.ActivityName);
	}

	/**
	 * Check user is logged in or not
	 * 
	 * @return true or false
	 */
	protected boolean isUserLoggedin() {
		if (loginInfoBean == null)
			return false;

		else {
			return true;
		}

	}

	/**
	 * This methods give the url parameter.
	 */
	public LinkedHashMap<String, String> getUrlParam() {
		// operationParameter must be assigned before these getters or showProgressBar are called;
		// nothing in this class assigns it.
		return operationParameter.getUrlOperationalParameter();

	}

	public Hashtable<String, String> getRequestParam() {
		return operationParameter.getReqOperationalParameter();
	}

	/**
	 * Display progress bar
	 */

	protected void startProgressbar() {
		// Each call builds a new dialog and overwrites the static reference, so a dialog still
		// showing from an earlier call can no longer be dismissed by stopProgressbar.
		dialog = new ProgressDialog(this);
		dialog.show();
		dialog.setContentView(R.layout.progressbar);
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialogInterface, int keyCode,
					KeyEvent event) {
				// Only the first press of the Search key is consumed; a held key's repeats and all
				// other keys return false and get their usual handling.
				if (keyCode == KeyEvent.KEYCODE_SEARCH
						&& event.getRepeatCount() == 0) {
					return true; // Pretend we processed it
				}
				return false; // Any other keys are still processed as normal
			}
		});

	}

	/**
	 * Hide progress bar
	 */

	protected void stopProgressbar() {

		if (dialog.isShowing())
			dialog.dismiss();

	}

	/**
	 * show toast with short time.
	 * 
	 * @param message
	 */
	public void showToastShort(final String message) {
		stMessage = message;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(OPActivity.this, stMessage, Toast.LENGTH_SHORT)
						.show();
			}
		});

	}

	/**
	 * show toast with long time.
	 * 
	 * @param message
	 */
	public void showToastLong(final String message) {

		stMessage = message;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(OPActivity.this, stMessage, Toast.LENGTH_LONG)
						.show();
			}
		});

	}

	/**
	 * 
	 * show alert message.
	 * 
	 * @param szAlert
	 * @param szMessage
	 */
	public void showAlertMessage(final String szAlert, final String szMessage) {
		// Runs on the UI thread, so it can be called from worker threads such as helper callbacks.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						OPActivity.this);
				// Not cancelable, so the OK button is the only way to close the alert.
				builder.setCancelable(false)
						.setPositiveButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int id) {
										dialog.dismiss();
									}
								}).setMessage(szMessage).setTitle(szAlert);

				AlertDialog alert = builder.create();
				alert.show();
			}
		});

	}

	/**
	 * 
	 * show alert message to logout.
	 * 
	 * @param szMessage
	 */
	public void showAlertMessageForLogout(final String szMessage) {

		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(OPActivity.this);
				// Also not cancelable and has no title; pressing OK is the only way out, and it
				// always ends in logoutUser.
				builder.setCancelable(false)
						.setPositiveButton("OK",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int id) {
										dialog.dismiss();
										logoutUser();
									}
								}).setMessage(szMessage);

				AlertDialog alert = builder.create();
				alert.show();
			}
		});

	}

	/**
	 * Tells whether the progress bar should be shown for the current operation.
	 */

	public boolean showProgressBar() {
		return operationParameter.isShowProgressBar();

	}

	/**
	 * 
	 * This methods start the next activity.
	 * 
	 * @param view
	 * @param bundle
	 */

	public void switchActivity(View view, Bundle bundle) { // called when click

		Intent intent;
		// Dispatch is by view ID; a view whose ID is not listed here does nothing.
		switch (view.getId()) {

		case R.id.CommonLogoutButton:
			// The progress dialog stays up until a result arrives; logoutUser or the failure
			// branch of resultReceived hides it.
			startProgressbar();
			OPLogOutHelper logOutHelper = new OPLogOutHelper(this, OPConstants.LOGOUT);
			logOutHelper.setParameters(loginInfoBean);
			break;
		case R.id.companynamelayout:
			// Position i in the dialog is index i in both companyNameList and CompanyEmpIDList.
			final CharSequence[] companyNames = new CharSequence[companyNameList.size()];
			companyNameList.toArray(companyNames);
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Select Company Name");
			builder.setItems(companyNames,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								int position) {

							// Choosing the current company does nothing. Example: names ["A","B"],
							// IDs [7,9], current "A"; picking position 1 sets default ID 9, sends
							// a change request with "9" and the user's session, and shows "B" at
							// once.
							if (!defaultCompanyName.equals(companyNames[position])) {

								userInfoBean.setDefaultEmployeeID(CompanyEmpIDList.get(position));
								OPCompanyChangeHelper companyChangeHelper = new OPCompanyChangeHelper(
										OPActivity.this, OPConstants.HOME_ACTIVITY);
								companyChangeHelper.setRequestParam(loginInfoBean.getUserID(), loginInfoBean.getSessionID(), CompanyEmpIDList.get(position).toString());
								tCompanyName.setText(companyNames[position]);
								defaultCompanyName = companyNames[position].toString();
							}
						}
					});
			AlertDialog alert = builder.create();
			alert.show();

			break;

		case R.id.homebutton:
			// With no login bean, a home helper is created with the null bean and the screen does
			// not change; otherwise home is restarted with the bundle.
			if (loginInfoBean == null) {
				OPHomeScreenActivityHelper homeScreenActivityHelper = new OPHomeScreenActivityHelper(
						this, OPConstants.HOME_ACTIVITY);
				homeScreenActivityHelper.setParameters(loginInfoBean);
				break;
			} else {
				intent = new Intent(this, OPHomeScreenActivity.class);
				intent.putExtra("bean", bundle);
				// All tracked screens are closed first so that only the new screen remains; finish
				// then closes this screen as well.
				finishActivities();
				startActivity(intent);
				finish();
				break;
			}
		case R.id.myprofilebutton:
			intent = new Intent(this, OPUserProfileActivity.class);
			intent.putExtra("bean", bundle);
			finishActivities();
			startActivity(intent);
			finish();
			break;
		case R.id.selfservicebutton:
			intent = new Intent(this, OPSelfServiceActivity.class);
			intent.putExtra("bean", bundle);
			finishActivities();
			startActivity(intent);
			finish();
			break;
		case R.id.payhistorybutton:
			// Unlike the other buttons, this passes no bundle and leaves the other tracked screens
			// open.
			Intent payHistory = new Intent(this, OPPayStubHistory.class);
			startActivity(payHistory);
			finish();
			break;
		}
	}

	/**
	 * This method get called when return from next activity to current activity
	 * start.
	 * 
	 * @param requestCode
	 * @param opResult
	 * @param bundle
	 */
	public void onActivityResult(int requestCode,
			OPOperationalResult opResult, Bundle bundle) {

		// Any request code that did not succeed only shows a "Network Error" toast.
		if (opResult.getOperationalCode() == OPOperationalResult.SUCCESS) {
			switch (requestCode) {
			case OPConstants.HOME_ACTIVITY:

				// The bundle must hold "changedcompanybean"; its logo, last login, last pay date
				// and names are copied into the shared user bean before home is reopened, and
				// earlier screens are not closed.
				OPChangedCompanyBean changedCompanyBean = (OPChangedCompanyBean) bundle.getSerializable("changedcompanybean");
				userInfoBean.setCompanyLogo(changedCompanyBean.getCompanyLogo());
				userInfoBean.setLastLogin(changedCompanyBean.getLastLogin());
				userInfoBean.setLastPayDate(changedCompanyBean.getLastPayDate());
				userInfoBean.setUserFirstName(changedCompanyBean.getUserFirstName());
				userInfoBean.setUserLastName(changedCompanyBean.getUserLastName());

				Intent intent = new Intent(this,OPHomeScreenActivity.class);
				intent.putExtra("bean", bundle);
				startActivity(intent);
				finish();
				break;
			case OPConstants.MYPROFILE_ACTIVITY:

				OPUserProfileActivityHelper userProfileActivityHelper = new OPUserProfileActivityHelper(this, OPConstants.MYPROFILE_ACTIVITY);
				userProfileActivityHelper.setParameter(loginInfoBean,userInfoBean);
				break;
			case OPConstants.SELF_SERVICE_ACTIVITY:

				OPSelfServiceActivityHelper opSelfServiceActivityHelper = new OPSelfServiceActivityHelper(this,OPConstants.SELF_SERVICE_ACTIVITY);
				opSelfServiceActivityHelper.setParameter(loginInfoBean,userInfoBean);
				break;
			case OPConstants.PAY_HISTORY_ACTIVITY:

				finish();
				break;
			// The inner check repeats the outer one, so logoutUser always runs here.
			case OPConstants.LOGOUT:

				if (opResult.getOperationalCode() == OPOperationalResult.SUCCESS) {

					logoutUser();

				}

				break;
			// Unlike LOGOUT, this hides progress and closes only this screen, and the static beans
			// are not reset to null.
			case OPConstants.LOGOUT_BACK:
				stopProgressbar();
				finish();
				break;
			}
		} else {
			showToastLong("Network Error");
		}
	}

	/**
	 * After the shared beans are reset to null, isUserLoggedin returns false. It requires a
	 * progress dialog to exist, and only this screen is finished.
	 */
	private void logoutUser() {
		loginInfoBean = null;
		userInfoBean = null;
		stopProgressbar();
		Intent intent = new Intent(this, OPLoginActivity.class);
		startActivity(intent);
		finish();

	}

	/**
	 * This methods get called when call back of handler.
	 * 
	 * @param opResult
	 * @param bean
	 * @param requestCode
	 */
	public void resultReceived(OPOperationalResult opResult, Bundle bean,
			int requestCode) {

		// Two codes are checked in turn: an operational failure means the request failed, and a
		// return-code failure means the request succeeded but the result is an error; both codes
		// must be SUCCESS to reach postActionOnResultReceived.
		if (opResult.getOperationalCode() != OPOperationalResult.SUCCESS) // not successful
		{
			stopProgressbar();
			boolean isConnected = isNetworkConnectionAvailable();
			// The connectivity check chooses the message: online gives a toast, offline gives a
			// blocking alert.
			if (isConnected) {
				showToastLong("Network Error");
			} else {
				showAlertMessage("Connection Error",
						"The internet connection appears to be offline");
			}

		}

		else if (opResult.getReturnCode() != OPOperationalResult.SUCCESS) {
			// Successful with error(view)
			stopProgressbar();
			switch (opResult.getReturnCode()) {

			// A fatal exception, an invalid session and a timeout all force a logout through the
			// blocking dialog, which shows the server's description.
			case OPOperationalResult.FATALEXCEPTION:
				showAlertMessageForLogout(opResult.getReturnDesc());
				// logout
				break;
			case OPOperationalResult.INVALIDSESSION:
				showAlertMessageForLogout(opResult.getReturnDesc());
				// logout
				break;
			case OPOperationalResult.TIMEOUT:
				// logout
				showAlertMessageForLogout(opResult.getReturnDesc());
				break;
			// Any other return code shows its description and then calls postActiononError, which
			// by default closes this screen.
			default:
				showToastLong(opResult.getReturnDesc());
				postActiononError(opResult, bean, requestCode);
				break;
			}

		} else {
			postActionOnResultReceived(opResult, bean, requestCode);
		}

	}

	/**
	 * This method is called when a result is received with success; it does
	 * nothing here and is meant to be overridden.
	 */
	public void postActionOnResultReceived(OPOperationalResult opResult,
			Bundle bean, int requestCode) {
	}

	/**
	 * Empty here, yet it is the listener for the header buttons and the picker, so clicks do
	 * nothing unless a subclass overrides it.
	 */
	public void onClick(View v) {

	}

	/**
	 * This method is called when there is any error.
	 */
	public void postActiononError(OPOperationalResult opResult, Bundle bean,
			int requestCode) {

		finish();
	}

	protected void confirmApplicationExit() {

		// Yes starts progress and sends a logout request with LOGOUT_BACK, whose success in
		// onActivityResult hides progress and finishes; No only cancels the dialog.
		new AlertDialog.Builder(this)
				.setMessage(
						getString(R.string.BackDialogMessage))
				.setCancelable(false)
				.setPositiveButton(getString(R.string.Yes),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {

								startProgressbar();
								OPLogOutHelper logOutHelper = new OPLogOutHelper(
										OPActivity.this, OPConstants.LOGOUT_BACK);
								logOutHelper.setParameters(loginInfoBean);

							}
						})
				.setNegativeButton(getString(R.string.No),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.cancel();
							}
						}).create().show();
	}

	public boolean isNetworkConnectionAvailable() {

		boolean isNetworkConnectionAvailable = false;
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager
				.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		// Mobile is checked before Wi-Fi; either one connected counts as online. A device without
		// one of them has no network info for it.
		if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
			isNetworkConnectionAvailable = true;
			return isNetworkConnectionAvailable;
		}

		networkInfo = connectivityManager
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
			isNetworkConnectionAvailable = true;
			return isNetworkConnectionAvailable;
		}

		return isNetworkConnectionAvailable;
	}
}
