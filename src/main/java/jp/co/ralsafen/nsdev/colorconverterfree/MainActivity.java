/*
 * Acts as the start screen: it sets up the ad area (activity ID 1, flagged as the main screen),
 * the end-style menu, the help screen and the startup message, and then lets the base class finish
 * creation. Four start buttons each open one converter screen through MenuStartOnClick. The
 * preference helpers open the same SharedPreferences file that the CMYK screen writes, on pause
 * and after creation.
 */
package jp.co.ralsafen.nsdev.colorconverterfree;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import jp.co.ralsafen.nsdev.nsdevStdAdLibrary2.NSDEV_adViewStdActivity;

public class MainActivity extends NSDEV_adViewStdActivity {

	/**
	 * Same name as the literal MainActivityCMYK passes to getSharedPreferences, so both screens
	 * open one file.
	 */
	private static final String	string_SharedPreferences = "colorconverterfreePrefs";				// SharedPreferencesのタグ名

	@Override
    public void onCreate(Bundle savedInstanceState) {
    	
		// ----- 画面ID、画面レイアウトxmlを設定
		setContentView(R.layout.main);		// 画面レイアウトxmlを設定
    	
    	setAdActivityID(1);									// 広告表示するアクティビティIDを設定
		PgCommonAd.argAdInfo _argAdInfo = new PgCommonAd.argAdInfo(this, this, this);
		
		_argAdInfo.bMain				= true;				// MainActivityの時は、これをTrue
		_argAdInfo.bDEBUG				= BuildConfig.bDEBUG;					// リリースの場合は、これをfalseにすること!!
		_argAdInfo.bDEBUG_releaseId		= false;				// リリースの場合は、これをfalseにすること!!
		_argAdInfo.iLinearLayoutID		= R.id.lladView1;
		
    	new PgCommonAd().setAdInfo(_argAdInfo);
    	
    	
    	
    	setAdMenuID(R.menu.menu);
    	// Style_Main_End is used by this start screen for both the menu and the help menu; the
    	// converter screens pass Style_Sub_Ret instead.
    	PgCommon.setMenuId(_nsdev_std_info, PgCommon.NSDevMenuIDInfo.Style_Main_End);				// 菜単を使うActivityのIDを設定
    	PgCommon.setHelpMenu(_nsdev_std_info, PgCommon.NSDevMenuIDInfo.Style_Main_End);			// ヘルプメニューのIDを設定
    	
		_nsdev_std_info.tv_appname_ID   				= R.id.tv_appname;			// NSDEV_adViewStdActivity ヘルプのアプリ名部分のIDを設定	
		_nsdev_std_info._app_name_string_ID 			= R.string.app_name;		// NSDEV_adViewStdActivity アプリ名文字列のIDを設定 
		_nsdev_std_info._copyright_string_ID			= R.string.copyright;		// NSDEV_adViewStdActivity 著作権文字列のIDを設定

		_nsdev_std_info._btn_menu_ID = R.id.btn_menu;		// 菜単ボタンのIDを設定
		_nsdev_std_info._helpActivity = HelpActivity.class;
		setStartupMsgPositiveRight( true );					// 起動時メッセージのボタンを右側にする

		
		// 起動メッセージの広告を設定
		PgCommon.setAdMessage(this, this, _nsdev_std_info, this);
    	
    	PgCommon.setHelpMenu_VideoExplanatory(  _nsdev_std_info, this );
    	
		// Called only after the layout, ad and menu settings above are stored, so the base class
		// sees them; the preferences are read after it returns.
		super.onCreate(savedInstanceState);
		// ----- 

    	// ----- 保存された状態を読み出す
	    load_preferences();

    }

	/** スタートボタンが押された場合 */
	public void MenuStartOnClick(View view) {
		// Starts null, so a click from a view not listed below opens nothing; Btn_1 to Btn_4 each
		// open one converter screen.
		Intent intent = null;
		switch(view.getId()){
			case R.id.Btn_1:
				intent = new Intent(this, MainActivityRGB.class);
				break;
			case R.id.Btn_2:
				intent = new Intent(this, MainActivityCMYK.class);
				break;
			case R.id.Btn_3:
				intent = new Intent(this, MainActivityHSB.class);
				break;
			case R.id.Btn_4:
				intent = new Intent(this, MainActivityALL.class);
				break;
		}
		
		if(intent != null) startActivity(intent);
	}
    @Override
    protected void onStart() {
        super.onStart();
    }
    @Override
    protected void onStop() {
        super.onStop();
    }
    @Override
    protected void onPause() {
    	save_preferences();				// 画面切換前に状態保存
        super.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

   //----------------------------------------
   // 最後に保存されたデータを読み出して、初期値を設定する
   //----------------------------------------
    public void load_preferences(){

    	// このアプリ用のSharedPrefereceのオブジェクトを取得
    	getSharedPreferences(string_SharedPreferences, Context.MODE_PRIVATE);
    	
    }
	
	//----------------------------------------
	// 最後に保存すべきデータを保存する
	//----------------------------------------
    public void save_preferences(){
    	
    	// このアプリ用のSharedPrefereceのオブジェクトを取得
    	getSharedPreferences(string_SharedPreferences, Context.MODE_PRIVATE);
    }

    @Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo){
    	super.onCreateContextMenu(menu, v, menuInfo);

    	// true marks the context-menu case; onPrepareOptionsMenu passes false for the options
    	// menu.
    	setMenu(menu, true);
    	
    	return;
    }


	// オプションメニュー
	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		// 現在のActivityから、表示するメニューを設定する。
		setMenu(menu, false);
		
		return super.onPrepareOptionsMenu(menu);
	}

    // メニュー選択時の処理
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	switch(item.getItemId()){

    		// Hides ads through the shared menu helper; after the break this item, like every
    		// other item, still goes to super.onOptionsItemSelected.
    		case R.id.menu_AdHidden:
    			// 広告を非表示にする
    			PgCommonMenu.show_AdHidden( _activity_info.activity, _activity_info.context );
    			break;
    	}

    	return super.onOptionsItemSelected(item);
    }

	private void setMenu(Menu menu, boolean bln_ContextMenu){
	}

}
