/*
 * Holds the IDs of three XML resources under res/xml, which are referred to by name as R.xml
 * entries.
 */
package com.draterel.dayjournal;

public final class R$xml {
    public static int backup_rules = 2132148224;
    public static int data_extraction_rules = 2132148225;
    public static int provider_paths = 2132148229;

    private R$xml() {
    }
}
