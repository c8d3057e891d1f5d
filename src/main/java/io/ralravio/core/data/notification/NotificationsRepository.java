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
    public final NotificationDao accountStorage;
    public final CoroutineScope backgroundScope;
    public final NotificationController notificationController;
    public final Context context;
    public final DefaultErrorMapper errorMapper;
    public final PayloadMapper payloadMapper;
    public final IconLoader iconLoader;
    public final DispatcherProvider userRepository;

    @Inject
    public NotificationsRepository(Context field, NotificationDao field2, NotificationMapper f, PayloadMapper field3, NotificationController f2, IconLoader f3, DispatcherProvider b, DefaultErrorMapper f4, @CoroutineBackgroundScope CoroutineScope coroutineBackgroundScope) {
        // Each getClass() call is a null check; the NotificationMapper is checked but not stored
        // in a field.
        field.getClass();
        field2.getClass();
        f.getClass();
        field3.getClass();
        f2.getClass();
        f3.getClass();
        b.getClass();
        f4.getClass();
        coroutineBackgroundScope.getClass();
        this.context = field;
        this.accountStorage = field2;
        this.payloadMapper = field3;
        this.notificationController = f2;
        this.iconLoader = f3;
        this.userRepository = b;
        this.errorMapper = f4;
        this.backgroundScope = coroutineBackgroundScope;
    }

    /**
     * Runs a PostNotificationBlock built from n and b in the context given by
     * userRepository.io().
     */
    public final Object postNotification(int n, boolean b, final Continuation continuation) {
        final Object q = BuildersKt.withContext(this.userRepository.io(), new PostNotificationBlock(this, n, b), continuation);
        // If withContext returns COROUTINE_SUSPENDED, that marker goes back to the caller; any other
        // result becomes Unit.INSTANCE.
        if (q == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return q;
        }
        return Unit.INSTANCE;
    }
}
