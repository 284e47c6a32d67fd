/*
 * Integer IDs for drawable resources such as selectors and shapes, passed to calls like
 * setBackgroundResource or resolved from layouts. The values rise with the field order, so no two
 * entries share an ID.
 */
package com.draterel.dayjournal;

public final class R$drawable {
    public static int calender_sel = 2131231060;
    public static int checked_pw_set = 2131231061;
    public static int g_wel_btn_bg = 2131231086;
    public static int home_sel = 2131231089;
    public static int ic_launcher_background = 2131231131;
    public static int ic_question_ballow = 2131231139;
    public static int me_sel = 2131231317;
    public static int num_pressed_select = 2131231368;
    public static int pressed_num_y = 2131231371;
    public static int progress_style = 2131231372;
    public static int select_pw_set_bg = 2131231373;
    /**
     * The soli_ fields are separate drawables; each needs its own field, even where names differ
     * only by a suffix.
     */
    public static int soli_2350_7 = 2131231374;
    public static int soli_4dffffff_10 = 2131231375;
    public static int soli_660b284c_10 = 2131231376;
    public static int soli_97d4_16 = 2131231377;
    public static int soli_c6e7_13 = 2131231378;
    public static int soli_fd7b_16 = 2131231379;
    public static int soli_white_12 = 2131231380;
    public static int soli_white_16 = 2131231381;
    public static int soli_white_18 = 2131231382;
    public static int spinner_style = 2131231383;
    public static int tag_edit_select = 2131231384;
    public static int tag_edit_shape = 2131231385;

    /**
     * The private constructor stops instances from being made.
     */
    private R$drawable() {
    }
}
