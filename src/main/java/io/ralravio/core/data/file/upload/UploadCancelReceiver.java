/*
 * Handles the cancel action on an upload notification. It reads the uploadId extra, opens the app
 * scope and asks its FileUploadManager to cancel that upload. If the extra, the scope or the
 * manager is missing, it returns without doing anything.
 */
package io.ralravio.core.data.file.upload;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import toothpick.Scope;

import unnamed.WorkerScopeUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UploadCancelReceiver extends BroadcastReceiver {
    static {
        new UploadCancelReceiver.Companion(null);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        String uploadId = intent.getStringExtra("uploadId");
        // A broadcast without the extra has nothing to cancel.
        if(uploadId == null) {
            return;
        }
        Scope appScope = WorkerScopeUtils.openAppScope();
        if(appScope == null) {
            return;
        }
        // The manager lives in the root scope, so it is looked up there, not built anew.
        FileUploadManager manager = WorkerScopeUtils.getInstanceOrNull(appScope, FileUploadManager.class, null);
        if(manager == null) {
            return;
        }
        manager.cancel(uploadId);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
