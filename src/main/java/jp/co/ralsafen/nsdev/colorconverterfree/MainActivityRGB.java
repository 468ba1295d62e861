/*
 * Lets the user pick an RGB color with three seek bars or three number fields kept in step, then
 * shows its hex code, its complement and its inverse as swatches and hex, plus its CMYK and HSB
 * values. The bars hold the color: SetColor reads only their progress, and both onProgressChanged
 * and EditTextNumChange end in it. The shared bln_changing_flag stops a bar and its field from
 * echoing each other's updates. onCreate fills the ad and menu settings before calling
 * super.onCreate, then restores the RGB channels from shared preferences. save_preferences writes
 * RGB plus scaled CMYK and HSB values on destroy and on the back key.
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

public class MainActivityRGB extends NSDEV_adViewStdActivity implements SeekBar.OnSeekBarChangeListener{

	/**
	 * Opened in onCreate; read there for the starting RGB values and written only by
	 * save_preferences.
	 */
	private SharedPreferences pref;

    private SeekBar sb_R;
    private SeekBar sb_G;
    private SeekBar sb_B;
    private EditText et_R;
    private EditText et_G;
    private EditText et_B;
    private TextView tv_current_color;
    private TextView et_current_color;
    private TextView tv_complementary_color;
    private TextView et_complementary_color;
    private TextView tv_inverted_color;
    private TextView et_inverted_color;
    private TextView et_CMYK_C;
    private TextView et_CMYK_M;
    private TextView et_CMYK_Y;
    private TextView et_CMYK_K;
    private TextView et_HSB_H;
    private TextView et_HSB_S;
    private TextView et_HSB_B;

    private TextView tv_appname;

    /**
     * True while code itself is calling setText or setProgress, so the TextWatcher or
     * onProgressChanged fired by that call skips its mirroring step instead of looping.
     */
    private boolean bln_changing_flag;

    /**
     * Copied from the bars on each SetColor; these are the RGB values save_preferences writes.
     */
    int i_RGB_R ;
    int i_RGB_G ;
    int i_RGB_B ;
    /**
     * CMYK values kept in tenths of a percent (fraction times 1000), so a C of 0.75 is kept as
     * 750.
     */
    int i_CMYK_C;
    int i_CMYK_M;
    int i_CMYK_Y;
    int i_CMYK_K;
    /**
     * Hue kept in tenths of a degree (340 degrees becomes 3400); saturation and brightness as
     * fraction times 1000.
     */
    int i_HSB_H;
    int i_HSB_S;
    int i_HSB_B;

    @Override 
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.main_rgb);

        setAdActivityID(5);
		
		PgCommonAd.argAdInfo _argAdInfo = new PgCommonAd.argAdInfo(this, this, this, PgCommonAd.getMainInfo());

		_argAdInfo.bMain = false;
		_argAdInfo.bDEBUG = BuildConfig.bDEBUG ;
		_argAdInfo.bDEBUG_releaseId = false ;
		_argAdInfo.iLinearLayoutID = R.id.lladView1;
		 
		new PgCommonAd().setAdInfo(_argAdInfo); 
		setAdMenuID(R.menu.sub_menu);
		 

		// With Style_Sub_Ret, setMenuId assigns the return item menu_ret rather than menu_end, and
		// setHelpMenu picks the sub help menu list.
		PgCommon.setMenuId(_nsdev_std_info, PgCommon.NSDevMenuIDInfo.Style_Sub_Ret);

		PgCommon.setHelpMenu(_nsdev_std_info, PgCommon.NSDevMenuIDInfo.Style_Sub_Ret);

		_nsdev_std_info.tv_appname_ID = R.id.tv_appname;
		_nsdev_std_info._app_name_string_ID  = R.string.app_name;
		_nsdev_std_info._copyright_string_ID = R.string.copyright;

		_nsdev_std_info._btn_menu_ID = R.id.btn_menu;
		_nsdev_std_info._helpActivity = HelpActivity.class ;

		PgCommon.setHelpMenu_VideoExplanatory(_nsdev_std_info, this);
		 

		// Every _nsdev_std_info setting above is written before the superclass onCreate runs.
		super.onCreate(savedInstanceState);

        // Missing keys default to 0, so a first start begins at black.
        pref = getSharedPreferences("colorconverterfreePrefs", MODE_PRIVATE);

        int i_initial_color_R = pref.getInt("RGB_R", 0);
        int i_initial_color_G = pref.getInt("RGB_G", 0);
        int i_initial_color_B = pref.getInt("RGB_B", 0);


        sb_R = findViewById(R.id.sb_R);
        // Listeners are attached before the restoring setProgress calls below, so those calls
        // reach onProgressChanged.
        sb_R.setOnSeekBarChangeListener(this);
        sb_G = findViewById(R.id.sb_G);
        sb_G.setOnSeekBarChangeListener(this);
        sb_B = findViewById(R.id.sb_B);
        sb_B.setOnSeekBarChangeListener(this);
        et_R = findViewById(R.id.et_R);
        et_G = findViewById(R.id.et_G);
        et_B = findViewById(R.id.et_B);
        tv_current_color = findViewById(R.id.tv_current_color);
        et_current_color = findViewById(R.id.et_current_color);
        tv_complementary_color = findViewById(R.id.tv_complementary_color);
        et_complementary_color = findViewById(R.id.et_complementary_color);
        tv_inverted_color = findViewById(R.id.tv_inverted_color);
        et_inverted_color = findViewById(R.id.et_inverted_color);
        et_CMYK_C = findViewById(R.id.et_CMYK_C);
        et_CMYK_M = findViewById(R.id.et_CMYK_M);
        et_CMYK_Y = findViewById(R.id.et_CMYK_Y);
        et_CMYK_K = findViewById(R.id.et_CMYK_K);
        et_HSB_H = findViewById(R.id.et_HSB_H);
        et_HSB_S = findViewById(R.id.et_HSB_S);
        et_HSB_B = findViewById(R.id.et_HSB_B);



        // Only afterTextChanged acts; it passes the edited text together with this field's own
        // bar.
        et_R.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

                EditTextNumChange(s, et_R,sb_R);

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        et_G.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

                EditTextNumChange(s, et_G,sb_G);

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        et_B.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

                EditTextNumChange(s, et_B,sb_B);

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });



        // setProgress reports through onProgressChanged, which fills the text field and recomputes
        // the derived colors. A bar already at the restored value (0 on a first start) reports
        // nothing, so each bar is reported once here as well.
        sb_R.setProgress(i_initial_color_R);
        sb_G.setProgress(i_initial_color_G);
        sb_B.setProgress(i_initial_color_B);
        for (SeekBar sb : new SeekBar[]{sb_R, sb_G, sb_B}) onProgressChanged(sb, sb.getProgress(), false);



    }

    /**
     * Text that is not an int ("", "-", "12a", or a value too large for an int) is ignored and
     * leaves the bar as it was. A valid value is clamped to 0..255: typing 300 rewrites the field
     * to "255" and sets the bar to 255. The flag is held during the rewrite, so the resulting
     * onProgressChanged skips setting the field again and the field's own watcher call does
     * nothing.
     */
    public void EditTextNumChange(Editable s ,EditText et, SeekBar sb){

        if (isNumber(s.toString())) {

            int thisValue = Integer.valueOf(s.toString());

            // A true flag means this text was put in by code (onProgressChanged or the clamp
            // below), so no work is needed.
            if (!bln_changing_flag) {

                // Reached when a negative number such as "-5" is typed, since parseInt accepts a
                // sign.
                if (thisValue < 0){

                    bln_changing_flag = true;
                    et.setText("0");
                    // Moves the caret to the end of the rewritten text so typing continues after
                    // it.
                    et.setSelection("0".length());
                    sb.setProgress(0);
                    bln_changing_flag = false;

                }else if (thisValue > 255) {

                    bln_changing_flag = true;

                    et.setText("255");
                    et.setSelection("255".length());
                    sb.setProgress(255);

                    bln_changing_flag = false;

                }else{

                    bln_changing_flag = true;

                    sb.setProgress(thisValue);

                    bln_changing_flag = false;

                }

                // Still needed when the bar already held this value: setProgress then reports no
                // change and onProgressChanged never calls SetColor.
                SetColor();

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
    protected void onResume(){
        super.onResume();

    }
    
    @Override
    protected void onPause(){
        super.onPause();
        

    } 


    /**
     * Only progress changes matter; touch start and stop need no action.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        
    }

    /**
     * fromUser is ignored, so changes made in code (restoring on start, ChangeOnClick) also reach
     * the text fields. The setText here fires the field's watcher, which sees the flag set and
     * returns at once.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
            boolean fromUser) {
        switch(seekBar.getId()) {
            case R.id.sb_R:
                if(!bln_changing_flag){
                    bln_changing_flag = true;
                    et_R.setText(String.valueOf(progress));
                     bln_changing_flag = false;
                }

                break;

            case R.id.sb_G:
                if(!bln_changing_flag){
                    bln_changing_flag = true;
                    et_G.setText(String.valueOf(progress));
                    bln_changing_flag = false;
                }
                break;

            case R.id.sb_B:
                if(!bln_changing_flag){
                    bln_changing_flag = true;
                    et_B.setText(String.valueOf(progress));
                    bln_changing_flag = false;
                }
                break;
        }

        // Runs even when the flag is set, meaning the change began in a text field.
        SetColor();

    }

    /**
     * Reads the bars, not the text fields, and redraws every derived view from those three values.
     * It also refreshes the int fields that save_preferences stores.
     */
    public  void SetColor(){
        double double_calculation_CMYK_K ;

        DecimalFormat d_format = new DecimalFormat("0.#");

        i_RGB_R = sb_R.getProgress();
        i_RGB_G = sb_G.getProgress();
        i_RGB_B = sb_B.getProgress();

        float pr = i_RGB_R ;
        float pg = i_RGB_G ;
        float pb = i_RGB_B ;

        // Each channel field is tinted with its own channel alone.
        et_R.setBackgroundColor(Color.rgb(i_RGB_R, 0, 0));
        et_G.setBackgroundColor(Color.rgb(0, i_RGB_G, 0));
        et_B.setBackgroundColor(Color.rgb(0, 0, i_RGB_B));
        tv_current_color.setBackgroundColor(Color.rgb(i_RGB_R, i_RGB_G, i_RGB_B));

        // Two-digit hex by padding then keeping the last two characters: 10 gives "0a", giving
        // "0a"; 200 gives "0c8", giving "c8".
        String buff = "0" + Integer.toString(i_RGB_R, 16);

        String buff1 = buff.substring(buff.length() - 2, buff.length());

        buff = "0" + Integer.toString(i_RGB_G, 16);

        String buff2 = buff.substring(buff.length() - 2, buff.length());

        buff = "0" + Integer.toString(i_RGB_B, 16);

        String buff3 = buff.substring(buff.length() - 2, buff.length());

        et_current_color.setText("#" + buff1 + buff2 + buff3);
        // Complement is (max+min) minus each channel. For (200,50,100), rgbMaxMin is 250, giving
        // (50,200,150). Every result lies between min and max, so it stays within 0..255.
        int rgbMaxMin = (Math.max(i_RGB_R, Math.max(i_RGB_G, i_RGB_B))
                + Math.min(i_RGB_R, Math.min(i_RGB_G, i_RGB_B)));

        tv_complementary_color.setBackgroundColor(Color.rgb(rgbMaxMin - i_RGB_R, rgbMaxMin - i_RGB_G, rgbMaxMin - i_RGB_B));

        buff = "0" + Integer.toString(rgbMaxMin - i_RGB_R, 16);

        buff1 = buff.substring(buff.length() - 2, buff.length());

        buff = "0" + Integer.toString(rgbMaxMin - i_RGB_G, 16);

        buff2 = buff.substring(buff.length() - 2, buff.length());

        buff = "0" + Integer.toString(rgbMaxMin - i_RGB_B, 16);

        buff3 = buff.substring(buff.length() - 2, buff.length());

        et_complementary_color.setText("#" + buff1 + buff2 + buff3);
        // Inverse is 255 minus each channel: (200,50,100) becomes (55,205,155), shown as #37cd9b.
        tv_inverted_color.setBackgroundColor(Color.rgb(255 - i_RGB_R, 255 - i_RGB_G, 255 - i_RGB_B));

        buff = "0" + Integer.toString(255 - i_RGB_R, 16);

        buff1 = buff.substring(buff.length() - 2, buff.length());

        buff = "0" + Integer.toString(255 - i_RGB_G, 16);

        buff2 = buff.substring(buff.length() - 2, buff.length());

        buff = "0" + Integer.toString(255 - i_RGB_B, 16);

        buff3 = buff.substring(buff.length() - 2, buff.length());

        et_inverted_color.setText("#" + buff1 + buff2 + buff3);


        // Traced for (200,50,100): c=0.216, m=0.804, y=0.608, so K=0.216, and below C=0, M=0.75,
        // Y=0.5, shown as 0, 75, 50 and 21.6.
        float c = 1 - pr / 255.0f;
        float m = 1 - pg / 255.0f;
        float y = 1 - pb / 255.0f;
        double_calculation_CMYK_K = Math.min(c, Math.min(m, y));

        // Stay 0 for pure black, so C, M and Y show "0".
        double c_percent = 0;
        double m_percent = 0;
        double y_percent = 0;

        // pure black (K = 1) has no C, M, Y part; avoid dividing by zero
        if (double_calculation_CMYK_K < 1.0) {
            c_percent = (c - double_calculation_CMYK_K) / (1.0 - double_calculation_CMYK_K);
            m_percent = (m - double_calculation_CMYK_K)/ (1.0 - double_calculation_CMYK_K);
            y_percent = (y - double_calculation_CMYK_K)/ (1.0 - double_calculation_CMYK_K);
        }

        // The "0.#" pattern gives at most one decimal and drops a trailing zero: 75.0 shows "75",
        // 21.57 shows "21.6".
        et_CMYK_C.setText(d_format.format(c_percent * 100));
        et_CMYK_M.setText(d_format.format(m_percent * 100));
        et_CMYK_Y.setText(d_format.format(y_percent * 100));
        et_CMYK_K.setText(d_format.format(double_calculation_CMYK_K * 100));


        float[] hsv_list = new float[3];

        // Fills hue in degrees from 0 to under 360, and saturation and value as fractions from 0
        // to 1; the last two are shown as percents. For (200,50,100) this gives 340, 75 and 78.4.
        Color.RGBToHSV(i_RGB_R, i_RGB_G, i_RGB_B, hsv_list);

        et_HSB_H.setText(d_format.format(hsv_list[0]));

        et_HSB_S.setText(d_format.format(hsv_list[1] * 100));

        et_HSB_B.setText(d_format.format(hsv_list[2] * 100));



        // Casts truncate toward zero after scaling.
        i_HSB_H = (int) (hsv_list[0] * 10);
        i_HSB_S = (int) (hsv_list[1] * 1000);
        i_HSB_B = (int) (hsv_list[2] * 1000);

        i_CMYK_C = (int) (c_percent * 1000);
        i_CMYK_M = (int) (m_percent * 1000);
        i_CMYK_Y = (int) (y_percent * 1000);
        // 10*100 is 1000, the same scale as C, M and Y.
        i_CMYK_K = (int) (double_calculation_CMYK_K * (10*100));

         
    }


    @Override
    protected void onDestroy() {
        // Saved before the superclass teardown, using the values from the last SetColor.
        save_preferences();

        super.onDestroy();
    }


    /**
     * Copies the current hex text, such as "#c83264", to the clipboard as plain text labelled
     * "text_data".
     */
    public void CopyOnClick(View v) {

        ClipData.Item item = new ClipData.Item(et_current_color.getText());
        String[] clipDescription = {ClipDescription.MIMETYPE_TEXT_PLAIN};
        ClipData cd = new ClipData(new ClipDescription("text_data", clipDescription), item);
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        cm.setPrimaryClip(cd);
    }


    /**
     * Inverts or complements the current color, depending on the id of the view passed in; any
     * other id keeps the values. All three values are read before any bar changes, because each
     * setProgress fires onProgressChanged and SetColor at once.
     */
    public void ChangeOnClick(View v) {

        int cur_R = sb_R.getProgress();
        int cur_G = sb_G.getProgress();
        int cur_B = sb_B.getProgress();

        int cng_R = cur_R;
        int cng_G = cur_G;
        int cng_B = cur_B;

        switch (v.getId()) {

            case R.id.btn_inverted_change:

                cng_R = 255 - cur_R;
                cng_G = 255 - cur_G;
                cng_B = 255 - cur_B;
                break;


            case R.id.btn_complementary_change:

                // The complement keeps max plus min unchanged, so pressing twice restores the
                // color: (200,50,100) to (50,200,150) and back.
                int rgbMaxMin = (Math.max(cur_R, Math.max(cur_G, cur_B))
                        + Math.min(cur_R, Math.min(cur_G, cur_B)));

                cng_R = rgbMaxMin - cur_R;
                cng_G = rgbMaxMin - cur_G;
                cng_B = rgbMaxMin - cur_B;
                break;

        }

        // Each call refreshes its field and runs SetColor with the channels changed so far; the
        // view is consistent after the third call.
        sb_R.setProgress(cng_R);
        sb_G.setProgress(cng_G);
        sb_B.setProgress(cng_B);

    }

    /**
     * Each key is committed on its own, and commit writes synchronously. onCreate reads back only
     * the three RGB keys.
     */
    public void save_preferences(){
        pref.edit().putInt("RGB_R", i_RGB_R).commit();

        pref.edit().putInt("RGB_G", i_RGB_G).commit();

        pref.edit().putInt("RGB_B", i_RGB_B).commit();

        pref.edit().putInt("cmyk_c", i_CMYK_C).commit();

        pref.edit().putInt("cmyk_m", i_CMYK_M).commit();

        pref.edit().putInt("cmyk_y", i_CMYK_Y).commit();

        pref.edit().putInt("cmyk_k", i_CMYK_K).commit();

        pref.edit().putInt("HSB_H", i_HSB_H).commit();

        pref.edit().putInt("HSB_S", i_HSB_S).commit();

        pref.edit().putInt("HSB_B", i_HSB_B).commit();
    }

    
    /**
     * Saves on back-key down and still passes every event to the superclass unchanged.
     */
    @Override 
        public boolean dispatchKeyEvent(KeyEvent event) {

        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

                if (event.getAction() == KeyEvent.ACTION_DOWN) {

                    save_preferences();

                } 

        } 
        return super.dispatchKeyEvent(event); 

    }
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		setMenu(menu, true);
	} 
	 
	private void setMenu(Menu menu, boolean bContext){

  
	} 
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		setMenu(menu,false);
		
		 
		return super.onPrepareOptionsMenu(menu);
	}
 

	/**
	 * All item handling is left to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		 
		
		
		return super.onOptionsItemSelected(item);

	} 
	  
	/**
	 * True only when parseInt accepts the whole string: an optional sign, then decimal digits
	 * within int range. "", "-", "1.5" and "3000000000" give false.
	 */
	public boolean isNumber (String s_num){ 
		
		try{
			Integer.parseInt(s_num);

		}catch(NumberFormatException e){
			return false;
		} 
			 
		return true;
	}
}
