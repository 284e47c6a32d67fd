/*
 * Integer IDs for mipmap images such as icons, backgrounds and push art. Like the other resource
 * holders, the values rise with the field order and are unique.
 */
package com.draterel.dayjournal;

public final class R$mipmap {
    public static int ic_ad_tag = 2131755008;
    public static int ic_app_top = 2131755009;
    /**
     * ic_applog_r and ic_applogo_r are two distinct entries, and a typo between them still
     * compiles but points to a different image.
     */
    public static int ic_applog_r = 2131755010;
    public static int ic_applogo = 2131755011;
    public static int ic_applogo_r = 2131755012;
    public static int ic_bottom = 2131755013;
    public static int ic_checked_calender = 2131755014;
    public static int ic_checked_m = 2131755015;
    public static int ic_checked_u = 2131755016;
    public static int ic_default_c = 2131755017;
    public static int ic_default_calender = 2131755018;
    public static int ic_default_m_top = 2131755019;
    public static int ic_default_no_data = 2131755020;
    public static int ic_default_u = 2131755021;
    public static int ic_doalog_close = 2131755022;
    public static int ic_editor_entrance = 2131755023;
    public static int ic_input_bg = 2131755024;
    /**
     * ic_launcher and ic_launcher_round are separate entries with their own IDs, apart from
     * ic_applogo.
     */
    public static int ic_launcher = 2131755025;
    public static int ic_launcher_round = 2131755026;
    public static int ic_me_bg = 2131755027;
    public static int ic_me_bg1 = 2131755028;
    public static int ic_me_tag = 2131755029;
    public static int ic_my_back = 2131755030;
    public static int ic_native_ad_bg = 2131755031;
    public static int ic_next_month = 2131755032;
    public static int ic_previous_month = 2131755033;
    /**
     * The nine big push icons hold consecutive values, 2131755034 for icon1 through 2131755042 for
     * icon9, so icon5 is 2131755034 + 4.
     */
    public static int ic_push_big_icon1 = 2131755034;
    public static int ic_push_big_icon2 = 2131755035;
    public static int ic_push_big_icon3 = 2131755036;
    public static int ic_push_big_icon4 = 2131755037;
    public static int ic_push_big_icon5 = 2131755038;
    public static int ic_push_big_icon6 = 2131755039;
    public static int ic_push_big_icon7 = 2131755040;
    public static int ic_push_big_icon8 = 2131755041;
    public static int ic_push_big_icon9 = 2131755042;
    /**
     * Only two small push icons exist, with the values 2131755043 and 2131755044.
     */
    public static int ic_push_small_icon1 = 2131755043;
    public static int ic_push_small_icon2 = 2131755044;
    public static int ic_pw_bg = 2131755045;
    public static int ic_pw_checked_y = 2131755046;
    public static int ic_pw_del = 2131755047;
    public static int ic_pw_logo = 2131755048;
    public static int ic_pw_set_checked_n = 2131755049;
    public static int ic_pw_set_n = 2131755050;
    public static int ic_pw_set_y = 2131755051;
    public static int ic_question_confirm_bg = 2131755052;
    public static int ic_rback = 2131755053;
    public static int ic_search = 2131755054;
    public static int ic_search_no_data = 2131755055;
    public static int ic_tag_close = 2131755056;
    public static int ic_user_avatar = 2131755057;
    public static int ic_wel_bg = 2131755058;
    public static int ic_write_diary_bg1 = 2131755059;
    public static int ic_write_diary_pic = 2131755060;
    public static int ic_write_diary_tag = 2131755061;

    /**
     * Private constructor; the class is used only through its static fields.
     */
    private R$mipmap() {
    }
}
