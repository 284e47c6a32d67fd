/*
 * Integer IDs for string resources, turned into localized text through getString or used by name
 * from layouts. The entries include user-facing text and the Firebase settings that the Firebase
 * SDK looks up by resource name.
 */
package com.draterel.dayjournal;

public final class R$string {
    public static int app_name = 2131951700;
    /**
     * The Firebase and Google entries here and below are found by the Firebase SDK through their
     * exact resource names when it sets up the default app, so renaming them breaks that lookup.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951756;
    public static int diary_no_content_hint = 2131951777;
    public static int diary_no_title_hint = 2131951778;
    /**
     * The four check descriptions hold consecutive values 2131951779 to 2131951782, and the five
     * write descriptions follow at 2131951783 to 2131951787.
     */
    public static int drop_notify_check_desc1 = 2131951779;
    public static int drop_notify_check_desc2 = 2131951780;
    public static int drop_notify_check_desc3 = 2131951781;
    public static int drop_notify_check_desc4 = 2131951782;
    public static int drop_notify_write_desc1 = 2131951783;
    public static int drop_notify_write_desc2 = 2131951784;
    public static int drop_notify_write_desc3 = 2131951785;
    public static int drop_notify_write_desc4 = 2131951786;
    public static int drop_notify_write_desc5 = 2131951787;
    public static int drop_start = 2131951788;
    public static int gcm_defaultSenderId = 2131951824;
    public static int google_api_key = 2131951825;
    public static int google_app_id = 2131951826;
    public static int google_crash_reporting_api_key = 2131951827;
    public static int google_storage_bucket = 2131951828;
    public static int home_no_data_hint = 2131951830;
    public static int main_hint = 2131951865;
    public static int password_switch = 2131951990;
    public static int project_id = 2131951996;
    public static int pw_error_hint = 2131951997;
    public static int pw_set_error_hint = 2131951998;
    public static int pw_set_text1 = 2131951999;
    public static int pw_set_text2 = 2131952000;
    public static int pw_set_text3 = 2131952001;
    /**
     * The two security questions, question1 and question2, are stored as separate entries.
     */
    public static int question1 = 2131952002;
    public static int question2 = 2131952003;
    public static int set_security_questions = 2131952015;
    public static int set_security_questions2 = 2131952016;
    /**
     * Most screen text uses the ss_ prefix.
     */
    public static int ss_ad_loading = 2131952019;
    public static int ss_add_diary = 2131952020;
    public static int ss_answer_error = 2131952021;
    public static int ss_calendar = 2131952022;
    public static int ss_cancel = 2131952023;
    public static int ss_confirm = 2131952024;
    public static int ss_diaries = 2131952025;
    public static int ss_diary_content_input_hint = 2131952026;
    public static int ss_edit_diary = 2131952027;
    public static int ss_enter_pw_hint = 2131952028;
    public static int ss_enter_your_answer = 2131952029;
    public static int ss_forget_the_pw = 2131952030;
    public static int ss_home_top_hint = 2131952031;
    public static int ss_ok = 2131952032;
    public static int ss_password = 2131952033;
    public static int ss_picture = 2131952034;
    public static int ss_save = 2131952035;
    public static int ss_search_no_data_hint = 2131952036;
    public static int ss_set_password = 2131952037;
    public static int ss_set_pw_hint1 = 2131952038;
    public static int ss_set_pw_hint2 = 2131952039;
    public static int ss_tag = 2131952040;
    public static int ss_title = 2131952041;
    public static int ss_write_diary_content_hint = 2131952042;

    /**
     * Keeps the class from being instantiated.
     */
    private R$string() {
    }
}
