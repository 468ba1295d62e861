/*
 * Collects one screen's ad settings in an argAdInfo and passes the layout ID, the size flag and
 * bMain to that screen's NSDEV_adViewStdActivity. A bMain info is also kept in a static field.
 * Later screens read it back through getMainInfo. The caller must fill the fields before
 * setAdInfo, which reads them at once.
 */
package jp.co.ralsafen.nsdev.colorconverterfree;

import android.app.Activity;
import android.content.Context;

import jp.co.ralsafen.nsdev.nsdevStdAdLibrary2.NSDEV_adViewStdActivity;

/**
 * Hands each screen's ad settings to its base activity. The main screen's settings are kept, so
 * that the other screens can pass them along with their own (getMainInfo).
 */
public class PgCommonAd {

	/** The settings that the main screen (bMain) handed over last. */
	private static argAdInfo mainInfo;

	/**
	 * Fields left unset keep Java's defaults: false, and 0 for the layout ID.
	 * nsdevAdViewStdActivity is final and set in every constructor, so setAdInfo always has a
	 * screen to call.
	 */
	static class argAdInfo {
		final NSDEV_adViewStdActivity nsdevAdViewStdActivity;

		boolean bMain;
		boolean bDEBUG;					// テスト広告を表示する
		boolean bDEBUG_releaseId;
		int iLinearLayoutID;			// 広告を表示するLinearLayoutのID
		boolean bMEDIUM_RECTANGLE;		// true:MEDIUM_RECTANGLEサイズ、false:バナー

		argAdInfo(Activity activity, Context context, NSDEV_adViewStdActivity nsdevAdViewStdActivity) {
			this.nsdevAdViewStdActivity = nsdevAdViewStdActivity;
		}

		/** The other screens pass the main screen's settings too; their own are what counts here. */
		argAdInfo(Activity activity, Context context, NSDEV_adViewStdActivity nsdevAdViewStdActivity, argAdInfo mainInfo) {
			this(activity, context, nsdevAdViewStdActivity);
		}
	}

	/**
	 * Null until a bMain info has gone through setAdInfo. It is static, so every PgCommonAd
	 * instance sees the same value.
	 */
	static argAdInfo getMainInfo() {
		return mainInfo;
	}

	void setAdInfo(argAdInfo info) {
		// Runs before setAdLayout, and every later bMain info replaces the one kept.
		if (info.bMain) mainInfo = info;

		info.nsdevAdViewStdActivity.setAdLayout(info.iLinearLayoutID, info.bMEDIUM_RECTANGLE, info.bMain);
	}
}
