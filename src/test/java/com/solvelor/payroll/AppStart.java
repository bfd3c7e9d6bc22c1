/*
 * Runs the app end to end in Robolectric and prints each screen as text. The splash screen is set
 * up, and open waits for it to start the login screen. A login is attempted only when the username
 * property is set. After the click, whichever comes first ends the wait, either a started activity
 * or a toast, and that result is printed.
 */
package com.solvelor.payroll;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.solvelor.payroll.activity.OPHomeScreenActivity;
import com.solvelor.payroll.activity.OPLoginActivity;
import com.solvelor.payroll.activity.OPSplashScreenActivity;
import com.solvelor.payroll.activity.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start in Robolectric, its host (not a test: surefire's default names leave it out).
 * It launches the splash screen, lets its 3 s pass and prints the login screen; given
 * -Dusername= and -Dpassword= it logs in against the web-service stand-in and prints what follows.
 */
public class AppStart extends AppTestBase {

	@Test
	public void start() {
		Robolectric.buildActivity(OPSplashScreenActivity.class).setup();
		OPLoginActivity login = open(OPLoginActivity.class);
		print("Login screen", login);
		String user = System.getProperty("username");
		if (user == null) {
			return;
		}
		type(login, user, System.getProperty("password", ""));
		login.findViewById(R.id.LoginButton).performClick();
		// A one-element array lets the lambda hand the started intent back out, since a lambda can
		// only capture effectively final locals.
		Intent[] home = new Intent[1];
		waitFor("the home screen or a message", () -> {
			// getNextStartedActivity removes the intent it returns, so the intent is kept here
			// rather than fetched again.
			home[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			return home[0] != null || ShadowToast.getLatestToast() != null;
		});
		if (home[0] == null) {
			System.out.println("Message: " + ShadowToast.getTextOfLatestToast());
		} else {
			print("Home screen", Robolectric.buildActivity(OPHomeScreenActivity.class, home[0]).setup().get());
		}
	}

	private static void print(String title, Activity activity) {
		System.out.println("== " + title);
		print(activity.getWindow().getDecorView());
	}

	private static void print(View view) {
		// An invisible or gone view hides its whole subtree from the printout.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		} else if (view instanceof EditText) {
			System.out.println("  [" + ((EditText) view).getText() + "____]");
		} else if (view instanceof Button) {
			System.out.println("  (" + ((Button) view).getText() + ")");
		} else if (view instanceof TextView && ((TextView) view).length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		} else if (view instanceof ImageButton) {
			System.out.println("  (image: " + view.getContentDescription() + ")");
		}
	}
}
