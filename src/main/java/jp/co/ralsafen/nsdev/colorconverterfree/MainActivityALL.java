/*
 * Keeps one color in sync across three models, RGB (0 to 255), CMYK and HSB, each shown as sliders
 * plus text fields. It also displays the color, its complementary color and its inverted color
 * with hex codes. A user edit to a slider or field sets int_changing_flag to name the source
 * model, and SetColor dispatches to the matching converter. That converter writes the shared
 * i_RGB_* fields and pushes derived values into the other models' widgets. Those writes fire the
 * same listeners, so the flag stays nonzero until SetColor ends and the listeners ignore changes
 * while it is set. RGB slider positions are saved to SharedPreferences on destroy and on the Back
 * key, and restored in onCreate.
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
 * Also acts as the change listener for all ten sliders; each text field gets its own
 * GenericTextWatcher instead.
 */
public class MainActivityALL extends NSDEV_adViewStdActivity implements SeekBar.OnSeekBarChangeListener {


	///////////////////////////////////////////////
	//Preferences
	private SharedPreferences pref;

	//////////////////////////
	////View
	//////////////////////////

	private TextView tv_appname;
	//CurrentColor
	private TextView tv_current_color;
	//Complementary Color
	private TextView tv_complementary_color;
	//Inverted Color
	private TextView tv_inverted_color;

	//SeekBar
	private SeekBar sb_RGB_R;
	private SeekBar sb_RGB_G;
	private SeekBar sb_RGB_B;
	/**
	 * CMYK slider progress is read as tenths of a percent: SetColor_CMYK_SB divides by 1000, so
	 * progress 455 is shown as 45.5 and used as the rate 0.455.
	 */
	private SeekBar sb_CMYK_C;
	private SeekBar sb_CMYK_M;
	private SeekBar sb_CMYK_Y;
	private SeekBar sb_CMYK_K;
	/**
	 * HSB_H progress is tenths of a degree (clamped to 0..3600 from text), while S and B progress
	 * are tenths of a percent, like CMYK.
	 */
	private SeekBar sb_HSB_H;
	private SeekBar sb_HSB_S;
	private SeekBar sb_HSB_B;

	//EditText
	private EditText et_RGB_R;
	/**
	 * RGB fields hold whole numbers; the CMYK and HSB fields show at most one decimal place
	 * through DecimalFormat 0.#.
	 */
	private EditText et_RGB_G;
	private EditText et_RGB_B;
	private EditText et_CMYK_C;
	private EditText et_CMYK_M;
	private EditText et_CMYK_Y;
	private EditText et_CMYK_K;
	private EditText et_HSB_H;
	private EditText et_HSB_S;
	private EditText et_HSB_B;

	/**
	 * Also guards against reentry: listeners act only when it is 0, and SetColor resets it to 0
	 * only after all widgets are rewritten. The converters' own setText and setProgress calls
	 * therefore never recurse into SetColor.
	 */
	private int int_changing_flag = 0; //0:なし 11/21:RGB 12/22:CMYK 13/23:HSB (1x:EditText 2x:SeekBar)

	/**
	 * Current color as 0..255 channels; each converter writes these before SetColor paints the
	 * preview, complementary and inverted swatches from them.
	 */
	int i_RGB_R;
	int i_RGB_G;
	int i_RGB_B;

	/////////////////////////////////////////////////
	////Android lifecycle
	//////////////////////////////////////////////////


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// The ad container ID R.id.lladView1 and the findViewById calls below refer to views in
		// this layout, so it is inflated first.
		setContentView(R.layout.main_all);

		//______________________________________________________________


		{//adG起動時用設定
			setAdActivityID(2);
			PgCommonAd.argAdInfo ob_info = new PgCommonAd.argAdInfo(this, this, this, PgCommonAd.getMainInfo());
			{
				ob_info.bMain = false;
				ob_info.bDEBUG = BuildConfig.bDEBUG;
				ob_info.bDEBUG_releaseId = false;
			}
			ob_info.iLinearLayoutID = R.id.lladView1;
			PgCommonAd ob_PgAdG = new PgCommonAd();
			ob_PgAdG.setAdInfo(ob_info);
		}

		//______________________________________________________________


		//説明動画のメニュー生成
		setAdMenuID(R.menu.sub_menu);
		//ヘルプボタンプレス時の戻り先ID
		PgCommon.setMenuId(_nsdev_std_info, PgCommon.NSDevMenuIDInfo.Style_Sub_Ret);
		//説明・ヘルプ
		PgCommon.setHelpMenu(_nsdev_std_info, PgCommon.NSDevMenuIDInfo.Style_Sub_Ret);

		{
			_nsdev_std_info.tv_appname_ID = R.id.tv_appname;
			_nsdev_std_info._app_name_string_ID = R.string.app_name;
			_nsdev_std_info._copyright_string_ID = R.string.copyright;
			_nsdev_std_info._btn_menu_ID = R.id.btn_menu;
			_nsdev_std_info._helpActivity = HelpActivity.class;
		}
		//説明・ヘルプ
		PgCommon.setHelpMenu_VideoExplanatory(_nsdev_std_info, this);
		super.onCreate(savedInstanceState);

		//_______________________________________________________________
		//Preferencesの読み込み
		pref = getSharedPreferences("colorconverterfreePrefs", MODE_PRIVATE);
		// Only the RGB channels are read back, defaulting to 0 (black) when nothing is stored;
		// CMYK and HSB are recomputed from them by SetColor below.
		int rgb_r_sub = pref.getInt("RGB_R",0);
		int rgb_g_sub = pref.getInt("RGB_G",0);
		int rgb_b_sub = pref.getInt("RGB_B",0);



		//View____________________________________________________________

		//RGB
		sb_RGB_R = findViewById(R.id.sb_RGB_R4);
		sb_RGB_R.setOnSeekBarChangeListener(this);
		sb_RGB_G = findViewById(R.id.sb_RGB_G4);
		sb_RGB_G.setOnSeekBarChangeListener(this);
		sb_RGB_B = findViewById(R.id.sb_RGB_B4);
		sb_RGB_B.setOnSeekBarChangeListener(this);
		et_RGB_R = findViewById(R.id.et_RGB_R4);
		et_RGB_R.addTextChangedListener(new GenericTextWatcher(et_RGB_R));
		et_RGB_G = findViewById(R.id.et_RGB_G4);
		et_RGB_G.addTextChangedListener(new GenericTextWatcher(et_RGB_G));
		et_RGB_B = findViewById(R.id.et_RGB_B4);
		et_RGB_B.addTextChangedListener(new GenericTextWatcher(et_RGB_B));

		//CMYK
		sb_CMYK_C = findViewById(R.id.sb_CMYK_C4);
		sb_CMYK_C.setOnSeekBarChangeListener(this);
		sb_CMYK_M = findViewById(R.id.sb_CMYK_M4);
		sb_CMYK_M.setOnSeekBarChangeListener(this);
		sb_CMYK_Y = findViewById(R.id.sb_CMYK_Y4);
		sb_CMYK_Y.setOnSeekBarChangeListener(this);
		sb_CMYK_K = findViewById(R.id.sb_CMYK_K4);
		sb_CMYK_K.setOnSeekBarChangeListener(this);
		et_CMYK_C = findViewById(R.id.et_CMYK_C4);
		et_CMYK_C.addTextChangedListener(new GenericTextWatcher(et_CMYK_C));
		et_CMYK_M = findViewById(R.id.et_CMYK_M4);
		et_CMYK_M.addTextChangedListener(new GenericTextWatcher(et_CMYK_M));
		et_CMYK_Y = findViewById(R.id.et_CMYK_Y4);
		et_CMYK_Y.addTextChangedListener(new GenericTextWatcher(et_CMYK_Y));
		et_CMYK_K = findViewById(R.id.et_CMYK_K4);
		et_CMYK_K.addTextChangedListener(new GenericTextWatcher(et_CMYK_K));

		//HSB
		sb_HSB_H = findViewById(R.id.sb_HSB_H4);
		sb_HSB_H.setOnSeekBarChangeListener(this);
		sb_HSB_S = findViewById(R.id.sb_HSB_S4);
		sb_HSB_S.setOnSeekBarChangeListener(this);
		sb_HSB_B = findViewById(R.id.sb_HSB_B4);
		sb_HSB_B.setOnSeekBarChangeListener(this);
		et_HSB_H = findViewById(R.id.et_HSB_H4);
		et_HSB_H.addTextChangedListener(new GenericTextWatcher(et_HSB_H));
		et_HSB_S = findViewById(R.id.et_HSB_S4);
		et_HSB_S.addTextChangedListener(new GenericTextWatcher(et_HSB_S));
		et_HSB_B = findViewById(R.id.et_HSB_B4);
		et_HSB_B.addTextChangedListener(new GenericTextWatcher(et_HSB_B));


		//CurrentColor
		tv_current_color = findViewById(R.id.tv_current_color4);

		//Complementary Color
		tv_complementary_color = findViewById(R.id.tv_complementary_color4);

		//Inverted Color
		tv_inverted_color = findViewById(R.id.tv_inverted_color4);


		//Color
		int_changing_flag = 21;
		{
			// The flag was set to 21 just above, so onProgressChanged ignores these setProgress
			// calls; SetColor then reads the sliders as the RGB source, fills the other widgets
			// and clears the flag.
			sb_RGB_R.setProgress(rgb_r_sub);
			sb_RGB_G.setProgress(rgb_g_sub);
			sb_RGB_B.setProgress(rgb_b_sub);
		}
		SetColor();

	}

	protected void onStart() { super.onStart(); }

	protected void onStop() { super.onStop(); }

	protected void onResume() {
		super.onResume();
	}

	protected void onPause() {
		super.onPause();
	}

	////////////////////////////////////////////////
	////   UI Event
	/////////////////////////////////////////////////

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Only user-started changes arrive here with the flag at 0; progress set by the converters
		// arrives while the flag is nonzero and is dropped. The fromUser argument is not
		// consulted, so the flag alone decides.
		if (int_changing_flag == 0) {
			switch (seekBar.getId()) {
				case R.id.sb_RGB_R4:
					int_changing_flag = 21;
					break;
				case R.id.sb_RGB_G4:
					int_changing_flag = 21;
					break;
				case R.id.sb_RGB_B4:
					int_changing_flag = 21;
					break;
				case R.id.sb_CMYK_C4:
					int_changing_flag = 22;
					break;
				case R.id.sb_CMYK_M4:
					int_changing_flag = 22;
					break;
				case R.id.sb_CMYK_Y4:
					int_changing_flag = 22;
					break;
				case R.id.sb_CMYK_K4:
					int_changing_flag = 22;
					break;
				case R.id.sb_HSB_H4:
					int_changing_flag = 23;
					break;
				case R.id.sb_HSB_S4:
					int_changing_flag = 23;
					break;
				case R.id.sb_HSB_B4:
					int_changing_flag = 23;
					break;
			}
			SetColor();
		}
	}
	public void onStartTrackingTouch(SeekBar seekBar) {}
	public void onStopTrackingTouch(SeekBar seekBar) {}

	/////////////////////////////////////////////
	////Color Setting
	///////////////////////////////////////////

	public void SetColor(){
		// Text sources (11 to 13) first clamp the text onto the sliders, then follow the same path
		// as slider sources (21 to 23). A flag of 0 or any other value skips conversion and only
		// repaints from the current i_RGB_* values.
		switch (int_changing_flag) {
			case 11:
				SetColor_RGB_ET();
				break;
			case 12:
				SetColor_CMYK_ET();
				break;
			case 13:
				SetColor_HSB_ET();
				break;
			case 21:
				SetColor_RGB_SB();
				break;
			case 22:
				SetColor_CMYK_SB();
				break;
			case 23:
				SetColor_HSB_SB();
				break;
		}
		//Current Color 表示
		tv_current_color.setBackgroundColor(Color.rgb(i_RGB_R ,i_RGB_G,i_RGB_B));

		{	//R
			// Hex padding: a 0 is prepended and the last two digits are kept, so 10 gives a, then
			// 0a; 255 gives ff, then 0ff, then ff. This depends on the channel staying within
			// 0..255.
			String strtmp = "0"+Integer.toString(i_RGB_R,16);
			String Rcha = strtmp.substring(strtmp.length()-2, strtmp.length());
			//G
			strtmp = "0"+Integer.toString(i_RGB_G,16);
			String Gcha = strtmp.substring(strtmp.length()-2, strtmp.length());
			//B
			strtmp = "0"+Integer.toString(i_RGB_B,16);
			String Bcha = strtmp.substring(strtmp.length()-2, strtmp.length());
			tv_current_color.setText("#" + Rcha + Gcha + Bcha);
		}

		//補色を求める
		{
			//補色を求める
			int rgbMax = i_RGB_R;
			if(rgbMax < i_RGB_G)	{ rgbMax = i_RGB_G; }
			if(rgbMax < i_RGB_B)	{ rgbMax = i_RGB_B; }
			int rgbMin = i_RGB_R;
			if (rgbMin > i_RGB_G)	{ rgbMin = i_RGB_G; }
			if (rgbMin > i_RGB_B)	{ rgbMin = i_RGB_B; }
			// Each channel is reflected within the [min, max] range. For (200, 100, 50) the sum is
			// 250, which gives (50, 150, 200). Results stay in 0..255 because each channel lies
			// between min and max.
			int CoRGB_R = (rgbMax + rgbMin) - i_RGB_R;
			int CoRGB_G = (rgbMax + rgbMin) - i_RGB_G;
			int CoRGB_B = (rgbMax + rgbMin) - i_RGB_B;
			//表示
			tv_complementary_color.setBackgroundColor(Color.rgb(CoRGB_R, CoRGB_G, CoRGB_B));
			{
				//R
				String strtmp = "0" + Integer.toString(CoRGB_R, 16);
				String Rcha = strtmp.substring(strtmp.length() - 2, strtmp.length());
				//G
				strtmp = "0" + Integer.toString(CoRGB_G, 16);
				String Gcha = strtmp.substring(strtmp.length() - 2, strtmp.length());
				//B
				strtmp = "0" + Integer.toString(CoRGB_B, 16);
				String Bcha = strtmp.substring(strtmp.length() - 2, strtmp.length());
				tv_complementary_color.setText("#" + Rcha + Gcha + Bcha);
			}
		}

		//反転色を求める
		{
			// Inversion mirrors each channel around 255, e.g. (200, 100, 50) becomes (55, 155,
			// 205).
			int CoRGB_R = 255 - i_RGB_R;
			int CoRGB_G = 255 - i_RGB_G;
			int CoRGB_B = 255 - i_RGB_B;
			//表示
			tv_inverted_color.setBackgroundColor(Color.rgb(CoRGB_R, CoRGB_G, CoRGB_B));
			{	//R
				String strtmp = "0" + Integer.toString(CoRGB_R, 16);
				String Rcha = strtmp.substring(strtmp.length() - 2, strtmp.length());
				//G
				strtmp = "0" + Integer.toString(CoRGB_G, 16);
				String Gcha = strtmp.substring(strtmp.length() - 2, strtmp.length());
				//B
				strtmp = "0" + Integer.toString(CoRGB_B, 16);
				String Bcha = strtmp.substring(strtmp.length() - 2, strtmp.length());
				tv_inverted_color.setText("#" + Rcha + Gcha + Bcha);
			}
		}
		// Clearing the flag re-enables the listeners, so it has to come after every programmatic
		// widget update made above and in the converters.
		int_changing_flag = 0;
	}

	//-----------RGB------------------------------------------

	//RGBのEditTextコントロールからの設定
	public void SetColor_RGB_ET() {

		// Each field is clamped onto its slider first; SetColor_RGB_SB then reads the sliders back
		// and rewrites the fields, which turns text such as 007 into 7.
		this.Set_ET_SB(et_RGB_R, sb_RGB_R, 0, 255);
		this.Set_ET_SB(et_RGB_G, sb_RGB_G, 0, 255);
		this.Set_ET_SB(et_RGB_B, sb_RGB_B, 0, 255);

		SetColor_RGB_SB();
	}

	/**
	 * Slider positions are the RGB source here; the text fields, their tinted backgrounds, and
	 * then the CMYK and HSB widgets are all derived from them.
	 */
	public void SetColor_RGB_SB(){

		//RGBをSeekBarから取得する
		i_RGB_R = sb_RGB_R.getProgress();
		i_RGB_G = sb_RGB_G.getProgress();
		i_RGB_B = sb_RGB_B.getProgress();
		//RGBのEditTextに表示
		et_RGB_R.setText(Integer.toString(i_RGB_R));
		et_RGB_G.setText(Integer.toString(i_RGB_G));
		et_RGB_B.setText(Integer.toString(i_RGB_B));
		//バックカラーの設定
		et_RGB_R.setBackgroundColor(Color.rgb(i_RGB_R,0,0));
		et_RGB_G.setBackgroundColor(Color.rgb(0,i_RGB_G,0));
		et_RGB_B.setBackgroundColor(Color.rgb(0,0,i_RGB_B));
		//CMYK 設定
		SetColor_CMYK();
		//HSB　設定
		SetColor_HSB();

	}

	//1>EditText->SeekBarへ変換（8ビットカラー値までに補正）

	public void Set_ET_SB(EditText et_gene, SeekBar sb_gene, int minSB, int maxSB){

		// Clamps the field's integer into [minSB, maxSB] and moves the slider to match. Text that
		// parseInt rejects, such as empty text, 1.5 or a number too large for an int, is replaced
		// with minSB. A value equal to a bound also takes the rewrite branch, which just rewrites
		// the same text. Each rewrite puts the cursor after the new digits.
		String strtmp = et_gene.getText().toString();
		if (isNumber(strtmp)){
			int inttmp = Integer.valueOf(strtmp);
			if (inttmp <= minSB) {
				et_gene.setText(Integer.toString(minSB));
				//カーソル位置を末尾へ移動
				et_gene.setSelection(Integer.toString(minSB).length());
				sb_gene.setProgress(minSB);
			}else if (inttmp >= maxSB) {
				et_gene.setText(Integer.toString(maxSB));
				//カーソル位置を末尾へ移動
				et_gene.setSelection(Integer.toString(maxSB).length());
				sb_gene.setProgress(maxSB);
			}else {
				sb_gene.setProgress(inttmp);
			}
		}else{
			et_gene.setText(Integer.toString(minSB));
			//カーソル位置を末尾へ移動
			et_gene.setSelection(Integer.toString(minSB).length());
			sb_gene.setProgress(minSB);
		}

	}

	//CMYKのColor Setting

	//CMYKのEditTextコントロールからの設定
	public void SetColor_CMYK_ET() {

		// The fields hold percentages with one decimal, so Set_ET_SB2 scales by ten: 45.5 becomes
		// progress 455, and anything at or above 100 clamps to 1000.
		this.Set_ET_SB2(et_CMYK_C, sb_CMYK_C, 0, 1000);
		this.Set_ET_SB2(et_CMYK_M, sb_CMYK_M, 0, 1000);
		this.Set_ET_SB2(et_CMYK_Y, sb_CMYK_Y, 0, 1000);
		this.Set_ET_SB2(et_CMYK_K, sb_CMYK_K, 0, 1000);
		//CMYKの設定
		SetColor_CMYK_SB();

	}

	public void SetColor_CMYK_SB(){
		// Progress in tenths of a percent is shown as a percentage (455 gives 45.5) and used below
		// as a 0..1 rate (0.455).
		DecimalFormat fmt = new DecimalFormat("0.#");
		//CMYKをSeekBarから取得する
		int cmyk_c = sb_CMYK_C.getProgress();
		int cmyk_m = sb_CMYK_M.getProgress();
		int cmyk_y = sb_CMYK_Y.getProgress();
		int cmyk_k = sb_CMYK_K.getProgress();
		//CMYKのEditTextに表示
		et_CMYK_C.setText(fmt.format(cmyk_c/(float)10));
		et_CMYK_M.setText(fmt.format(cmyk_m/(float)10));
		et_CMYK_Y.setText(fmt.format(cmyk_y/(float)10));
		et_CMYK_K.setText(fmt.format(cmyk_k/(float)10));

		//RGBを求める
		float rate_c = cmyk_c/(float)1000;
		float rate_m = cmyk_m/(float)1000;
		float rate_y = cmyk_y/(float)1000;
		float rate_k = cmyk_k/(float)1000;

		//バックカラーを設定用に求める
		float back_c = (1 - rate_c);
		float back_m = (1 - rate_m);
		float back_y = (1 - rate_y);
		float back_k = (1 - rate_k);

		//バックカラーの設定
		et_CMYK_C.setBackgroundColor(Color.rgb((int)(back_c*255),255,255));
		et_CMYK_M.setBackgroundColor(Color.rgb(255, (int)(back_m * 255) ,255));
		et_CMYK_Y.setBackgroundColor(Color.rgb(255,255, (int)(back_y * 255)));
		et_CMYK_K.setBackgroundColor(Color.rgb((int)(back_k*255),(int)(back_k*255),(int)(back_k*255)));

		//RGBを求める
		i_RGB_R = (int)((1 - (Math.min(1, rate_c*back_k + rate_k))) * 255);
		i_RGB_G = (int)((1 - (Math.min(1, rate_m*back_k + rate_k))) * 255);
		i_RGB_B = (int)((1 - (Math.min(1, rate_y*back_k + rate_k))) * 255);

		//RGBに設定
		SetColor_RGB();
		//HSB　設定
		SetColor_HSB();

	}

	//HSBのColor Setting

	public void SetColor_HSB_ET() {

		// Hue text is in degrees with one decimal, scaled to tenths up to 3600 (360 degrees); S
		// and B are percentages scaled up to 1000.
		this.Set_ET_SB2(et_HSB_H, sb_HSB_H, 0, 3600);
		this.Set_ET_SB2(et_HSB_S, sb_HSB_S, 0, 1000);
		this.Set_ET_SB2(et_HSB_B, sb_HSB_B, 0, 1000);
		//HSBの設定
		SetColor_HSB_SB();
	}

	public void SetColor_HSB_SB(){
		DecimalFormat fmt = new DecimalFormat("0.#");
		//HSBをSeekBarから取得する
		int hsb_h = sb_HSB_H.getProgress();
		int hsb_s = sb_HSB_S.getProgress();
		int hsb_b = sb_HSB_B.getProgress();

		//HSBを求める
		float[] hsb = new float[3];
		// Converts to the units HSVToColor expects: hue in degrees, saturation and value as 0..1
		// fractions. Progress 1800, 500 and 1000 gives 180 degrees, 0.5 and 1.0.
		hsb[0] = hsb_h/(float)10;
		hsb[1] = hsb_s/(float)1000;
		hsb[2] = hsb_b/(float)1000;

		//HSBのEditTextに表示
		et_HSB_H.setText(fmt.format(hsb[0]));
		et_HSB_S.setText(fmt.format(hsb_s/(float)10));
		et_HSB_B.setText(fmt.format(hsb_b/(float)10));

		// HSVToColor returns an opaque packed color, and its 0..255 channels are extracted into
		// the shared fields.
		int color = Color.HSVToColor(hsb);
		i_RGB_R = Color.red(color);
		i_RGB_G = Color.green(color);
		i_RGB_B = Color.blue(color);

			//バックカラーを設定用に求める
		float[] hsb2 = new float[3];
		// The hue field swatch is the pure hue at full saturation and brightness, independent of
		// the other two sliders.
		hsb2[0] = hsb[0];
		hsb2[1] = 1;
		hsb2[2] = 1;
		//バックカラーの設定
		int color2 = Color.HSVToColor(hsb2);
		et_HSB_H.setBackgroundColor(color2);

		//バックカラーを設定用に求める
		float[] hsb3 = new float[3];
		// The saturation swatch keeps hue and saturation but forces full brightness.
		hsb3[0] = hsb[0];
		hsb3[1] = hsb[1];
		hsb3[2] = 1;
		//バックカラーの設定
		int color3 = Color.HSVToColor(hsb3);
		et_HSB_S.setBackgroundColor(color3);

		//バックカラーを設定用に求める
		float[] hsb5 = new float[3];
		// The brightness swatch keeps hue and brightness at full saturation.
		hsb5[0] = hsb[0];
		hsb5[1] = 1;
		hsb5[2] = hsb[2];
		//バックカラーの設定
		int color5 = Color.HSVToColor(hsb5);
		et_HSB_B.setBackgroundColor(color5);

		//RGBに設定
		SetColor_RGB();
		//CMYK 設定
		SetColor_CMYK();

	}

	//2>EditText->SeekBarへ変換（10倍、小数点を考慮）
	public void Set_ET_SB2(EditText et_gene, SeekBar sb_gene, int minSB, int maxSB){

		// Works like Set_ET_SB but for one-decimal text: the float is multiplied by 10 and
		// truncated, so 45.57 gives 455. At or above maxSB the text becomes maxSB/10, such as 100
		// or 360. Float.parseFloat also accepts NaN, which casts to 0 and lands on minSB, and
		// Infinity, which casts to Integer.MAX_VALUE and lands on maxSB.
		String strtmp = et_gene.getText().toString();
		if (isDecimal(strtmp)){
			float ftmp  = Float.valueOf(strtmp);
			int inttmp = (int)(10 * ftmp);
			if (inttmp <= minSB) {
				et_gene.setText(Integer.toString(minSB));
				//カーソル位置を末尾へ移動
				et_gene.setSelection(Integer.toString(minSB).length());
				sb_gene.setProgress(minSB);
			}else if(inttmp >= maxSB) {
				et_gene.setText(Integer.toString(maxSB/10));
				//カーソル位置を末尾へ移動
				et_gene.setSelection(Integer.toString(maxSB/10).length());
				sb_gene.setProgress(maxSB);
			}else{
				sb_gene.setProgress(inttmp);
			}
		}else{
			et_gene.setText(Integer.toString(minSB));
			//カーソル位置を末尾へ移動
			et_gene.setSelection(Integer.toString(minSB).length());
			sb_gene.setProgress(minSB);
		}
	}



	//RGBの設定
	public void SetColor_RGB(){

		// Pushes i_RGB_* onto the RGB sliders and fields without reading them back; it runs after
		// CMYK or HSB has computed the channels.
		sb_RGB_R.setProgress(i_RGB_R);
		sb_RGB_G.setProgress(i_RGB_G);
		sb_RGB_B.setProgress(i_RGB_B);
		//RGBのEditTextに表示
		et_RGB_R.setText(Integer.toString(i_RGB_R));
		et_RGB_G.setText(Integer.toString(i_RGB_G));
		et_RGB_B.setText(Integer.toString(i_RGB_B));
		//バックカラーの設定
		et_RGB_R.setBackgroundColor(Color.rgb(i_RGB_R,0,0));
		et_RGB_G.setBackgroundColor(Color.rgb(0,i_RGB_G,0));
		et_RGB_B.setBackgroundColor(Color.rgb(0,0,i_RGB_B));
	}

	//CMYKの設定
	public void SetColor_CMYK(){

		DecimalFormat fmt = new DecimalFormat("0.#");
		//CMYKに変更
		float RGB_R = i_RGB_R;
		float RGB_G = i_RGB_G;
		float RGB_B = i_RGB_B;

		float inv_R = (1 - RGB_R / 255);
		float inv_G = (1 - RGB_G / 255);
		float inv_B = (1 - RGB_B / 255);

		// K is the smallest inverted channel, and C, M and Y are the remaining ink scaled by 1 −
		// K. For (255, 0, 0): inverted (0, 1, 1), K 0, which gives C 0, M 1, Y 1.
		double bk = Math.min(inv_R, Math.min(inv_G, inv_B));

		// pure black (K = 1) has no C, M, Y part; avoid dividing by zero
		double cmyk_c = bk < 1 ? (inv_R - bk) / (1 - bk) : 0;
		double cmyk_m = bk < 1 ? (inv_G - bk) / (1 - bk) : 0;
		double cmyk_y = bk < 1 ? (inv_B - bk) / (1 - bk) : 0;
		double cmyk_k = bk;

		// The fields get one-decimal percentages (0.4557 shows as 45.6), while the sliders below
		// get truncated tenths (455).
		String cha_c = fmt.format(cmyk_c*100);
		String cha_m = fmt.format(cmyk_m*100);
		String cha_y = fmt.format(cmyk_y*100);
		String cha_k = fmt.format(cmyk_k * 100);

		//CMYKをSeekBarに設定
		sb_CMYK_C.setProgress((int)(cmyk_c*1000));
		sb_CMYK_M.setProgress((int)(cmyk_m * 1000));
		sb_CMYK_Y.setProgress((int)(cmyk_y * 1000));
		sb_CMYK_K.setProgress((int)(cmyk_k*1000));

		//CMYKのEditTextに表示
		et_CMYK_C.setText(cha_c);
		et_CMYK_M.setText(cha_m);
		et_CMYK_Y.setText(cha_y);
		et_CMYK_K.setText(cha_k);

		//バックカラーの設定
		et_CMYK_C.setBackgroundColor(Color.rgb((int)((1 - cmyk_c) * 255),255,255));
		et_CMYK_M.setBackgroundColor(Color.rgb(255, (int)((1 - cmyk_m) * 255), 255));
		et_CMYK_Y.setBackgroundColor(Color.rgb(255, 255,(int)((1 - cmyk_y) * 255)));
		int back_k = (int)( 255 * (1 - cmyk_k));
		et_CMYK_K.setBackgroundColor(Color.rgb(back_k, back_k, back_k));

	}

	//HSBの設定
	public void SetColor_HSB(){
		DecimalFormat fmt = new DecimalFormat("0.#");
		float[] hsb = new float[3];
		// RGBToHSV fills hue in degrees (0..360) and saturation and value as 0..1. They are scaled
		// to one-decimal text and to tenth-unit slider positions; for example, 180 degrees becomes
		// progress 1800.
		Color.RGBToHSV(i_RGB_R,i_RGB_G,i_RGB_B,hsb);

		//HSBのEditTextに表示
		et_HSB_H.setText(fmt.format(hsb[0]));
		et_HSB_S.setText(fmt.format(hsb[1] * 100));
		et_HSB_B.setText(fmt.format(hsb[2] * 100));
		//HSBをSeekBarに設定
		sb_HSB_H.setProgress((int)(hsb[0]*10));
		sb_HSB_S.setProgress((int)(hsb[1] * 1000));
		sb_HSB_B.setProgress((int)(hsb[2] * 1000));

		float[] hsb2 = new float[3];
		hsb2[0] = hsb[0];
		hsb2[1] = 1;
		hsb2[2] = 1;
		//バックカラーの設定
		int color2 = Color.HSVToColor(hsb2);
		et_HSB_H.setBackgroundColor(color2);

		//バックカラーを設定用に求める
		float[] hsb3 = new float[3];
		hsb3[0] = hsb[0];
		hsb3[1] = hsb[1];
		hsb3[2] = 1;
		//バックカラーの設定
		int color3 = Color.HSVToColor(hsb3);
		et_HSB_S.setBackgroundColor(color3);

		//バックカラーを設定用に求める
		float[] hsb5 = new float[3];
		hsb5[0] = hsb[0];
		hsb5[1] = 1;
		hsb5[2] = hsb[2];
		//バックカラーの設定
		int color5 = Color.HSVToColor(hsb5);
		et_HSB_B.setBackgroundColor(color5);

	}

	//////////////////////////////////////
	////  onDestroy
	//////////////////////////////////////
	//アプリ終了処理
	protected void onDestroy() {

		// Persists the slider positions before teardown; the RGB values saved here are what
		// onCreate restores.
		save_preferences();

		super.onDestroy();
	}

	////////////////////////////////////////////////////////////////////////////////

	public void CopyOnClick(View v) {


		//ClipData設定
		ClipData.Item item = new ClipData.Item(tv_current_color.getText());
		// Copies the hex text of the current swatch, e.g. #ff8000, as a plain-text clip labeled
		// text_data.
		String[] mimetype = {ClipDescription.MIMETYPE_TEXT_PLAIN};
		ClipData cd = new ClipData(new ClipDescription("text_data",mimetype),item);
		//ClipData設定終わり

		//クリップボードで使うものを用意
		ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
		// クリップボードに入れる文字をセット
		cm.setPrimaryClip(cd);
	}

	public void ChangeOnClick(View v){
		//RGBをとりいれる
		i_RGB_R = sb_RGB_R.getProgress();
		i_RGB_G = sb_RGB_G.getProgress();
		i_RGB_B = sb_RGB_B.getProgress();
		//ボタンが何か
		switch (v.getId()) {
			case R.id.btn_complementary_change:
				//補色
				//補色を求める
				int rgbMax = i_RGB_R;
				if (rgbMax < i_RGB_G) {
					rgbMax = i_RGB_G;
				}
				if (rgbMax < i_RGB_B) {
					rgbMax = i_RGB_B;
				}
				int rgbMin = i_RGB_R;
				if (rgbMin > i_RGB_G) {
					rgbMin = i_RGB_G;
				}
				if (rgbMin > i_RGB_B) {
					rgbMin = i_RGB_B;
				}
				i_RGB_R = (rgbMax + rgbMin) - i_RGB_R;
				i_RGB_G = (rgbMax + rgbMin) - i_RGB_G;
				i_RGB_B = (rgbMax + rgbMin) - i_RGB_B;
				break;
			case R.id.btn_inverted_change:
				//反転色を求める
				i_RGB_R = 255 - i_RGB_R;
				i_RGB_G = 255 - i_RGB_G;
				i_RGB_B = 255 - i_RGB_B;
				break;
		}

		//RGBをSeekBarに反映
		int_changing_flag = 21;
		// The flag set to 21 just above makes onProgressChanged ignore these setProgress calls;
		// SetColor then treats the sliders as the RGB source and updates everything else.
		sb_RGB_R.setProgress(i_RGB_R);
		sb_RGB_G.setProgress(i_RGB_G);
		sb_RGB_B.setProgress(i_RGB_B);

		//色をセット
		SetColor();
	}

	//////////////////////////////////////

	public void save_preferences() {

		//Preferencesへ保存
		pref.edit().putInt("RGB_R", sb_RGB_R.getProgress()).commit();
		pref.edit().putInt("RGB_G", sb_RGB_G.getProgress()).commit();
		pref.edit().putInt("RGB_B", sb_RGB_B.getProgress()).commit();

		pref.edit().putInt("cmyk_c", sb_CMYK_C.getProgress()).commit();
		pref.edit().putInt("cmyk_m", sb_CMYK_M.getProgress()).commit();
		pref.edit().putInt("cmyk_y", sb_CMYK_Y.getProgress()).commit();
		pref.edit().putInt("cmyk_k", sb_CMYK_K.getProgress()).commit();

		pref.edit().putInt("HSB_H", sb_HSB_H.getProgress()).commit();
		pref.edit().putInt("HSB_S", sb_HSB_S.getProgress()).commit();
		pref.edit().putInt("HSB_B", sb_HSB_B.getProgress()).commit();


	}

	//////////////////////////////////////
	//onDispatch
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Saves on Back key-down, in addition to onDestroy, then passes the event to the base
		// class unchanged.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				save_preferences();
			}
		}
		return super.dispatchKeyEvent(event);
	}

	/////////////////////////////////

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
									ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		setMenu(menu, true);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		setMenu(menu, false);
		return super.onPrepareOptionsMenu(menu);
	}

	// メニュー作成用メソッド（現在は何もしない）

	private void setMenu(Menu menu, boolean context) {
	}
	//////////////////////////////////////////


	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}


	/**
	 * One watcher per field holds that field, so afterTextChanged can tell which model was edited.
	 */
	private class GenericTextWatcher implements TextWatcher {

		private View view;

		private GenericTextWatcher(View view) {
			this.view = view;
		}

		@Override
		public void afterTextChanged(Editable editable) {
			// Uses the same guard as onProgressChanged: only edits made while no conversion is
			// running set a source flag and trigger SetColor, and text written by the converters
			// is ignored.
			if (int_changing_flag == 0) {
				switch (view.getId()) {
					case R.id.et_RGB_R4:
						int_changing_flag = 11;
						break;
					case R.id.et_RGB_G4:
						int_changing_flag = 11;
						break;
					case R.id.et_RGB_B4:
						int_changing_flag = 11;
						break;

					case R.id.et_CMYK_C4:
						int_changing_flag = 12;
						break;
					case R.id.et_CMYK_M4:
						int_changing_flag = 12;
						break;
					case R.id.et_CMYK_Y4:
						int_changing_flag = 12;
						break;
					case R.id.et_CMYK_K4:
						int_changing_flag = 12;
						break;

					case R.id.et_HSB_H4:
						int_changing_flag = 13;
						break;
					case R.id.et_HSB_S4:
						int_changing_flag = 13;
						break;
					case R.id.et_HSB_B4:
						int_changing_flag = 13;
						break;

				}
				SetColor();
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
									  int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
	}

	///////////////////////////////////////


	public boolean isNumber( String target ) {
		// True only for text Integer.parseInt accepts, so empty text, a lone minus sign or 1.5
		// return false; a negative such as -5 returns true and Set_ET_SB clamps it to the minimum.
		try {
			Integer.parseInt( target );
		} catch( NumberFormatException e ) {
			return false;
		}
		return true;
	}

	public boolean isDecimal( String target ) {
		// Also true for text with a decimal point, as the CMYK and HSB fields show it.
		try {
			Float.parseFloat( target );
		} catch( NumberFormatException e ) {
			return false;
		}
		return true;
	}

}
