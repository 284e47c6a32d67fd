/*
 * Interface with one method, get, which returns an untyped Object.
 */
package callback;

public interface Supplier {
    Object get();
}
