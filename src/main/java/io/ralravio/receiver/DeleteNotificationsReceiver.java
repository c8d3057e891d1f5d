package io.ralravio.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.ralravio.core.data.notification.NotificationsRepository;

import toothpick.Scope;
import toothpick.Toothpick;

import unnamed.LogCategories;
import unnamed.LogCategory;
import unnamed.Logger2;
import unnamed.NotificationsClearCoroutine;
import unnamed.nrd;

/**
 * Runs when the user dismisses a notification. Clearing is launched in the repository's background
 * scope, so onReceive returns without waiting for it.
 */
public final class DeleteNotificationsReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Scope mainModule = Toothpick.openScope("app scope");
        NotificationsRepository notificationsRepository = mainModule.getInstance(NotificationsRepository.class, null);
        Logger2.Root logger = Logger2.INSTANCE;
        LogCategories.apply(logger, LogCategory.PUSH);
        logger.log("notification deleted by user");

        // The hasExtra check matters because getIntExtra's default of 0 would look the same as a
        // real chat id of 0.
        if (intent.hasExtra("chatId")) {
            int chatId = intent.getIntExtra("chatId", 0);
            nrd.w(
                    notificationsRepository.backgroundScope,
                    null,
                    null,
                    new NotificationsClearCoroutine(chatId, notificationsRepository, null),
                    3
            );
        } else {
            logger.log("DeleteNotificationsReceiver no chatId");
        }
    }
}
