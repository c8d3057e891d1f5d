/*
 * Logs one line for every broadcast it receives; it reads neither the context nor the intent's
 * action.
 */
package io.ralravio.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import timber.log.Timber;

public final class TimeZoneReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Timber.Forest.i("TIMEZONE_CHANGED");
    }
}
