// Stand-in for the key storage library's decrypt helper: set once the key has loaded, and decrypt
// runs only while it is there.
package helpers;

public final class DecryptHelper {
    public final int kind;

    public DecryptHelper(int kind) {
        this.kind = kind;
    }
}
