/*
 * Declares a listener that receives one ServiceFactory2 result per onResult call.
 */
package unnamed;

public interface Callbacks<T> {
    interface ResultListener<T> {
        void onResult(final ServiceFactory2<T> result);
    }
}
