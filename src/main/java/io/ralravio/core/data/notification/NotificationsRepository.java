package io.ralravio.core.data.notification;

import android.content.Context;

import io.ralravio.core.data.mappers.NotificationMapper;
import io.ralravio.core.data.notification.mapper.PayloadMapper;
import io.ralravio.core.network.mapper.DefaultErrorMapper;
import io.ralravio.coroutines.CoroutineBackgroundScope;

import javax.inject.Inject;

import unnamed.AccountStorage;
import unnamed.ActionDispatcher;
import unnamed.ChatStorage;
import unnamed.PostNotificationBlock;
import unnamed.SettingsStorage;
import unnamed.aj2;
import unnamed.nrd;
import unnamed.rma;
import unnamed.yi2;
import unnamed.zfb;

public final class NotificationsRepository {
    public final AccountStorage accountStorage;
    public final yi2 backgroundScope;
    public final ChatStorage chatStorage;
    public final Context context;
    public final DefaultErrorMapper errorMapper;
    public final PayloadMapper payloadMapper;
    public final SettingsStorage settingsStorage;
    public final ActionDispatcher userRepository;

    @Inject
    public NotificationsRepository(Context field, AccountStorage field2, NotificationMapper f, PayloadMapper field3, ChatStorage f2, SettingsStorage f3, ActionDispatcher b, DefaultErrorMapper f4, @CoroutineBackgroundScope yi2 coroutineBackgroundScope) {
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
        this.chatStorage = f2;
        this.settingsStorage = f3;
        this.userRepository = b;
        this.errorMapper = f4;
        this.backgroundScope = coroutineBackgroundScope;
    }

    /**
     * Runs a PostNotificationBlock built from n and b in the context given by
     * userRepository.context().
     */
    public final Object postNotification(int n, boolean b, final rma continuation) {
        final Object q = nrd.Q(this.userRepository.context(), new PostNotificationBlock(this, n, b, null), continuation);
        // If nrd.Q returns aj2.COROUTINE_SUSPENDED, that marker goes back to the caller; any other
        // result becomes zfb.a.
        if (q == aj2.COROUTINE_SUSPENDED) {
            return q;
        }
        return zfb.a;
    }
}
