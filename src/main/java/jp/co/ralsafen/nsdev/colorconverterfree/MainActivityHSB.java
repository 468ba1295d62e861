/*
 * Runs the HSB color screen: three seek bars (hue, saturation, brightness) stay in sync with three
 * editable text fields, and every change redraws the derived RGB, hex, complementary, inverted and
 * CMYK outputs. Typed text goes through EditTextNumChange or EditTextNumChange2, which clamp it
 * and move the bar. A bar change goes through onProgressChanged, which writes the text back, and
 * both paths end in SetColor. bln_changing_flag is shared across these calls so that a
 * programmatic setText or setProgress does not echo back into the other handler. The bar positions
 * are saved to SharedPreferences on Back and in onDestroy, and onCreate restores them.
 */
package jp.co.ralsafen.nsdev.colorconverterfree;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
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

/**
 * The activity registers itself as the listener of all three bars, so onProgressChanged tells them
 * apart by view id.
 */
@SuppressWarnings("deprecation")
public class MainActivityHSB extends NSDEV_adViewStdActivity implements SeekBar.OnSeekBarChangeListener {
    
    /**
     * The bars hold tenths: hue 0–3600 stands for 0–360 degrees, and saturation and brightness
     * 0–1000 stand for 0–100 percent, the same limits the text handlers clamp to.
     */
    private SeekBar sb_HSB_H;
    private SeekBar sb_HSB_S;
    private SeekBar sb_HSB_B;
    
    /**
     * Set by SetColor from the bars on every change; ChangeOnClick also overwrites them before it
     * moves the bars.
     */
    private int i_RGB_R;
    private int i_RGB_G;
    private int i_RGB_B;
    
    /**
     * CMYK fractions scaled by 1000 and truncated, so 0.4980 becomes 498; they are written only by
     * SetColor and read only by save_preferences.
     */
    private int i_CMYK_C;
    private int i_CMYK_M;
    private int i_CMYK_Y;
    private int i_CMYK_K;
    
    private TextView et_RGB_R;
    private TextView et_RGB_G;
    private TextView et_RGB_B;
    
    private TextView et_CMYK_C;
    private TextView et_CMYK_M;
    private TextView et_CMYK_Y;
    private TextView et_CMYK_K;
    
    private EditText et_HSB_H;
    private EditText et_HSB_S;
    private EditText et_HSB_B;
    
    private TextView tv_current_color;
    private TextView et_current_color;
    private TextView tv_complementary_color;
    private TextView et_complementary_color;
    private TextView tv_inverted_color;
    private TextView et_inverted_color;
    
    /**
     * Assigned in onCreate after super.onCreate; save_preferences depends on it, so it must not
     * run earlier.
     */
    private SharedPreferences pref;
    
    // テキスト書き換え中はTextListenerが動作しないようにする
    private boolean bln_changing_flag;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The layout is inflated before the ad and menu settings below and before super.onCreate,
        // so the view ids those settings refer to exist by then.
        setContentView(R.layout.main_hsb);
        
        setAdActivityID(4);
        
        // 広告をセットする
        PgCommonAd.argAdInfo ai = new PgCommonAd.argAdInfo(this, this, this, PgCommonAd.getMainInfo());
        ai.bMain                = false;
        ai.bDEBUG               = BuildConfig.bDEBUG;
        ai.bDEBUG_releaseId     = false;
        ai.iLinearLayoutID      = R.id.lladView1;
        PgCommonAd pgCommonAd   = new PgCommonAd();
        pgCommonAd.setAdInfo(ai);
        
        // メニューID指定
        setAdMenuID(R.menu.sub_menu);

        // メニュー制御ルールを適用する
        PgCommon.setMenuId(_nsdev_std_info, PgCommon.NSDevMenuIDInfo.Style_Sub_Ret);
        PgCommon.setHelpMenu(_nsdev_std_info, PgCommon.NSDevMenuIDInfo.Style_Sub_Ret);
        
        // 表示用アプリ名
        _nsdev_std_info.tv_appname_ID           = R.id.tv_appname;
        // 文字列指定名
        _nsdev_std_info._app_name_string_ID     = R.string.app_name;
        
        // コピーライト
        _nsdev_std_info._copyright_string_ID    = R.string.copyright;
        
        // 【任意】 ボタンID設定する
        _nsdev_std_info._btn_menu_ID            = R.id.btn_menu;
        
        // 【任意】 NSDEV ヘルプ設定 ヘルプ画面起動クラス設定
        _nsdev_std_info._helpActivity           = HelpActivity.class;

        
        // メニュー ルール反映後に
        PgCommon.setHelpMenu_VideoExplanatory(_nsdev_std_info, this);
        
        
        // super.onCreate is called only after all the _nsdev_std_info and ad settings above are
        // assigned, so any new setting of that kind belongs above this line.
        super.onCreate(savedInstanceState);
        
        // データ復元
        pref = getSharedPreferences("colorconverterfreePrefs", MODE_PRIVATE);

        // Each key falls back to 0 on a first start; these are the same HSB keys that
        // save_preferences writes, holding raw bar progress in tenths.
        int iHSB_H = pref.getInt("HSB_H", 0);
        int iHSB_S = pref.getInt("HSB_S", 0);
        int iHSB_B = pref.getInt("HSB_B", 0);
        

        // The generic findViewById infers the SeekBar type from the field, so no cast is needed.
        sb_HSB_H = findViewById(R.id.sb_HSB_H3);
        sb_HSB_H.setOnSeekBarChangeListener(this);
        
        sb_HSB_S = findViewById(R.id.sb_HSB_S3);
        sb_HSB_S.setOnSeekBarChangeListener(this);
        
        sb_HSB_B = findViewById(R.id.sb_HSB_B3);
        sb_HSB_B.setOnSeekBarChangeListener(this);
        
        et_HSB_H = findViewById(R.id.et_HSB_H3);
        et_HSB_S = findViewById(R.id.et_HSB_S3);
        et_HSB_B = findViewById(R.id.et_HSB_B3);
        
        tv_current_color = findViewById(R.id.tv_current_color3);
        et_current_color = findViewById(R.id.et_current_color3);
        
        tv_complementary_color = findViewById(R.id.tv_complementary_color3);
        et_complementary_color = findViewById(R.id.et_complementary_color3);
        
        tv_inverted_color = findViewById(R.id.tv_inverted_color3);
        et_inverted_color = findViewById(R.id.et_inverted_color3);
        
        et_CMYK_C = findViewById(R.id.et_CMYK_C3);
        et_CMYK_M = findViewById(R.id.et_CMYK_M3);
        et_CMYK_Y = findViewById(R.id.et_CMYK_Y3);
        et_CMYK_K = findViewById(R.id.et_CMYK_K3);
        
        et_RGB_R = findViewById(R.id.et_RGB_R3);
        et_RGB_G = findViewById(R.id.et_RGB_G3);
        et_RGB_B = findViewById(R.id.et_RGB_B3);
        
        //色相(H)
        et_HSB_H.addTextChangedListener(new TextWatcher() {

            // Hue uses EditTextNumChange2 because its upper limit is 360, while saturation and
            // brightness share the 100 limit of EditTextNumChange.
            @Override
            public void afterTextChanged(Editable s) {
                // EditText等、入力フィールドの内容を数値化
                EditTextNumChange2(s, et_HSB_H, sb_HSB_H);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                
            }
            
        });
        

        //彩度(S)
        et_HSB_S.addTextChangedListener(new TextWatcher() {

            // Saturation is clamped to 0–100 and stored on the bar as tenths of a percent.
            @Override
            public void afterTextChanged(Editable s) {
                // EditText等、入力フィールドの内容を数値化
                EditTextNumChange(s, et_HSB_S, sb_HSB_S);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                
            }
            
        });

        //明度(B)
        et_HSB_B.addTextChangedListener(new TextWatcher() {

            // Brightness follows the same path and limits as saturation.
            @Override
            public void afterTextChanged(Editable s) {
                // EditText等、入力フィールドの内容を数値化
                EditTextNumChange(s, et_HSB_B, sb_HSB_B);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                
            }
            
        });
        
        // The bars are restored only after every view is looked up and every listener is attached.
        // This is needed because onProgressChanged writes the text fields and SetColor writes all
        // the output views. A bar already at the restored value (0 on a first start) reports
        // nothing, so each bar is reported once here as well.
        sb_HSB_H.setProgress(iHSB_H);
        sb_HSB_S.setProgress(iHSB_S);
        sb_HSB_B.setProgress(iHSB_B);
        // These direct calls pass fromUser false, and each one ends in SetColor, so start-up
        // redraws the outputs at least three times.
        for (SeekBar sb : new SeekBar[]{sb_HSB_H, sb_HSB_S, sb_HSB_B}) onProgressChanged(sb, sb.getProgress(), false);

    }
    
    /**
     * Turns typed text into bar progress in tenths and clamps it to 0–1000; for example "45.67"
     * becomes 456.7, which is truncated to 456.
     */
    public void EditTextNumChange(Editable s, EditText et, SeekBar sb) {
      
        // テキスト数値チェック
        int intEditText;
        // Text that does not parse, such as "" or "." while typing, leaves the bar and the outputs
        // unchanged.
        if(isNumber(s.toString()) == true) {
            
            // 入力値をSeetBar範囲に収まるよう調整
            float fEditText = Float.valueOf(s.toString());
            
            // float → int
            fEditText = 10 * fEditText;
            // The cast truncates toward zero, so "-0.05" gives -0.5 and then 0, which counts as in
            // range rather than negative.
            intEditText = (int) fEditText;
            
            // 書き換え処理ではない時
            if(bln_changing_flag == false) {
                // A nested call caused by this method's own setText finds the flag set and does
                // nothing, not even SetColor.
                if(intEditText < 0 ) {
                    
                    // テキスト、スクロールバー同期（0セット）
                    bln_changing_flag = true;
                    et.setText("0");
                    // The cursor goes after the single character of "0"; without this, setText
                    // would put it at the start.
                    et.setSelection(1);
                    sb.setProgress(0);
                    bln_changing_flag = false;
                    
                } else if(intEditText >= 1000) {
                    
                    // テキスト、スクロールバー同期（1000セット）
                    bln_changing_flag = true;
                    et.setText("100");
                    et.setSelection(3);
                    sb.setProgress(1000);
                    bln_changing_flag = false;
                    
                } else {
                    // 範囲内の時
                	bln_changing_flag = true;
                    // スクロールバー同期セット
                	sb.setProgress(intEditText);
                	bln_changing_flag = false;
                }
                // Runs even when onProgressChanged has just redrawn, because a bar already at this
                // value reports no change.
                SetColor();
            }
            
        }
        
    }
    
    /**
     * Same flow as EditTextNumChange, but the hue limit is 360 degrees, stored as 3600 tenths;
     * "359.9" gives 3599 and stays in range.
     */
    public void EditTextNumChange2(Editable s, EditText et, SeekBar sb) {
        
        // テキスト数値チェック
        int intEditText;
        if(isNumber(s.toString()) == true) {
            
            // 入力値をSeetBar範囲に収まるよう調整
            float fEditText = Float.valueOf(s.toString());
            
            // float → int
            fEditText = 10 * fEditText;
            intEditText = (int) fEditText;
            
            // 書き換え処理ではない時
            if(bln_changing_flag == false) {
                if(intEditText < 0 ) {
                    
                    // テキスト、スクロールバー同期（0セット）
                    bln_changing_flag = true;
                    et.setText("0");
                    et.setSelection(1);
                    sb.setProgress(0);
                    bln_changing_flag = false;
                    
                } else if(intEditText >= 3600) {
                    
                    // テキスト、スクロールバー同期（3600セット）
                    bln_changing_flag = true;
                    et.setText("360");
                    et.setSelection(3);
                    sb.setProgress(3600);
                    bln_changing_flag = false;
                    
                } else {
                    // 範囲内の時
                    bln_changing_flag = true;
                    // スクロールバー同期セット
                    sb.setProgress(intEditText);
                    bln_changing_flag = false;
                }
                SetColor();
            }
            
        }
        
    }

    /**
     * These lifecycle overrides only delegate; the state is saved in onDestroy and on Back
     * instead.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    // アクティビティ再開時の呼び出し
    @Override
    protected void onResume() {
        super.onResume();
    }
    // アクティビティ中断時の呼び出し
    @Override
    protected void onPause() {
        super.onPause();
    }
    
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        
        // "0.#" keeps at most one decimal place and drops a trailing zero, so progress 456 shows
        // "45.6" and 450 shows "45".
        DecimalFormat df = new DecimalFormat("0.#");
        
        // スクロールバー値を数値化
        switch (seekBar.getId()) {
        case R.id.sb_HSB_H3:                // 色相(H)
            // With the flag clear, a drag rewrites the text. The flag is set during setText so
            // that afterTextChanged, which fires at once, returns without moving the bar a second
            // time.
            if(bln_changing_flag == false) {
                bln_changing_flag = true;
                et_HSB_H.setText(df.format((float)progress / 10));
                bln_changing_flag = false;
            }
            break;            
        case R.id.sb_HSB_S3:                // 彩度(S)
            if(bln_changing_flag == false) {
                bln_changing_flag = true;
                et_HSB_S.setText(df.format((float)progress / 10));
                bln_changing_flag = false;
            }
            break;            
        case R.id.sb_HSB_B3:                // 明度(B)
            if(bln_changing_flag == false) {
                bln_changing_flag = true;
                et_HSB_B.setText(df.format((float)progress / 10));
                bln_changing_flag = false;
            }
            break;
        default:
            
            break;
        }
        // Runs for every bar change, including ones started by the text handlers with the flag
        // set.
        SetColor();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}

    /**
     * Rebuilds every output from the three bar positions alone, so it can be called any number of
     * times without side effects on the bars.
     */
    public void SetColor() {
        
        DecimalFormat df = new DecimalFormat("0.#");
        
        // スクロールバー値を数値化
        float fHSB_H = sb_HSB_H.getProgress();              // 色相(H)
        float fHSB_S = sb_HSB_S.getProgress();              // 彩度(S)
        float fHSB_B = sb_HSB_B.getProgress();              // 明度(B)
        
//            ===== 数値変更後処理 ===============
        int RGB = Color.HSVToColor(new float[]{fHSB_H / 10f, fHSB_S / 1000f, fHSB_B / 1000f });
        i_RGB_R = Color.red(RGB);
        i_RGB_G = Color.green(RGB);
        i_RGB_B = Color.blue(RGB);
         
        
        // RGB 
        float fRGB_R = i_RGB_R;
        float fRGB_G = i_RGB_G;
        float fRGB_B = i_RGB_B;
        et_RGB_R.setText(Integer.toString(i_RGB_R));
        et_RGB_G.setText(Integer.toString(i_RGB_G));
        et_RGB_B.setText(Integer.toString(i_RGB_B));
        
        // HSB
        // それぞれの変化に対応できる範囲指定
        // 色相背景色（最大にする 彩度、明度）
        int hueColor = Color.HSVToColor(new float[]{fHSB_H / 10f, 1f, 1f });
        // The hue field shows its hue at full saturation and brightness. The saturation field
        // keeps brightness at 1, and the brightness field keeps saturation at 1, so each
        // background varies only with its own component and the hue.
        et_HSB_H.setBackgroundColor(hueColor);
        
        // 彩度
        int saturationColor = Color.HSVToColor(new float[]{fHSB_H / 10f, fHSB_S / 1000f, 1f });
        et_HSB_S.setBackgroundColor(saturationColor);
        
        // 明度
        int luminanceColor = Color.HSVToColor(new float[]{fHSB_H / 10f, 1f, fHSB_B / 1000f });
        et_HSB_B.setBackgroundColor(luminanceColor);

        // 現在の色表示
        tv_current_color.setBackgroundColor(Color.rgb(i_RGB_R, i_RGB_G, i_RGB_B));
        String cursorHex;
        // Prefixing "0" and keeping the last two characters pads every channel to two lowercase
        // hex digits: 10 gives "0a", 255 gives "ff", 0 gives "00", so green shows "#00ff00".
        String OneHex = "0" + Integer.toString(i_RGB_R,16);
        String TwoHex = OneHex.substring(OneHex.length()-2,OneHex.length());
        cursorHex = TwoHex;
        OneHex = "0" + Integer.toString(i_RGB_G,16);
        TwoHex = OneHex.substring(OneHex.length()-2,OneHex.length());
        cursorHex = cursorHex + TwoHex;
        OneHex = "0" + Integer.toString(i_RGB_B,16);
        TwoHex = OneHex.substring(OneHex.length()-2,OneHex.length());
        cursorHex = cursorHex + TwoHex;
        et_current_color.setText("#"+cursorHex);
                
        
        // 現在の色の最大値
        int rgbMax;
        rgbMax = Math.max(i_RGB_R , Math.max(i_RGB_G,i_RGB_B));
        
        // 現在の色の最小値
        int rgbMin;
        rgbMin = Math.min(i_RGB_R , Math.min(i_RGB_G,i_RGB_B));
        
        // (最大値＋最小値)
        int rgbMaxMin;
        // Subtracting each channel from max plus min swaps the largest and smallest channels and
        // keeps the result between min and max. For example (200, 100, 50) has sum 250 and gives
        // (50, 150, 200), shown as "#3296c8".
        rgbMaxMin = rgbMax + rgbMin;
        
        // 補色表示
        tv_complementary_color.setBackgroundColor(Color.rgb((rgbMaxMin-i_RGB_R), (rgbMaxMin-i_RGB_G), (rgbMaxMin-i_RGB_B)));
        String cursorHex2;
        String OneHex2 = "0" + Integer.toString((rgbMaxMin-i_RGB_R),16);
        String TwoHex2 = OneHex2.substring(OneHex2.length()-2,OneHex2.length());
        cursorHex2 = TwoHex2;
        OneHex2 = "0" + Integer.toString((rgbMaxMin-i_RGB_G),16);
        TwoHex2 = OneHex2.substring(OneHex2.length()-2,OneHex2.length());
        cursorHex2 = cursorHex2 + TwoHex2;
        OneHex2 = "0" + Integer.toString((rgbMaxMin-i_RGB_B),16);
        TwoHex2 = OneHex2.substring(OneHex2.length()-2,OneHex2.length());
        cursorHex2 = cursorHex2 + TwoHex2;
        et_complementary_color.setText("#"+cursorHex2);
            
        // 反転色表示
        int invertedColor = Color.rgb((255-i_RGB_R), (255-i_RGB_G), (255-i_RGB_B));
        tv_inverted_color.setBackgroundColor(invertedColor);

        String cursorHex3;
        String OneHex3 = "0" + Integer.toString((255-i_RGB_R),16);
        String TwoHex3 = OneHex3.substring(OneHex3.length()-2,OneHex3.length());
        cursorHex3 = TwoHex3;
        OneHex3 = "0" + Integer.toString((255-i_RGB_G),16);
        TwoHex3 = OneHex3.substring(OneHex3.length()-2,OneHex3.length());
        cursorHex3 = cursorHex3 + TwoHex3;
        OneHex3 = "0" + Integer.toString((255-i_RGB_B),16);
        TwoHex3 = OneHex3.substring(OneHex3.length()-2,OneHex3.length());
        cursorHex3 = cursorHex3 + TwoHex3;
        et_inverted_color.setText("#"+cursorHex3);
    
        // CMYK
        double cmyk_r = 0f;
        double cmyk_g = 0f;
        double cmyk_b = 0f;
        
        double cmyk_cyan    = 0d;
        double cmyk_magenta = 0d;
        double cmyk_yellow  = 0d;
        double cmyk_kblack  = 0d;
        
        // CMYK用RGB値に変換（float精度で計算）
        cmyk_r = 1f - (fRGB_R / 255f);
        cmyk_g = 1f - (fRGB_G / 255f);
        cmyk_b = 1f - (fRGB_B / 255f);
        // CMYKに変換
        cmyk_kblack     = Math.min(cmyk_r, Math.min(cmyk_g, cmyk_b));
        // 黒の場合は0除算になるのでC,M,Yは0のまま
        if (cmyk_kblack < 1d) {
            // For (255, 128, 0), r, g and b become 0, 0.498 and 1, and K becomes 0, so C, M and Y
            // are 0, 0.498 and 1, displayed as "0", "49.8" and "100".
            cmyk_cyan       =  (cmyk_r - cmyk_kblack)/(1d -cmyk_kblack);
            cmyk_magenta    =  (cmyk_g - cmyk_kblack)/(1d -cmyk_kblack);
            cmyk_yellow     =  (cmyk_b - cmyk_kblack)/(1d -cmyk_kblack);
        }
        
        // 小数点第1位まで表示
        String str_cyan     = df.format( cmyk_cyan * 100f);
        String str_magenta  = df.format( cmyk_magenta * 100f);
        String str_yellow   = df.format( cmyk_yellow * 100f);
        String str_kblack   = df.format( cmyk_kblack * 100f);
        
        // et_CMYK_Xに代入
        et_CMYK_C.setText(str_cyan);
        et_CMYK_M.setText(str_magenta);
        et_CMYK_Y.setText(str_yellow);
        et_CMYK_K.setText(str_kblack);
        
        // プリファレンス用バー値確定(CMYK)
        i_CMYK_C = (int)(cmyk_cyan * 1000);
        i_CMYK_M = (int)(cmyk_magenta * 1000);
        i_CMYK_Y = (int)(cmyk_yellow * 1000);
        i_CMYK_K = (int)(cmyk_kblack * 1000);

    }
    
    /**
     * Saving runs before super.onDestroy, while pref and the bars are still usable.
     */
    @Override
    protected void onDestroy() {
        // プリファレンスへセーブ
        save_preferences();
        super.onDestroy();
    }
    
    // クリップボードにコピー
    public void CopyOnClick(View v) {
        
        // Copies the hex text shown for the current color, including the leading "#", as plain
        // text labelled "text_data".
        ClipData.Item item = new ClipData.Item(et_current_color.getText());
        String [] mime_type = { ClipDescription.MIMETYPE_TEXT_PLAIN };
        ClipData clip = new ClipData(new ClipDescription("text_data", mime_type), item);
        ClipboardManager cmb = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(clip);
        
    }
    
    // 補色・反転色切換えボタン処理
    public void ChangeOnClick(View v){
        
        // Replaces the stored RGB with its complement or its inversion, then moves the bars to
        // match; an unknown id leaves RGB unchanged but still resets the bars from it.
        switch(v.getId()) {
        case R.id.btn_complementary_change3:    // 補色にする
            
            // 色の最大値
            int rgbMax = Math.max(i_RGB_R , Math.max(i_RGB_G,i_RGB_B));
            
            // 色の最小値
            int rgbMin = Math.min(i_RGB_R , Math.min(i_RGB_G,i_RGB_B));
            
            // (最大値＋最小値)
            int rgbMaxMin = rgbMax + rgbMin;
            
            // 補色に答え入れ替え
            i_RGB_R = rgbMaxMin - i_RGB_R;
            i_RGB_G = rgbMaxMin - i_RGB_G;
            i_RGB_B = rgbMaxMin - i_RGB_B;
            
            break;
        case R.id.btn_inverted_change3:         // 反転した色にする
            
            // 色の反転
            i_RGB_R = 255 - i_RGB_R;
            i_RGB_G = 255 - i_RGB_G;
            i_RGB_B = 255 - i_RGB_B;
            
            break;
        default:
            break;
        }
        
        // 色相
        float[] HSV = new float[3];
        
        // 色相を数値化
        Color.RGBToHSV(i_RGB_R, i_RGB_G, i_RGB_B, HSV);

        // 全ての色のプログレス位置を移動
        sb_HSB_H.setProgress((int)(HSV[0] * 10));
        sb_HSB_S.setProgress((int)(HSV[1] * 1000));
        sb_HSB_B.setProgress((int)(HSV[2] * 1000));
        
    }
    
    //*************************************
    // プリファレンス処理
    //*************************************
    public void save_preferences(){
        // データ保存
        pref.edit().putInt("RGB_R", i_RGB_R).commit();
        pref.edit().putInt("RGB_G", i_RGB_G).commit();
        pref.edit().putInt("RGB_B", i_RGB_B).commit();
        
        pref.edit().putInt("cmyk_c", i_CMYK_C).commit();
        pref.edit().putInt("cmyk_m", i_CMYK_M).commit();
        pref.edit().putInt("cmyk_y", i_CMYK_Y).commit();
        pref.edit().putInt("cmyk_k", i_CMYK_K).commit();
        
        // Raw bar progress in tenths is stored under these keys, which is the form onCreate reads
        // back.
        pref.edit().putInt("HSB_H", sb_HSB_H.getProgress()).commit();   // 色相(H)
        pref.edit().putInt("HSB_S", sb_HSB_S.getProgress()).commit();   // 彩度(S)
        pref.edit().putInt("HSB_B", sb_HSB_B.getProgress()).commit();   // 明度(B)
    }
    
    /**
     * バックボタン。
     */
    @Override 
    public boolean dispatchKeyEvent(KeyEvent event) { 

        switch (event.getKeyCode()) { 
        case KeyEvent.KEYCODE_BACK: 
            //*** 動作 ****
            if (event.getAction() == KeyEvent.ACTION_DOWN) { 
                // プリファレンスに終了時の状態確保
                save_preferences();
            }
            break; 
        default: 
            break; 
        } 

        return super.dispatchKeyEvent(event); 
    } 

    // ********************************************************
    // ● メニュー処理開始(コンテキストメニュー関連)
    // ********************************************************
    /**
     * コンテキストメニュー作成の前に呼ばれる
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
    {
        super.onCreateContextMenu(menu, v, menuInfo);

        // true: コンテキストメニュー
        setMenu(menu, true);
    }


    // ********************************************************
    // ● メニュー処理開始(オプションメニュー関連)
    // ********************************************************
    /**
     * メニュー作成の前に呼ばれる。（メニューが表示される前に毎回呼ばれる)
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        // false: メニュー
        setMenu(menu, false);

        // The options menu is shown or hidden by whatever the superclass returns after setMenu.
        return super.onPrepareOptionsMenu(menu);
    }


    // ********************************************************
    // ◆ メニューに表示する為のコードはここから
    // ********************************************************

    private void setMenu(Menu menu, boolean isContextMenu)
    {
    }
    /**
     * Every item selection is passed to the superclass; this class handles no item itself.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        
        // ** メニュー選択 ************************************
        return super.onOptionsItemSelected(menuItem);

    }
    
    /**
     * 文字列が数値かどうか判定
     * @param str 文字列
     * @return 数値の場合true
     */
    public boolean isNumber(String str){
        // Accepts anything Float.parseFloat accepts, including surrounding spaces, exponents such
        // as "1e1", and "NaN" or "Infinity". "Infinity" then clamps to the upper limit, and "NaN"
        // casts to 0, so the bar is set to 0 while the text stays unchanged.
        try {
            Float.parseFloat(str);
            return true;
        } catch(NumberFormatException e){
            return false;
        }
    }    
}
