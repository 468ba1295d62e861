/*
 * Shows the Hide-ads offer. OK starts the reward video through nsdev_AdCommon and gives it a
 * Runnable. That Runnable posts setAdHidden to the main thread's Looper after the reward delay.
 * Nothing else here reads or keeps state.
 */
package jp.co.ralsafen.nsdev.colorconverterfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import jp.co.ralsafen.nsdev.nsdevStdAdLibrary2.nsdev_AdCommon;

public class PgCommonMenu {

	/**
	 * Offers to hide the ads in return for a reward video. Once the reward is granted, the ads
	 * are hidden BuildConfig.iVideoRerwardTimerMillisec later; Cancel changes nothing.
	 */
	public static void show_AdHidden(final Activity activity, Context context) {
		// Built on context, while the reward-video and hide calls take the activity.
		new AlertDialog.Builder(context)
				.setTitle(R.string.menu_AdHidden)
				.setMessage(R.string.AdHidden_message)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The outer Runnable only schedules the hide, so the ads stay up for the
						// whole delay after the reward.
						nsdev_AdCommon.showRewardVideo(activity, new Runnable() {
							@Override
							public void run() {
								// リワード後、タイマー時間後に広告を非表示にする
								new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
									@Override
									public void run() {
										// Uses the activity captured from show_AdHidden. In
										// AdTest, a screen opened after this has run also builds
										// an empty ad area.
										nsdev_AdCommon.setAdHidden(activity);
									}
								}, BuildConfig.iVideoRerwardTimerMillisec);
							}
						});
					}
				})
				.setNegativeButton(android.R.string.cancel, null)
				.show();
	}
}
