/*
 * Reacts to call-state updates. It starts CallService with the user's id when a call is active,
 * and otherwise decides whether to post an incoming-call notification through
 * IncomingCallNotifier. That decision runs under the notifier's lock and picks the first eligible
 * incoming call after sorting. It skips posting when that session is already ringing, was posted
 * less than 5 seconds ago, or the repository already maps the chat to it. stopCalls stops the
 * service and dismisses the notification under the same lock.
 */
package io.ralravio.platform;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import io.ralravio.core.domain.call.NeedShowIncomingCallUseCase;

import java.util.List;

import javax.inject.Inject;

import unnamed.CallNotificationTexts;
import unnamed.CallNotificationsHandler;
import unnamed.CallOrder;
import unnamed.CallState;
import unnamed.CallState2;
import unnamed.IncomingCallData;
import unnamed.LogCategory;
import timber.log.Timber;
import unnamed.SessionPreferences;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LogCategoryKt;

public final class AndroidCallNotificationsHandler implements CallNotificationsHandler {

    public final Context context;
    public final SessionPreferences userSession;
    public final IncomingCallNotifier notifier;

    @Inject
    public AndroidCallNotificationsHandler(
            Context context,
            SessionPreferences userSession,
            IncomingCallNotifier notifier
    ) {
        this.context = context;
        this.userSession = userSession;
        this.notifier = notifier;
    }

    @Override
    public void onCallState(CallState state) {
        Timber.Forest log = Timber.Forest;
        LogCategoryKt.tag(log, LogCategory.CALL);
        log.i("8. monitor active=" + state.hasActiveCall()
                + " incoming=" + state.hasIncomingCall(this.userSession.getUserId()));

        // Service start failures are logged and swallowed, so the notification handling below
        // still runs.
        if (state.hasActiveCall()) {
            try {
                this.context.startService(
                        new Intent(this.context, CallService.class)
                                .putExtra("myUserId", this.userSession.getUserId())
                );
            } catch (IllegalStateException e) {
                LogCategoryKt.tag(log, LogCategory.CALL);
                log.e(e, "8. call service start fail");
            } catch (SecurityException e) {
                LogCategoryKt.tag(log, LogCategory.CALL);
                log.e(e, "8. call service start fail");
            }
        }

        // The lock on the notifier keeps this decision and stopCalls from interleaving, and covers
        // the notifier fields read below.
        synchronized (this.notifier) {
            // An active call, or no incoming call for the user, dismisses any shown notification.
            // The user id here comes from the notifier's lazy value, not from userSession.
            if (state.hasActiveCall() || !state.hasIncomingCall(this.notifier.audioManagerLazy.getValue().getUserId())) {
                this.notifier.dismiss();
                return;
            }

            // First non-silent incoming call that does not already include the own user
            Iterable<CallState2> incoming = (Iterable<CallState2>) state.getIncomingCalls();
            // Calls are sorted by CallOrder. The first call that is not silent and whose user ids
            // do not contain the own id is picked.
            Iterable sortedByCallState = (Iterable) CollectionsKt.sortedWith(incoming, new CallOrder<CallState2>());
            CallState2 pick = null;
            for (Object item : sortedByCallState) {
                CallState2 call = (CallState2) item;
                if (call.isCallSilent()) continue;
                List<Integer> callUserIds = call.getCallUserIds();
                int ownId = this.notifier.audioManagerLazy.getValue().getUserId();
                if (!callUserIds.contains(ownId)) {
                    pick = call;
                    break;
                }
            }

            // When no call qualifies, for example when all are silent, the notification is
            // dismissed.
            if (pick == null) {
                this.notifier.dismiss();
                return;
            }

            IncomingCallNotifier notifier = this.notifier;
            String reason = null;
            // Checks run in this order and the first match wins. With pendingSinceMs 1000 and now
            // 4000, 3000 < 5000, so posting is skipped. At 7000, 6000 is not below 5000, so the
            // repository check decides.
            if (notifier.ringing && Intrinsics.areEqual(notifier.ringingSession, pick.getSessionId())) {
                reason = "already showing";
            } else if (Intrinsics.areEqual(pick.getSessionId(), notifier.pendingSessionId)
                    && SystemClock.elapsedRealtime() - notifier.pendingSinceMs < 5000L) {
                reason = "FGS post in flight";
            } else {
                NeedShowIncomingCallUseCase needShow = notifier.keyguardLazy.getValue();
                int chatId = pick.getChatId();
                String sessionId = pick.getSessionId();
                // The sessionIds map is keyed by chat id; a stored session equal to the picked one
                // means it needs no new notification.
                if (Intrinsics.areEqual(needShow.callsRepository.sessionIds.get(chatId), sessionId)) {
                    reason = "needShow=false";
                }
            }

            // A skip logs and returns without dismissing, so a notification already shown stays
            // up.
            if (reason != null) {
                LogCategoryKt.tag(log, LogCategory.CALL);
                log.w("L1 skip " + reason
                        + " chat=" + pick.getChatId() + " session=" + pick.getSessionId());
                return;
            }

            CallState2 call = pick;
            boolean isPrivate = call.getPm();
            IncomingCallNotifier notifier2 = this.notifier;
            LogCategoryKt.tag(log, LogCategory.CALL);
            log.w("L1 post chat=" + call.getChatId()
                    + " session=" + call.getSessionId());
            int chatId = call.getChatId();
            String sessionId = call.getSessionId();
            String chatTitle = call.getChatTitle();
            // The message text is built from the private flag, the chat id and the id of the user
            // who started the call.
            String message = CallNotificationTexts.buildMessage(notifier2.vibratorLazy.getValue(),
                    isPrivate, call.getChatId(), call.getUserStartedId());
            // The notification is posted by starting the notifier's call service with the
            // assembled data.
            notifier2.startCallService(new IncomingCallData(chatId, sessionId, chatTitle, message));
        }
    }

    @Override
    public void stopCalls() {
        // The service is stopped outside the lock, and only the dismiss is synchronized with
        // onCallState.
        this.context.stopService(new Intent(this.context, CallService.class));
        IncomingCallNotifier n = this.notifier;
        synchronized (n) {
            n.dismiss();
        }
    }
}
