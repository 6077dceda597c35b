/*
 * Holds int constants for string resources, one field per name, so code can refer to a string
 * entry through a field instead of a literal number. The 27 values are all distinct and, as
 * compile-time constants, are copied into any class that reads them.
 */
package com.evvoza.apps.gandhi;

/**
 * Package-private and final with only static members, so it can be used from this package but not
 * subclassed.
 */
final class string {
    public static final int Notifications=0x7f06000f;
    public static final int Version=0x7f060006;
    public static final int app_load=0x7f06000c;
    public static final int app_load_link=0x7f06000b;
    public static final int app_name=0x7f060000;
    public static final int hello_world=0x7f060016;
    public static final int menu_about=0x7f060001;
    public static final int menu_all=0x7f060017;
    public static final int menu_favorites=0x7f060018;
    public static final int menu_otherapps=0x7f060005;
    public static final int menu_rate=0x7f060002;
    public static final int menu_settings=0x7f060003;
    public static final int pref_update_setting=0x7f060010;
    public static final int setwallpaper=0x7f06000a;
    public static final int share=0x7f060008;
    public static final int shareapp=0x7f060009;
    public static final int title_activity_about=0x7f060004;
    public static final int title_activity_help=0x7f060014;
    public static final int title_activity_image=0x7f060019;
    public static final int title_activity_list=0x7f060007;
    public static final int title_activity_market=0x7f060015;
    public static final int title_activity_quote=0x7f060012;
    /**
     * Values are not ordered by field name, so when adding an entry, check that its value is not
     * already used; two fields with one value would name the same string.
     */
    public static final int title_activity_reminder_edit=0x7f06001a;
    public static final int title_activity_reminder_list=0x7f060011;
    public static final int title_activity_settings=0x7f06000e;
    public static final int title_activity_splash=0x7f060013;
    public static final int wallpaper_is_set=0x7f06000d;
}
