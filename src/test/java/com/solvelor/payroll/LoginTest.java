/*
 * Covers logging in and out. The button or the keyboard's Done key opens the home screen with the
 * user's header, and a wrong password leaves the login screen showing the service's message.
 * Logout, and back followed by yes, end the app's session. A session ended on the server brings an
 * alert that leads back to login. A dead service and an absent network each show their own
 * message.
 */
package com.solvelor.payroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.solvelor.payroll.activity.OPHomeScreenActivity;
import com.solvelor.payroll.activity.OPLoginActivity;
import com.solvelor.payroll.activity.OPSelfServiceActivity;
import com.solvelor.payroll.activity.OPUserProfileActivity;
import com.solvelor.payroll.activity.R;
import com.solvelor.payroll.activityhelper.OPHomeScreenActivityHelper;
import com.solvelor.payroll.bean.OPLoginInfoBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class LoginTest extends AppTestBase {

	@Test
	public void loginButtonOpensHomeScreen() {
		OPHomeScreenActivity home = logIn(ANN, ANN_PASSWORD);
		assertEquals("Ann Lee,", text(home, R.id.userName));
		assertEquals("12/01/2026 09:15 AM", text(home, R.id.lastlogin));
		assertEquals("11/30/2026", text(home, R.id.lastpaydate));
		assertEquals("Harbor Tools Inc", text(home, R.id.companyName));
		// The logo must have decoded into a bitmap, not merely have been set.
		assertNotNull(((BitmapDrawable) ((ImageView) home.findViewById(R.id.companyLogo)).getDrawable()).getBitmap());
	}

	@Test
	public void doneOnPasswordKeyboardLogsIn() {
		OPLoginActivity login = loginScreen();
		type(login, RAJ, RAJ_PASSWORD);
		((EditText) login.findViewById(R.id.usernameedittext1)).onEditorAction(EditorInfo.IME_ACTION_DONE);
		OPHomeScreenActivity home = open(OPHomeScreenActivity.class);
		assertEquals("Raj Patel,", text(home, R.id.userName));
		assertEquals("Northwind Freight", text(home, R.id.companyName));
		assertTrue(login.isFinishing());
	}

	@Test
	public void wrongPasswordShowsTheServiceMessageAndStays() {
		OPLoginActivity login = loginScreen();
		type(login, ANN, "Harbor#2025");
		login.findViewById(R.id.LoginButton).performClick();
		assertEquals("Invalid user name or password", toast());
		assertFalse(login.isFinishing());
		assertNull(shadowOf(login).getNextStartedActivity());
	}

	@Test
	public void logoutOpensLoginAndEndsTheSession() {
		OPHomeScreenActivity home = logIn(ANN, ANN_PASSWORD);
		OPLoginInfoBean session = loginBean(home);
		home.findViewById(R.id.CommonLogoutButton).performClick();
		started(OPLoginActivity.class);
		assertTrue(home.isFinishing());

		// A new login screen sends the old session through the home screen's helper; the service
		// refusing it shows that logout really ended the session.
		OPLoginActivity login = loginScreen();
		new OPHomeScreenActivityHelper(login, 101).setParameters(session);
		assertEquals("Invalid session", alertMessage());
	}

	@Test
	public void backOnHomeAsksBeforeLoggingOutAndClosing() {
		OPHomeScreenActivity home = logIn(ANN, ANN_PASSWORD);
		home.onBackPressed();
		AlertDialog exit = alert();
		assertEquals("Do you want to exit the application?", shadowOf(exit).getMessage().toString());
		// The negative button only dismisses the question.
		exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(exit.isShowing());
		assertFalse(home.isFinishing());

		home.onBackPressed();
		alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor("the screen to close", home::isFinishing);
		// Exiting from home closes the app without opening the login screen.
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void endedSessionAlertsThenOkLogsOut() throws Exception {
		OPHomeScreenActivity home = logIn(ANN, ANN_PASSWORD);
		OPLoginInfoBean session = loginBean(home);
		// The session is ended on the server directly, outside the app, so the app still holds it.
		HttpsURLConnection logout = (HttpsURLConnection) new URL("https://portal-host.example/EPPServices/Employee.svc/Logout/"
				+ session.getUserID() + "/" + session.getSessionID()).openConnection();
		// getResponseCode sends the request and waits for its reply.
		assertEquals(200, logout.getResponseCode());

		click(home, R.id.myprofilebutton, OPUserProfileActivity.class);
		AlertDialog alert = alert();
		assertEquals("Invalid session", shadowOf(alert).getMessage().toString());
		// The alert's OK button is what leads back to the login screen.
		alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		started(OPLoginActivity.class);
	}

	@Test
	public void unreachableServiceShowsNetworkErrorOrOfflineAlert() {
		OPHomeScreenActivity home = logIn(ANN, ANN_PASSWORD);
		service.stop();
		service = null;
		// The network is still reported as connected, so the app tries the request and it fails.
		OPUserProfileActivity profile = click(home, R.id.myprofilebutton, OPUserProfileActivity.class);
		assertEquals("Network Error", toast());

		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With both mobile and Wi-Fi marked disconnected, the next screen shows the offline alert.
		for (int type : new int[] { ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI }) {
			shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
					type, 0, true, NetworkInfo.State.DISCONNECTED));
		}
		OPSelfServiceActivity selfService = click(profile, R.id.selfservicebutton, OPSelfServiceActivity.class);
		assertEquals("The internet connection appears to be offline", alertMessage());

		// A Wi-Fi-only device has no mobile network at all.
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		// Clearing the shadow's latest dialog makes alert wait for a new alert instead of
		// returning the previous one.
		ShadowAlertDialog.reset();
		click(selfService, R.id.myprofilebutton, OPUserProfileActivity.class);
		assertEquals("The internet connection appears to be offline", alertMessage());
	}

	private static OPLoginInfoBean loginBean(OPHomeScreenActivity home) {
		// The session bean sits in a bundle under bean, keyed loginbean, in the intent that opened
		// the home screen.
		return (OPLoginInfoBean) home.getIntent().getBundleExtra("bean").getSerializable("loginbean");
	}
}
