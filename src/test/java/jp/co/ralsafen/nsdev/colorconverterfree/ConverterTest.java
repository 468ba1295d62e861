/*
 * Robolectric tests that open the four converter screens from the main buttons. They type into
 * fields and read the other fields, the seek bars, the swatches and the clipboard. setText alone
 * must start each conversion. RGB values are integers. CMYK and HSB values show at most one
 * decimal, with .0 left off. Hex is lower case with a leading #. CMYK and HSB seek bars take ten
 * steps per unit.
 */
package jp.co.ralsafen.nsdev.colorconverterfree;

import static jp.co.ralsafen.nsdev.colorconverterfree.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConverterTest {

	@Test
	public void mainButtonsOpenTheConverterScreens() {
		MainActivity main = startMain();
		// press starts the Intent that each button sends. Btn_1 to Btn_4 map to RGB, CMYK, HSB and
		// ALL in that order.
		assertEquals(MainActivityRGB.class, press(main, R.id.Btn_1).getClass());
		assertEquals(MainActivityCMYK.class, press(main, R.id.Btn_2).getClass());
		assertEquals(MainActivityHSB.class, press(main, R.id.Btn_3).getClass());
		assertEquals(MainActivityALL.class, press(main, R.id.Btn_4).getClass());
	}

	@Test
	public void rgbShowsHexCmykAndHsbAndClampsTo255() {
		Activity rgb = press(startMain(), R.id.Btn_1);
		// The RGB screen starts at black.
		assertEquals("0 0 0 #000000", texts(rgb, R.id.et_R, R.id.et_G, R.id.et_B, R.id.et_current_color));
		type(rgb, R.id.et_R, "200");
		type(rgb, R.id.et_G, "50");
		type(rgb, R.id.et_B, "100");
		// The complement is max+min minus each channel: 250-200=50, 250-50=200, 250-100=150,
		// giving #32c896. The inversion is 255 minus each channel: 55, 205, 155, giving #37cd9b.
		assertEquals("#c83264 #32c896 #37cd9b", texts(rgb, R.id.et_current_color, R.id.et_complementary_color, R.id.et_inverted_color));
		// K=1-200/255=21.6%. M=(200-50)/200=75. Y=(200-100)/200=50. C is 0 because red is the
		// maximum.
		assertEquals("0 75 50 21.6", texts(rgb, R.id.et_CMYK_C, R.id.et_CMYK_M, R.id.et_CMYK_Y, R.id.et_CMYK_K));
		// B=200/255=78.4 and S=(200-50)/200=75. For H, red is max, so 60*(50-100)/150=-20, which
		// wraps to 340.
		assertEquals("340 75 78.4", texts(rgb, R.id.et_HSB_H, R.id.et_HSB_S, R.id.et_HSB_B));

		type(rgb, R.id.et_R, "300");
		// 300 is replaced by 255 and the seek bar follows. G and B keep 50 and 100.
		assertEquals("255", text(rgb, R.id.et_R));
		assertEquals(255, progress(rgb, R.id.sb_R));
		assertEquals("#ff3264", text(rgb, R.id.et_current_color));
	}

	@Test
	public void rgbCopiesTheHexAndInvertsAndComplements() {
		Activity rgb = press(startMain(), R.id.Btn_1);
		type(rgb, R.id.et_R, "200");
		type(rgb, R.id.et_G, "50");
		type(rgb, R.id.et_B, "100");
		// Presses the first view whose text contains Copy.
		click(rgb.getWindow().getDecorView(), "Copy");
		assertEquals("#c83264", clipboard(rgb));

		rgb.findViewById(R.id.btn_inverted_change).performClick();
		// Inverted change loads 55, 205, 155 into the RGB fields.
		assertEquals("55 205 155 #37cd9b", texts(rgb, R.id.et_R, R.id.et_G, R.id.et_B, R.id.et_current_color));
		rgb.findViewById(R.id.btn_complementary_change).performClick();
		// Complement of 55, 205, 155: max+min=260, giving 205, 55, 105, which is #cd3769.
		assertEquals("#cd3769", text(rgb, R.id.et_current_color));
	}

	@Test
	public void cmykShowsHexRgbAndHsbAndClampsTo100() {
		Activity cmyk = press(startMain(), R.id.Btn_2);
		// Unlike the RGB and HSB screens, CMYK starts at all zero, which is white.
		assertEquals("0 0 0 0 #ffffff", texts(cmyk, R.id.et_CMYK_C2, R.id.et_CMYK_M2, R.id.et_CMYK_Y2, R.id.et_CMYK_K2, R.id.et_current_color2));
		type(cmyk, R.id.et_CMYK_C2, "0");
		type(cmyk, R.id.et_CMYK_M2, "75");
		type(cmyk, R.id.et_CMYK_Y2, "50");
		type(cmyk, R.id.et_CMYK_K2, "21.6");
		assertEquals(216, progress(cmyk, R.id.sb_CMYK_K2));
		// These match cutting, not rounding: R=255*0.784=199.92 shows 199, G=255*0.25*0.784=49.98
		// shows 49, and B=99.96 shows 99.
		assertEquals("199 49 99", texts(cmyk, R.id.et_RGB_R2, R.id.et_RGB_G2, R.id.et_RGB_B2));
		// max+min=248 gives the complement 49, 199, 149. 255 minus each channel gives the
		// inversion 56, 206, 156.
		assertEquals("#c73163 #31c795 #38ce9c", texts(cmyk, R.id.et_current_color2, R.id.et_complementary_color2, R.id.et_inverted_color2));
		// From 199, 49, 99: S=150/199=75.4, B=199/255=78.0, H=60*(49-99)/150 wrapped to 340.
		assertEquals("340 75.4 78", texts(cmyk, R.id.et_HSB_H2, R.id.et_HSB_S2, R.id.et_HSB_B2));

		type(cmyk, R.id.et_CMYK_K2, "150");
		// 150 is clamped to 100. K at 100 gives black whatever C, M and Y hold.
		assertEquals("100", text(cmyk, R.id.et_CMYK_K2));
		assertEquals(1000, progress(cmyk, R.id.sb_CMYK_K2));
		assertEquals("#000000", text(cmyk, R.id.et_current_color2));
	}

	@Test
	public void cmykCopiesTheHexAndInvertsAndComplements() {
		Activity cmyk = press(startMain(), R.id.Btn_2);
		type(cmyk, R.id.et_CMYK_M2, "100");
		type(cmyk, R.id.et_CMYK_Y2, "100");
		click(cmyk.getWindow().getDecorView(), "Copy");
		// M and Y at 100, with C and K at 0, is pure red.
		assertEquals("#ff0000", clipboard(cmyk));

		cmyk.findViewById(R.id.btn_inverted_change2).performClick();
		assertEquals("100 0 0 #00ffff", texts(cmyk, R.id.et_CMYK_C2, R.id.et_CMYK_M2, R.id.et_CMYK_Y2, R.id.et_current_color2));
		cmyk.findViewById(R.id.btn_complementary_change2).performClick();
		// Cyan's complement is red again, since max+min=255.
		assertEquals("#ff0000", text(cmyk, R.id.et_current_color2));
	}

	@Test
	public void hsbShowsHexRgbAndCmykAndClampsTo360() {
		Activity hsb = press(startMain(), R.id.Btn_3);
		assertEquals("0 0 0 #000000", texts(hsb, R.id.et_HSB_H3, R.id.et_HSB_S3, R.id.et_HSB_B3, R.id.et_current_color3));
		type(hsb, R.id.et_HSB_H3, "340");
		type(hsb, R.id.et_HSB_S3, "75");
		type(hsb, R.id.et_HSB_B3, "80");
		// Max=0.8*255=204 and min=204*0.25=51. Hue 340 lies in the 300-360 sector, so
		// B=51+153*(360-340)/60=102.
		assertEquals("204 51 102", texts(hsb, R.id.et_RGB_R3, R.id.et_RGB_G3, R.id.et_RGB_B3));
		// Complement and inversion agree here because max+min=204+51=255.
		assertEquals("#cc3366 #33cc99 #33cc99", texts(hsb, R.id.et_current_color3, R.id.et_complementary_color3, R.id.et_inverted_color3));
		// K=1-204/255=20, M=(204-51)/204=75, Y=(204-102)/204=50.
		assertEquals("0 75 50 20", texts(hsb, R.id.et_CMYK_C3, R.id.et_CMYK_M3, R.id.et_CMYK_Y3, R.id.et_CMYK_K3));

		type(hsb, R.id.et_HSB_H3, "400");
		// Ten seek-bar steps per degree, so 360 sits at 3600.
		assertEquals("360", text(hsb, R.id.et_HSB_H3));
		assertEquals(3600, progress(hsb, R.id.sb_HSB_H3));
		type(hsb, R.id.et_HSB_S3, "50.5");
		// The fractional input keeps its decimal on the bar: 50.5 sits at 505.
		assertEquals(505, progress(hsb, R.id.sb_HSB_S3));
	}

	@Test
	public void hsbCopiesTheHexAndInvertsAndComplements() {
		Activity hsb = press(startMain(), R.id.Btn_3);
		type(hsb, R.id.et_HSB_S3, "100");
		type(hsb, R.id.et_HSB_B3, "100");
		click(hsb.getWindow().getDecorView(), "Copy");
		assertEquals("#ff0000", clipboard(hsb));

		hsb.findViewById(R.id.btn_inverted_change3).performClick();
		// Inverting red gives cyan, which is hue 180 in HSB.
		assertEquals("180 100 100 #00ffff", texts(hsb, R.id.et_HSB_H3, R.id.et_HSB_S3, R.id.et_HSB_B3, R.id.et_current_color3));
		hsb.findViewById(R.id.btn_complementary_change3).performClick();
		assertEquals("#ff0000", text(hsb, R.id.et_current_color3));
	}

	@Test
	public void allKeepsRgbCmykAndHsbInStep() {
		Activity all = press(startMain(), R.id.Btn_4);
		// ALL starts at black, shown as K 100.
		assertEquals("0 0 0 100", texts(all, R.id.et_CMYK_C4, R.id.et_CMYK_M4, R.id.et_CMYK_Y4, R.id.et_CMYK_K4));
		type(all, R.id.et_RGB_R4, "200");
		// Typing R alone updates CMYK, HSB, the seek bars and the swatch. G=B=0 makes M and Y 100,
		// and K=55/255=21.6.
		assertEquals("0 100 100 21.6", texts(all, R.id.et_CMYK_C4, R.id.et_CMYK_M4, R.id.et_CMYK_Y4, R.id.et_CMYK_K4));
		assertEquals(1000, progress(all, R.id.sb_CMYK_M4));
		assertEquals("0 100 78.4", texts(all, R.id.et_HSB_H4, R.id.et_HSB_S4, R.id.et_HSB_B4));
		assertEquals(784, progress(all, R.id.sb_HSB_B4));
		// ALL's swatch has a tv_ id, not et_.
		assertEquals("#c80000", text(all, R.id.tv_current_color4));

		type(all, R.id.et_CMYK_K4, "0");
		assertEquals("255 0 0", texts(all, R.id.et_RGB_R4, R.id.et_RGB_G4, R.id.et_RGB_B4));
		assertEquals(255, progress(all, R.id.sb_RGB_R4));
		assertEquals("#ff0000", text(all, R.id.tv_current_color4));
		type(all, R.id.et_CMYK_K4, "21.6");
		assertEquals("0 100 100 21.6", texts(all, R.id.et_CMYK_C4, R.id.et_CMYK_M4, R.id.et_CMYK_Y4, R.id.et_CMYK_K4));
		// R comes back as 199, not the 200 typed earlier: 255*0.784=199.92 is cut to 199.
		assertEquals("199 0 0", texts(all, R.id.et_RGB_R4, R.id.et_RGB_G4, R.id.et_RGB_B4));
	}

	@Test
	public void theColourIsSavedOnBackAndSharedBetweenScreens() {
		MainActivity main = startMain();
		Activity rgb = press(main, R.id.Btn_1);
		type(rgb, R.id.et_R, "200");
		type(rgb, R.id.et_G, "50");
		type(rgb, R.id.et_B, "100");
		// Back makes the RGB screen save its colour. main remains the same instance.
		rgb.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

		assertEquals("#c83264", text(press(main, R.id.Btn_1), R.id.et_current_color));
		Activity cmyk = press(main, R.id.Btn_2);
		// Shows K 21.5, where the RGB screen showed 21.6. This matches cutting 55/255=21.57 to one
		// decimal instead of rounding it.
		assertEquals("75 50 21.5", texts(cmyk, R.id.et_CMYK_M2, R.id.et_CMYK_Y2, R.id.et_CMYK_K2));
		assertEquals("340 75 78.4", texts(press(main, R.id.Btn_3), R.id.et_HSB_H3, R.id.et_HSB_S3, R.id.et_HSB_B3));
		// ALL gets the saved colour back exactly as RGB 200 50 100.
		assertEquals("200 50 100", texts(press(main, R.id.Btn_4), R.id.et_RGB_R4, R.id.et_RGB_G4, R.id.et_RGB_B4));
	}
}
