/*
 * Base for the app's Robolectric tests. Each test gets a fresh PayrollServiceStub, started before
 * it and stopped after it, and the helpers drive screens the way a user would. Every wait goes
 * through waitFor, which pumps the main looper so that replies posted by background requests get
 * handled. started pops started intents until one of the wanted class appears, and open, click and
 * logIn build the activity Android would have created from that intent.
 */
package com.solvelor.payroll;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solvelor.payroll.activity.OPHomeScreenActivity;
import com.solvelor.payroll.activity.OPLoginActivity;
import com.solvelor.payroll.activity.R;
import com.solvelor.payroll.inf.OPActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import payrollstub.PayrollServiceStub;

/** Runs each test with the web-service stand-in up, and drives the app as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	protected static final String ANN = "ann.lee", ANN_PASSWORD = "Harbor#2026";
	/** Raj's password reaches the stand-in only if the login body is sent as UTF-8. */
	protected static final String RAJ = "raj.patel", RAJ_PASSWORD = "Grüße#2026";
	protected PayrollServiceStub service;

	@Before
	public void startService() throws Exception {
		service = new PayrollServiceStub();
		service.start();
	}

	@After
	public void stopService() {
		// Tests that stop the service themselves set this field to null, so it is not stopped
		// twice.
		if (service != null) {
			service.stop();
		}
	}

	/** Runs the main looper until the condition holds, failing after 10 s. */
	protected static void waitFor(String what, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			// Idling first lets results already posted to the main thread run before the condition
			// is checked.
			ShadowLooper.idleMainLooper();
			if (condition.getAsBoolean()) {
				return;
			}
			// fail throws AssertionError, which ends the loop.
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting for " + what);
			}
			try {
				// The short sleep leaves time for work on other threads, such as a pending network
				// reply.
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
			// Each call removes one intent from the queue, so intents for other activities that
			// come first are dropped for good.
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
		// Passing the started intent keeps its extras; setup takes the activity through create,
		// start and resume.
		return Robolectric.buildActivity(type, started(type)).setup().get();
	}

	/** Waits until the screen's request has answered and its progress dialog is gone. */
	protected static void settle() {
		waitFor("the reply", () -> !OPActivity.dialog.isShowing());
	}

	/** Waits for an alert (not the progress dialog) and returns it. */
	protected static AlertDialog alert() {
		// ProgressDialog extends AlertDialog, so without this check the progress dialog would
		// count as the latest alert.
		waitFor("an alert", () -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Waits for a toast and returns its text. */
	protected static String toast() {
		waitFor("a toast", () -> ShadowToast.getLatestToast() != null);
		return ShadowToast.getTextOfLatestToast();
	}

	protected static String alertMessage() {
		return shadowOf(alert()).getMessage().toString();
	}

	protected static <T extends Activity> T click(Activity activity, int id, Class<T> opens) {
		activity.findViewById(id).performClick();
		T screen = open(opens);
		// settle reads OPActivity.dialog, so it is skipped while that field is null.
		if (OPActivity.dialog != null) {
			settle();
		}
		return screen;
	}

	/** Picks the company in the header's dialog and waits for the home screen to show it. */
	protected static void switchCompany(OPHomeScreenActivity home, String company) {
		String person = text(home, R.id.userName);
		home.findViewById(R.id.companynamelayout).performClick();
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		// The item is found by its label, so the order of companies in the dialog does not matter.
		shadowOf(picker).clickOnItem(java.util.Arrays.asList(shadowOf(picker).getItems()).indexOf(company));
		// Because the wait also requires the user name to change, the new company must show a
		// different person from the old one, or this times out.
		waitFor(company, () -> text(home, R.id.companyName).equals(company) && !text(home, R.id.userName).equals(person));
	}

	protected static OPLoginActivity loginScreen() {
		return Robolectric.buildActivity(OPLoginActivity.class).setup().get();
	}

	/**
	 * usernameedittext1 is the field that takes the password.
	 */
	protected static void type(OPLoginActivity login, String user, String password) {
		((EditText) login.findViewById(R.id.usernameedittext)).setText(user);
		((EditText) login.findViewById(R.id.usernameedittext1)).setText(password);
	}

	protected static OPHomeScreenActivity logIn(String user, String password) {
		// A fresh login screen is built directly, without going through the splash screen.
		OPLoginActivity login = loginScreen();
		type(login, user, password);
		login.findViewById(R.id.LoginButton).performClick();
		return open(OPHomeScreenActivity.class);
	}

	/** The rows a sectioned list shows: headers, and "label value" or the value alone. */
	protected static List<String> rows(Activity screen, int listId) {
		ListView list = screen.findViewById(listId);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// A null convertView makes the adapter build a new row for every position.
			View row = list.getAdapter().getView(i, null, list);
			TextView name = row.findViewById(R.id.userprofileproperty), value = row.findViewById(R.id.userprofilepropertyValue);
			// Rows without the property label are section headers. Otherwise a hidden value leaves
			// the label alone, and a visible one is joined to the label by one space.
			rows.add(name == null ? ((TextView) row.findViewById(R.id.headername)).getText().toString()
					: value.getVisibility() == View.VISIBLE ? name.getText() + " " + value.getText() : name.getText().toString());
		}
		return rows;
	}

	/** The drawable resource a view's background was made from. */
	protected static int background(Activity screen, int id) {
		return shadowOf(screen.findViewById(id).getBackground()).getCreatedFromResId();
	}

	protected static String text(Activity activity, int id) {
		return text(activity.getWindow().getDecorView(), id);
	}

	protected static String text(View parent, int id) {
		View view = parent.findViewById(id);
		// A missing id fails the test here rather than with a NullPointerException on the cast.
		assertNotNull(view);
		return ((TextView) view).getText().toString();
	}
}
