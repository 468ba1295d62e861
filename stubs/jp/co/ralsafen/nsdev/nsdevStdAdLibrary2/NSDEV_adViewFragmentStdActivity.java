/*
 * Stand-in for the maker's ad and standard-screen library (nsdevStdAdLibrary2), which no package
 * registry serves. It holds only what this app calls.
 */
package jp.co.ralsafen.nsdev.nsdevStdAdLibrary2;

/**
 * The library's base for fragment screens. This app only names it in an overload of
 * PgCommon.setAdMessage, which calls setStartupMsgPositiveRight, so the plain base serves.
 */
public class NSDEV_adViewFragmentStdActivity extends NSDEV_adViewStdActivity {
}
