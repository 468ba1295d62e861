/*
 * Robolectric tests of the ad area. They check the placeholder and its size on the main and help
 * screens, and the Hide-ads path from the main screen's menu through the reward delay. The tests
 * move time by idling the main Looper for BuildConfig.iVideoRerwardTimerMillisec, so the delayed
 * hide runs inside the test. nsdev_AdCommon.bAdHidden is static, so showTheAdsAgain clears it
 * after every test.
 */
package jp.co.ralsafen.nsdev.colorconverterfree;

import static jp.co.ralsafen.nsdev.colorconverterfree.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;

import jp.co.ralsafen.nsdev.nsdevStdAdLibrary2.nsdev_AdCommon;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdTest {

	@After
	public void showTheAdsAgain() {
		nsdev_AdCommon.bAdHidden = false;	// hidden for the rest of the run: each test starts a new run
	}

	/**
	 * Gives null for an id the layout lacks, and the callers' getChildCount then throws.
	 */
	private static LinearLayout adView(Activity screen, int id) {
		return (LinearLayout) screen.findViewById(id);
	}

	/** The main screen's menu button, then Hide ads in its menu, then the button of the offer. */
	private static void hideAds(MainActivity main, int button) {
		main.findViewById(R.id.btn_menu).performClick();
		AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
		// Takes item 1 of the main screen's context menu to be Hide ads. Reordering the menu
		// resource breaks this helper.
		shadowOf(menu).clickOnItem(1);
		// The offer is the newest dialog after the menu click. click idles the Looper so that its
		// listener runs.
		click((AlertDialog) ShadowDialog.getLatestDialog(), button);
	}

	@Test
	public void aPlaceholderShowsOnTheMainAndHelpScreens() {
		MainActivity main = startMain();
		assertEquals("AD", ((TextView) adView(main, R.id.lladView1).getChildAt(0)).getText().toString());

		select(main, R.id.menu_help);
		Activity help = start(shadowOf(main).getNextStartedActivity());
		float density = help.getResources().getDisplayMetrics().density;
		LinearLayout.LayoutParams size = (LinearLayout.LayoutParams) adView(help, R.id.lladViewHelp).getChildAt(0).getLayoutParams();
		// 300 by 250 dp is the medium rectangle, so the help screen asks for bMEDIUM_RECTANGLE.
		// The test expects dp times density rounded: density 1.5 gives 450 by 375 px.
		assertEquals(Math.round(300 * density), size.width);
		assertEquals(Math.round(250 * density), size.height);
	}

	@Test
	public void hidingTheAdsTakesThemOffAfterTheRewardDelay() {
		MainActivity main = startMain();
		hideAds(main, DialogInterface.BUTTON_POSITIVE);
		// Still one child right after OK, because the hide is only posted until the Looper
		// advances.
		assertEquals(1, adView(main, R.id.lladView1).getChildCount());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BuildConfig.iVideoRerwardTimerMillisec));
		assertEquals(0, adView(main, R.id.lladView1).getChildCount());
		// A screen opened afterwards, CMYK through Btn_2, builds its ad area empty too.
		assertEquals(0, adView(press(main, R.id.Btn_2), R.id.lladView1).getChildCount());
	}

	@Test
	public void cancelKeepsTheAds() {
		MainActivity main = startMain();
		hideAds(main, DialogInterface.BUTTON_NEGATIVE);
		// Idling the full delay shows that Cancel posted nothing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BuildConfig.iVideoRerwardTimerMillisec));
		assertEquals(1, adView(main, R.id.lladView1).getChildCount());
	}
}
