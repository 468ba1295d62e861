/*
 * Robolectric tests of the menus that each screen inherits from NSDEV_adViewStdActivity. They
 * cover the menu button's context menu, the options menu with its help submenu, the items that
 * close a screen, and the items that start other activities. No started Intent is resolved.
 * getNextStartedActivity hands back each recorded Intent once, so each select is followed by
 * reading its own Intent. The last two tests cover the main screen's startup message and its Don't
 * show again box.
 */
package jp.co.ralsafen.nsdev.colorconverterfree;

import static jp.co.ralsafen.nsdev.colorconverterfree.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void theMenuButtonOpensTheScreensMenuWithTheHelpList() {
		Activity rgb = press(startMain(), R.id.Btn_1);
		rgb.findViewById(R.id.btn_menu).performClick();
		// The RGB screen shows its context menu as an AlertDialog list.
		ListView contextMenu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
		assertEquals(2, contextMenu.getCount());
		assertEquals("Return", contextMenu.getItemAtPosition(1).toString());

		// The help items sit in the submenu of menu_main_help.
		Menu help = shadowOf(rgb).getOptionsMenu().findItem(R.id.menu_main_help).getSubMenu();
		assertNotNull(help.findItem(R.id.menu_help));
		assertNotNull(help.findItem(R.id.menu_video_explanatory));
		assertNotNull(help.findItem(R.id.menu_verinfo));
		// Checked on a fresh main screen, whose options menu differs from RGB's.
		assertNotNull(shadowOf(startMain()).getOptionsMenu().findItem(R.id.menu_privacy_policy));
	}

	@Test
	public void helpOpensTheHelpScreenWhoseMenuButtonClosesIt() {
		Activity rgb = press(startMain(), R.id.Btn_1);
		select(rgb, R.id.menu_help);
		// select only records the Intent, and start builds HelpActivity from it.
		Activity help = start(shadowOf(rgb).getNextStartedActivity());
		assertSame(HelpActivity.class, help.getClass());

		help.findViewById(R.id.btn_menu).performClick();
		// On Help the menu button finishes the screen instead of opening a menu.
		assertTrue(help.isFinishing());
	}

	@Test
	public void returnAndEndCloseTheScreen() {
		Activity rgb = press(startMain(), R.id.Btn_1);
		select(rgb, R.id.menu_ret);
		assertTrue(rgb.isFinishing());

		MainActivity main = startMain();
		select(main, R.id.menu_end);
		assertTrue(main.isFinishing());
	}

	@Test
	public void versionInfoShowsTheVersionAndCopyright() {
		Activity hsb = press(startMain(), R.id.Btn_3);
		select(hsb, R.id.menu_verinfo);
		Dialog dialog = ShadowDialog.getLatestDialog();
		String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
		// The expected versionName comes from the build, so a new version changes this string.
		assertEquals("Version 1.2.1\n" + hsb.getString(R.string.copyright), message);
	}

	@Test
	public void linkItemsHandTheirIntentsToTheSystem() {
		MainActivity main = startMain();
		String store = "market://details?id=jp.co.ralsafen.nsdev.colorconverterfree";

		select(main, R.id.menu_appinfo);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
		assertEquals("package:jp.co.ralsafen.nsdev.colorconverterfree", intent.getDataString());
		select(main, R.id.menu_update);
		// Update and review open the same store page.
		assertEquals(store, shadowOf(main).getNextStartedActivity().getDataString());
		select(main, R.id.menu_review);
		assertEquals(store, shadowOf(main).getNextStartedActivity().getDataString());
		select(main, R.id.menu_all_apps);
		assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("market://search?q="));
		select(main, R.id.menu_friends);
		intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		// The shared text is the app name, a space and the store address.
		assertEquals("Color Converter " + store, intent.getStringExtra(Intent.EXTRA_TEXT));
		select(main, R.id.menu_privacy_policy);
		assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
		select(main, R.id.menu_video_explanatory);
		assertTrue(shadowOf(main).getNextStartedActivity().getDataString().endsWith(main.getString(R.string.Help_Movie)));
	}

	@Test
	public void theStartupMessageShowsOnTheMainScreenOnly() {
		MainActivity main = startMain();
		AlertDialog message = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(message.isShowing());
		// The neutral Later button is hidden on the main screen.
		assertEquals(View.GONE, message.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());

		press(main, R.id.Btn_1);
		// The same dialog is still the newest, so the RGB screen showed no startup message of its
		// own.
		assertSame(message, ShadowDialog.getLatestDialog());

		// OK leads on to the Hide-ads offer with its message.
		click(message, DialogInterface.BUTTON_POSITIVE);
		Dialog adHidden = ShadowDialog.getLatestDialog();
		String text = ((TextView) adHidden.findViewById(android.R.id.message)).getText().toString();
		assertEquals(main.getString(R.string.AdHidden_message), text);
	}

	@Test
	public void dontShowAgainHoldsOnTheNextStart() {
		startMain();
		AlertDialog message = (AlertDialog) ShadowDialog.getLatestDialog();
		// Ticks the box by its label, then closes with the negative button.
		click(message.getWindow().getDecorView(), "Don't show again");
		click(message, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(message.isShowing());

		startMain();
		// The second start opened no new dialog.
		assertSame(message, ShadowDialog.getLatestDialog());
	}
}
