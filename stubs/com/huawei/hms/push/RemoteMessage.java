// Plain stand-in for HMS push's RemoteMessage: one push's data and timing.
package com.huawei.hms.push;

import java.util.Map;

/**
 * Getters return the data map, urgencies and sent time exactly as the constructor received them.
 */
public class RemoteMessage {
    private final Map<String, String> data;
    private final int urgency;
    private final int originalUrgency;
    private final long sentTime;

    public RemoteMessage(Map<String, String> data, int urgency, int originalUrgency, long sentTime) {
        this.data = data;
        this.urgency = urgency;
        this.originalUrgency = originalUrgency;
        this.sentTime = sentTime;
    }

    public Map<String, String> getDataOfMap() {
        return data;
    }

    public int getUrgency() {
        return urgency;
    }

    public int getOriginalUrgency() {
        return originalUrgency;
    }

    public long getSentTime() {
        return sentTime;
    }
}
