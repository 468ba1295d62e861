/*
 * Starts the activity named by the launcher Intent under Robolectric. It prints the visible texts
 * of the activity's window, then those of the newest dialog if it is showing. It asserts nothing.
 * print walks the view tree depth first and skips an invisible view together with all its
 * children.
 */
package jp.co.ralsafen.nsdev.colorconverterfree;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as its launcher does and prints what the first screen shows. Not part of the
 * test run; the README's start command runs it: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Follows whichever activity the manifest marks as the launcher.
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> screen =
				Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();

		System.out.println("== " + screen.getSimpleName());
		print(activity.getWindow().getDecorView());
		// Only the newest dialog is printed, and only while it shows.
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("== dialog");
			print(dialog.getWindow().getDecorView());
		}
	}

	/** Each shown text, button label and field, in screen order. */
	private static void print(View view) {
		// GONE and INVISIBLE both stop the descent, so a hidden neutral button is not printed.
		if (view.getVisibility() != View.VISIBLE) return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			// CompoundButton is tested before Button because CheckBox extends both. EditText
			// extends TextView, not Button, so its place in the chain does not matter.
			String kind = view instanceof CompoundButton ? "[check box] " : view instanceof Button ? "[button] " : view instanceof EditText ? "[field] " : "";
			System.out.println(kind + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
		}
	}
}
