/*
 * Static helpers that fill the settings object used by the nsdevStdAdLibrary2 classes with this
 * app's resource ids and startup-message styling. setMenuId and setHelpMenu take one of the
 * NSDevMenuIDInfo styles: it picks the end or return menu item and the main or sub help menu list.
 * setHelpMenu and setHelpMenu_VideoExplanatory append to lists on the settings object, so each
 * call adds another entry. setHelpMenu_onCreateContextMenu_After later inflates the help entries
 * into submenus. setLog builds info log lines only when BuildConfig.bDEBUG is set.
 */
package jp.co.ralsafen.nsdev.colorconverterfree;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;

import jp.co.ralsafen.nsdev.nsdevStdAdLibrary2.NSDEV_adViewFragmentStdActivity;
import jp.co.ralsafen.nsdev.nsdevStdAdLibrary2.NSDEV_adViewStdActivity;
import jp.co.ralsafen.nsdev.nsdevStdAdLibrary2.Nsdev_stdCommon;
import jp.co.ralsafen.nsdev.nsdevStdAdLibrary2.nsdev_AdCommon;

public class PgCommon {

	/**
	 * Main_End leads to menu_end, both Ret styles to menu_ret; both Main styles use the main help
	 * list, Sub_Ret the sub list.
	 */
	static class NSDevMenuIDInfo {
		final static int Style_Main_End = 0;
		final static int Style_Main_Ret = 1;
		final static int Style_Sub_Ret  = 2;
	}
	/**
	 * Both overloads set the positive-button placement on their own activity type, then share the
	 * styling in setAdMessage_setInfo.
	 */
	static void setAdMessage(Activity activity, Context context, nsdev_AdCommon.NSDEV_STD_INFO nsdev_std_info, NSDEV_adViewStdActivity nsdevAdViewStdActivity){
		nsdevAdViewStdActivity.setStartupMsgPositiveRight(true) ;

		setAdMessage_setInfo(activity, context, nsdev_std_info);

	}

	static void setAdMessage(Activity activity, Context context, nsdev_AdCommon.NSDEV_STD_INFO nsdev_std_info, NSDEV_adViewFragmentStdActivity nsdevAdViewFragmentStdActivity){
		nsdevAdViewFragmentStdActivity.setStartupMsgPositiveRight(true) ;

		setAdMessage_setInfo(activity, context, nsdev_std_info);

	}

	/**
	 * activity and context are final because the positive button's click handler below captures
	 * them. Frame sizes are 1 dp converted to pixels for this context.
	 */
	static void setAdMessage_setInfo(final Activity activity, final Context context, nsdev_AdCommon.NSDEV_STD_INFO nsdev_std_info){
		nsdev_AdCommon.NSDEV_STARTUP_MESSAGE_INFO nsdev_startup_message_info = nsdev_std_info.startupMessageInfo;


		nsdev_startup_message_info.startupMessageDispInfo_Title.bSetBackColor = true;
		nsdev_startup_message_info.startupMessageDispInfo_Title.iBackColor =  Nsdev_stdCommon.NSDResource.getColor(context, R.color.gray);

		nsdev_startup_message_info.startupMessageDispInfo_Title.bSetTextColor = true;
		nsdev_startup_message_info.startupMessageDispInfo_Title.iTextColor =  Nsdev_stdCommon.NSDResource.getColor(context, R.color.white);

		nsdev_startup_message_info.startupMessageDispInfo_Title.iFrameSize = Nsdev_stdCommon.NSDResource.convertDpToPx(context, 1);

		nsdev_startup_message_info.startupMessageDispInfo_Message.bSetBackColor = true;
		nsdev_startup_message_info.startupMessageDispInfo_Message.iBackColor =  Nsdev_stdCommon.NSDResource.getColor(context, R.color.black);


		nsdev_startup_message_info.startupMessageDispInfo_Message.bSetTextColor = true;
		nsdev_startup_message_info.startupMessageDispInfo_Message.iTextColor =  Nsdev_stdCommon.NSDResource.getColor(context, R.color.white);

		nsdev_startup_message_info.startupMessageDispInfo_Message.iFrameSize = Nsdev_stdCommon.NSDResource.convertDpToPx(context, 1);

		nsdev_startup_message_info.startupMessageDispInfo_CheckboxFrame.bSetBackColor = true;
		nsdev_startup_message_info.startupMessageDispInfo_CheckboxFrame.iBackColor= Nsdev_stdCommon.NSDResource.getColor(context, R.color.white);

		nsdev_startup_message_info.startupMessageDispInfo_CheckboxFrame.iFrameSize = Nsdev_stdCommon.NSDResource.convertDpToPx(context, 1);

		nsdev_startup_message_info.startupMessageDispInfo_Checkbox.bSetBackColor = true;
		nsdev_startup_message_info.startupMessageDispInfo_Checkbox.iBackColor  = Nsdev_stdCommon.NSDResource.getColor(context, R.color.black);

		nsdev_startup_message_info.startupMessageDispInfo_Checkbox.bSetTextColor = true;
		nsdev_startup_message_info.startupMessageDispInfo_Checkbox.iTextColor =  Nsdev_stdCommon.NSDResource.getColor(context, R.color.white);


		// Clicking the positive button calls PgCommonMenu.show_AdHidden with the captured activity
		// and context.
		nsdev_startup_message_info
				.button[nsdev_startup_message_info.button_PositiveNo].Interface_State = new nsdev_AdCommon.NSDEV_STARTUP_MESSAGE_BUTTON_INFO.Interface_State() {

			@Override
			public void click(
					nsdev_AdCommon.NSDEV_STARTUP_MESSAGE_BUTTON_INFO
							nsdev_startup_message_button_info) {
				PgCommonMenu.show_AdHidden(activity, context);

			}

		};

 


		// The neutral button is hidden.
		nsdev_startup_message_info.button[nsdev_startup_message_info.button_NeutralNo].bVisibled = false;


			
				
				
				
			
	}

	/**
	 * The eight shared ids are set for any style. Style values outside 0..2 set neither the end
	 * nor the return id.
	 */
	public static void setMenuId(nsdev_AdCommon.NSDEV_STD_INFO nsdev_std_info, int iStyle){
		
		nsdev_std_info._menu_help_ID 			= R.id.menu_help; 
		nsdev_std_info._menu_all_apps_ID 		= R.id.menu_all_apps;
		nsdev_std_info._menu_friends_ID 		= R.id.menu_friends;
		nsdev_std_info._menu_update_ID 			= R.id.menu_update;
		nsdev_std_info._menu_review_ID 			= R.id.menu_review;
		nsdev_std_info._menu_PrivacyPolicy_ID 	= R.id.menu_privacy_policy;
		nsdev_std_info._menu_AppInfo_ID 		= R.id.menu_appinfo; 
		nsdev_std_info._menu_verinfo_ID 		= R.id.menu_verinfo; 

		 
		// Only one of the end and return ids is written; the other keeps its earlier value.
		if (iStyle == NSDevMenuIDInfo.Style_Main_End ){
			nsdev_std_info._menu_end_ID = R.id.menu_end; 
		}else				
		if (iStyle == NSDevMenuIDInfo.Style_Main_Ret 
				|| iStyle == NSDevMenuIDInfo.Style_Sub_Ret){
			nsdev_std_info._menu_ret_ID = R.id.menu_ret; 
		} 
		


		
		
	}

	/**
	 * The entry is added for any style, always tied to menu_main_help; only the chosen menu list
	 * depends on the style.
	 */
	public static void setHelpMenu(nsdev_AdCommon.NSDEV_STD_INFO nsdev_std_info, int iStyle){
		nsdev_AdCommon.NSDEV_EQUAL_MENU_IFNO nsdev_equal_menu_info = new nsdev_AdCommon.NSDEV_EQUAL_MENU_IFNO();

		if (iStyle == NSDevMenuIDInfo.Style_Main_End
				|| iStyle == NSDevMenuIDInfo.Style_Main_Ret) {
			nsdev_equal_menu_info._menuXmlFile_ID = R.menu.equalmenu_help_main_menulist;
		}else
		if (iStyle == NSDevMenuIDInfo.Style_Sub_Ret) {
			nsdev_equal_menu_info._menuXmlFile_ID = R.menu.equalmenu_help_sub_menulist;
		}

		nsdev_equal_menu_info._menuItem_ID     = R.id.menu_main_help;
		nsdev_std_info.equalMenuIfnoArrayList.add(nsdev_equal_menu_info);
																 
	} 
	 
	public static void setHelpMenu_onCreateContextMenu_After(MenuInflater menuInflater, ContextMenu menu, nsdev_AdCommon.NSDEV_STD_INFO nsdev_std_info){
		// Nothing is inflated unless _bSkipContextMenu is set.
		if (nsdev_std_info._bSkipContextMenu) {
			for (int cnt = 0; cnt < nsdev_std_info.equalMenuIfnoArrayList.size(); cnt++) {
				nsdev_AdCommon.NSDEV_EQUAL_MENU_IFNO nsdev_equal_menu_ifno = nsdev_std_info.equalMenuIfnoArrayList.get(cnt);

				// Entries missing either id are skipped, and so is any item not found in this
				// menu.
				if (nsdev_equal_menu_ifno._menuItem_ID != 0
						&& nsdev_equal_menu_ifno._menuXmlFile_ID != 0) {
					MenuItem menuItem =  menu.findItem(nsdev_equal_menu_ifno._menuItem_ID);

					if (menuItem != null) {
						menuInflater.inflate(nsdev_equal_menu_ifno._menuXmlFile_ID, menuItem.getSubMenu());
					}
				}
			}

		}

	} 
	/**
	 * Adds a site entry linking menu_video_explanatory to the Help_Movie string resource.
	 */
	public static void setHelpMenu_VideoExplanatory(nsdev_AdCommon.NSDEV_STD_INFO nsdev_std_info, Context context){
		nsdev_AdCommon.NSDEV_GOOGLE_SITE nsdev_google_site = new nsdev_AdCommon.NSDEV_GOOGLE_SITE();

		nsdev_google_site._iSiteStyle 			= 3;
		nsdev_google_site._menu_ID              = R.id.menu_video_explanatory;
		nsdev_google_site._google_site_AddUrl 	= context.getString(R.string.Help_Movie);

		nsdev_std_info.googleSiteArrayList.add(nsdev_google_site);

	}
	/**
	 * Logs just the message and value, with no extra name and value pairs.
	 */
	public static void setLog(String iMsg, int iValue){
		setLog(iMsg, iValue, null, null);
	}
	/**
	 * Names in strbuf pair with objbuf by index, so strbuf must be at least as long as objbuf when
	 * objbuf is non-null. For example ("x", 3, {"a"}, {5}) logs "x 3 a:5" under the tag "Test".
	 */
	public static void setLog(String iMsg, int iValue, String[] strbuf, Object[] objbuf){
		if  (BuildConfig.bDEBUG){
			String strMsg = iMsg + " " + String.valueOf(iValue);

			if (objbuf != null ) {
				for(int i=0; i<objbuf.length; i++){
					strMsg = strMsg + " " + strbuf[i] + ":" + objbuf[i] ;

				}
			}

			Log.i("Test", strMsg) ;

		} 
	} 


}
