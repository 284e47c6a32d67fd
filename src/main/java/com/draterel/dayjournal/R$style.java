/*
 * Integer IDs for styles and the app theme, applied from code or from the manifest and layouts by
 * name.
 */
package com.draterel.dayjournal;

public final class R$style {
    public static int CustomDialogStyle = 2132017471;
    public static int TextView_Style_mw_bold = 2132017707;
    public static int TextView_Style_ww_bold = 2132017708;
    public static int Theme_DayDrop = 2132017731;


    private R$style() {
    }
}
