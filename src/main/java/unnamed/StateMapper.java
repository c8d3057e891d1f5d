/*
 * Bundles many small Function1 lambdas in one class, with classId choosing the body. The bodies
 * include state-copy reducers for channel, call, change-password and chat screens, key extractors
 * for posts and call-list items, a WebView teardown, and a few that ignore their input. Each
 * instance is fixed to one branch at construction, and the argument must have the type that branch
 * casts to, or ClassCastException is thrown.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import io.ralravio.feature.calls.redesign.CallViewModel;
import io.ralravio.feature.changepassword.ChangePasswordViewModel;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class StateMapper implements Function1 {
    public final int classId;

    /**
     * i selects the branch in invoke: 0 to 28 each pick their own case, and every other value runs
     * the final ChatState branch.
     */
    public StateMapper(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        JsMessageBridge jsMessageBridge = null;
        switch (this.classId) {
            case 0:
                ChannelState setState = (ChannelState) obj;
                // Mask 119 is binary 1110111, so of the six fields only the fourth is replaced,
                // here with false; fields whose bit is set keep their current values.
                return ChannelState.copy$default(setState, null, null, false, false, null, false, 119);
            case 1:
                // Gets the Context from the ServiceLocator. Devices with the leanback feature get
                // Interpolators.easing and all others get the no-op consumer;
                // Interpolators.consumerProvider runs this branch lazily.
                return !((Context) ((ServiceLocator) obj).get(ServiceKeys.context)).getPackageManager().hasSystemFeature("android.software.leanback") ? ScrollDeltaConsumer.Companion.noOpConsumer : Interpolators.easing;
            case 2:
                Post it = (Post) obj;
                Meta meta = it.getMeta();
                // True when the post has no meta or its meta has no forwarded-from value.
                return Boolean.valueOf((meta == null ? null : meta.getForwardedFrom()) == null);
            case 3:
                Post it2 = (Post) obj;
                Meta meta2 = it2.getMeta();
                if (meta2 != null) {
                    UserInfo2 user = meta2.getUser();
                    if (user != null) {
                        String name = user.getName();
                        if (name != null) {
                            Integer userId = it2.getUserId();
                            // Pairs the post's user id, which may itself be null, with the meta
                            // user's name; a missing meta, user or name yields null instead.
                            return new Pair(userId, name);
                        }
                    }
                }
                return null;
            case 4:
                Pair it3 = (Pair) obj;
                // Unboxes the pair's first element, which must be a non-null Number.
                return Integer.valueOf(((Number) it3.getFirst()).intValue());
            case 5:
                Sink config = (Sink) obj;
                SinkOps.setMaxBufferSize(config, 0);
                return Unit.INSTANCE;
            case 6:
                CallUserViewModel it4 = (CallUserViewModel) obj;
                return Integer.valueOf(it4.getId());
            case 7:
                CallItem item = (CallItem) obj;
                if (item instanceof InCallHeader) {
                    return "in_call_header";
                }
                if (item instanceof NotInCallHeader) {
                    return "not_in_call_header";
                }
                if (item instanceof CallUserViewModel) {
                    // Gives stable list keys: a user with id 42 becomes "user_42" and an invitee
                    // "invitee_42"; any other CallItem type throws NoWhenBranchMatchedException.
                    return ("user_" + (((CallUserViewModel) item).getId()));
                }
                if (item instanceof NotInCallUser) {
                    return ("invitee_" + (((NotInCallUser) item).getId()));
                }
                throw new NoWhenBranchMatchedException();
            case 8:
                Sink recorder = (Sink) obj;
                // Ignores the sink and only returns Unit.
                return Unit.INSTANCE;
            case 9:
                ViewStateReducer transitionScope = (ViewStateReducer) obj;
                // Enter and exit transitions are both built from a 180 timed spec; the
                // transitionScope argument is unused.
                return BrushFactory.linearGradient(Transitions.enter(AnimationSpecs.timed(180, 6, null), 2), Transitions.exit(AnimationSpecs.timed(180, 6, null), 2));
            case 10:
                CallViewState it5 = (CallViewState) obj;
                int i2 = CallViewModel.NONE;
                // The 21-bit mask 1703935 clears only bits 17 and 18, so just the 18th argument
                // (false) and the 19th (a new CallOverlayState) replace fields; every other field
                // is kept.
                return CallViewState.copy(it5, null, 0, null, false, false, null, false, false, false, false, null, false, null, null, null, null, false, false, new CallOverlayState(null, 1, null), null, null, 1703935);
            case 11:
                CallViewState it6 = (CallViewState) obj;
                int i3 = CallViewModel.NONE;
                // Mask 1966079 clears only bit 17, so only the 18th field changes, here to true;
                // case 14 uses the same mask to set it back to false.
                return CallViewState.copy(it6, null, 0, null, false, false, null, false, false, false, false, null, false, null, null, null, null, false, true, null, null, null, 1966079);
            case 12:
                CallViewState it7 = (CallViewState) obj;
                int i4 = CallViewModel.NONE;
                // Mask 2095103 clears only bit 11, replacing the 12th field with false; case 15
                // uses it to set that field to true.
                return CallViewState.copy(it7, null, 0, null, false, false, null, false, false, false, false, null, false, null, null, null, null, false, false, null, null, null, 2095103);
            case 13:
                CallViewState it8 = (CallViewState) obj;
                int i5 = CallViewModel.NONE;
                return CallViewState.copy(it8, null, 0, null, false, false, null, false, false, false, false, null, false, null, null, null, null, false, false, null, null, null, 2095103);
            case 14:
                CallViewState it9 = (CallViewState) obj;
                int i6 = CallViewModel.NONE;
                return CallViewState.copy(it9, null, 0, null, false, false, null, false, false, false, false, null, false, null, null, null, null, false, false, null, null, null, 1966079);
            case 15:
                CallViewState it10 = (CallViewState) obj;
                int i7 = CallViewModel.NONE;
                return CallViewState.copy(it10, null, 0, null, false, false, null, false, false, false, false, null, true, null, null, null, null, false, false, null, null, null, 2095103);
            case 16:
                CallViewState it11 = (CallViewState) obj;
                // Mask 1835007 clears only bit 18, so the 19th field is replaced with null.
                return CallViewState.copy(it11, null, 0, null, false, false, null, false, false, false, false, null, false, null, null, null, null, false, false, null, null, null, 1835007);
            case 17:
                CallViewState it12 = (CallViewState) obj;
                return CallViewState.copy(it12, null, 0, null, false, false, null, false, false, false, false, null, false, null, null, null, null, false, false, null, null, null, 1835007);
            case 18:
                WebView webView = (WebView) obj;
                Object tag = webView.getTag();
                if (tag instanceof JsMessageBridge) {
                    jsMessageBridge = (JsMessageBridge) tag;
                }
                JsMessageBridge it13 = jsMessageBridge;
                if (it13 != null) {
                    // Marks the bridge inactive before its interface is removed and the WebView
                    // destroyed; a tag that is not a JsMessageBridge is skipped and teardown still
                    // runs.
                    it13.active = false;
                }
                webView.removeJavascriptInterface("AndroidCaptcha");
                webView.destroy();
                return Unit.INSTANCE;
            case 19:
                Marker marker = (Marker) obj;
                // Accepts every marker.
                return Boolean.TRUE;
            case 20:
                CoroutineScope scope = (CoroutineScope) obj;
                return Unit.INSTANCE;
            case 21:
                ChangePasswordViewState it14 = (ChangePasswordViewState) obj;
                int i10 = ChangePasswordViewModel.defaultMask;
                // Mask 247 clears only bit 3 of the eight fields, so the fourth field becomes
                // true; case 24 uses the same mask to set it to false.
                return ChangePasswordViewState.copy$default(it14, null, null, null, true, null, null, null, false, 247);
            case 22:
                ChangePasswordViewState it15 = (ChangePasswordViewState) obj;
                int i11 = ChangePasswordViewModel.defaultMask;
                // Mask 127 clears only bit 7, replacing the eighth field with false.
                return ChangePasswordViewState.copy$default(it15, null, null, null, false, null, null, null, false, 127);
            case 23:
                ChangePasswordViewState it16 = (ChangePasswordViewState) obj;
                // Mask 119 clears bits 3 and 7, setting the fourth field to false and the eighth
                // to true.
                return ChangePasswordViewState.copy$default(it16, null, null, null, false, null, null, null, true, 119);
            case 24:
                ChangePasswordViewState it17 = (ChangePasswordViewState) obj;
                return ChangePasswordViewState.copy$default(it17, null, null, null, false, null, null, null, false, 247);
            case 25:
                ChatState it18 = (ChatState) obj;
                // Keeps components 1 to 3 and resets the rest: fourth false, fifth "", sixth null,
                // seventh false.
                return it18.copy( it18.component1(), it18.component2(), it18.component3(), false, "", null, false);
            case 26:
                ChatState it19 = (ChatState) obj;
                // Keeps the first five components, clears the sixth and sets the seventh to true.
                return it19.copy( it19.component1(), it19.component2(), it19.component3(), it19.component4(), it19.component5(), null, true);
            case 27:
                ChatState it20 = (ChatState) obj;
                // Cases 27 and 28 differ only in the seventh component: true here, false in the
                // next case.
                return it20.copy( it20.component1(), it20.component2(), it20.component3(), it20.component4(), it20.component5(), it20.component6(), true);
            case 28:
                ChatState it21 = (ChatState) obj;
                return it21.copy( it21.component1(), it21.component2(), it21.component3(), it21.component4(), it21.component5(), it21.component6(), false);
            default:
                ChatState it22 = (ChatState) obj;
                // Sets the fourth component to true and the fifth to "", keeping all others.
                return it22.copy( it22.component1(), it22.component2(), it22.component3(), true, "", it22.component6(), it22.component7());
        }
    }
}
