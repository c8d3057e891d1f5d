// Plain stand-in for HMS push's HmsMessaging: turning push on does nothing, as no HMS Core is here.
package com.huawei.hms.push;

import android.content.Context;

public class HmsMessaging {
    private static final HmsMessaging INSTANCE = new HmsMessaging();

    public static HmsMessaging getInstance(Context context) {
        return INSTANCE;
    }

    public void turnOnPush() {
    }
}
