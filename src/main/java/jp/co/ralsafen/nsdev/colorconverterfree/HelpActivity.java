/*
 * Shows the help layout with a medium-rectangle ad placed in lladViewHelp under activity ID 6,
 * marks it as not the main screen, and registers the menu button.
 */
package jp.co.ralsafen.nsdev.colorconverterfree;

import android.os.Bundle;

import jp.co.ralsafen.nsdev.nsdevStdAdLibrary2.NSDEV_adViewStdActivity;

public class HelpActivity extends NSDEV_adViewStdActivity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.help);		// 画面レイアウトxmlを設定
    	
    	setAdActivityID(6 );							// 広告表示されるアクティビティIDを設定
		PgCommonAd.argAdInfo _argAdInfo = new PgCommonAd.argAdInfo(this, this, this, PgCommonAd.getMainInfo() );
		
		_argAdInfo.bMain				= false;		// MainActivityの時は、これをTrue
		_argAdInfo.bDEBUG				= BuildConfig.bDEBUG;		// リリースの場合は、これをfalseにすること!!
		_argAdInfo.bDEBUG_releaseId		= false;		// リリースの場合は、これをfalseにすること!!
		_argAdInfo.iLinearLayoutID		= R.id.lladViewHelp;

		_argAdInfo.bMEDIUM_RECTANGLE	= true; 		// true:MEDIUM_RECTANGLEサイズの広告を表示
		
    	new PgCommonAd().setAdInfo(_argAdInfo);

		_nsdev_std_info._btn_menu_ID = R.id.btn_menu;		// 菜単ボタンのIDを設定
    	menuAdClickEnd(true);
		
        // Runs after all the settings above are stored, so the base class's onCreate sees the
        // layout, ad info and menu button ID.
        super.onCreate(savedInstanceState);
    }
}
