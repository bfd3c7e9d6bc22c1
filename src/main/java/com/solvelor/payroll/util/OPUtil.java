/*
 * Gathers values that describe the device, namely a density bucket and a pixel resolution, and
 * reads a reply stream fully into a string.
 */
package com.solvelor.payroll.util;

import android.content.Context;
import android.util.DisplayMetrics;

import com.solvelor.payroll.activity.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Device details sent with the login, and reading of the server's replies.
 */
public class OPUtil {

	/** Smallest screen supported, in pixels, in either orientation. */
	private static final int MIN_SHORT_SIDE = 240, MIN_LONG_SIDE = 320;

	/**
	 * @return OPConstants.LDPI, MDPI or HDPI from the screen density
	 */
	public static String getDeviceType(Context context) {
		int density = context.getResources().getDisplayMetrics().densityDpi;
		// Anything above medium density falls into HDPI, including densities beyond high; 120 dpi
		// gives LDPI and 160 gives MDPI.
		if (density <= DisplayMetrics.DENSITY_LOW) {
			return OPConstants.LDPI;
		} else if (density <= DisplayMetrics.DENSITY_MEDIUM) {
			return OPConstants.MDPI;
		}
		return OPConstants.HDPI;
	}

	/**
	 * @return the display as "WIDTHxHEIGHT" in pixels, or the IncompatibleDevice
	 *         string when the screen is below the smallest size supported
	 */
	public static String getDeviceResolution(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		int width = metrics.widthPixels, height = metrics.heightPixels;
		// Comparing the shorter and the longer side makes the check hold in both orientations:
		// 320x240 passes, while 320x200 fails because 200 < 240.
		if (Math.min(width, height) < MIN_SHORT_SIDE || Math.max(width, height) < MIN_LONG_SIDE) {
			return context.getString(R.string.IncompatibleDevice);
		}
		return width + "x" + height;
	}

	/**
	 * @return the whole stream as UTF-8 text; the stream is closed
	 */
	public static String convertStreamToString(InputStream inputStream) throws IOException {
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		try {
			for (int read; (read = inputStream.read(buffer)) != -1;) {
				text.write(buffer, 0, read);
			}
		} finally {
			// Closes the stream even when a read throws.
			inputStream.close();
		}
		// Decoding once at the end keeps whole any multi-byte characters that straddle two reads.
		return text.toString("UTF-8");
	}
}
