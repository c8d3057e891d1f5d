/*
 * One adapter class for several callback interfaces. Each call goes to a static handler picked by
 * the kind code, with the stored target cast to the type that handler expects. The constructor
 * fixes both fields. Inside each switch, a kind that is not listed falls to that method's default
 * branch. d, g, c and the two-argument apply ignore kind. d wraps content committed for an
 * AppCompatEditText target into a content request, and its boolean result comes from orb.l.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import io.ralravio.core.data.infoDump.PushDumpModel;
import io.ralravio.ui.groupinfo.GroupInfoPresenter;
import io.ralravio.ui.groupinfo.GroupMembersPresenter;
import io.ralravio.ui.incomingcall.IncomingCallActivity;
import io.ralravio.ui.invites.acceptance.InviteAcceptancePresenter;
import io.ralravio.ui.invites.chat.InvitesChatPresenter;
import io.ralravio.ui.invites.details.InvitePresenter;
import io.ralravio.ui.invites.qr.InviteScanPresenter;

import java.util.List;
import kotlin.jvm.functions.Function2;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class PresenterCallback2 implements re2, ub0, Function, zw4.a, j4, m3, dc7, kb7 {
    /**
     * Picks the branch inside run, b, the one-argument apply and accept.
     */
    public final int kind;
    /**
     * Receiver for the handlers. Its runtime type must match the cast for the chosen kind, or a
     * ClassCastException follows.
     */
    public final Object target;

    public PresenterCallback2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // Inserts content committed by the IME into the edit text
    public boolean d(x45 inputContentInfo, int i, Bundle bundle) {
        AppCompatEditText appCompatEditText = (AppCompatEditText) this.target;
        // Only on API 25 or higher with bit 1 of the flags set: an exception from
        // inputContentInfo.a.c() logs a warning and returns false, and otherwise the Parcelable
        // from a.a() is put in the bundle.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                inputContentInfo.a.c();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelableA = (Parcelable) inputContentInfo.a.a();
            // The caller's bundle is copied, not changed. A null one is replaced by a new empty
            // bundle.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelableA);
        }
        x45.c content = inputContentInfo.a;
        // The clip takes content.e() and one item built from content.b(). content.d() is added as
        // the link along with the bundle, which is still the caller's, possibly null, when the
        // flag branch was skipped.
        ClipData clipData = new ClipData(content.e(), new ClipData.Item(content.b()));
        of2.a contentInfoBuilderCompat = new of2.a(clipData, 2);
        Uri linkUri = content.d();
        of2.c builder = contentInfoBuilderCompat.a;
        builder.a(linkUri);
        builder.setExtras(bundle);
        // True only when orb.l returns null for the built object.
        return orb.l(appCompatEditText, builder.build()) == null;
    }

    @Override
    public void g(Exception exc) {
        InviteScanPresenter.onImageFailure((InviteScanPresenter) this.target, exc);
    }

    @Override
    public final void run() {
        // Kind 21 navigates back. Every other kind reloads invites, so the target must be the
        // matching presenter type.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 21:
                InvitePresenter.navigateBack((InvitePresenter) obj);
                break;
            default:
                InvitesChatPresenter.reloadInvites((InvitesChatPresenter) obj);
                break;
        }
    }

    @Override
    public final void c(lu9 lu) {
        ((zw4.a) this.target).c(lu);
    }

    @Override
    public final void a(Object response) {
        InviteScanPresenter.onImageScanned((InviteScanCallback) this.target, response);
    }

    @Override
    public final void b(Object response) {
        // Kind 14 treats the response as a call permission result. Any other kind treats it as a
        // camera permission result. The response is cast to Boolean either way.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 14:
                IncomingCallActivity.onCallPermissionResult((IncomingCallActivity) obj, (Boolean) response);
                break;
            default:
                InviteScanFragment.onCameraPermissionResult((InviteScanFragment) obj, (Boolean) response);
                break;
        }
    }

    @Override
    public final Object apply(Object response) {
        // Kinds 4 and the default call named mapping helpers. Kinds 8, 9, 10, 12 and 15 invoke the
        // target as a function and cast its result, so a result of another type throws
        // ClassCastException. Kinds 10 and 12 behave alike.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 4:
                return GroupMembersPresenter.mapMembersObservable((GroupMembersCallback) obj, response);
            case 8:
                CaseDispatchFunction caseDispatchFunction = (CaseDispatchFunction) obj;
                return (SingleSource) caseDispatchFunction.invoke(response);
            case 9:
                LongContinuation longContinuation = (LongContinuation) obj;
                return (GroupInfo) longContinuation.invoke(response);
            case 10:
                LongContinuation longContinuation2 = (LongContinuation) obj;
                return (List) longContinuation2.invoke(response);
            case 12:
                LongContinuation longContinuation3 = (LongContinuation) obj;
                return (List) longContinuation3.invoke(response);
            case 15:
                SwitchedFunctionAdapter switchedFunctionAdapter = (SwitchedFunctionAdapter) obj;
                return (PushDumpModel) switchedFunctionAdapter.invoke(response);
            default:
                return InvitesChatPresenter.mapInvitesWithUsersPair((StateUpdater2) obj, response);
        }
    }

    @Override
    public final Object apply(Object response, Object response2) {
        // Both responses go through the Function2 target to combineMembersAndGroup.
        return GroupMembersPresenter.combineMembersAndGroup((Function2) this.target, response, response2);
    }

    @Override
    public final void accept(Object response) {
        // Each listed kind forwards the response to one handler. Any unlisted kind, even one
        // handled by another method here, ends in forwardBarcodeResult with an InviteScanCallback
        // cast.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                GroupInfoPresenter.acceptGroupData((GroupInfoCallback) obj, response);
                break;
            case 1:
                GroupInfoPresenter.acceptLoadError((GroupInfoCallback) obj, response);
                break;
            case 2:
                GroupMembersPresenter.invokeGroupsUpdate((LongContinuation) obj, response);
                break;
            case 5:
                GroupMembersPresenter.invokeMembersUpdate((GroupMembersCallback) obj, response);
                break;
            case 6:
                GroupMembersPresenter.invokeMembersCallback((GroupMembersCallback) obj, response);
                break;
            case 7:
                GroupMembersPresenter.invokeGroupEvent((GroupMembersCallback) obj, response);
                break;
            case 11:
                ((SwitchedFunctionAdapter) obj).invoke(response);
                break;
            case 17:
                InviteAcceptancePresenter.notifyInfoLoaded((InviteAcceptanceCallback) obj, response);
                break;
            case 18:
                InviteAcceptancePresenter.notifyAcceptResult((InviteAcceptanceCallback) obj, response);
                break;
            case 19:
                InviteAcceptancePresenter.notifyDeclineResult((InvitesMapper) obj, response);
                break;
            case 20:
                InviteAcceptancePresenter.notifyInfoReceived((InviteAcceptanceCallback) obj, response);
                break;
            case 22:
                InvitePresenter.invokeRemoveCallback((InvitesMapper) obj, response);
                break;
            case 26:
                InviteScanPresenter.forwardBarcodeNext((InviteScanCallback) obj, response);
                break;
            default:
                InviteScanPresenter.forwardBarcodeResult((InviteScanCallback) obj, response);
                break;
        }
    }
}
