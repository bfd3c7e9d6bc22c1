/*
 * Robolectric tests of app start-up: the splash screen's timing and its hand-off to login, the
 * minimum-screen-size alert and its OK button closing the app, the smallest size that is accepted,
 * the login form's prompts for empty fields, and the trust-seal link. Screen sizes come from
 * per-test @Config qualifiers; the other tests run on the default device.
 */
package com.solvelor.payroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvelor.payroll.activity.OPLoginActivity;
import com.solvelor.payroll.activity.OPSplashScreenActivity;
import com.solvelor.payroll.activity.R;
import com.solvelor.payroll.inf.OPActivity;
import com.solvelor.payroll.util.OPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

public class StartTest extends AppTestBase {

	@Test
	public void splashShowsThenOpensLoginAfterThreeSeconds() {
		// The wall clock is used, so the check at the end passes only if at least 3000 ms of real
		// time pass before the login start is found.
		long start = System.currentTimeMillis();
		OPSplashScreenActivity splash = Robolectric.buildActivity(OPSplashScreenActivity.class).setup().get();
		ViewGroup content = splash.findViewById(android.R.id.content);
		// The first child of the content view's first child must be a TextView; changing that
		// layout's nesting breaks these casts.
		assertEquals("Payroll", ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString());
		started(OPLoginActivity.class);
		assertTrue(System.currentTimeMillis() - start >= 3000);
		assertTrue(splash.isFinishing());
	}

	@Test
	@Config(qualifiers = "w200dp-h300dp-mdpi")
	public void tooSmallScreenAlertsAndOkClosesTheApp() {
		// At mdpi 1 dp is 1 px, so the screen is 200x300 px. Both sides are below the 240x320
		// minimum, so login shows the alert instead of its form.
		OPLoginActivity login = loginScreen();
		AlertDialog alert = alert();
		assertEquals("This screen is smaller than this app supports: it needs at least 240x320 pixels.",
				shadowOf(alert).getMessage().toString());
		assertNull(login.findViewById(R.id.LoginButton));
		alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The click's work is queued on the main looper, so it must be idled before checking
		// isFinishing.
		ShadowLooper.idleMainLooper();
		assertTrue(login.isFinishing());
	}

	@Test
	@Config(qualifiers = "w320dp-h240dp-mdpi")
	public void smallestSupportedScreenInLandscapeShowsLoginForm() {
		// A screen 320 px wide and 240 px high passes the size check: the form is inflated and no
		// alert is raised.
		OPLoginActivity login = loginScreen();
		assertEquals("320x240", OPUtil.getDeviceResolution(login));
		assertNotNull(login.findViewById(R.id.LoginButton));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void loginFormAsksForUserNameThenPasswordAndSendsNothing() {
		// The static is cleared first so a value left by an earlier test cannot fail the final
		// check.
		OPActivity.dialog = null;
		OPLoginActivity login = loginScreen();
		login.findViewById(R.id.LoginButton).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("Enter your User Name", alertMessage());
		type(login, ANN, "");
		login.findViewById(R.id.LoginButton).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("Enter your Password", alertMessage());
		// Still null after both clicks, which the test takes as nothing having been sent.
		assertNull(OPActivity.dialog);
	}

	@Test
	public void trustSealOpensItsPage() {
		OPLoginActivity login = loginScreen();
		login.findViewById(R.id.verisignImageView).performClick();
		// This pops the intent that the seal's click queued; the test expects a browser view of a
		// fixed page.
		Intent page = shadowOf(login).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("https://trustsealinfo.verisign.com/splash?dn=www.company.example", page.getDataString());
	}
}
