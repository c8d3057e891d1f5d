// Plain stand-in for HMS push's HmsMessageService (a push service: no HMS Core here, so nothing is ever delivered to it).
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class HmsMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token, Bundle bundle) {
    }

    public void onTokenError(Exception e, Bundle data) {
    }

    public void onTokenError(Exception e) {
    }
}
