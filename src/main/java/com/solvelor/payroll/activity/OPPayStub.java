/*
 * Fetches the pay stub image for the selected history entry and shows it in a zoomable view.
 * onCreate shows a progress dialog that cannot be cancelled, sends the user ID, session ID,
 * default employee ID, pay stub ID and the format "JPEG", and acquires a full wake lock. The
 * PayCheckInfo reply carries the stub as Base64 text, which setPayStub decodes into a bitmap on
 * the UI thread. The bitmap, its bytes and the view are static, so they are shared across
 * instances and cleared in onDestroy and onBackPressed.
 */
package com.solvelor.payroll.activity;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Base64;
import android.view.View;

import com.solvelor.payroll.activityhelper.OPPayStubHelper;
import com.solvelor.payroll.bean.OPPayStubBean;
import com.solvelor.payroll.bean.OPPaystubHistoryBean;
import com.solvelor.payroll.inf.OPActivity;
import com.solvelor.payroll.inf.OPResponseInf;
import com.solvelor.payroll.util.OPConstants;
import com.solvelor.payroll.util.OPOperationalResult;
import com.solvelor.payroll.util.OPTouchImageView;

public class OPPayStub extends OPActivity implements OPResponseInf,
		View.OnClickListener {

	private OPPaystubHistoryBean paystubHistoryBean;
	private static byte[] payslipByteArray;
	private static Bitmap payslip;
	private String sPayStub;
	private static OPTouchImageView payStubView;
	Bundle bundle;
	OPPayStubBean payStubBean;
	PowerManager.WakeLock wakeLock;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.paystub);
		commonLayout = findViewById(R.id.myid1);
		overridePendingTransition(0, 0);
		initializeCommonLayoutResource();
		tvActivityName.setText("Pay History");
		bundle = this.getIntent().getBundleExtra("bean");
		paystubHistoryBean = (OPPaystubHistoryBean) bundle
				.getSerializable("paystubhistorybean");
		historyButton.setOnClickListener(null);
		historyButton.setBackgroundResource(R.drawable.ovationpayroll_payhistory_ontap);
		startProgressbar();
		// A dialog that cannot be cancelled ignores the back key, so the user cannot dismiss it
		// while the stub loads.
		OPActivity.dialog.setCancelable(false);
		getPayStub();
		PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
		// Held from creation until 15 seconds after the stub is shown, or until the screen is
		// destroyed.
		wakeLock = powerManager.newWakeLock(
				PowerManager.FULL_WAKE_LOCK, "SolvelorPayroll");
		wakeLock.acquire();
	}

	private void getPayStub() {
		final OPPayStubHelper payStubHelper = new OPPayStubHelper(this,
				OPConstants.PayCheckInfo);
		// The user ID and session ID come from the login bean; getDefaultEmployeeID is turned into
		// text with toString.
		payStubHelper.setRequestParam(loginInfoBean.getUserID(),
				loginInfoBean.getSessionID(), userInfoBean
						.getDefaultEmployeeID().toString(), paystubHistoryBean
						.getPayStubId(), "JPEG");
	}

	private void setPayStub() {
		sPayStub = payStubBean.getsPayStub();
		// Base64.decode throws IllegalArgumentException on malformed text, and decodeByteArray
		// returns null when the bytes are not an image.
		payslipByteArray = Base64.decode(sPayStub, Base64.DEFAULT);
		payslip = BitmapFactory.decodeByteArray(payslipByteArray, 0,
				payslipByteArray.length);
		payStubView = (OPTouchImageView) findViewById(R.id.touchImageView);
		payStubView.setImageBitmap(payslip);
		payStubView.setAdjustViewBounds(false);
		// Allows zooming in up to six times the fitted size.
		payStubView.setMaxZoom(6f);
	}

	protected void onResume() {
		super.onResume();
		overridePendingTransition(0, 0);
	}

	/**
	 * Runs only when the activity handles configuration changes itself; landscape hides the common
	 * header so the stub gets the whole screen, and portrait shows it again.
	 */
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		View commonView = findViewById(R.id.myid1);
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			commonView.setVisibility(View.GONE);
		} else {
			commonView.setVisibility(View.VISIBLE);
		}

	}

	public void onClick(View v) {
		// Each navigation click passes a fresh empty bundle.
		switchActivity(v, new Bundle());
	}

	public void postActionOnResultReceived(OPOperationalResult opResult,
			Bundle bean, int requestCode) {
			switch (requestCode) {
			case OPConstants.PayCheckInfo:
				payStubBean = (OPPayStubBean) bean
						.getSerializable("PayStubBean");
				runOnUiThread(new Runnable() {
					public void run() {
						setPayStub();
						stopProgressbar();
						// Keep the screen on for 15 seconds after the pay stub is shown
						new Thread() {
							public void run() {
								try {
									sleep(15*1000);
								} catch (InterruptedException e) {
									if (wakeLock.isHeld()) {
										wakeLock.release();
									}
								}
								if (wakeLock.isHeld()) {
									wakeLock.release();
								}
							}
						}.start();
					}
				});
				break;
			default:
				onActivityResult(requestCode, opResult, bean);
			}
	}

	/**
	 * Recycles the shared bitmap, drops the static byte array and view, and releases the wake lock
	 * if the 15-second thread has not already done so.
	 */
	protected void onDestroy() {
		super.onDestroy();
		if (payslip != null) {
			payslip.recycle();
		}
		payslipByteArray = null;
		payStubView = null;
		if (wakeLock.isHeld()) {
			wakeLock.release();
		}
	}

	public void onBackPressed() {
		super.onBackPressed();
		if (payslip != null) {
			payslip.recycle();
		}
		payslipByteArray = null;
		payStubView = null;
	}
}
