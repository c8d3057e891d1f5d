/*
 * Declares a BaseListener that also receives a ListenerResult through onResult.
 */
package unnamed;

public interface ResultListener2 extends BaseListener {

    void onResult(ListenerResult result);
}
