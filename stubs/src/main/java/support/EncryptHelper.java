// Stand-in for the key storage library's encrypt helper: set once the key has loaded, and encrypt
// runs only while it is there.
package support;

public final class EncryptHelper {
    public final int kind;

    public EncryptHelper(int kind) {
        this.kind = kind;
    }
}
