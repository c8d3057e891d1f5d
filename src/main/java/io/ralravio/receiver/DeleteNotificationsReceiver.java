/*
 * Handles the broadcast sent when the user dismisses a notification. It logs the event under the
 * PUSH category. If the intent carries a "chatId" extra, it starts a NotificationsClearCoroutine
 * for that chat on the repository's background scope; otherwise it only logs that the id is
 * missing.
 */
package io.ralravio.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.ralravio.core.data.notification.NotificationsRepository;

import toothpick.Scope;
import toothpick.Toothpick;

import unnamed.LogCategory;
import timber.log.Timber;
import unnamed.NotificationsClearCoroutine;
import kotlinx.coroutines.BuildersKt;
import unnamed.LogCategoryKt;

public final class DeleteNotificationsReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Scope mainModule = Toothpick.openScope("app scope");
        NotificationsRepository notificationsRepository = mainModule.getInstance(NotificationsRepository.class, null);
        Timber.Forest logger = Timber.Forest;
        LogCategoryKt.tag(logger, LogCategory.PUSH);
        logger.i("notification deleted by user");

        if (intent.hasExtra("chatId")) {
            // hasExtra guarantees the key exists, but getIntExtra still returns the default 0 when
            // the extra is stored as a non-int type.
            int chatId = intent.getIntExtra("chatId", 0);
            // The launch returns immediately, so onReceive finishes while the clearing runs on the
            // repository's scope, not on the receiver's lifetime.
            BuildersKt.launch(notificationsRepository.backgroundScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NotificationsClearCoroutine(chatId, notificationsRepository));
        } else {
            logger.i("DeleteNotificationsReceiver no chatId");
        }
    }
}
