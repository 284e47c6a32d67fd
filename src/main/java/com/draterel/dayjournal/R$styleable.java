/*
 * Index fields point into the DotIndicate array: DotIndicate_normalColor is 3, and DotIndicate[3]
 * is 2130969437, the same as R$attr.normalColor.
 */
package com.draterel.dayjournal;

public final class R$styleable {
    public static int DotIndicate_dotInterval = 0;
    public static int DotIndicate_dotNumber = 1;
    public static int DotIndicate_dotRadio = 2;
    public static int DotIndicate_normalColor = 3;
    public static int DotIndicate_selectColor = 4;
    public static int DotIndicate_stretchEnable = 5;
    public static int DotIndicate_stretchSize = 6;
    /**
     * The order must match the index fields above; obtainStyledAttributes returns values in this
     * array's order.
     */
    public static int[] DotIndicate = {
            2130968977, 2130968978, 2130968979, 2130969437,
            2130969517, 2130969588, 2130969589
    };

    private R$styleable() {
    }
}
