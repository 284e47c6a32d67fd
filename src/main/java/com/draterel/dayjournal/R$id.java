/*
 * Integer view IDs that code passes to lookups such as findViewById to reach single views, grouped
 * by name prefix per screen, dialog or list item. In this class the values rise strictly in the
 * same order as the names, so every ID is distinct. The fields are not final, so code must read
 * them at runtime rather than inline them.
 */
package com.draterel.dayjournal;

public final class R$id {
    /**
     * The ad_ fields name the parts of a native ad view, advertiser, icon, body, call to action,
     * headline, media, price, stars and store; the inter_load pair is a progress bar and its root.
     */
    public static int ad_advertiser = 2131361863;
    public static int ad_app_icon = 2131361864;
    public static int ad_body = 2131361865;
    public static int ad_call_to_action = 2131361866;

    public static int ad_headline = 2131361869;
    public static int ad_inter_load_pb = 2131361870;
    public static int ad_inter_load_root = 2131361871;

    public static int ad_media = 2131361872;
    public static int ad_price = 2131361874;
    public static int ad_stars = 2131361875;
    public static int ad_store = 2131361876;
    public static int custom_tab_image = 2131362031;
    /**
     * Views of the date selection dialog: close and OK buttons, previous and next month images,
     * the year-month label and the selection view.
     */
    public static int dialog_date_select_close = 2131362047;
    public static int dialog_date_select_last_image = 2131362048;
    public static int dialog_date_select_ll1 = 2131362049;
    public static int dialog_date_select_ll2 = 2131362050;
    public static int dialog_date_select_next_image = 2131362051;
    public static int dialog_date_select_ok = 2131362052;
    public static int dialog_date_select_view = 2131362053;
    public static int dialog_date_select_ym = 2131362054;
    /**
     * Parts of one diary image cell, including the count shown by more_num.
     */
    public static int diary_image_item_cover = 2131362055;
    public static int diary_image_item_image = 2131362056;
    public static int diary_image_item_more_num = 2131362057;
    public static int diary_image_item_rl = 2131362058;
    /**
     * The search screen: cancel, input, result list and the layout shown when nothing matches.
     */
    public static int diary_search_cancel = 2131362059;
    public static int diary_search_edit = 2131362060;
    public static int diary_search_ll1 = 2131362061;
    public static int diary_search_no_data_ll = 2131362062;
    public static int diary_search_recyclerview = 2131362063;
    /**
     * Parts of the drop push view, including its close control.
     */
    public static int drop_push_close = 2131362080;
    public static int drop_push_desc = 2131362081;
    public static int drop_push_icon = 2131362082;
    public static int drop_push_rl = 2131362083;
    /**
     * The calendar fragment's views use the spelling calendar, while its layout in R$layout is
     * spelled fg_the_calender; searches need both.
     */
    public static int fg_the_calendar_last_image = 2131362112;
    public static int fg_the_calendar_ll1 = 2131362113;
    public static int fg_the_calendar_ll2 = 2131362114;
    public static int fg_the_calendar_next_image = 2131362115;
    public static int fg_the_calendar_recyclerview = 2131362116;
    public static int fg_the_calendar_tv1 = 2131362117;
    public static int fg_the_calendar_view = 2131362118;
    public static int fg_the_calendar_view1 = 2131362119;
    public static int fg_the_calendar_ym = 2131362120;
    /**
     * The home fragment, including the list, search entry and the root shown when there is no
     * data.
     */
    public static int fg_the_home_content_ll = 2131362121;
    public static int fg_the_home_image = 2131362122;
    public static int fg_the_home_no_data_root = 2131362123;
    public static int fg_the_home_recycler = 2131362124;
    public static int fg_the_home_rl1 = 2131362125;
    public static int fg_the_home_search_tv = 2131362126;
    public static int fg_the_home_top_root = 2131362127;
    /**
     * The me fragment, including the diary count, password and tag rows and a native ad root.
     */
    public static int fg_the_me_diary_num = 2131362128;
    public static int fg_the_me_image1 = 2131362129;
    public static int fg_the_me_image2 = 2131362130;
    public static int fg_the_me_image3 = 2131362131;
    public static int fg_the_me_ll1 = 2131362132;
    public static int fg_the_me_native_root = 2131362133;
    public static int fg_the_me_pw_rl = 2131362134;
    public static int fg_the_me_tag_rl = 2131362135;
    public static int fg_the_me_tv = 2131362136;
    public static int fg_the_me_view1 = 2131362137;
    /**
     * This field is spelled dairy, while its neighbours use diary; a search on one spelling misses
     * the other.
     */
    public static int home_dairy_item_roo1 = 2131362171;
    public static int home_dairy_item_tag_recycler = 2131362172;
    public static int home_diary_item_content = 2131362173;
    public static int home_diary_item_day = 2131362174;
    public static int home_diary_item_image_recycler = 2131362175;
    public static int home_diary_item_month = 2131362176;
    public static int home_diary_item_title = 2131362177;
    public static int home_diary_year_item_recycler = 2131362178;
    public static int home_diary_year_item_year = 2131362179;
    /**
     * The main screen: banner root, tab layout, ViewPager2 and the write-diary image.
     */
    public static int main_banner_root = 2131362338;
    public static int main_tablayout = 2131362339;
    public static int main_viewpager2 = 2131362340;
    public static int main_write_diary_image = 2131362341;
    public static int native_load_ad_framelayout = 2131362590;
    public static int native_load_ad_image1 = 2131362591;
    public static int native_load_ad_root1 = 2131362592;
    /**
     * The picture selection screen and its item image.
     */
    public static int pic_select_item_image = 2131362629;
    public static int pic_select_recyclerview = 2131362630;
    public static int pic_select_title_root = 2131362631;
    /**
     * The password screens: dot display, number pad, forgotten-password link, security question
     * entry and selection, and the password settings rows and switch.
     */
    public static int pw_custompwdot = 2131362639;
    public static int pw_forget_pw = 2131362640;
    public static int pw_number_view = 2131362641;
    public static int pw_question_answer_edit = 2131362642;
    public static int pw_question_confirm = 2131362643;
    public static int pw_question_select_answer_edit = 2131362644;
    public static int pw_question_select_confirm = 2131362645;
    public static int pw_question_select_spinner = 2131362646;
    public static int pw_question_select_tv1 = 2131362647;
    public static int pw_question_tv1 = 2131362648;
    public static int pw_set_image1 = 2131362649;
    public static int pw_set_image2 = 2131362650;
    public static int pw_set_lottie = 2131362651;
    public static int pw_set_password_switch_cb = 2131362652;
    public static int pw_set_rl1 = 2131362653;
    public static int pw_set_rl2 = 2131362654;
    public static int pw_set_rl3 = 2131362655;
    public static int pw_set_rl4 = 2131362656;
    public static int pw_title = 2131362657;

    public static int spinner_question_item_tv = 2131362733;
    /**
     * These two fields start with ta2_, while the tag items next to them start with tag2_; each
     * name must be used exactly as written.
     */
    public static int ta2_item_edit = 2131362769;
    public static int ta2_item_tv1 = 2131362770;
    public static int tag2_item_close_image = 2131362772;
    public static int tag2_item_rl1 = 2131362773;
    public static int tag_item_tv = 2131362778;
    public static int tag_recyclerview = 2131362782;
    public static int tag_rl1 = 2131362783;
    /**
     * Views of the shared title bar: back, function button and title.
     */
    public static int title_the_back = 2131362813;
    public static int title_the_func = 2131362814;
    public static int title_the_title = 2131362815;
    /**
     * The welcome screen's progress bar, its root and the start control.
     */
    public static int wel_pb_root = 2131362858;
    public static int wel_progressbar = 2131362859;
    public static int wel_start = 2131362860;
    /**
     * The diary editor: title and content inputs, hint, date, picture and tag entries, and the
     * scroll container.
     */
    public static int write_diary_content_editor = 2131362868;
    public static int write_diary_content_editor_rl = 2131362869;
    public static int write_diary_content_hint_tv = 2131362870;
    public static int write_diary_date_tv = 2131362871;
    public static int write_diary_ll1 = 2131362872;
    public static int write_diary_nestedscrollview = 2131362873;
    public static int write_diary_pic = 2131362874;
    public static int write_diary_rl1 = 2131362875;
    public static int write_diary_rl2 = 2131362876;
    public static int write_diary_tag = 2131362877;
    public static int write_diary_tag_recyclerview = 2131362878;
    public static int write_diary_title = 2131362879;
    public static int write_diary_title_edit = 2131362880;

    /**
     * A private constructor keeps the class from being instantiated.
     */
    private R$id() {
    }
}
