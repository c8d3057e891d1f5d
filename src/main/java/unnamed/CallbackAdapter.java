/*
 * Routes calls from several callback interfaces to one target object, with the int kind fixed at
 * construction choosing which presenter, repository or function the target is cast to and invoked.
 * Each interface method reads kind and target, casts target to the type its branch expects, and
 * forwards its argument. A kind that does not match the target's real type throws
 * ClassCastException at the cast. Both fields are final, so one adapter serves one kind for its
 * whole life.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.ralravio.core.data.auth.repository.AuthRepository;
import io.ralravio.core.data.bookmark.repository.BookmarkRepositoryImpl;
import io.ralravio.core.data.post.repository.BranchesRepository;
import io.ralravio.ui.AppActivity;
import io.ralravio.ui.accountactivation.AccountActivationPresenter;
import io.ralravio.ui.addUsersToChat.AddUsersToChatPresenter;
import io.ralravio.ui.organizations.AddOrganizationPresenter;
import io.ralravio.ui.userinfo.AddUserNotePresenter;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import androidx.fragment.app.FragmentFactory;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutputProvider;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.audio.AudioCapabilities;

public final class CallbackAdapter
        implements qv0.c, re2, m3, Function, ar.h, AudioCapabilitiesReceiver.Listener, dm2, vb0 {
    /**
     * Branch selector read by accept, apply, b and run; onAudioCapabilitiesChanged, g, q and test
     * ignore it and assume a fixed target type.
     */
    public final int kind;
    /**
     * Receiver or function that the branches cast to; held as Object so one class can carry any of
     * them.
     */
    public final Object target;

    public CallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onAudioCapabilitiesChanged(AudioCapabilities evVar) {
        // Runs the provider's looper check before any of its audioCapabilities state is read or
        // written.
        AudioTrackAudioOutputProvider eVar = (AudioTrackAudioOutputProvider) this.target;
        eVar.verifySinglePlaybackLooper();
        AudioCapabilities evVar2 = eVar.audioCapabilities;
        // Nothing changes while no capabilities were stored yet, or when the new value equals the
        // stored one; only a real change replaces the field and notifies listeners.
        if (evVar2 == null || evVar.equals(evVar2)) {
            return;
        }
        eVar.audioCapabilities = evVar;
        ListenerSet listener = eVar.listeners;
        // The field is updated even when listeners is null; only the notification is skipped.
        if (listener != null) {
            listener.sendEvent(-1, new IntKeyedCallback(14));
        }
    }

    @Override
    public void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        // Kinds 1 to 15 except 5 and 8 have their own branch here; every other kind, including 0,
        // 5 and 8, falls to AppActivity.dispatchEvent with target cast to Function1.
        switch (i) {
            case 1:
                AccountActivationPresenter.onActivationResult((AccountActivationCallback) obj2, obj);
                return;
            case 2:
                AccountActivationPresenter.onActivationError((AccountActivationCallback) obj2, obj);
                return;
            case 3:
                AddOrganizationPresenter.onCreateSuccess((AddOrganizationPresenter) obj2, obj);
                return;
            case 4:
                AddOrganizationPresenter.onStateChanged((AddOrganizationCallback) obj2, obj);
                return;
            case 6:
                AddUserNotePresenter.invokeAction((Function1) obj2, obj);
                return;
            case 7:
                AddUsersToChatPresenter.forwardInitUsers((AddUsersToChatCallback) obj2, obj);
                return;
            case 9:
                AddUsersToChatPresenter.forwardCompleteUsers((AddUsersToChatCallback) obj2, obj);
                return;
            case 10:
                AddUsersToChatPresenter.forwardCompleteResult((AddUsersToChatCallback) obj2, obj);
                return;
            case 11:
                AddUsersToChatPresenter.forwardSubmitLoading((AddUsersToChatCallback) obj2, obj);
                return;
            case 12:
                AddUsersToChatPresenter.forwardSearchEvent((AddUsersToChatCallback) obj2, obj);
                return;
            case 13:
                AddUsersToChatPresenter.forwardChatResult((AddUsersToChatCallback) obj2, obj);
                return;
            case 14:
                AddUsersToChatPresenter.forwardUsersUpdate((AddUsersToChatCallback) obj2, obj);
                return;
            case 15:
                AddUsersToChatPresenter.forwardSearchResult((AddUsersToChatCallback) obj2, obj);
                return;
            default:
                AppActivity.dispatchEvent((Function1) obj2, obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 8 goes to forwardSubmitResult; 21 and 27 return a List, 24 an ni0, and 23, 26 and
        // any other kind a SingleSource, each by invoking target as Function1 on the argument.
        switch (kind) {
            case 8:
                return AddUsersToChatPresenter.forwardSubmitResult((AddUsersToChatCallback) target, obj);
            case 21: {
                Function1 callback = (Function1) target;
                int stability = BookmarkRepositoryImpl.stability;
                // getClass() dereferences obj, so a null argument throws NullPointerException
                // before the callback runs; the cast of the result throws ClassCastException if
                // the function returns another type.
                obj.getClass();
                return (List) callback.invoke(obj);
            }
            case 23: {
                Function1 mapper = (Function1) target;
                int stability = BranchesRepository.stability;
                obj.getClass();
                return (SingleSource) mapper.invoke(obj);
            }
            case 24: {
                Function1 mapper = (Function1) target;
                int stability = BranchesRepository.stability;
                obj.getClass();
                return (ni0) mapper.invoke(obj);
            }
            case 26: {
                Function1 mapper = (Function1) target;
                int stability = BranchesRepository.stability;
                obj.getClass();
                return (SingleSource) mapper.invoke(obj);
            }
            case 27: {
                Function1 callback = (Function1) target;
                int stability = BranchesRepository.stability;
                obj.getClass();
                return (List) callback.invoke(obj);
            }
            default: {
                Function1 mapper = (Function1) target;
                int stability = BranchesRepository.stability;
                obj.getClass();
                return (SingleSource) mapper.invoke(obj);
            }
        }
    }

    @Override
    public int b(int i, ym5 ym5Var) {
        int i2 = this.kind;
        Object obj = this.target;
        // Kind 17 casts target to ea.b and also passes ym5Var; any other kind casts to ea.c and
        // drops ym5Var. Both calls get 0 as their first argument.
        switch (i2) {
            case 17:
                return ((ea.b) obj).a(0, i, ym5Var);
            default:
                return ((ea.c) obj).a(0, i);
        }
    }

    @Override
    public Object g(FragmentFactory fVar) {
        // target must be the BranchesBundle here whatever kind is; it becomes the new fragment's
        // only argument.
        BranchesBundle data = (BranchesBundle) this.target;
        // Dereferences the factory only to fail on null; the fragment is built directly rather
        // than through it.
        fVar.getClass();
        BranchesListFragment.Companion companion = BranchesListFragment.Companion;
        companion.getClass();
        Fragment fragment = new BranchesListFragment();
        Bundle bundle = new Bundle();
        // Stored under the key "arguments"; code reading this bundle has to use the same key.
        bundle.putSerializable("arguments", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object q(qv0.a aVar) {
        ((Job) this.target).invokeOnCompletion(new i81(aVar, 25));
        return "Job.asListenableFuture";
    }

    @Override
    public void run() {
        int i = this.kind;
        Object obj = this.target;
        // Kind 5 hands the target to AddUserNotePresenter.onActionComplete; every other kind
        // treats target as an AuthRepository and sets its inProgress flag to false.
        switch (i) {
            case 5:
                AddUserNotePresenter.onActionComplete((AddUserNotePresenter) obj);
                break;
            default:
                AuthRepository repository = (AuthRepository) obj;
                repository.inProgress.set(false);
                break;
        }
    }

    @Override
    public boolean test(Object obj, Object obj2) {
        Function2 function = (Function2) this.target;
        int stability = BranchesRepository.stability;
        obj.getClass();
        obj2.getClass();
        // Unboxing the Boolean throws NullPointerException if the function returns null; null
        // arguments fail earlier at getClass().
        return ((Boolean) function.invoke(obj, obj2)).booleanValue();
    }
}
