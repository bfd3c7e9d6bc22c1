/*
 * Covers the pay history flow, from the date range screen to the pay stub image. The range screen
 * defaults to one month back through today, opens a date picker for each field, and refuses bad
 * ranges with a toast. The list screen loads the stubs in the sent range on each resume and opens
 * check details, and those details choose which check number to show. The stub screen's image
 * pinches, pans and fills landscape, and the screen releases its wake lock on leaving. Most cases
 * log in first so that requests carry a live session.
 */
package com.solvelor.payroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.solvelor.payroll.activity.OPPayCheckInfo;
import com.solvelor.payroll.activity.OPPayStub;
import com.solvelor.payroll.activity.OPPayStubHistory;
import com.solvelor.payroll.activity.OPPayStubHistoryList;
import com.solvelor.payroll.activity.R;
import com.solvelor.payroll.bean.OPPaystubHistoryBean;
import com.solvelor.payroll.util.OPOperationalResult;
import com.solvelor.payroll.util.OPTouchImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class PayHistoryTest extends AppTestBase {

	@Test
	public void rangeDefaultsToTheLastMonthAndViewOpensTheList() {
		OPPayStubHistory history = click(logIn(ANN, ANN_PASSWORD), R.id.payhistorybutton, OPPayStubHistory.class);
		GregorianCalendar monthAgo = new GregorianCalendar();
		// GregorianCalendar is lenient, so in January month -1 rolls back to December of the year
		// before.
		monthAgo.set(Calendar.MONTH, monthAgo.get(Calendar.MONTH) - 1);
		// Shown dates use the default locale's date format, while the extras sent to the list use
		// MM-dd-yyyy.
		DateFormat shown = DateFormat.getDateInstance();
		assertEquals(shown.format(monthAgo.getTime()), text(history, R.id.from));
		assertEquals(shown.format(new GregorianCalendar().getTime()), text(history, R.id.to));
		history.findViewById(R.id.from).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
		ShadowDialog.getLatestDialog().dismiss();

		history.findViewById(R.id.view).performClick();
		Intent list = started(OPPayStubHistoryList.class);
		SimpleDateFormat sent = new SimpleDateFormat("MM-dd-yyyy");
		assertEquals(sent.format(monthAgo.getTime()), list.getStringExtra("fromDate"));
		assertEquals(sent.format(new GregorianCalendar().getTime()), list.getStringExtra("toDate"));
	}

	@Test
	public void viewRefusesReversedTooOldAndEqualRanges() {
		OPPayStubHistory history = click(logIn(ANN, ANN_PASSWORD), R.id.payhistorybutton, OPPayStubHistory.class);
		Calendar today = Calendar.getInstance();
		// Date picker months count from 0, so 0 is January and 11 is December.
		pick(history, R.id.from, today.get(Calendar.YEAR) + 1, 0, 1);
		// Each pick changes the range for the next check: first a from date next year, then one
		// four years back, then today against a to date of today.
		assertEquals("From Date cannot be greater than to date", view(history));
		pick(history, R.id.from, today.get(Calendar.YEAR) - 4, 11, 31);
		assertEquals("From Date Cannot be more than three year prior", view(history));
		pick(history, R.id.from, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
		assertEquals("From and To Date are equal", view(history));
		// A to date in the future is accepted; with from set to today, the list opens and receives
		// that to date.
		pick(history, R.id.to, today.get(Calendar.YEAR) + 1, 0, 1);
		history.findViewById(R.id.view).performClick();
		assertEquals("01-01-" + (today.get(Calendar.YEAR) + 1), started(OPPayStubHistoryList.class).getStringExtra("toDate"));
	}

	@Test
	public void listShowsTheStubsInRangeOnEveryResumeAndOpensOne() {
		logIn(ANN, ANN_PASSWORD);
		ActivityController<OPPayStubHistoryList> controller = Robolectric.buildActivity(OPPayStubHistoryList.class,
				new Intent().putExtra("fromDate", "01-31-2026").putExtra("toDate", "06-30-2026")).setup();
		settle();
		ListView list = controller.get().findViewById(R.id.payStubList);
		// Six stubs fall in the range, and the first row holds the range's latest check date.
		assertEquals(6, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals(DateFormat.getDateInstance().format(new GregorianCalendar(2026, 5, 30).getTime()), text(row, R.id.date));
		// The amount is shown in dollars with digit grouping and two decimals.
		assertEquals("$3,902.18", text(row, R.id.checkAmount));

		list.performItemClick(row, 0, 0);
		OPPaystubHistoryBean stub = (OPPaystubHistoryBean) started(OPPayCheckInfo.class).getSerializableExtra("paystubhistorybean");
		assertEquals("06/30/2026", stub.getCheckDate());
		// Pausing and resuming reloads the list; the count staying at six shows that the rows are
		// replaced, not appended.
		controller.pause().resume();
		settle();
		assertEquals(6, list.getAdapter().getCount());

		// A check date not in month/day/year form is shown as it came, not as the row before's.
		OPPaystubHistoryBean undated = new OPPaystubHistoryBean();
		undated.setCheckDate("");
		Bundle reply = new Bundle();
		reply.putSerializable("paystubhistorybean", new ArrayList<OPPaystubHistoryBean>(Arrays.asList(stub, undated)));
		// The reply is handed to the screen directly with two stubs: the real one and one with an
		// empty check date.
		controller.get().postActionOnResultReceived(new OPOperationalResult(), reply, 109);
		// Rendering row 0 first puts a dated row just before the row being checked.
		list.getAdapter().getView(0, null, list);
		assertEquals("", text(list.getAdapter().getView(1, null, list), R.id.date));
	}

	@Test
	public void checkInfoShowsAmountPeriodAndDirectDepositThenOpensTheStub() {
		OPPayCheckInfo info = checkInfo(stubOfMonth("06-01-2026", "06-30-2026"));
		assertEquals("$3,902.18", text(info, R.id.checkamount));
		assertEquals("06/25/2026", text(info, R.id.periodEnd));
		// A direct deposit shows DIR DEP in place of a check number.
		assertEquals("DIR DEP", text(info, R.id.checknumber));
		info.findViewById(R.id.viewPaystub).performClick();
		// The stub screen gets the bean inside a bundle under bean, keyed paystubhistorybean.
		assertEquals("50106", ((OPPaystubHistoryBean) started(OPPayStub.class).getBundleExtra("bean")
				.getSerializable("paystubhistorybean")).getPayStubId());
	}

	@Test
	public void checkNumberFallsBackToManualThenNotAvailable() {
		// Three months give the three outcomes in turn: a check number, MANUAL, then N/A.
		assertEquals("10201", text(checkInfo(stubOfMonth("10-01-2026", "10-31-2026")), R.id.checknumber));
		assertEquals("MANUAL", text(checkInfo(stubOfMonth("07-01-2026", "07-31-2026")), R.id.checknumber));
		assertEquals("N/A", text(checkInfo(stubOfMonth("02-01-2026", "02-28-2026")), R.id.checknumber));
	}

	@Test
	public void payStubImageShowsZoomsUpToSixTimesPansAndFillsLandscape() {
		OPPaystubHistoryBean stub = stubOfMonth("06-01-2026", "06-30-2026");
		Bundle bean = new Bundle();
		bean.putSerializable("paystubhistorybean", stub);
		ActivityController<OPPayStub> controller = Robolectric.buildActivity(OPPayStub.class,
				new Intent().putExtra("bean", bean)).setup();
		settle();
		OPTouchImageView image = controller.get().findViewById(R.id.touchImageView);
		assertEquals(480, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

		touch(image, MotionEvent.ACTION_DOWN, 100, 100);
		// The second finger goes down, marked by pointer index 1 shifted into the action; the
		// fingers start 10 apart, so lastSpan becomes 10.
		touch(image, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100, 100, 110, 100);
		// Spreading the fingers from 10 to 20 apart doubles the zoom: max(1, min(6, 1×20/10))/1 =
		// 2.
		touch(image, MotionEvent.ACTION_MOVE, 100, 100, 120, 100);
		assertEquals(2f, value(image, Matrix.MSCALE_X), 0.001f);
		// A spread of 300 would give 2×300/20 = 30, which is clamped to the maximum 6, so the step
		// is 3.
		touch(image, MotionEvent.ACTION_MOVE, 100, 100, 400, 100);
		assertEquals(6f, value(image, Matrix.MSCALE_X), 0.001f);
		// The second finger lifts; the first stays at 100,100 and becomes the drag anchor.
		touch(image, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100, 100, 400, 100);
		float x = value(image, Matrix.MTRANS_X), y = value(image, Matrix.MTRANS_Y);
		// One finger moving from 100,100 to 130,60 shifts the image 30 right and 40 up.
		touch(image, MotionEvent.ACTION_MOVE, 130, 60);
		assertEquals(x + 30, value(image, Matrix.MTRANS_X), 0.001f);
		assertEquals(y - 40, value(image, Matrix.MTRANS_Y), 0.001f);

		RuntimeEnvironment.setQualifiers("+land");
		// Delivers the landscape configuration to the screen, where myid1 must then be gone.
		controller.configurationChange(new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration()));
		assertEquals(View.GONE, controller.get().findViewById(R.id.myid1).getVisibility());

		// Leaving the screen releases the lock that keeps it on.
		controller.pause().stop().destroy();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	/** Logs in, lists one month's stubs as the list screen asks for them, and returns the first. */
	private static OPPaystubHistoryBean stubOfMonth(String from, String to) {
		// Each call logs in again, so the list's request carries a fresh session.
		logIn(ANN, ANN_PASSWORD);
		OPPayStubHistoryList list = Robolectric.buildActivity(OPPayStubHistoryList.class,
				new Intent().putExtra("fromDate", from).putExtra("toDate", to)).setup().get();
		settle();
		ListView rows = list.findViewById(R.id.payStubList);
		// Clicking position 0 opens check details for the first stub.
		rows.performItemClick(null, 0, 0);
		return (OPPaystubHistoryBean) started(OPPayCheckInfo.class).getSerializableExtra("paystubhistorybean");
	}

	private static OPPayCheckInfo checkInfo(OPPaystubHistoryBean stub) {
		return Robolectric.buildActivity(OPPayCheckInfo.class, new Intent().putExtra("paystubhistorybean", stub)).setup().get();
	}

	private static void pick(OPPayStubHistory history, int field, int year, int month, int day) {
		history.findViewById(field).performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// updateDate sets the picker, and the positive button hands the date to the screen.
		picker.updateDate(year, month, day);
		picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
	}

	private static String view(OPPayStubHistory history) {
		history.findViewById(R.id.view).performClick();
		// The screen refuses a range with a toast, so the toast's text is returned.
		return toast();
	}

	private static void touch(View view, int action, float... xy) {
		// Coordinates come in x, y pairs, one pair per finger, so four numbers make two pointers.
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			// Pointer ids match their index, so getX(1) reads the second pair.
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// Times, meta state and flags are zero; precision 1 and a touchscreen source make this a
		// plain finger event.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0,
				InputDevice.SOURCE_TOUCHSCREEN, 0));
	}

	private static float value(OPTouchImageView image, int index) {
		float[] values = new float[9];
		// getValues fills the nine matrix entries row by row, and Matrix constants such as
		// MSCALE_X index into them.
		image.getImageMatrix().getValues(values);
		return values[index];
	}
}
