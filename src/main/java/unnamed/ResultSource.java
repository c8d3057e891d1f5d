/*
 * Source of T results. Listeners are added either directly or with an Executor, Listener declares
 * onResult and onError, and getResultFlow exposes the results as a ResultFlow.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ResultSource<T> {

    void addListener(Listener<? super T> listener);

    void addListenerOn(Executor executor, Listener<? super T> listener);

    ResultFlow<T> getResultFlow();

    interface Listener<T> {
        void onResult(T result);

        void onError(Throwable throwable);
    }
}
