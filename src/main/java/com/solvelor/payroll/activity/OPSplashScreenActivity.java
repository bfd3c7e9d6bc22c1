/*
 * Shows the splash layout for three seconds, then a one-shot Timer opens the login screen unless
 * onDestroy has cancelled it first.
 */
package com.solvelor.payroll.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Timer;
import java.util.TimerTask;

public class OPSplashScreenActivity extends Activity {

	/**
	 * Delay in milliseconds before the login screen opens: 3000 ms is three seconds.
	 */
	private static final int mSplashScreenDelay = 3000;
	String splashText;
	private Timer timer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.overridePendingTransition(android.R.anim.fade_in,
				android.R.anim.fade_out);
		setContentView(R.layout.splashscreen);

		TimerTask task = new TimerTask() {
			@Override
			public void run() {

				Intent intent = new Intent(OPSplashScreenActivity.this,OPLoginActivity.class);
				// The task runs on the Timer's own thread; finishing the splash keeps Back from
				// returning to it.
				finish();
				startActivity(intent);

			}
		};
		timer = new Timer();
		timer.schedule(task, mSplashScreenDelay);
	}

	/**
	 * Leaving the splash screen before the delay ends cancels the login screen that would follow.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		timer.cancel();
	}
}
