/*
 * Wraps one holder object and a type number, and implements eight callback interfaces by casting
 * holder to whatever the chosen behaviour needs. accept, apply and execute switch on type.
 * onResult, consume, onApplyInsets and test ignore type and cast holder to one fixed class each,
 * so the constructor arguments must agree with the interface the instance is used through. Most
 * branches forward to a function or a static helper. onResult starts a coroutine that saves a
 * transaction payload, and onApplyInsets adjusts view padding.
 */
package unnamed;

import io.ralravio.R;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.chuckerteam.chucker.databinding.ChuckerActivityTransactionBinding;
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;
import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

import io.ralravio.core.data.tags.TagsRepositoryImpl;
import io.ralravio.core.data.user.repository.UsersRepository;
import io.ralravio.core.storage.database.UsersLocalRepositoryImpl;
import io.ralravio.ui.chat.interactors.TypingInteractor;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

/** One class standing in for many small callbacks; {@link #type} selects the behaviour. */
public final class ViewHolderCallbacks
        implements ValueConsumer, UriResultCallback, SeiConsumer, GuardedTask, MapFunction, SyncGuard.Section, InsetsCompat.OnApplyListener, Filters.Condition {
    /**
     * Selects the branch inside accept, apply and execute; any value not listed in a switch falls
     * to that switch's default branch.
     */
    public final int type;
    /**
     * The callback, mapper, job, fragment, activity, track set or filter that the chosen method
     * casts and calls.
     */
    public final Object holder;

    public ViewHolderCallbacks(Object holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public void accept(Object obj) {
        int type = this.type;
        Object holder = this.holder;
        // Types 0 and 20 treat holder as a Function1. Every other type treats it as a
        // SaveUsersReference, so the cast fails if holder is anything else.
        switch (type) {
            case 0: {
                Function1 callback = (Function1) holder;
                int stable = TagsRepositoryImpl.stable;
                callback.invoke(obj);
                return;
            }
            case 20: {
                Function1 callback = (Function1) holder;
                int stable = UsersRepository.stable;
                callback.invoke(obj);
                return;
            }
            default: {
                UsersRepository.SaveUsersReference reference = (UsersRepository.SaveUsersReference) holder;
                int stable = UsersRepository.stable;
                reference.invoke(obj);
                return;
            }
        }
    }

    @Override
    public Object apply(Object value) {
        int type = this.type;
        Object holder = this.holder;
        // Types 5, 6, 7 and 13 hand holder and value to static helpers. The rest call holder
        // directly after value.getClass(), which throws NullPointerException on a null value, and
        // cast the result to List, ItemSource or CompletionSource.
        switch (type) {
            case 5:
                return TypingInteractor.mapTyping((TypingMapper) holder, value);
            case 6:
                return TypingInteractor.mapTypingEvent((ResultMapper) holder, value);
            case 7:
                return TypingInteractor.mapTypingUsers((TypingMapper) holder, value);
            case 13:
                return UsersLocalRepositoryImpl.mapUsers((ResultMapper) holder, value);
            case 14: {
                ResultMapper mapper = (ResultMapper) holder;
                int stable = UsersRepository.stable;
                value.getClass();
                return (ItemSource) mapper.invoke(value);
            }
            case 15: {
                Function1 mapper = (Function1) holder;
                int stable = UsersRepository.stable;
                value.getClass();
                return (List) mapper.invoke(value);
            }
            case 16: {
                ResultMapper mapper = (ResultMapper) holder;
                int stable = UsersRepository.stable;
                value.getClass();
                return (CompletionSource) mapper.invoke(value);
            }
            case 17: {
                Function1 mapper = (Function1) holder;
                int stable = UsersRepository.stable;
                value.getClass();
                return (List) mapper.invoke(value);
            }
            case 18: {
                Function1 mapper = (Function1) holder;
                int stable = UsersRepository.stable;
                value.getClass();
                return (List) mapper.invoke(value);
            }
            case 19: {
                Function1 mapper = (Function1) holder;
                int stable = UsersRepository.stable;
                value.getClass();
                return (List) mapper.invoke(value);
            }
            case 21: {
                Function1 mapper = (Function1) holder;
                int stable = UsersRepository.stable;
                value.getClass();
                return (List) mapper.invoke(value);
            }
            case 22: {
                Function1 mapper = (Function1) holder;
                int stable = UsersRepository.stable;
                value.getClass();
                return (List) mapper.invoke(value);
            }
            case 23: {
                Function1 mapper = (Function1) holder;
                int stable = UsersRepository.stable;
                value.getClass();
                return (CompletionSource) mapper.invoke(value);
            }
            case 24: {
                ResultMapper mapper = (ResultMapper) holder;
                int stable = UsersRepository.stable;
                value.getClass();
                return (List) mapper.invoke(value);
            }
            case 26: {
                Function1 mapper = (Function1) holder;
                int stable = UsersRepository.stable;
                value.getClass();
                return (List) mapper.invoke(value);
            }
            case 27: {
                ResultMapper mapper = (ResultMapper) holder;
                int stable = UsersRepository.stable;
                value.getClass();
                return (List) mapper.invoke(value);
            }
            case 28: {
                ResultMapper mapper = (ResultMapper) holder;
                int stable = UsersRepository.stable;
                value.getClass();
                return (ItemSource) mapper.invoke(value);
            }
            // Any type not listed, for example 25, lands here and expects a CompletionSource
            // result; a result of another type throws ClassCastException.
            default: {
                Function1 mapper = (Function1) holder;
                int stable = UsersRepository.stable;
                value.getClass();
                return (CompletionSource) mapper.invoke(value);
            }
        }
    }

    @Override
    public void onResult(Object result) {
        // Holder must be a PayloadExportFragment; the uri is the picked document and may be null.
        PayloadExportFragment fragment = (PayloadExportFragment) this.holder;
        Uri uri = (Uri) result;
        PayloadExportFragment.Companion companion = PayloadExportFragment.Companion;
        HttpTransaction transaction = fragment.getViewModel().transaction.getValue();
        Context applicationContext = fragment.requireContext().getApplicationContext();
        // Saving needs both a uri and a loaded transaction. The job is launched in the fragment's
        // lifecycle scope and is given the application context. If either value is null, a short
        // toast (duration 0, Toast.LENGTH_SHORT) reports the failure.
        if (uri != null && transaction != null) {
            BuildersKt.launch(LifecycleScopes.scopeOf(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PayloadExportFragment.SavePayloadJob(uri, applicationContext, fragment, transaction, null));
            return;
        }
        Toast.makeText(applicationContext, R.string.chucker_save_failed_to_open_document, 0).show();
    }

    @Override
    public final void consume(long position, ParsableBytes data) {
        // Forwards each position and data buffer to CaptionUtil.consumeSei, together with the
        // outputs of the CaptionTrackSet held here.
        CaptionUtil.consumeSei(position, data, ((CaptionTrackSet) this.holder).outputs);
    }

    @Override
    public Object execute() {
        int type = this.type;
        Object holder = this.holder;
        // Types 8 and 9 run a StorageJob or a MetricsJob and return its result; any other type
        // treats holder as an Uploader and returns null.
        switch (type) {
            case 8:
                return ((StorageJob) holder).runJob();
            case 9:
                return ((MetricsJob) holder).runJob();
            default:
                ((Uploader) holder).i.b();
                return null;
        }
    }

    @Override
    public WindowInsetsValue onApplyInsets(View v, WindowInsetsValue insets) {
        TransactionActivity activity = (TransactionActivity) this.holder;
        TransactionActivity.a companion = TransactionActivity.e;
        v.getClass();
        InsetsValue systemInsets = insets.impl.getInsets(519);
        systemInsets.getClass();
        ChuckerActivityTransactionBinding binding = activity.d_3;
        // A null binding throws through throwUninitializedPropertyAccessException with the
        // property name transactionBinding.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transactionBinding");
            throw null;
        }
        View root = binding.b;
        int top = systemInsets.top;
        // The top system inset becomes the top padding of the view from binding.b, and the bottom
        // inset becomes the bottom padding of v; the other padding sides are kept. For example,
        // insets of top 63 and bottom 42 set those two paddings to 63 and 42. CONSUMED is returned
        // instead of the received insets.
        root.setPadding(root.getPaddingLeft(), top, root.getPaddingRight(), root.getPaddingBottom());
        int bottom = systemInsets.bottom;
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottom);
        return WindowInsetsValue.CONSUMED;
    }

    @Override
    public boolean test(Object val) {
        // Delegates the decision to TypingInteractor.isTypingRelevant, with holder as the
        // TypingFilter.
        return TypingInteractor.isTypingRelevant((TypingFilter) this.holder, val);
    }
}
