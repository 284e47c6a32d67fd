/*
 * Callback interface whose single method, onResult, receives a Supplier argument.
 */
package callback;

public interface ResultCallback {
    void onResult(Supplier supplier);
}
