/*
 * Keeps the collaborators needed to show notifications and exposes one suspending entry point.
 * postNotification switches to the I/O dispatcher and runs a PostNotificationBlock built from this
 * repository, a chat id and a silent flag. The fields are public and final and are assigned once
 * in the constructor.
 */
package io.ralravio.core.data.notification;

import android.content.Context;

import io.ralravio.core.data.mappers.NotificationMapper;
import io.ralravio.core.data.notification.mapper.PayloadMapper;
import io.ralravio.core.network.mapper.DefaultErrorMapper;
import io.ralravio.coroutines.CoroutineBackgroundScope;

import javax.inject.Inject;

import unnamed.DispatcherProvider;
import unnamed.IconLoader;
import unnamed.NotificationController;
import unnamed.NotificationDao;
import unnamed.PostNotificationBlock;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class NotificationsRepository {
    public final NotificationDao notificationDao;
    public final CoroutineScope backgroundScope;
    public final NotificationController notificationController;
    public final Context context;
    public final DefaultErrorMapper errorMapper;
    public final PayloadMapper payloadMapper;
    public final IconLoader iconLoader;
    /**
     * Supplies the io() context in which postNotification runs its block.
     */
    public final DispatcherProvider dispatchers;

    @Inject
    public NotificationsRepository(Context context, NotificationDao notificationDao, NotificationMapper notificationMapper, PayloadMapper payloadMapper, NotificationController notificationController, IconLoader iconLoader, DispatcherProvider dispatcherProvider, DefaultErrorMapper errorMapper, @CoroutineBackgroundScope CoroutineScope coroutineBackgroundScope) {
        // Each getClass call throws NullPointerException for a null argument before any field is
        // assigned, so a half-built instance is never produced.
        context.getClass();
        notificationDao.getClass();
        notificationMapper.getClass();
        payloadMapper.getClass();
        notificationController.getClass();
        iconLoader.getClass();
        dispatcherProvider.getClass();
        errorMapper.getClass();
        coroutineBackgroundScope.getClass();
        this.context = context;
        this.notificationDao = notificationDao;
        this.payloadMapper = payloadMapper;
        this.notificationController = notificationController;
        this.iconLoader = iconLoader;
        this.dispatchers = dispatcherProvider;
        this.errorMapper = errorMapper;
        this.backgroundScope = coroutineBackgroundScope;
    }

    /**
     * Runs a PostNotificationBlock built from chatId and silent in the context given by
     * dispatchers.io().
     */
    public final Object postNotification(int chatId, boolean silent, final Continuation continuation) {
        // The method follows the Kotlin suspend convention: the caller passes its continuation,
        // and withContext resumes it when the block finishes on the I/O dispatcher.
        final Object result = BuildersKt.withContext(this.dispatchers.io(), new PostNotificationBlock(this, chatId, silent), continuation);
        // If withContext returns COROUTINE_SUSPENDED, that marker goes back to the caller; any other
        // result becomes Unit.INSTANCE.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // When the block completes without suspending, its own return value is discarded.
        return Unit.INSTANCE;
    }
}
