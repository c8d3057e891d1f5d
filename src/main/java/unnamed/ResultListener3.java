/*
 * Callback interface through which a CallResult is delivered to onResult.
 */
package unnamed;

public interface ResultListener3 {
    void onResult(CallResult callResult);
}
