/*
 * Stand-in for the maker's ad and standard-screen library (nsdevStdAdLibrary2), which no package
 * registry serves. It holds only what this app calls. The ad service is not rebuilt: a plain
 * placeholder stands where the ad would be. Addresses that the app does not hold are stand-ins.
 */
package jp.co.ralsafen.nsdev.nsdevStdAdLibrary2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base of every screen: the app name, the menu button and menus, the startup message and the ad.
 * A screen fills _nsdev_std_info and calls the setters before super.onCreate.
 */
public class NSDEV_adViewStdActivity extends Activity {

	// Stand-in addresses: the maker's store name, privacy policy and site are not known here.
	static final String MAKER_APPS_URL     = "market://search?q=pub:nsdev";
	static final String PRIVACY_POLICY_URL = "https://example.com/privacy-policy";
	static final String GOOGLE_SITE_URL    = "https://example.com/";
	static final String STORE_URL          = "market://details?id=";

	static final String STARTUP_PREFS         = "nsdev_stdAdLibrary";
	static final String KEY_NO_STARTUP_MESSAGE = "startup_message_off";

	public nsdev_AdCommon.NSDEV_STD_INFO _nsdev_std_info = new nsdev_AdCommon.NSDEV_STD_INFO();
	public nsdev_AdCommon.NSDEV_ACTIVITY_INFO _activity_info = new nsdev_AdCommon.NSDEV_ACTIVITY_INFO();

	private int iAdMenuID;
	private boolean bMenuAdClickEnd;
	private boolean bStartupMsgPositiveRight;

	private int iAdLinearLayoutID;
	private boolean bAdMediumRectangle;
	private boolean bAdMain;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		_activity_info.activity = this;
		_activity_info.context  = this;

		TextView tv_appname = findViewById(_nsdev_std_info.tv_appname_ID);
		if (tv_appname != null) tv_appname.setText(_nsdev_std_info._app_name_string_ID);

		View btn_menu = findViewById(_nsdev_std_info._btn_menu_ID);
		if (btn_menu != null) {
			if (!bMenuAdClickEnd) registerForContextMenu(btn_menu);
			btn_menu.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (bMenuAdClickEnd) finish();
					else openContextMenu(v);
				}
			});
		}

		showAd();
		if (bAdMain) showStartupMessage();
	}

	/** Ad unit of the screen; the stand-in shows the same placeholder on every screen. */
	public void setAdActivityID(int iActivityID) {
	}

	/** The ad's LinearLayout, its size, and whether this is the main screen (startup message). */
	public void setAdLayout(int iLinearLayoutID, boolean bMediumRectangle, boolean bMain) {
		iAdLinearLayoutID  = iLinearLayoutID;
		bAdMediumRectangle = bMediumRectangle;
		bAdMain            = bMain;
	}

	public void setAdMenuID(int iMenuID) {
		iAdMenuID = iMenuID;
	}

	/** true: the menu button closes the screen instead of opening the menu. */
	public void menuAdClickEnd(boolean bEnd) {
		bMenuAdClickEnd = bEnd;
	}

	public void setStartupMsgPositiveRight(boolean bRight) {
		bStartupMsgPositiveRight = bRight;
	}

	/** Puts the placeholder into the ad's LinearLayout, or empties it once the ads are hidden. */
	void showAd() {
		LinearLayout llad = findViewById(iAdLinearLayoutID);
		if (llad == null) return;
		llad.removeAllViews();
		if (nsdev_AdCommon.bAdHidden) return;

		TextView ad = new TextView(this);
		ad.setText("AD");
		ad.setGravity(Gravity.CENTER);
		ad.setTextColor(Color.WHITE);
		ad.setBackgroundColor(Color.rgb(0x30, 0x60, 0xC0));
		int iWidth = bAdMediumRectangle ? Nsdev_stdCommon.NSDResource.convertDpToPx(this, 300)
				: LinearLayout.LayoutParams.MATCH_PARENT;
		int iHeight = Nsdev_stdCommon.NSDResource.convertDpToPx(this, bAdMediumRectangle ? 250 : 50);
		llad.addView(ad, new LinearLayout.LayoutParams(iWidth, iHeight));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		createMenu(menu, true);
		return true;
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		createMenu(menu, !_nsdev_std_info._bSkipContextMenu);
	}

	/** The screen's menu, then each help list into the submenu of its item. */
	private void createMenu(Menu menu, boolean bSubMenus) {
		if (iAdMenuID == 0) return;
		getMenuInflater().inflate(iAdMenuID, menu);
		if (!bSubMenus) return;
		for (nsdev_AdCommon.NSDEV_EQUAL_MENU_IFNO info : _nsdev_std_info.equalMenuIfnoArrayList) {
			if (info._menuItem_ID == 0 || info._menuXmlFile_ID == 0) continue;
			MenuItem menuItem = menu.findItem(info._menuItem_ID);
			if (menuItem != null && menuItem.hasSubMenu()) {
				getMenuInflater().inflate(info._menuXmlFile_ID, menuItem.getSubMenu());
			}
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		return onOptionsItemSelected(item);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		nsdev_AdCommon.NSDEV_STD_INFO info = _nsdev_std_info;
		int id = item.getItemId();
		String store = STORE_URL + getPackageName();

		if (id == info._menu_help_ID) {
			startActivity(new Intent(this, info._helpActivity));
		} else if (id == info._menu_ret_ID || id == info._menu_end_ID) {
			finish();
		} else if (id == info._menu_verinfo_ID) {
			showVersionInfo();
		} else if (id == info._menu_AppInfo_ID) {
			startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
					Uri.parse("package:" + getPackageName())));
		} else if (id == info._menu_update_ID || id == info._menu_review_ID) {
			openUrl(store);
		} else if (id == info._menu_all_apps_ID) {
			openUrl(MAKER_APPS_URL);
		} else if (id == info._menu_friends_ID) {
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_TEXT, getString(info._app_name_string_ID) + " " + store);
			startActivity(intent);
		} else if (id == info._menu_PrivacyPolicy_ID) {
			openUrl(PRIVACY_POLICY_URL);
		} else {
			for (nsdev_AdCommon.NSDEV_GOOGLE_SITE site : info.googleSiteArrayList) {
				if (id == site._menu_ID) {
					openUrl(GOOGLE_SITE_URL + site._google_site_AddUrl);
					return true;
				}
			}
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	private void openUrl(String url) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	private void showVersionInfo() {
		String versionName = "";
		try {
			versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// this package is always installed
		}
		new AlertDialog.Builder(this)
				.setTitle(_nsdev_std_info._app_name_string_ID)
				.setMessage("Version " + versionName + "\n" + getString(_nsdev_std_info._copyright_string_ID))
				.setPositiveButton(android.R.string.ok, null)
				.show();
	}

	/** The startup message, until it is closed with "Don't show again" ticked. */
	private void showStartupMessage() {
		final SharedPreferences pref = getSharedPreferences(STARTUP_PREFS, MODE_PRIVATE);
		if (pref.getBoolean(KEY_NO_STARTUP_MESSAGE, false)) return;
		nsdev_AdCommon.NSDEV_STARTUP_MESSAGE_INFO info = _nsdev_std_info.startupMessageInfo;

		TextView title = new TextView(this);
		title.setText(_nsdev_std_info._app_name_string_ID);
		title.setTextSize(20);
		info.startupMessageDispInfo_Title.apply(title);

		TextView message = new TextView(this);
		message.setText("Thank you for using this app.");
		info.startupMessageDispInfo_Message.apply(message);

		final CheckBox checkBox = new CheckBox(this);
		checkBox.setText("Don't show again");
		info.startupMessageDispInfo_Checkbox.apply(checkBox);
		LinearLayout frame = new LinearLayout(this);
		frame.addView(checkBox);
		info.startupMessageDispInfo_CheckboxFrame.apply(frame);

		LinearLayout content = new LinearLayout(this);
		content.setOrientation(LinearLayout.VERTICAL);
		content.addView(message);
		content.addView(frame);

		DialogInterface.OnClickListener positive = buttonListener(info.button[info.button_PositiveNo]);
		AlertDialog.Builder builder = new AlertDialog.Builder(this).setCustomTitle(title).setView(content);
		if (bStartupMsgPositiveRight) {
			builder.setPositiveButton(android.R.string.ok, positive).setNegativeButton("Close", null);
		} else {
			builder.setNegativeButton(android.R.string.ok, positive).setPositiveButton("Close", null);
		}
		nsdev_AdCommon.NSDEV_STARTUP_MESSAGE_BUTTON_INFO neutral = info.button[info.button_NeutralNo];
		if (neutral.bVisibled) builder.setNeutralButton("Later", buttonListener(neutral));
		builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				if (checkBox.isChecked()) pref.edit().putBoolean(KEY_NO_STARTUP_MESSAGE, true).apply();
			}
		});
		builder.show();
	}

	private DialogInterface.OnClickListener buttonListener(final nsdev_AdCommon.NSDEV_STARTUP_MESSAGE_BUTTON_INFO button) {
		return new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (button.Interface_State != null) button.Interface_State.click(button);
			}
		};
	}
}
