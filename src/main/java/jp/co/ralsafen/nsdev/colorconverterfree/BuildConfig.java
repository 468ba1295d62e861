package jp.co.ralsafen.nsdev.colorconverterfree;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "jp.co.ralsafen.nsdev.colorconverterfree";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 6;
  public static final String VERSION_NAME = "1.2.1";

   /**
   * 広告表示のデバッグモード
   */
  public final static Boolean bDEBUG = false;

   /**
   * ビデオリワード、リワード後の処理開始タイマー時間(msec)
   */
  public final static int iVideoRerwardTimerMillisec = 1000;
}
