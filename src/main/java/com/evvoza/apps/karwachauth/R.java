package com.evvoza.apps.karwachauth;

public final class R {
    public static final class array {
        public static final int backgrounds=0x7f050000;
        public static final int backgroundvalues=0x7f050001;
        public static final int fontsizes=0x7f050002;
        public static final int fontsizevalues=0x7f050003;
        public static final int listfontsizes=0x7f050004;
        public static final int listfontsizevalues=0x7f050005;
    }
    public static final class attr {
        public static final int animation=0x7f010007;
        public static final int backgroundColor=0x7f010001;
        public static final int bannerType=0x7f010005;
        public static final int deliverOnlyText=0x7f010006;
        public static final int isTestMode=0x7f010004;
        public static final int mraid=0x7f010009;
        public static final int placement_type=0x7f010008;
        public static final int secondsToRefresh=0x7f010000;
        public static final int textColor=0x7f010003;
        public static final int textSize=0x7f010002;
    }
    public static final class drawable {
        public static final int about=0x7f020000;
        public static final int bak=0x7f020001;
        public static final int btn_later=0x7f020002;
        public static final int btn_load=0x7f020003;
        public static final int btn_shareapp=0x7f020004;
        public static final int copy=0x7f020005;
        public static final int ic_launcher=0x7f020006;
        public static final int icon_s=0x7f020007;
        public static final int icon_s2=0x7f020008;
        public static final int line=0x7f020009;
        public static final int list=0x7f02000a;
        public static final int list1=0x7f02000b;
        public static final int list2=0x7f02000c;
        public static final int person=0x7f02000d;
        public static final int share=0x7f02000e;
        public static final int star=0x7f02000f;
        public static final int star2=0x7f020010;
        public static final int stop=0x7f020011;
    }
    public static final class id {
        public static final int ad=0x7f090003;
        public static final int btNext=0x7f090010;
        public static final int btPrev=0x7f090011;
        public static final int btSetWallpaper=0x7f09000c;
        public static final int btShare=0x7f09000e;
        public static final int btmarket=0x7f09000f;
        public static final int btn_later=0x7f090006;
        public static final int btn_load=0x7f090004;
        public static final int btn_shareapp=0x7f090005;
        public static final int contentlist=0x7f090012;
        public static final int imageView1=0x7f090007;
        public static final int imageView2=0x7f090013;
        public static final int linearLayout1=0x7f090000;
        public static final int linearLayout2=0x7f090002;
        public static final int linearLayout3=0x7f09000b;
        public static final int lyBanner0=0x7f090008;
        public static final int mImage=0x7f09000a;
        public static final int rlinearLayout2=0x7f090009;
        public static final int txSpace=0x7f09000d;
        public static final int txweb=0x7f090001;
        public static final int menu_about=0x7f090018;
        public static final int menu_listall=0x7f09001b;
        public static final int menu_listfav=0x7f09001c;
        public static final int menu_ourapps=0x7f09001a;
        public static final int menu_rateapp=0x7f090019;
        public static final int menu_settings=0x7f090014;
        public static final int menu_share=0x7f090015;
        public static final int menu_shareapp=0x7f090016;
        public static final int menu_SetWallpaper=0x7f090017;
        public static final int menu_zoom=0x7f09001d;
        public static final int menu_unzoom=0x7f09001e;
    }
    public static final class layout {
        public static final int activity_about=0x7f030000;
        public static final int activity_exit_ad=0x7f030001;
        public static final int activity_quote=0x7f030002;
        public static final int activity_reminder_list=0x7f030003;
        public static final int main=0x7f030004;
        public static final int reminder_list=0x7f030005;
        public static final int row=0x7f030006;
        public static final int settings=0x7f030007;
    }
    public static final class menu {
        public static final int activity_about=0x7f080000;
        public static final int activity_ad=0x7f080001;
        public static final int activity_exit_ad=0x7f080002;
        public static final int activity_quote=0x7f080003;
        public static final int main=0x7f080004;
    }
    public static final class style {
        public static final int ActionButtonStyle=0x7f070002;
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
    public static final class styleable {
        /** Attributes that can be used with a de_madvertise_android_sdk_MadView. */
        public static final int[] de_madvertise_android_sdk_MadView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009
        };
        public static final int de_madvertise_android_sdk_MadView_animation = 7;
        public static final int de_madvertise_android_sdk_MadView_backgroundColor = 1;
        public static final int de_madvertise_android_sdk_MadView_bannerType = 5;
        public static final int de_madvertise_android_sdk_MadView_deliverOnlyText = 6;
        public static final int de_madvertise_android_sdk_MadView_isTestMode = 4;
        public static final int de_madvertise_android_sdk_MadView_mraid = 9;
        public static final int de_madvertise_android_sdk_MadView_placement_type = 8;
        public static final int de_madvertise_android_sdk_MadView_secondsToRefresh = 0;
        public static final int de_madvertise_android_sdk_MadView_textColor = 3;
        public static final int de_madvertise_android_sdk_MadView_textSize = 2;
    }
    public static final class xml {
        public static final int settings=0x7f040000;
    }
}
