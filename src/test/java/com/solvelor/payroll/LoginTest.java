package com.solvelor.payroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.solvelor.payroll.activity.OPHomeScreenActivity;
import com.solvelor.payroll.activity.R;

import org.junit.Test;

public class LoginTest extends AppTestBase {

	@Test
	public void loginButtonOpensHomeScreen() {
		OPHomeScreenActivity home = logIn(ANN, ANN_PASSWORD);
		assertEquals("Ann Lee,", text(home, R.id.userName));
		assertEquals("12/01/2026 09:15 AM", text(home, R.id.lastlogin));
		assertEquals("11/30/2026", text(home, R.id.lastpaydate));
		assertEquals("Harbor Tools Inc", text(home, R.id.companyName));
		assertNotNull(((BitmapDrawable) ((ImageView) home.findViewById(R.id.companyLogo)).getDrawable()).getBitmap());
	}
}
