/*
 * Integer IDs for layout files, passed to setContentView or an inflater to build a screen or item.
 * Names starting with ac_ are screens, fg_ are fragments and _item ones are list rows.
 * fg_the_calender keeps that spelling, while the view IDs inside use calendar.
 */
package com.draterel.dayjournal;

public final class R$layout {
    public static int ac_diary_search = 2131558428;
    public static int ac_pic_select = 2131558429;
    public static int ac_pw = 2131558430;
    public static int ac_pw_question = 2131558431;
    public static int ac_pw_question_select = 2131558432;
    public static int ac_pw_set = 2131558433;
    public static int ac_tag = 2131558434;
    public static int ac_wel = 2131558435;
    public static int ac_write_diary = 2131558436;
    public static int ad_inter_load_layout = 2131558437;
    public static int custom_tab_view = 2131558520;
    public static int dialog_date_select_layout = 2131558537;
    public static int diary_image_item_layout = 2131558538;
    /**
     * There are two push layouts, a large one and a small one, each with its own ID.
     */
    public static int drop_big_push_layout = 2131558539;
    public static int drop_small_push_layout = 2131558540;
    public static int fg_the_calender = 2131558541;
    public static int fg_the_home = 2131558542;
    public static int fg_the_me = 2131558543;
    public static int home_diary_item_layout = 2131558544;
    public static int home_diary_year_item_layout = 2131558545;
    public static int main_ui = 2131558565;
    public static int my_title_layout = 2131558675;
    public static int native_ad_unified = 2131558676;
    public static int native_load_ad_layout = 2131558677;
    public static int pic_select_item_layout = 2131558685;
    public static int spinner_question_item = 2131558689;
    public static int tag2_item_layout = 2131558691;
    public static int tag_item_layout = 2131558692;
    public static int view_circle_text = 2131558693;

    /**
     * Private, so no instance can be made from outside.
     */
    private R$layout() {
    }
}
