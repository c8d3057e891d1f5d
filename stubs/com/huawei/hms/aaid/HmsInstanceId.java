// Plain stand-in for HMS aaid's HmsInstanceId: no HMS Core is here, so a push token is never issued.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    private static final HmsInstanceId INSTANCE = new HmsInstanceId();

    public static HmsInstanceId getInstance(Context context) {
        return INSTANCE;
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException("HMS Core is not available: no push token for " + appId);
    }
}
