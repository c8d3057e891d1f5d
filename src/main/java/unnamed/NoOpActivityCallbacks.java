/*
 * Gives every Application.ActivityLifecycleCallbacks method a body that only checks its arguments
 * for null, so a subclass overrides just the callbacks it needs. A null activity, or a null
 * outState in the save callback, makes Objects.requireNonNull throw NullPointerException.
 * savedInstanceState in onActivityCreated is not checked, since it is null on a first launch.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Objects;

/**
 * Let slightly easier to not override all of these methods
 */
public class NoOpActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Objects.requireNonNull(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Objects.requireNonNull(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Objects.requireNonNull(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Objects.requireNonNull(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Objects.requireNonNull(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Objects.requireNonNull(activity);
        Objects.requireNonNull(outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Objects.requireNonNull(activity);
    }
}
