/*
 * Holds the ID of the only raw resource, drop_cert, which can be opened as a stream through
 * Resources.openRawResource.
 */
package com.draterel.dayjournal;

public final class R$raw {
    public static int drop_cert = 2131886083;

    private R$raw() {
    }
}
