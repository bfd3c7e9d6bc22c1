/*
 * Covers the home screen's company header and the header buttons. Switching company reloads the
 * person, last login, pay date and logo, and picking the company already shown makes no request. A
 * user with a single company gets a header that cannot be clicked. Each of the four buttons opens
 * its screen, where that screen's own button is drawn in its tapped state and does nothing.
 */
package com.solvelor.payroll;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.solvelor.payroll.activity.OPHomeScreenActivity;
import com.solvelor.payroll.activity.OPPayStubHistory;
import com.solvelor.payroll.activity.OPSelfServiceActivity;
import com.solvelor.payroll.activity.OPUserProfileActivity;
import com.solvelor.payroll.activity.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class CompanyAndNavigationTest extends AppTestBase {

	@Test
	public void pickingAnotherCompanyShowsItsPersonDatesAndLogo() {
		OPHomeScreenActivity home = logIn(ANN, ANN_PASSWORD);
		// The drawable is kept so that the logo shown after the switch can be compared with it.
		Object harborLogo = logo(home);
		switchCompany(home, "Bayside Consulting LLC");
		assertEquals("Bayside Consulting LLC", text(home, R.id.companyName));
		assertEquals("11/20/2026 06:40 PM", text(home, R.id.lastlogin));
		// No pay yet: the last pay date and its label are hidden.
		assertEquals(View.GONE, home.findViewById(R.id.lastpaydate).getVisibility());
		assertEquals(View.GONE, home.findViewById(R.id.lastLoginString).getVisibility());
		assertFalse(harborLogo.equals(logo(home)));
	}

	@Test
	public void pickingTheCompanyShownSendsNothing() {
		OPHomeScreenActivity home = logIn(ANN, ANN_PASSWORD);
		home.findViewById(R.id.companynamelayout).performClick();
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		assertArrayEquals(new CharSequence[] { "Harbor Tools Inc", "Bayside Consulting LLC" }, shadowOf(picker).getItems());
		// Item 0 is the company already on screen.
		shadowOf(picker).clickOnItem(0);
		// With the service gone, a request would end in a "Network Error" toast.
		service.stop();
		// Nulling the field keeps stopService from stopping the service a second time.
		service = null;
		long end = System.currentTimeMillis() + 500;
		// Waiting half a second while the looper runs gives any request the chance to fail and
		// show its toast.
		waitFor("half a second", () -> System.currentTimeMillis() > end);
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void singleCompanyHeaderIsNotClickable() {
		// The RAJ account belongs to a single company.
		OPHomeScreenActivity home = logIn(RAJ, RAJ_PASSWORD);
		assertFalse(home.findViewById(R.id.companynamelayout).isClickable());
		assertEquals(R.drawable.singlecompanylayoutback, background(home, R.id.companynamelayout));
	}

	@Test
	public void headerButtonsOpenEachScreenAndTheCurrentOneIsMarked() {
		OPHomeScreenActivity home = logIn(ANN, ANN_PASSWORD);
		assertCurrent(home, R.id.homebutton, R.drawable.ovationpayroll_home_btn_ontap);
		OPUserProfileActivity profile = click(home, R.id.myprofilebutton, OPUserProfileActivity.class);
		assertCurrent(profile, R.id.myprofilebutton, R.drawable.ovationpayroll_myprofile_btn_ontap);
		OPSelfServiceActivity selfService = click(profile, R.id.selfservicebutton, OPSelfServiceActivity.class);
		assertCurrent(selfService, R.id.selfservicebutton, R.drawable.ovationpayroll_selfservices_ontap);
		OPPayStubHistory history = click(selfService, R.id.payhistorybutton, OPPayStubHistory.class);
		assertCurrent(history, R.id.payhistorybutton, R.drawable.ovationpayroll_payhistory_ontap);
		// Going home from the history screen also finishes the history screen.
		assertEquals("Ann Lee,", text(click(history, R.id.homebutton, OPHomeScreenActivity.class), R.id.userName));
		assertTrue(history.isFinishing());
	}

	private static void assertCurrent(Activity screen, int button, int ontap) {
		assertEquals(ontap, background(screen, button));
		// With no click listener, tapping the current screen's own button does nothing.
		assertFalse(screen.findViewById(button).hasOnClickListeners());
	}

	private static Object logo(OPHomeScreenActivity home) {
		// Returned as an Object because the test only compares the two drawables with equals.
		return ((android.widget.ImageView) home.findViewById(R.id.companyLogo)).getDrawable();
	}
}
