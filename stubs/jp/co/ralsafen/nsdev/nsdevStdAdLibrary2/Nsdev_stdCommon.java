/*
 * Stand-in for the maker's ad and standard-screen library (nsdevStdAdLibrary2), which no package
 * registry serves. It holds only what this app calls.
 */
package jp.co.ralsafen.nsdev.nsdevStdAdLibrary2;

import android.content.Context;

public class Nsdev_stdCommon {

	/**
	 * Resource look-ups that take the screen's context.
	 */
	public static class NSDResource {

		public static int getColor(Context context, int iColorID) {
			return context.getColor(iColorID);
		}

		/** dp to pixels at the screen's density, rounded: 1 dp is 3 px at 480 dpi. */
		public static int convertDpToPx(Context context, int iDp) {
			return Math.round(iDp * context.getResources().getDisplayMetrics().density);
		}
	}
}
