/*
 * Holds integer IDs for the seven dot indicator attributes; R$styleable.DotIndicate lists the same
 * values in the same order.
 */
package com.draterel.dayjournal;

public final class R$attr {
    public static int dotInterval = 2130968977;
    public static int dotNumber = 2130968978;
    public static int dotRadio = 2130968979;
    public static int normalColor = 2130969437;
    public static int selectColor = 2130969517;
    public static int stretchEnable = 2130969588;
    public static int stretchSize = 2130969589;

    private R$attr() {
    }
}
