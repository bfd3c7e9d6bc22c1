/*
 * Robolectric tests that log a user in and then check the payroll screens: the profile list, the
 * self-service W-2/1099 year picker, and the W-2 and 1099 form screens, row by row. Each test
 * starts with its own login. Profile and self-service are reached through home-screen buttons.
 * Form screens are built directly with a "year" extra by form(). The expected strings must match
 * what the service returns for this user, so changing that data moves these assertions.
 */
package com.solvelor.payroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.solvelor.payroll.activity.OPForm1099Activity;
import com.solvelor.payroll.activity.OPHomeScreenActivity;
import com.solvelor.payroll.activity.OPSelfServiceActivity;
import com.solvelor.payroll.activity.OPUserProfileActivity;
import com.solvelor.payroll.activity.OPW21099FormActivity;
import com.solvelor.payroll.activity.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

public class ProfileAndFormsTest extends AppTestBase {

	@Test
	public void myProfileShowsUserAndPayrollSectionsWithoutBlankFields() {
		OPUserProfileActivity profile = click(logIn(ANN, ANN_PASSWORD), R.id.myprofilebutton, OPUserProfileActivity.class);
		// This compares the whole list, so a missing, extra or reordered row fails, including any
		// row added for an empty field.
		assertEquals(Arrays.asList("User Information", "Name: Ann Lee", "Email: ann.lee@mail.example",
				"LastLogin: 12/01/2026 09:15 AM", "Payroll Information", "Name: Lee", "Location: Sales", "Employee No: 7",
				"Addr1: 12 Pier Road", "City: Portland", "State: ME", "Zip: 04101", "SSN: XXX-XX-1234",
				"Hire Date: 03/15/2019", "Salary: $62,000.00", "Pay Frequency: Monthly", "Federal: Single", "State: Single"),
				rows(profile, R.id.UserProfileListView));
	}

	@Test
	public void selfServicesWithW2YearsOnlyHidesTheSwitchAndOpensTheW2() {
		OPSelfServiceActivity selfService = click(logIn(ANN, ANN_PASSWORD), R.id.selfservicebutton, OPSelfServiceActivity.class);
		// The default company holds W-2 years only, so the W-2/1099 switch row is GONE and the
		// header stays on W-2.
		assertEquals(View.GONE, selfService.findViewById(R.id.forw2andtaxLinearLayout1).getVisibility());
		assertEquals("W-2 tax year", text(selfService, R.id.edittextformw2taxheader));
		assertEquals(Arrays.asList("2024", "2025"), years(selfService));
		((Spinner) selfService.findViewById(R.id.w2and1099spinner)).setSelection(1);
		selfService.findViewById(R.id.W21099FormButton).performClick();
		assertEquals("2025", started(OPW21099FormActivity.class).getStringExtra("year"));
	}

	@Test
	public void selfServicesWithBothKindsSwitchesHeaderAndYears() {
		OPHomeScreenActivity home = logIn(ANN, ANN_PASSWORD);
		// After this switch the user holds both kinds of form, which makes the switch row visible;
		// here W-2 has 2025 only and 1099 has 2024 and 2025.
		switchCompany(home, "Bayside Consulting LLC");
		OPSelfServiceActivity selfService = click(home, R.id.selfservicebutton, OPSelfServiceActivity.class);
		assertEquals(View.VISIBLE, selfService.findViewById(R.id.forw2andtaxLinearLayout1).getVisibility());
		assertEquals(R.drawable.formontap, background(selfService, R.id.FormW2Button));
		assertEquals(Arrays.asList("2025"), years(selfService));

		// Tapping 1099 swaps the header text, both button drawables and the year list together.
		selfService.findViewById(R.id.Form1099Button).performClick();
		assertEquals("1099-MISC tax year", text(selfService, R.id.edittextformw2taxheader));
		assertEquals(R.drawable.wformontap, background(selfService, R.id.Form1099Button));
		assertEquals(R.drawable.ovationpayrollformwtwo_btn, background(selfService, R.id.FormW2Button));
		assertEquals(Arrays.asList("2024", "2025"), years(selfService));
		// The test makes no selection after the switch, and the 1099 screen gets "2024", the first
		// entry of the new list.
		selfService.findViewById(R.id.W21099FormButton).performClick();
		assertEquals("2024", started(OPForm1099Activity.class).getStringExtra("year"));

		// Switching back restores the W-2 header and its one-year list.
		selfService.findViewById(R.id.FormW2Button).performClick();
		assertEquals("W-2 tax year", text(selfService, R.id.edittextformw2taxheader));
		assertEquals(Arrays.asList("2025"), years(selfService));
	}

	@Test
	public void w2FormShowsEachBoxReturned() {
		// The result is discarded; the call is made for its login, which has to happen before the
		// form screen is built.
		logIn(ANN, ANN_PASSWORD);
		OPW21099FormActivity w2 = form(OPW21099FormActivity.class, "2025");
		assertEquals("W2-2025", text(w2, R.id.ActivityName));
		List<String> rows = rows(w2, R.id.W2FromListView);
		// Boxes a to c must be the first nine rows in this order.
		assertEquals(Arrays.asList("a.Employee SSN", "XXX-XX-1234", "b.Employer ID number (EIN)", "01-2345678",
				"c.Employer name and address", "Name Harbor Tools Inc", "Addr1 400 Dock Street", "Addr2 Suite 2",
				"City,State,Zip Portland, ME 04101"), rows.subList(0, 9));
		// Later boxes are checked only for being present, not for their position.
		assertTrue(rows.containsAll(Arrays.asList("12.Box 12", "CodeD 3,100.00", "CodeDD 5,400.00", "14.Other",
				"CASDI 310.00", "State - ME", "15.Employer's state ID ST-5678", "17.State income tax 7,440.00")));
		// The box 11 header must be absent, so a box without values adds no header row.
		assertFalse(rows.contains("11.Non qualified plans"));
	}

	@Test
	public void formOfAYearNotHeldShowsTheServiceMessageAndCloses() {
		logIn(ANN, ANN_PASSWORD);
		// 2019 is not among the years held, so the screen shows the service's message as a toast.
		OPW21099FormActivity w2 = form(OPW21099FormActivity.class, "2019");
		assertEquals("Information cannot be located", toast());
		// The screen may finish only after pending work runs, so this waits rather than checking
		// at once.
		waitFor("the screen to close", w2::isFinishing);
	}

	@Test
	public void form1099ShowsPayerRecipientCompensationAndState() {
		switchCompany(logIn(ANN, ANN_PASSWORD), "Bayside Consulting LLC");
		OPForm1099Activity form = form(OPForm1099Activity.class, "2025");
		assertEquals("1099-MISC-2025", text(form, R.id.ActivityName));
		// The labels, spacing and spelling must match exactly as the screen writes them, because
		// the whole list is compared.
		assertEquals(Arrays.asList("Payer name and address", "Name Bayside Consulting LLC", "Add1 9 Shore Lane",
				"City,State,Zip Bangor, ME 04401", "Payer  federal identification number", "02-7654321",
				"Recipient name and address", "Name Ann Lee", "Add1 12 Pier Road", "City,State,Zip Portland, ME 04101",
				"Recipient identification number", "XXX-XX-1234", "Nonemplyoee Compensation", "18,250.00", "State-ME",
				"State tax withheld 0.00", "Payer state no. ME-7654", "State_Wages 18,250.00"), rows(form, R.id.W2FromListView));
	}

	/**
	 * Builds the activity with only a "year" extra and runs setup() through to resumed. It then
	 * calls settle() before returning, so every caller asserts only after that step.
	 */
	private static <T extends android.app.Activity> T form(Class<T> type, String year) {
		T form = Robolectric.buildActivity(type, new Intent().putExtra("year", year)).setup().get();
		settle();
		return form;
	}

	/**
	 * Reads the adapter's items in adapter order via toString, not the selected item; an empty
	 * adapter gives an empty list.
	 */
	private static List<String> years(OPSelfServiceActivity selfService) {
		Spinner spinner = selfService.findViewById(R.id.w2and1099spinner);
		String[] years = new String[spinner.getAdapter().getCount()];
		for (int i = 0; i < years.length; i++) {
			years[i] = spinner.getAdapter().getItem(i).toString();
		}
		return Arrays.asList(years);
	}
}
