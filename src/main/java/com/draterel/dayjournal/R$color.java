/*
 * Integer IDs for the app's color resources, resolved to actual colors at runtime through the
 * resource system. The fields are static but not final, so they are not compile-time constants and
 * cannot serve as switch case labels.
 */
package com.draterel.dayjournal;

public final class R$color {
    public static int black = 2131099711;
    public static int c1469aa = 2131099724;
    public static int c1f2237 = 2131099725;
    public static int c2350 = 2131099726;
    public static int c242e3a = 2131099727;
    public static int c3d3d3f = 2131099728;
    public static int c4dffffff = 2131099729;
    public static int c660b284d = 2131099730;
    public static int c7d8288 = 2131099731;
    public static int c8cc9f6 = 2131099732;
    public static int c97d4f4 = 2131099733;
    public static int c999995 = 2131099734;
    public static int cb6babd = 2131099739;
    public static int cbbbbbc = 2131099740;
    public static int cc6e7f2 = 2131099741;
    public static int ce3fcfc = 2131099742;
    public static int ce4fcfc = 2131099743;
    public static int cf6f6f5 = 2131099744;
    public static int cfd7b6e = 2131099745;
    public static int chalftrans = 2131099746;
    public static int ctrans = 2131099758;
    /**
     * fd7b6d has no c prefix, unlike most fields here; references must use the name exactly as
     * written.
     */
    public static int fd7b6d = 2131099803;
    public static int purple_200 = 2131100527;
    public static int purple_500 = 2131100528;
    public static int purple_700 = 2131100529;
    public static int tag_edit_enable = 2131100542;
    public static int teal_200 = 2131100543;
    public static int teal_700 = 2131100544;
    public static int white = 2131100562;
    public static int y41b8e1 = 2131100563;
    public static int y45BDE2 = 2131100564;
    public static int y56D5F1 = 2131100565;


    /**
     * A private constructor keeps other classes from creating instances; only the static fields
     * are meant to be used.
     */
    private R$color() {
    }
}
