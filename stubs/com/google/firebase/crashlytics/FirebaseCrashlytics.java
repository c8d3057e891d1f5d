// Stand-in for firebase-crashlytics' FirebaseCrashlytics (not served): the crash-report service can't be had
// here, so log() keeps the breadcrumb lines (the last 64 KB, as the real log does) and setUserId() the user
// for a report that is never sent.
package com.google.firebase.crashlytics;

import java.util.ArrayDeque;

public class FirebaseCrashlytics {
    private static final int MAX_LOG_CHARS = 64 * 1024;
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();
    private final ArrayDeque<String> lines = new ArrayDeque<>();
    private int size;
    private String userId;

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public synchronized void log(String message) {
        lines.addLast(message);
        size += message.length();
        while (size > MAX_LOG_CHARS) {
            size -= lines.removeFirst().length();
        }
    }

    /** The user that a report would name. */
    public synchronized void setUserId(String id) {
        userId = id;
    }
}
