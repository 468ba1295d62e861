/*
 * Helpers shared by the Robolectric tests, which start MainActivity and move between screens by
 * clicks and menu selections. Robolectric only records the Intent that a click starts, and press
 * and start build the target from it. Each returned screen is a new instance, and the old one
 * stays alive. Views are found by id and cast to the type the test expects, so a wrong id throws.
 */
package jp.co.ralsafen.nsdev.colorconverterfree;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;

import org.robolectric.Robolectric;

/** Runs the app from its start and uses its screens as a user does. */
final class Screens {

	static MainActivity startMain() {
		// setup carries the screen through create, start, resume and visible, so the startup
		// message is already showing.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Presses a button and starts the screen that it asks for. */
	static Activity press(Activity screen, int buttonId) {
		screen.findViewById(buttonId).performClick();
		// Throws a NullPointerException if the click started nothing.
		return start(shadowOf(screen).getNextStartedActivity());
	}

	static Activity start(Intent intent) {
		try {
			// Needs an explicit component. An implicit Intent has none and throws here.
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Selects a menu item, in a submenu too, as the options menu does. */
	static void select(Activity screen, int itemId) {
		// Fails the test when performIdentifierAction returns false.
		assertTrue(shadowOf(screen).getOptionsMenu().performIdentifierAction(itemId, 0));
	}

	/** Presses the view labelled so, on a screen's or a dialog's window. */
	static void click(View window, String label) {
		ArrayList<View> found = new ArrayList<View>();
		window.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
		// The match is case-insensitive and on containment, so the first view with the label
		// anywhere in its text wins. No match throws.
		found.get(0).performClick();
	}

	/** Presses a dialog's button and lets the dialog act on it. */
	static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// AlertDialog delivers button clicks through the main Looper, so idle runs the listener
		// before returning.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * setText fires the screen's TextWatchers at once.
	 */
	static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** The texts of the views, in the order given. */
	static String texts(Activity screen, int... ids) {
		StringBuilder texts = new StringBuilder();
		for (int id : ids) texts.append(text(screen, id)).append(' ');
		// trim drops the space after the last text.
		return texts.toString().trim();
	}

	static int progress(Activity screen, int id) {
		return ((SeekBar) screen.findViewById(id)).getProgress();
	}

	static String clipboard(Activity screen) {
		ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
		// Throws if nothing has been copied, since getPrimaryClip is then null.
		return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
	}
}
