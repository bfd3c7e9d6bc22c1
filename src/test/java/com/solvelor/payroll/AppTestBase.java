package com.solvelor.payroll;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solvelor.payroll.activity.OPHomeScreenActivity;
import com.solvelor.payroll.activity.OPLoginActivity;
import com.solvelor.payroll.activity.R;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import payrollstub.PayrollServiceStub;

/** Runs each test with the web-service stand-in up, and drives the app as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	protected static final String ANN = "ann.lee", ANN_PASSWORD = "Harbor#2026";
	protected static final String RAJ = "raj.patel", RAJ_PASSWORD = "Freight#2026";
	protected PayrollServiceStub service;

	@Before
	public void startService() throws Exception {
		service = new PayrollServiceStub();
		service.start();
	}

	@After
	public void stopService() {
		service.stop();
	}

	/** Runs the main looper until the condition holds, failing after 10 s. */
	protected static void waitFor(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			ShadowLooper.idleMainLooper();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting for " + what);
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Waits for the app to start an activity of the given class and returns its intent. */
	protected static Intent started(Class<? extends Activity> type) {
		Intent[] intent = new Intent[1];
		waitFor(type.getSimpleName(), () -> {
			Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (next != null && next.getComponent().getClassName().equals(type.getName())) {
				intent[0] = next;
			}
			return intent[0] != null;
		});
		return intent[0];
	}

	/** Waits for the app to start an activity of the given class and creates it as Android would. */
	protected static <T extends Activity> T open(Class<T> type) {
		return Robolectric.buildActivity(type, started(type)).setup().get();
	}

	protected static OPLoginActivity loginScreen() {
		return Robolectric.buildActivity(OPLoginActivity.class).setup().get();
	}

	protected static void type(OPLoginActivity login, String user, String password) {
		((EditText) login.findViewById(R.id.usernameedittext)).setText(user);
		((EditText) login.findViewById(R.id.usernameedittext1)).setText(password);
	}

	protected static OPHomeScreenActivity logIn(String user, String password) {
		OPLoginActivity login = loginScreen();
		type(login, user, password);
		login.findViewById(R.id.LoginButton).performClick();
		return open(OPHomeScreenActivity.class);
	}

	protected static String text(Activity activity, int id) {
		View view = activity.findViewById(id);
		assertNotNull(view);
		return ((TextView) view).getText().toString();
	}
}
