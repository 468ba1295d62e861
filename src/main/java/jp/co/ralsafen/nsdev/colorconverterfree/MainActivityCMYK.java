/*
 * Converts CMYK to RGB, HSB and hex codes. Four bars, in tenths of a percent with 1000 as 100%,
 * and four text boxes hold the same inks: typing moves a bar in EditTextNumChange, moving a bar
 * rewrites its text in onProgressChanged, and bln_changing_flag stops each from echoing into the
 * other. Each change ends in SetColor, which reads only the bars, fills every derived view and
 * stores RGB and HSB in fields. ChangeOnClick turns those fields back into bar positions, and
 * save_preferences stores fields and bars.
 */
package jp.co.ralsafen.nsdev.colorconverterfree;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import java.text.DecimalFormat;

import jp.co.ralsafen.nsdev.nsdevStdAdLibrary2.NSDEV_adViewStdActivity;

public class MainActivityCMYK extends NSDEV_adViewStdActivity implements SeekBar.OnSeekBarChangeListener {

	private TextView			tv_appname;
	private SeekBar				sb_CMYK_C;
	private SeekBar				sb_CMYK_M;
	private SeekBar				sb_CMYK_Y;
	private SeekBar				sb_CMYK_K;
	private EditText			et_CMYK_C;
	private EditText			et_CMYK_M;
	private EditText			et_CMYK_Y;
	private EditText			et_CMYK_K;

	private TextView			tv_current_color;
	private TextView			tv_complementary_color;
	private TextView			tv_inverted_color;
	private TextView			et_current_color;
	private TextView			et_complementary_color;
	private TextView			et_inverted_color;
	private TextView			et_RGB_R;
	private TextView			et_RGB_G;
	private TextView			et_RGB_B;
	private TextView			et_HSB_H;
	private TextView			et_HSB_S;
	private TextView			et_HSB_B;

	/**
	 * Last RGB, each 0 to 255, set by SetColor from the bars or by ChangeOnClick just before it
	 * moves the bars.
	 */
	private int		i_RGB_R;
	private int		i_RGB_G;
	private int		i_RGB_B;
	/**
	 * HSB in tenths like the bars: hue 0 to 3600, saturation and brightness 0 to 1000; only
	 * written to preferences.
	 */
	private int		i_HSB_H;
	private int		i_HSB_S;
	private int		i_HSB_B;
	private boolean bln_changing_flag = false;		// trueの時はsetProgressした時に、変更を検知しないようにするため
	
	private SharedPreferences pref;
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.main_cmyk);		// 画面レイアウトxmlを設定
    	
    	setAdActivityID(3);							// 広告表示するアクティビティIDを設定
		PgCommonAd.argAdInfo _argAdInfo = new PgCommonAd.argAdInfo(this, this, this, PgCommonAd.getMainInfo() );
		
		_argAdInfo.bMain				= false;			// MainActivityの時は、これをTrue
		_argAdInfo.bDEBUG				= BuildConfig.bDEBUG;					// リリースの場合は、これをfalseにすること!!
		_argAdInfo.bDEBUG_releaseId		= false;				// リリースの場合は、これをfalseにすること!!
		_argAdInfo.iLinearLayoutID		= R.id.lladView1;
		
    	new PgCommonAd().setAdInfo(_argAdInfo);
    	
    	setAdMenuID(R.menu.sub_menu);
    	PgCommon.setMenuId(_nsdev_std_info, PgCommon.NSDevMenuIDInfo.Style_Sub_Ret);				// 菜単を使うActivityのIDを設定
    	PgCommon.setHelpMenu(_nsdev_std_info, PgCommon.NSDevMenuIDInfo.Style_Sub_Ret);			// ヘルプメニューのIDを設定
    	
		_nsdev_std_info.tv_appname_ID   				= R.id.tv_appname;		// NSDEV_adViewStdActivity ヘルプのアプリ名部分のIDを設定	
		_nsdev_std_info._app_name_string_ID 			= R.string.app_name;		// NSDEV_adViewStdActivity アプリ名文字列のIDを設定 
		_nsdev_std_info._copyright_string_ID			= R.string.copyright;		// NSDEV_adViewStdActivity 著作権文字列のIDを設定

		_nsdev_std_info._btn_menu_ID = R.id.btn_menu;		// 菜単ボタンのIDを設定
		_nsdev_std_info._helpActivity = HelpActivity.class;
		
    	PgCommon.setHelpMenu_VideoExplanatory(  _nsdev_std_info, this );
    	
        super.onCreate(savedInstanceState);

        // 保存されているデータを取得
        pref = getSharedPreferences("colorconverterfreePrefs", MODE_PRIVATE);

        // Reads the file MainActivity also opens; only the four bar positions are restored, with 0
        // for any key not yet saved.
        int int_CMYK_C = pref.getInt("cmyk_c", 0);			// 第2引数は見つからない時の初期データ
        int int_CMYK_M = pref.getInt("cmyk_m", 0);			// 第2引数は見つからない時の初期データ
        int int_CMYK_Y = pref.getInt("cmyk_y", 0);			// 第2引数は見つからない時の初期データ
        int int_CMYK_K = pref.getInt("cmyk_k", 0);			// 第2引数は見つからない時の初期データ
        sb_CMYK_C = findViewById(R.id.sb_CMYK_C2);
        sb_CMYK_C.setOnSeekBarChangeListener(this);
        sb_CMYK_M = findViewById(R.id.sb_CMYK_M2);
        sb_CMYK_M.setOnSeekBarChangeListener(this);
        sb_CMYK_Y = findViewById(R.id.sb_CMYK_Y2);
        sb_CMYK_Y.setOnSeekBarChangeListener(this);
        sb_CMYK_K = findViewById(R.id.sb_CMYK_K2);
        sb_CMYK_K.setOnSeekBarChangeListener(this);
        
        et_CMYK_C = findViewById(R.id.et_CMYK_C2);
        et_CMYK_M = findViewById(R.id.et_CMYK_M2);
        et_CMYK_Y = findViewById(R.id.et_CMYK_Y2);
        et_CMYK_K = findViewById(R.id.et_CMYK_K2);

        tv_current_color 		= findViewById(R.id.tv_current_color2);
        et_current_color 		= findViewById(R.id.et_current_color2);
        tv_complementary_color 	= findViewById(R.id.tv_complementary_color2);
        et_complementary_color 	= findViewById(R.id.et_complementary_color2);
        tv_inverted_color 		= findViewById(R.id.tv_inverted_color2);
        et_inverted_color 		= findViewById(R.id.et_inverted_color2);

        et_RGB_R = findViewById(R.id.et_RGB_R2);
        et_RGB_G = findViewById(R.id.et_RGB_G2);
        et_RGB_B = findViewById(R.id.et_RGB_B2);

        et_HSB_H = findViewById(R.id.et_HSB_H2);
        et_HSB_S = findViewById(R.id.et_HSB_S2);
        et_HSB_B = findViewById(R.id.et_HSB_B2);
        
        // 直接入力範囲チェック
        et_CMYK_C.addTextChangedListener(new TextWatcher(){
        	@Override public void beforeTextChanged(CharSequence s, int start, int count, int after){}
        	@Override public void afterTextChanged(Editable s){
        		EditTextNumChange(s, et_CMYK_C, sb_CMYK_C);
			}
        	@Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
        et_CMYK_M.addTextChangedListener(new TextWatcher(){
        	@Override public void beforeTextChanged(CharSequence s, int start, int count, int after){}
        	@Override public void afterTextChanged(Editable s){
        		EditTextNumChange(s, et_CMYK_M, sb_CMYK_M);
        	}
        	@Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
        et_CMYK_Y.addTextChangedListener(new TextWatcher(){
        	@Override public void beforeTextChanged(CharSequence s, int start, int count, int after){}
        	@Override public void afterTextChanged(Editable s){
        		EditTextNumChange(s, et_CMYK_Y, sb_CMYK_Y);
        	}
        	@Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
        et_CMYK_K.addTextChangedListener(new TextWatcher(){
        	@Override public void beforeTextChanged(CharSequence s, int start, int count, int after){}
        	@Override public void afterTextChanged(Editable s){
        		EditTextNumChange(s, et_CMYK_K, sb_CMYK_K);
        	}
        	@Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
        
        // Applied last, after every view is found and the watchers are attached, because
        // onProgressChanged fills the text boxes and SetColor reads all views. A bar already at the
        // restored value (0 on a first start) reports nothing, so each bar is reported once here.
        sb_CMYK_C.setProgress(int_CMYK_C);
        sb_CMYK_M.setProgress(int_CMYK_M);
        sb_CMYK_Y.setProgress(int_CMYK_Y);
        sb_CMYK_K.setProgress(int_CMYK_K);
        for (SeekBar sb : new SeekBar[]{sb_CMYK_C, sb_CMYK_M, sb_CMYK_Y, sb_CMYK_K}) onProgressChanged(sb, sb.getProgress(), false);
	}
    /**
     * Parses the typed percent, scales it to bar units and clamps it, e.g. "12.34" gives 123 and
     * "150" gives 1000 with the text rewritten to "100". Text that Float rejects, such as an empty
     * box, is ignored and the bar keeps its value. The flag is raised around setText and
     * setProgress because both call back at once: setText re-enters this method through the
     * watcher, and setProgress reaches onProgressChanged.
     */
    public void EditTextNumChange(Editable s, EditText et, SeekBar sb){
		int int_val;		// SeekBar設定値
		if(isNumber(s.toString()) == true){			// 数値のみ

			// "1e1" becomes 100 here; "NaN" casts to 0, so the bar goes to 0 while the text stays
			// as typed.
			int_val =  (int)(Float.valueOf(s.toString())*10); 
			// False means the text came from the user; when onProgressChanged or this method has
			// just set the text, the flag is up and that echo is dropped.
			if(!bln_changing_flag){					// 変更中でなければ反映する
				// Below zero becomes "0", e.g. "-3" gives -30. The cursor goes to the end of the new
				// text.
				if(0 > int_val){
					bln_changing_flag = true;
					et.setText("0");
					et.setSelection(1);
					sb.setProgress(0);
					bln_changing_flag = false;
				}
				else if(1000 <= int_val){
					bln_changing_flag = true;
					et.setText("100");
					et.setSelection(3);
					sb.setProgress(1000);
					bln_changing_flag = false;
				}
				else{
					bln_changing_flag = true;
					// With the flag up, onProgressChanged leaves the text as typed, so "12.34" is
					// not turned into "12.3" and the cursor does not jump.
					sb.setProgress(int_val);
					bln_changing_flag = false;
				}
				// If the bar moved, onProgressChanged has already called SetColor; this call
				// covers edits that leave the bar unchanged, such as "12.3" to "12.30".
				SetColor();			// 色変更
			}
		}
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
   protected void onResume() {
       super.onResume();
   }
   @Override
   protected void onPause() {
   	super.onPause();
   }
	/**
	 * Shows bar units as a percent with at most one decimal, e.g. 123 as "12.3" and 120 as "12".
	 * The text is written only when the move did not come from typing, with the flag held so the
	 * watcher's call does nothing; SetColor runs on every move.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		
		DecimalFormat decimalformat_f = new DecimalFormat("0.#");			// 小数点1桁表示用

		switch(seekBar.getId()){
			case R.id.sb_CMYK_C2:
				if(!bln_changing_flag){
					bln_changing_flag = true;
					et_CMYK_C.setText(decimalformat_f.format(progress/10.0F));
					bln_changing_flag = false;
				}
				break;
			case R.id.sb_CMYK_M2:
				if(!bln_changing_flag){
					bln_changing_flag = true;
					et_CMYK_M.setText(decimalformat_f.format(progress/10.0F));
					bln_changing_flag = false;
				}
				break;
			case R.id.sb_CMYK_Y2:
				if(!bln_changing_flag){
					bln_changing_flag = true;
					et_CMYK_Y.setText(decimalformat_f.format(progress/10.0F));
					bln_changing_flag = false;
				}
				break;
			case R.id.sb_CMYK_K2:
				if(!bln_changing_flag){
					bln_changing_flag = true;
					et_CMYK_K.setText(decimalformat_f.format(progress/10.0F));
					bln_changing_flag = false;
				}
				break;

		}
		SetColor();			// 色変更
	}
   // 移動開始
	@Override
	public void onStartTrackingTouch(SeekBar seekBar){
		
	}
	// 移動終了
	@Override
	public void onStopTrackingTouch(SeekBar seekBar){
	}
	/**
	 * Rebuilds every derived view from the four bar positions alone. Each channel is 255 × (1 −
	 * ink) × (1 − K), truncated, and Math.min caps the combined ink at 1; e.g. C 500 with M, Y and
	 * K at 0 gives R 127, G 255, B 255 and "#7fffff".
	 */
	public void SetColor(){
		float f_C, f_M, f_Y, f_K;
		DecimalFormat decimalformat_f = new DecimalFormat("0.#");			// 小数点1桁表示用

		final int i_C = sb_CMYK_C.getProgress();
		final int i_M = sb_CMYK_M.getProgress();
		final int i_Y = sb_CMYK_Y.getProgress();
		final int i_K = sb_CMYK_K.getProgress();

		// RGBのプレビュー作成
		f_C = (float)i_C / 1000;
		f_M = (float)i_M / 1000;
		f_Y = (float)i_Y / 1000;
		f_K = (float)i_K / 1000;
		
		// Each box is tinted with its own ink alone over white, e.g. C 500 gives (127, 255, 255)
		// and K 500 gives grey (127, 127, 127).
		et_CMYK_C.setBackgroundColor(Color.rgb((int)((1.0F-f_C)*255.0F), 255, 255));
		et_CMYK_M.setBackgroundColor(Color.rgb(255, (int)((1.0F-f_M)*255.0F), 255));
		et_CMYK_Y.setBackgroundColor(Color.rgb(255, 255, (int)((1.0F-f_Y)*255.0F)));
		et_CMYK_K.setBackgroundColor(Color.rgb((int)((1.0F-f_K)*255.0F), (int)((1.0F-f_K)*255.0F), (int)((1.0F-f_K)*255.0F)));
		
		i_RGB_R = (int)((1.0F-Math.min(1.0F, f_C*(1.0f-f_K)+f_K))*255.0F);
		i_RGB_G = (int)((1.0F-Math.min(1.0F, f_M*(1.0f-f_K)+f_K))*255.0F);
		i_RGB_B = (int)((1.0F-Math.min(1.0F, f_Y*(1.0f-f_K)+f_K))*255.0F);

		et_RGB_R.setText(Integer.toString(i_RGB_R));
		et_RGB_G.setText(Integer.toString(i_RGB_G));
		et_RGB_B.setText(Integer.toString(i_RGB_B));

		// 現在の色の作成(CMYKSeekbar下)
		tv_current_color.setBackgroundColor(Color.rgb(i_RGB_R, i_RGB_G, i_RGB_B));			// TextViewの色を変更
		// Prefixing "0" and keeping the last two characters pads to two hex digits: 5 becomes
		// "05", 127 "7f", 255 "ff".
		String ss_Red 	= "0" + Integer.toString(i_RGB_R, 16);
		String ss_Green	= "0" + Integer.toString(i_RGB_G, 16);
		String ss_Blue 	= "0" + Integer.toString(i_RGB_B, 16);
		et_current_color.setText("#"+ss_Red.substring(ss_Red.length()-2, ss_Red.length())+ss_Green.substring(ss_Green.length()-2, ss_Green.length())+ss_Blue.substring(ss_Blue.length()-2, ss_Blue.length())); 
		
		// 補色の作成(CMYKSeekbar下)
		final int	rgbMaxMin = Math.max(i_RGB_R,Math.max(i_RGB_G,i_RGB_B)) + Math.min(i_RGB_R,Math.min(i_RGB_G,i_RGB_B));		// 最大値+最小値
		tv_complementary_color.setBackgroundColor(Color.rgb(rgbMaxMin - i_RGB_R, rgbMaxMin - i_RGB_G, rgbMaxMin - i_RGB_B));			// TextViewの色を変更
		String ss_Red_comp 		= "0" + Integer.toString(rgbMaxMin - i_RGB_R, 16);
		String ss_Green_comp	= "0" + Integer.toString(rgbMaxMin - i_RGB_G, 16);
		String ss_Blue_comp 	= "0" + Integer.toString(rgbMaxMin - i_RGB_B, 16);
		et_complementary_color.setText("#"+ss_Red_comp.substring(ss_Red_comp.length()-2, ss_Red_comp.length())+ss_Green_comp.substring(ss_Green_comp.length()-2, ss_Green_comp.length())+ss_Blue_comp.substring(ss_Blue_comp.length()-2, ss_Blue_comp.length())); 

		// 反転色の作成(CMYKSeekbar下)
		tv_inverted_color.setBackgroundColor(Color.rgb(255 - i_RGB_R, 255 - i_RGB_G, 255 - i_RGB_B));			// TextViewの色を変更
		String ss_Red_inv 		= "0" + Integer.toString(255 - i_RGB_R, 16);
		String ss_Green_inv	= "0" + Integer.toString(255 - i_RGB_G, 16);
		String ss_Blue_inv 	= "0" + Integer.toString(255 - i_RGB_B, 16);
		et_inverted_color.setText("#"+ss_Red_inv.substring(ss_Red_inv.length()-2, ss_Red_inv.length())+ss_Green_inv.substring(ss_Green_inv.length()-2, ss_Green_inv.length())+ss_Blue_inv.substring(ss_Blue_inv.length()-2, ss_Blue_inv.length())); 

		// HSBの作成
    	final float f[] = new float[3];					// Hue, Saturation & Brightness
        // RGBToHSV gives hue in degrees and saturation and value as fractions from 0 to 1; (127,
        // 255, 255) shows 180, 50.2 and 100, and is stored as 1800, about 501 and 1000.
        Color.RGBToHSV(i_RGB_R, i_RGB_G, i_RGB_B, f);
        et_HSB_H.setText(decimalformat_f.format(f[0]));
        et_HSB_S.setText(decimalformat_f.format(f[1]*100));
        et_HSB_B.setText(decimalformat_f.format(f[2]*100));
        i_HSB_H = (int)(f[0]*10);
        i_HSB_S = (int)(f[1]*1000);
        i_HSB_B = (int)(f[2]*1000);
	}
   @Override
   protected void onDestroy() {
	   save_preferences();			//  設定を保存
       super.onDestroy();
   }

   //----------------------------------------
   // カラーコードのコピーボタンをClick
   //----------------------------------------
   public void CopyOnClick(View view){
	   // Copies only the current colour's hex text, such as "#7fffff", as plain text labelled
	   // "text_data".
	   ClipData.Item item = new ClipData.Item(et_current_color.getText());
	   String[] mimeType = new String[1];
	   mimeType[0] = ClipDescription.MIMETYPE_TEXT_PLAIN;
	   ClipData cdata = new ClipData(new ClipDescription("text_data",mimeType),item);
	   ClipboardManager cmanager = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
	   cmanager.setPrimaryClip(cdata);
	}
   
   //----------------------------------------
   // 色を変えるボタンを押した場合
   //----------------------------------------
   public void ChangeOnClick(View view) {
	   // Replaces the stored RGB with its complementary or inverted colour, then converts back to
	   // CMYK and moves the bars. Each bar that changes calls onProgressChanged and SetColor,
	   // which redraw everything and recompute i_RGB_* from the new bars. Any other view keeps the
	   // RGB and only re-derives the bars from it.
	   float f_R = 0;
	   float f_G = 0;
	   float f_B = 0;
	   
	   switch(view.getId()) {
		   case R.id.btn_complementary_change2:
			   final int	rgbMaxMin = Math.max(i_RGB_R,Math.max(i_RGB_G,i_RGB_B)) + Math.min(i_RGB_R,Math.min(i_RGB_G,i_RGB_B));		// 最大値+最小値
			   i_RGB_R = rgbMaxMin - i_RGB_R;
			   i_RGB_G = rgbMaxMin - i_RGB_G;
			   i_RGB_B = rgbMaxMin - i_RGB_B;
			   break;
			   
		   case R.id.btn_inverted_change2:
			   i_RGB_R = 255 - i_RGB_R;
			   i_RGB_G = 255 - i_RGB_G;
			   i_RGB_B = 255 - i_RGB_B;
			   
			   break;
	   }
	   
	   f_R = i_RGB_R;
	   f_G = i_RGB_G;
	   f_B = i_RGB_B;
	   
	   f_R = 1.0F - f_R/255;
	   f_G = 1.0F - f_G/255;
	   f_B = 1.0F - f_B/255;

	   // K is the smallest ink fraction, the other inks are scaled by 1 − K, e.g. (128, 0, 0)
	   // gives K 498, C 0, M and Y 1000. For black, K is 1 and the others divide 0 by 0; NaN casts
	   // to 0, so C, M and Y become 0.
	   double d_k = Math.min(f_R, Math.min(f_G, f_B));

	   sb_CMYK_C.setProgress((int)((f_R - d_k)/(1.0 - d_k) * 1000));
	   sb_CMYK_M.setProgress((int)((f_G - d_k)/(1.0 - d_k) * 1000));
	   sb_CMYK_Y.setProgress((int)((f_B - d_k)/(1.0 - d_k) * 1000));
	   sb_CMYK_K.setProgress((int)(d_k * 1000));
   }

   //----------------------------------------
   // データを保存
   //----------------------------------------
    public void save_preferences(){					
	    // 保存
	    SharedPreferences.Editor editor = pref.edit();
	    // Stores the last RGB, the four bar positions and the HSB tenths, with a synchronous
	    // commit after each put; only the cmyk_* keys are read back here, in onCreate.
	    editor.putInt("RGB_R", i_RGB_R).commit();
	    editor.putInt("RGB_G", i_RGB_G).commit();
	    editor.putInt("RGB_B", i_RGB_B).commit();

	    editor.putInt("cmyk_c", sb_CMYK_C.getProgress()).commit();
	    editor.putInt("cmyk_m", sb_CMYK_M.getProgress()).commit();
	    editor.putInt("cmyk_y", sb_CMYK_Y.getProgress()).commit();
	    editor.putInt("cmyk_k", sb_CMYK_K.getProgress()).commit();

	    editor.putInt("HSB_H", i_HSB_H).commit();
	    editor.putInt("HSB_S", i_HSB_S).commit();
	    editor.putInt("HSB_B", i_HSB_B).commit();
    }
    //----------------------------------------
	// 画面切替系処理
    //   ・戻るキーが押された時に、設定を保存する
	//----------------------------------------
	@Override public boolean dispatchKeyEvent(KeyEvent event) {
		
	    // Saves only on the key-down of Back, so one press saves once before the base class
	    // handles the key; every event still goes to super.
	    if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
	        // 戻るボタンが押された時
	    	if(event.getAction() == KeyEvent.ACTION_DOWN){
	    		 // 設定を保存
	  	    	save_preferences();
	    	 }
	    }
	    return super.dispatchKeyEvent(event);
	 }

    
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo){
	   	super.onCreateContextMenu(menu, v, menuInfo);
    	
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
	    return super.onOptionsItemSelected(item);
	}

	 // 現在の画面に応じたメニュー構築
	private void setMenu(Menu menu, boolean bln_ContextMenu){}

    //-------------------------------------
	 // 文字列が数値かを判定
	//-------------------------------------
	public boolean isNumber(String s) {
	    // Float.parseFloat trims whitespace and accepts forms such as "1e1", "NaN" and "Infinity";
	    // an empty string or a lone "-" throws, giving false.
	    try {
	        Float.parseFloat(s);
	        return true;
	    } catch (NumberFormatException e) {
	        return false;
	    }
	}


}
