/*
 * Stand-in for the maker's ad and standard-screen library (nsdevStdAdLibrary2), which no package
 * registry serves. It holds only what this app calls; the ad service itself is not rebuilt.
 */
package jp.co.ralsafen.nsdev.nsdevStdAdLibrary2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public class nsdev_AdCommon {

	/**
	 * True once the ads are hidden: the placeholder leaves the screen and later screens show
	 * none, for the rest of the run.
	 */
	public static boolean bAdHidden = false;

	/**
	 * Stand-in for the reward video: no video is played and the reward is granted at once.
	 */
	public static void showRewardVideo(Activity activity, Runnable onRewarded) {
		onRewarded.run();
	}

	/** Hides the ads from now on, and takes the placeholder off the given screen. */
	public static void setAdHidden(Activity activity) {
		bAdHidden = true;
		if (activity instanceof NSDEV_adViewStdActivity) {
			((NSDEV_adViewStdActivity) activity).showAd();
		}
	}

	/** The screen that the base activity runs as, for the app's own dialogs. */
	public static class NSDEV_ACTIVITY_INFO {
		public Activity activity;
		public Context context;
	}

	/** A screen's settings, filled before the base activity's onCreate runs. */
	public static class NSDEV_STD_INFO {
		public int tv_appname_ID;
		public int _app_name_string_ID;
		public int _copyright_string_ID;
		public int _btn_menu_ID;
		public Class<?> _helpActivity;

		public int _menu_help_ID;
		public int _menu_all_apps_ID;
		public int _menu_friends_ID;
		public int _menu_update_ID;
		public int _menu_review_ID;
		public int _menu_PrivacyPolicy_ID;
		public int _menu_AppInfo_ID;
		public int _menu_verinfo_ID;
		public int _menu_end_ID;
		public int _menu_ret_ID;

		/** When true, the context menu is built without the submenus of equalMenuIfnoArrayList. */
		public boolean _bSkipContextMenu = false;
		public ArrayList<NSDEV_EQUAL_MENU_IFNO> equalMenuIfnoArrayList = new ArrayList<NSDEV_EQUAL_MENU_IFNO>();
		public ArrayList<NSDEV_GOOGLE_SITE> googleSiteArrayList = new ArrayList<NSDEV_GOOGLE_SITE>();

		public NSDEV_STARTUP_MESSAGE_INFO startupMessageInfo = new NSDEV_STARTUP_MESSAGE_INFO();
	}

	/** A menu file inflated into the submenu of a menu item. */
	public static class NSDEV_EQUAL_MENU_IFNO {
		public int _menuXmlFile_ID;
		public int _menuItem_ID;
	}

	/** A menu item that opens a page of the maker's site. */
	public static class NSDEV_GOOGLE_SITE {
		public int _iSiteStyle;
		public int _menu_ID;
		public String _google_site_AddUrl;
	}

	/** The startup message's colours and buttons. */
	public static class NSDEV_STARTUP_MESSAGE_INFO {
		public static final int button_PositiveNo = 0;
		public static final int button_NeutralNo  = 1;

		public NSDEV_STARTUP_MESSAGE_BUTTON_INFO[] button = {
				new NSDEV_STARTUP_MESSAGE_BUTTON_INFO(), new NSDEV_STARTUP_MESSAGE_BUTTON_INFO() };

		public NSDEV_STARTUP_MESSAGE_DISP_INFO startupMessageDispInfo_Title         = new NSDEV_STARTUP_MESSAGE_DISP_INFO();
		public NSDEV_STARTUP_MESSAGE_DISP_INFO startupMessageDispInfo_Message       = new NSDEV_STARTUP_MESSAGE_DISP_INFO();
		public NSDEV_STARTUP_MESSAGE_DISP_INFO startupMessageDispInfo_CheckboxFrame = new NSDEV_STARTUP_MESSAGE_DISP_INFO();
		public NSDEV_STARTUP_MESSAGE_DISP_INFO startupMessageDispInfo_Checkbox      = new NSDEV_STARTUP_MESSAGE_DISP_INFO();
	}

	public static class NSDEV_STARTUP_MESSAGE_BUTTON_INFO {
		public interface Interface_State {
			void click(NSDEV_STARTUP_MESSAGE_BUTTON_INFO nsdev_startup_message_button_info);
		}

		/** Run when the button is pressed; the message closes either way. */
		public Interface_State Interface_State;
		public boolean bVisibled = true;
	}

	/** How one part of the startup message is drawn; the frame size is its padding in pixels. */
	public static class NSDEV_STARTUP_MESSAGE_DISP_INFO {
		public boolean bSetBackColor;
		public int iBackColor;
		public boolean bSetTextColor;
		public int iTextColor;
		public int iFrameSize;

		void apply(View view) {
			if (bSetBackColor) view.setBackgroundColor(iBackColor);
			if (bSetTextColor) ((TextView) view).setTextColor(iTextColor);
			view.setPadding(iFrameSize, iFrameSize, iFrameSize, iFrameSize);
		}
	}
}
