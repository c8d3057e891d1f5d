/*
 * Builds things from one stored string, with an integer kind choosing what to build. create puts
 * the string into the arguments of one of several Fragment types. then checks or wraps the outcome
 * of a Task. split hands the string to a SplittingIterator whatever the kind is. The two-argument
 * constructor lets the caller pick any kind, while the TaskErrors constructor always picks 1 and
 * keeps nothing from its first argument.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.fragment.app.Fragment;

import io.ralravio.feature.auth.passwordrecovery.PasswordRecoveryStep3Args;
import io.ralravio.feature.chat.chooseparagraph.ChooseParagraphFragment;

import java.util.Iterator;
import java.util.concurrent.ExecutionException;
import androidx.fragment.app.FragmentFactory;
import androidx.core.os.BundleKt;
import com.google.android.gms.tasks.Task;
import com.github.terrakok.cicerone.androidx.Creator;

public final class FragmentArgsFactory implements Creator<FragmentFactory, Fragment>, TaskContinuation, TextSplitter.Strategy {
    /**
     * Selects the branch in create and then; no range is enforced, and unknown values fall into
     * each method's default branch.
     */
    public final int kind;
    public final String value;

    public FragmentArgsFactory(TaskErrors taskErrors, String value) {
        kind = 1;
        this.value = value;
    }

    @Override
    public Iterator split(TextSplitter splitter, CharSequence sequence) {
        // The kind is not consulted; value is passed through as the third constructor argument.
        return new SplittingIterator(splitter, sequence, value);
    }

    @Override
    public Fragment create(FragmentFactory factory) {
        int kind = this.kind;
        String value = this.value;
        switch (kind) {
            case 2:
                {
                    // Calling getClass on factory throws NullPointerException when it is null and
                    // has no other effect; every branch repeats this, and the companion getClass
                    // calls serve the same purpose.
                    factory.getClass();
                    ArgsPasswordRecoveryStep3Fragment.Companion companion = ArgsPasswordRecoveryStep3Fragment.Companion;
                    kotlin.Pair[] pairs = new kotlin.Pair[1];
                    PasswordRecoveryStep3Args args = new PasswordRecoveryStep3Args(value);
                    companion.getClass();
                    Fragment fragment = new ArgsPasswordRecoveryStep3Fragment();
                    // Branches 2, 3 and 9 store their args object under the key arguments through
                    // bundleOf, while 4, 6 and the default branch use putSerializable with the
                    // same key.
                    pairs[0] = new kotlin.Pair<>("arguments", args);
                    fragment.setArguments(BundleKt.bundleOf(pairs));
                    return fragment;
                }
            case 3:
                {
                    factory.getClass();
                    StringArgsFragment.Companion companion = StringArgsFragment.Companion;
                    kotlin.Pair[] pairs = new kotlin.Pair[1];
                    StringArgs args = new StringArgs(value);
                    companion.getClass();
                    Fragment fragment = new StringArgsFragment();
                    pairs[0] = new kotlin.Pair<>("arguments", args);
                    fragment.setArguments(BundleKt.bundleOf(pairs));
                    return fragment;
                }
            case 4:
                {
                    factory.getClass();
                    SerializedArgsFragment.Companion companion = SerializedArgsFragment.Companion;
                    SerializedArgs args = new SerializedArgs(value);
                    companion.getClass();
                    Fragment fragment = new SerializedArgsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("arguments", args);
                    fragment.setArguments(bundle);
                    return fragment;
                }
            case 5:
                {
                    factory.getClass();
                    ChooseParagraphFragment.Companion.getClass();
                    // Only here is value itself null-checked, just before it is stored raw under
                    // post_text.
                    value.getClass();
                    Fragment fragment = new ChooseParagraphFragment();
                    fragment.setArguments(BundleKt.bundleOf(new kotlin.Pair<>("post_text", value)));
                    return fragment;
                }
            case 6:
                {
                    factory.getClass();
                    BundledArgsFragment.Companion.getClass();
                    Fragment fragment = new BundledArgsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("arguments", new BundledArgs(value));
                    fragment.setArguments(bundle);
                    return fragment;
                }
            case 7:
                {
                    factory.getClass();
                    // Construction and bundling are left to
                    // NamedArgsFragment.Companion.newInstance.
                    return NamedArgsFragment.Companion.newInstance(new NamedArgs(value));
                }
            case 8:
                {
                    factory.getClass();
                    TooltipFragment.Companion.getClass();
                    Fragment fragment = new TooltipFragment();
                    // The raw value goes under tooltip with no null check of its own.
                    fragment.setArguments(BundleKt.bundleOf(new kotlin.Pair<>("tooltip", value)));
                    return fragment;
                }
            case 9:
                {
                    factory.getClass();
                    TextArgsFragment.Companion companion = TextArgsFragment.Companion;
                    kotlin.Pair[] pairs = new kotlin.Pair[1];
                    TextArgs args = new TextArgs(value);
                    companion.getClass();
                    Fragment fragment = new TextArgsFragment();
                    pairs[0] = new kotlin.Pair<>("arguments", args);
                    fragment.setArguments(BundleKt.bundleOf(pairs));
                    return fragment;
                }
            default:
                {
                    // Kinds 0 and 1 land here too, as does any value outside 2 to 9, so an
                    // instance from the TaskErrors constructor also builds a ValueArgsFragment.
                    factory.getClass();
                    ValueArgsFragment.Companion companion = ValueArgsFragment.Companion;
                    ValueArgs args = new ValueArgs(value);
                    companion.getClass();
                    Fragment fragment = new ValueArgsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("arguments", args);
                    fragment.setArguments(bundle);
                    return fragment;
                }
        }
    }

    @Override
    public Object then(Task task) throws ExecutionException {
        int kind = this.kind;
        String value = this.value;
        switch (kind) {
            case 0:
                {
                    if (!task.isSuccessful()) {
                        throw new ExecutionException(task.getException());
                    }
                    String result = (String) task.getResult();
                    // The result must be non-empty and end with value: for value abc, the result
                    // xyzabc passes, while xyzab or an empty result throws.
                    if (TextUtils.isEmpty(result) || !result.endsWith(value)) {
                        throw new ExecutionException(new IllegalArgumentException("Unexpected Error: FID NOT matching!"));
                    }
                    // The stored value is returned, not the task's result, so a passing check
                    // yields exactly the suffix.
                    return value;
                }
            default:
                {
                    TaskResult taskResult;
                    if (!task.isSuccessful()) {
                        // Here failure is not thrown; it becomes a failed TaskResult carrying the
                        // error that TaskErrors.extractError takes from the task.
                        taskResult = TaskFactory.forException(TaskErrors.extractError(task));
                    } else {
                        String token = (String) task.getResult();
                        // On success the pair holds the task's string first and the stored string
                        // second.
                        taskResult = TaskFactory.forResult(new Pair<>(token, value));
                    }
                    return taskResult;
                }
        }
    }

    public FragmentArgsFactory(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }
}
