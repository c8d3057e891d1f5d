/*
 * Packs many unrelated one-argument callbacks into a single Function1. The constructor fixes an
 * integer selector and two captured values, and invoke switches on the selector to run one body.
 * That body casts the captured values and the call argument to the types it expects. Branches
 * range from short state copies and view wiring to a full typeface lookup that matches weight and
 * style, reads a cache under a lock and may start an asynchronous load. Many branches return
 * Unit.INSTANCE; others return a new state object, a wrapped result, a Single, a Boolean or a
 * string.
 */
package unnamed;

import io.ralravio.R;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.camera.camera2.compat.EvCompImpl;
import androidx.fragment.app.Fragment;

import io.ralravio.core.data.group.GroupsRepository;
import io.ralravio.core.data.mappers.GroupMapper;
import io.ralravio.core.domain.auth.IsValidEmailUseCase;
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;
import io.ralravio.core.presentation.widget.AppBar;
import io.ralravio.databinding.FragmentFileViewerVideoBinding;
import io.ralravio.feature.chatactions.databinding.FragmentChatEditBinding;
import io.ralravio.feature.editserver.main.vm.EditServerViewModel;
import io.ralravio.feature.emailconfirm.EmailChangeViewModel;
import io.ralravio.feature.featuretoggles.FeatureTogglesViewModel;
import io.ralravio.ui.fileViewerVideo.FileViewerVideoPresenter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.collections.immutable.ImmutableList;
import androidx.lifecycle.ViewModelKt;
import io.reactivex.Single;
import kotlinx.collections.immutable.PersistentList;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The fields are final, so one instance always runs the same branch. A firstArg or secondArg of
 * the wrong type for its selector is not caught by the constructor; it fails with
 * ClassCastException only when invoke runs.
 */
public final class CaseDispatchFunction implements Function1 {
    /**
     * Chooses the branch in invoke. Values 0 to 28 each have their own case, and every other
     * value, negatives included, runs the default branch.
     */
    public final int selector;

    /**
     * First captured operand, for example the DAO in case 0 or the fragment in cases 3 and 4. Its
     * expected type depends entirely on selector.
     */
    public final Object firstArg;

    /**
     * Second captured operand, cast per branch just like firstArg. Depending on selector it may be
     * an entity, a listener, an id list, a target object or another callback.
     */
    public final Object secondArg;

    /**
     * Stores the three values without any checks. A null is accepted here and only shows up later,
     * inside invoke, as a cast result or a NullPointerException.
     */
    public CaseDispatchFunction(
            int selector,
            Object firstArg,
            Object secondArg
    ) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * p1 is the callback argument and is cast per branch. Calls such as x.getClass() on it or on a
     * captured value throw NullPointerException when x is null, so they act as non-null checks
     * before the real work starts.
     */
    @Override
    public final Object invoke(Object p1) {
        Object first = firstArg;
        Object second = secondArg;
        switch (selector) {
            case 0: {
                a13 dao = (a13) first;
                v03 entity = (v03) second;
                DatabaseConnection connection = (DatabaseConnection) p1;
                a13.b companion = a13.c;
                // A null connection throws here, before the insert is attempted.
                connection.getClass();
                dao.b.insert(connection, entity);
                return Unit.INSTANCE;
            }
            case 1: {
                klb value = (klb) first;
                ImmutableList entities = (ImmutableList) second;
                // Returns whatever r23.a builds from the incoming r23 with value and entities
                // supplied; the remaining positional flags and the int 120 are passed exactly as
                // written.
                return r23.a((r23) p1, false, value, entities, false, null, false, false, 120);
            }
            case 2: {
                k43 cache = (k43) first;
                k43.d entry = (k43.d) second;
                ((IOException) p1).getClass();
                // entry.c() runs while holding the monitor of cache, so it cannot interleave with
                // other code synchronized on the same cache object.
                synchronized (cache) {
                    entry.c();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Fragment fragment = (ld3) first;
                View view = (View) second;
                FragmentChatEditBinding fragmentChatEditBinding = (FragmentChatEditBinding) p1;
                ld3.a companion = ld3.e;
                fragmentChatEditBinding.getClass();
                AppBar appBar = fragmentChatEditBinding.appBar;
                // The title comes from the fragment's resources, so this branch must run while the
                // fragment is attached; otherwise Fragment.getString throws IllegalStateException.
                String title = fragment.getString(R.string.edit_chat);
                title.getClass();
                appBar.setTitle(title);
                // The navigation and submit listeners are both a6 instances, told apart by their
                // first argument (17 versus 18) and given different captured objects: fragment and
                // view here, binding and fragment for the submit button.
                appBar.setNavigationIconListener(new a6(17, fragment, view));
                Button submitButton = fragmentChatEditBinding.submitButton;
                submitButton.setText(fragment.getString(R.string.save_changes));
                // Swipe-to-refresh gets a by2 that holds the fragment; the submit button's text is
                // set before its click listener is attached.
                fragmentChatEditBinding.swipeRefresh.setOnRefreshListener(new by2(fragment, 23));
                submitButton.setOnClickListener(new a6(18, fragmentChatEditBinding, fragment));
                return Unit.INSTANCE;
            }
            case 4: {
                Fragment fragment2 = (ld3) first;
                yya organization = (yya) second;
                FragmentChatEditBinding fragmentChatEditBinding2 = (FragmentChatEditBinding) p1;
                ld3.a companion = ld3.e;
                fragmentChatEditBinding2.getClass();
                Spinner spinner = fragmentChatEditBinding2.orgsSelector;
                // A one-element array: the selector only ever lists the current organization,
                // whose label comes from organization.m with the fragment's resources.
                String[] names = new String[1];
                Context ctx = fragment2.requireContext();
                Resources resources = fragment2.getResources();
                resources.getClass();
                names[0] = organization.m(resources);
                spinner.setAdapter(new ArrayAdapter<>(
                        ctx,
                        android.R.layout.simple_spinner_item,
                        kotlin.collections.CollectionsKt.listOf(names)
                ));
                // Disabling the spinner and drawing it at half opacity shows the single entry
                // while blocking any change to it.
                spinner.setEnabled(false);
                spinner.setAlpha(0.5f);
                return Unit.INSTANCE;
            }
            case 5: {
                wo1 value = (wo1) first;
                v6 extra = (v6) second;
                // Returns a new rd3 from rd3.a with value and extra in the third and fourth slots;
                // the trailing 16 is passed as given.
                return rd3.a((rd3) p1, false, false, value, extra, null, 16);
            }
            case 6: {
                ViewModelComposeFragment fragment = (xd3) first;
                nt6 isEdit = (nt6) second;
                os9 item = (os9) p1;
                xd3.a companion = xd3.e;
                item.getClass();
                // The fragment's L() result is cast to EditServerViewModel, so any other view
                // model type fails here with ClassCastException.
                EditServerViewModel model = (EditServerViewModel) fragment.L();
                String api = item.a;
                eea store = model.a;
                // Linear search for the first server whose getApi() equals item.a.
                // Intrinsics.areEqual treats two nulls as equal. When the list runs out, found is
                // set to null.
                Iterator<wj3> iterator = ((ke3) store.getState().getValue()).a.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!Intrinsics.areEqual(((wj3) found).getApi(), api));
                wj3 server = (wj3) found;
                // An unknown api leaves the store untouched, but the edit flag below is still
                // cleared.
                if (server != null) {
                    // The flag is read before updateState, so the reload decision uses the state
                    // as it was before this server was selected.
                    boolean reload = ((ke3) store.getState().getValue()).f;
                    store.updateState(new yr2(server, 17));
                    if (reload) {
                        // Cancel the running job before starting a new one.
                        Job job = model.e;
                        if (job != null) {
                            job.cancel(null);
                        }
                        // The new job is kept in model.e so the next selection can cancel it.
                        // Because it runs in the view model's scope, it is also cancelled when
                        // that scope is cleared.
                        model.e = BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new je3(model, null));
                    }
                }
                // Set to false on both paths, whether or not a matching server was found.
                isEdit.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 7: {
                PersistentList servers = (PersistentList) first;
                wj3 server = (wj3) second;
                // Returns a new ke3 from ke3.a holding servers and the chosen server; the false
                // flag and 32 are passed as given.
                return ke3.a((ke3) p1, servers, server, false, 32);
            }
            case 8: {
                String email = (String) first;
                EmailChangeViewModel emailChangeViewModel = (EmailChangeViewModel) second;
                ff3 state = (ff3) p1;
                state.getClass();
                emailChangeViewModel.emailValidator.getClass();
                // Copies state with the new email and a validity flag computed on every call by a
                // new IsValidEmailUseCase. The trailing 956 is passed as given.
                return ff3.a(
                        state,
                        email,
                        new IsValidEmailUseCase().isValid(email),
                        null,
                        false,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        956
                );
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope) first;
                sp5 target = (sp5) second;
                yg3 event = (yg3) p1;
                event.getClass();
                // Fire-and-forget: invoke returns Unit right after launch without waiting. If
                // scope is already cancelled, the coroutine is cancelled before mg3.b's body runs.
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new mg3.b(target, event, null));
                return Unit.INSTANCE;
            }
            case 10: {
                Function0 action = (Function0) first;
                Function1 callback = (Function1) second;
                String email = (String) p1;
                email.getClass();

                // action always runs before callback receives the email; if action throws,
                // callback is never called.
                action.invoke();
                callback.invoke(email);
                return Unit.INSTANCE;
            }
            case 11: {
                final EvCompImpl evCompImpl = (EvCompImpl) first;
                final om3 listener = (om3) second;
                final Throwable cause = (Throwable) p1;
                // Runs the same way for any completion cause, null included, passing the listener
                // to evCompImpl.c.d.
                evCompImpl.c.d(listener);
                return Unit.INSTANCE;
            }
            case 12: {
                wt3 state = (wt3) first;
                Function2 onToggle = (Function2) second;
                zs5 scope = (zs5) p1;
                scope.getClass();
                List items = state.a;
                oj3 keySelector = new oj3(13);
                rt3 typeSelector = rt3.a;
                // The item count is the size of state.a at this moment. The key, type and item
                // lambdas all capture that same list, so index i refers to the same entry in each
                // of them.
                int size = items.size();
                st3 keyLambda = new st3(keySelector, items);
                tt3 typeLambda = new tt3(typeSelector, items);
                ut3 itemLambda = new ut3(items, onToggle);

                // All four pieces go to scope.a in one call. The item body is wrapped in a52
                // together with a fixed int and true.
                scope.a(size, keyLambda, typeLambda, new a52(802480018, true, itemLambda));
                return Unit.INSTANCE;
            }
            case 13: {
                Function2 onToggle = (Function2) first;
                ot3 toggle = (ot3) second;
                Boolean enabled = (Boolean) p1;
                enabled.getClass();
                // Reports the toggle's id field a with the new value. The boxed Boolean is
                // null-checked first because onToggle receives it unchanged.
                onToggle.invoke(toggle.a, enabled);
                return Unit.INSTANCE;
            }
            case 14: {
                PersistentList groups = (PersistentList) first;
                FeatureTogglesViewModel featureTogglesViewModel = (FeatureTogglesViewModel) second;
                wt3 state = (wt3) p1;
                state.getClass();
                // The incoming state is only checked for null. The result is a fresh wt3 built
                // from groups and the flag from featureTogglesViewModel.c.e(), so no other field
                // of the old state carries over.
                boolean enabled = featureTogglesViewModel.c.e();
                groups.getClass();

                return new wt3(groups, enabled);
            }
            case 15: {
                // Pure delegation: the captured pair and the connection go to fv3.d, and its
                // result is returned unchanged.
                return fv3.d((fv3) first, (gv3) second, (DatabaseConnection) p1);
            }
            case 16: {
                // Delegates to fx3.I with the file and view binding and returns its result as is.
                return fx3.I((fx3) first, (File) second, (FragmentFileViewerVideoBinding) p1);
            }
            case 17: {
                // Delegates to FileViewerVideoPresenter.c with the presenter, the source file and
                // the local File received as the argument.
                return FileViewerVideoPresenter.c(
                        (FileViewerVideoPresenter) first,
                        (RalravioFile) second,
                        (File) p1
                );
            }
            case 18: {
                cs6 owner = (cs6) first;
                x85 handle = (x85) second;
                Throwable cause = (Throwable) p1;
                e74.a companion = e74.w;
                // Passes handle to owner.c whatever cause arrives, null included.
                owner.c(handle);
                return Unit.INSTANCE;
            }
            case 19: {
                // Resolves a typeface for request. An x74 family is handled first, by matching its
                // fonts on weight and style and then loading them through the cache; any other
                // family goes to the platform typefaces. onAsyncCompletion is used only when some
                // fonts are still queued for asynchronous loading.
                s74 resolver = (s74) first;
                hdb request = (hdb) second;
                Function1 onAsyncCompletion = (Function1) p1;
                y74 adapter = resolver.d;
                dv7 fontLoader = resolver.fontLoader;
                yr2 loader = resolver.f;
                adapter.getClass();
                r74 family = request.a;
                Object result;
                // Only x74 families go through the list matching below. Every other family leaves
                // result null and drops through to the platform lookup.
                if (family instanceof x74) {
                    b84 companion = y74.c;
                    List<l74> fonts = ((x74) family).d;
                    w84 weight = request.b;
                    int style = request.c;
                    companion.getClass();
                    // Fonts matching both the requested weight and style.
                    int fontsSize = fonts.size();
                    // First pass: keep only fonts equal in weight (areEqual) and style (int ==).
                    // Example: fonts (W, s1), (W, s2), (V, s2) with a request for (W, s2) keep
                    // only (W, s2).
                    ArrayList list = new ArrayList<>(fontsSize);
                    Collection<l74> fontCollection = (Collection) fonts;
                    int fontCount = fontCollection.size();
                    for (int i = 0; i < fontCount; i++) {
                        Object element = fonts.get(i);
                        l74 font = (l74) element;
                        if (Intrinsics.areEqual(font.b(), weight)) {
                            int fontStyle = font.c();
                            p84.a styleCompanion = p84.b;
                            if (fontStyle == style) {
                                list.add(element);
                            }
                        }
                    }
                    if (list.isEmpty()) {
                        // Otherwise pick the closest weight among fonts of the requested style.
                        int sameStyleSize = fonts.size();
                        // Fonts of the requested style only. If none has that style, candidates
                        // becomes the whole font list, and weight matching then ignores style.
                        ArrayList sameStyle = new ArrayList<>(sameStyleSize);
                        int sameStyleCount = fontCollection.size();
                        for (int i = 0; i < sameStyleCount; i++) {
                            Object element = fonts.get(i);
                            int fontStyle = ((l74) element).c();
                            p84.a styleCompanion = p84.b;
                            if (fontStyle == style) {
                                sameStyle.add(element);
                            }
                        }
                        List candidates = (List) (!sameStyle.isEmpty() ? sameStyle : fonts);
                        w84.b.getClass();
                        // One of three weight rules follows, chosen by where weight lies relative
                        // to w84.c and w84.d. Each rule scans the candidates, tracking the nearest
                        // lighter weight (below) and the nearest heavier weight (above). An exact
                        // weight sets both trackers and stops the scan.
                        int comparison = weight.compareTo(w84.c);
                        int weightValue = weight.a;
                        // Weight below w84.c: prefer the nearest lighter weight, and use the
                        // nearest heavier only when no lighter weight exists. Example: if weight
                        // 300 falls here, candidates 100, 200 and 500 give 200, while candidates
                        // 500 and 600 give 500.
                        if (comparison < 0) {
                            Collection candidateCollection = (Collection) candidates;
                            int candidateCount = candidateCollection.size();
                            w84 below = null;
                            w84 above = null;
                            for (int i = 0; i < candidateCount; i++) {
                                w84 candidate = ((l74) candidates.get(i)).b();
                                int value = candidate.a;
                                if (Intrinsics.compare(value, weightValue) < 0) {
                                    if (below == null || Intrinsics.compare(value, below.a) > 0) {
                                        below = candidate;
                                    }
                                } else {
                                    // This is reached only when value >= weightValue, so <= 0
                                    // means an exact match; both trackers take that weight and the
                                    // loop ends.
                                    if (Intrinsics.compare(value, weightValue) <= 0) {
                                        below = candidate;
                                        above = below;
                                        break;
                                    }
                                    if (above == null || Intrinsics.compare(value, above.a) < 0) {
                                        above = candidate;
                                    }
                                }
                            }
                            // With no lighter weight, the nearest heavier one is used. With no
                            // candidates at all, both stay null and the list stays empty.
                            if (below == null) {
                                below = above;
                            }
                            // Collects every candidate whose weight equals the chosen one, so
                            // several fonts sharing that weight are all kept in their original
                            // order.
                            int matchSize = candidates.size();
                            list = new ArrayList<>(matchSize);
                            int matchCount = candidateCollection.size();
                            for (int i = 0; i < matchCount; i++) {
                                Object element = candidates.get(i);
                                if (Intrinsics.areEqual(((l74) element).b(), below)) {
                                    list.add(element);
                                }
                            }
                        } else {
                            w84 upperBound = w84.d;
                            // Weight above w84.d: the mirror rule, preferring the nearest heavier
                            // weight and falling back to the nearest lighter. Example: if weight
                            // 800 falls here, candidates 300, 700 and 900 give 900, while 300 and
                            // 700 give 700.
                            if (weight.compareTo(upperBound) > 0) {
                                Collection candidateCollection = (Collection) candidates;
                                int candidateCount = candidateCollection.size();
                                w84 below = null;
                                w84 above = null;
                                for (int i = 0; i < candidateCount; i++) {
                                    w84 candidate = ((l74) candidates.get(i)).b();
                                    int value = candidate.a;
                                    if (Intrinsics.compare(value, weightValue) < 0) {
                                        if (below == null || Intrinsics.compare(value, below.a) > 0) {
                                            below = candidate;
                                        }
                                    } else {
                                        if (Intrinsics.compare(value, weightValue) <= 0) {
                                            below = candidate;
                                            above = below;
                                            break;
                                        }
                                        if (above == null || Intrinsics.compare(value, above.a) < 0) {
                                            above = candidate;
                                        }
                                    }
                                }
                                if (above != null) {
                                    below = above;
                                }
                                int matchSize = candidates.size();
                                list = new ArrayList<>(matchSize);
                                int matchCount = candidateCollection.size();
                                for (int i = 0; i < matchCount; i++) {
                                    Object element = candidates.get(i);
                                    if (Intrinsics.areEqual(((l74) element).b(), below)) {
                                        list.add(element);
                                    }
                                }
                            } else {
                                // Weight from w84.c up to w84.d: this pass counts only candidates
                                // no heavier than w84.d. The nearest heavier weight wins, else the
                                // nearest lighter. Suppose weight 450 lies here and w84.d is 500:
                                // candidates 300, 480 and 600 give 480; 300 and 600 give 300; 600
                                // and 700 alone leave the list empty.
                                Collection candidateCollection = (Collection) candidates;
                                int candidateCount = candidateCollection.size();
                                w84 below = null;
                                w84 above = null;
                                for (int i = 0; i < candidateCount; i++) {
                                    w84 candidate = ((l74) candidates.get(i)).b();
                                    if (Intrinsics.compare(candidate.a, upperBound.a) <= 0) {
                                        int value = candidate.a;
                                        if (Intrinsics.compare(value, weightValue) < 0) {
                                            if (below == null || Intrinsics.compare(value, below.a) > 0) {
                                                below = candidate;
                                            }
                                        } else {
                                            if (Intrinsics.compare(value, weightValue) <= 0) {
                                                below = candidate;
                                                above = below;
                                                break;
                                            }
                                            if (above == null || Intrinsics.compare(value, above.a) < 0) {
                                                above = candidate;
                                            }
                                        }
                                    }
                                }
                                if (above != null) {
                                    below = above;
                                }
                                int matchSize = candidates.size();
                                list = new ArrayList<>(matchSize);
                                int matchCount = candidateCollection.size();
                                for (int i = 0; i < matchCount; i++) {
                                    Object element = candidates.get(i);
                                    if (Intrinsics.areEqual(((l74) element).b(), below)) {
                                        list.add(element);
                                    }
                                }
                                if (list.isEmpty()) {
                                    // Retry among the weights at or above the upper bound.
                                    w84.b.getClass();
                                    // lowerBound is w84.d again, so the retry looks only at
                                    // candidates at or above the bound the first pass capped at.
                                    // All of them are heavier than weight, so the lightest one
                                    // wins; for 600 and 700 that is 600.
                                    w84 lowerBound = w84.d;
                                    int retryCount = candidateCollection.size();
                                    w84 retryBelow = null;
                                    w84 retryAbove = null;
                                    for (int i = 0; i < retryCount; i++) {
                                        w84 candidate = ((l74) candidates.get(i)).b();
                                        if (lowerBound == null || Intrinsics.compare(candidate.a, lowerBound.a) >= 0) {
                                            int value = candidate.a;
                                            if (Intrinsics.compare(value, weightValue) < 0) {
                                                if (retryBelow == null || Intrinsics.compare(value, retryBelow.a) > 0) {
                                                    retryBelow = candidate;
                                                }
                                            } else {
                                                if (Intrinsics.compare(value, weightValue) <= 0) {
                                                    retryBelow = candidate;
                                                    retryAbove = retryBelow;
                                                    break;
                                                }
                                                if (retryAbove == null || Intrinsics.compare(value, retryAbove.a) < 0) {
                                                    retryAbove = candidate;
                                                }
                                            }
                                        }
                                    }
                                    if (retryAbove != null) {
                                        retryBelow = retryAbove;
                                    }
                                    int retrySize = candidates.size();
                                    list = new ArrayList<>(retrySize);
                                    int retryMatchCount = candidateCollection.size();
                                    for (int i = 0; i < retryMatchCount; i++) {
                                        Object element = candidates.get(i);
                                        if (Intrinsics.areEqual(((l74) element).b(), retryBelow)) {
                                            list.add(element);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Second stage: walk the matched fonts in order and let each font's strategy,
                    // font.a(), decide how to obtain a typeface. The loop exits with a Pair: fonts
                    // still to load asynchronously, and the typeface to use now.
                    jt cache = adapter.cache;
                    int matchedCount = list.size();
                    int index = 0;
                    List pending = null;
                    while (true) {
                        Pair pair;
                        // Once index passes the end, the else branch below pairs the pending fonts
                        // with loader.invoke(request).
                        if (index < matchedCount) {
                            l74 font = (l74) list.get(index);
                            int loadingStrategy = font.a();
                            a84.a.getClass();
                            // Strategy 0 always produces a typeface and ends the loop at this
                            // font. Strategy a84.b may skip to the next font. Strategy a84.c uses
                            // only cached values and queues fonts it cannot find. Any other value
                            // makes invoke return null after calling s99.f.
                            if (loadingStrategy != 0) {
                                if (loadingStrategy == a84.b) {
                                    noa lock = cache.c;
                                    Object typeface;
                                    optionalLoad: {
                                        // The lock covers only the two lookups, cache.a first and
                                        // then cache.b, keyed by the font plus fontLoader.b(). The
                                        // load itself runs after the lock is released.
                                        synchronized (lock) {
                                            Object cacheKeyData = fontLoader.b();
                                            jt.b key = new jt.b(font, cacheKeyData);
                                            jt.a cached = cache.a.c(key);
                                            if (cached == null) {
                                                cached = cache.b.d(key);
                                            }
                                            if (cached != null) {
                                                typeface = cached.a;
                                                break optionalLoad;
                                            }
                                            Unit done = Unit.INSTANCE;
                                        }
                                        // Any Throwable from fontLoader.c is wrapped as
                                        // Result.Failure and then turned into null, so a failing
                                        // font is skipped and the next one is tried instead of the
                                        // exception propagating.
                                        try {
                                            kotlin.Result.Companion resultCompanion = kotlin.Result.Companion;
                                            typeface = fontLoader.c(font);
                                        } catch (Throwable e) {
                                            kotlin.Result.Companion resultCompanion = kotlin.Result.Companion;
                                            typeface = new Result.Failure(e);
                                        }
                                        if (typeface instanceof Result.Failure) {
                                            typeface = null;
                                        }
                                        // The load outcome is handed to jt.a with the cache, font
                                        // and loader, even when it is null.
                                        jt.a(cache, font, fontLoader, typeface);
                                    }
                                    if (typeface == null) {
                                        index++;
                                        continue;
                                    }
                                    // The typeface goes through r84.a with request.d and the
                                    // requested weight and style. At this point pending holds the
                                    // a84.c fonts passed over so far.
                                    Object styled = r84.a(request.d, typeface, font, request.b, request.c);
                                    pair = new Pair<>(pending, styled);
                                } else {
                                    if (loadingStrategy != a84.c) {
                                        s99.f(font, "Unknown font type ");
                                        return null;
                                    }
                                    cache.getClass();
                                    // Same key shape as the other strategies, built outside the
                                    // lock; only the two lookups are synchronized.
                                    Object cacheKeyData = fontLoader.b();
                                    jt.b key = new jt.b(font, cacheKeyData);
                                    jt.a cached;
                                    synchronized (cache.c) {
                                        cached = cache.a.c(key);
                                        if (cached == null) {
                                            cached = cache.b.d(key);
                                        }
                                    }
                                    if (cached == null) {
                                        // Not cached yet: load it asynchronously later.
                                        if (pending == null) {
                                            pending = CollectionsKt.mutableListOf(new l74[]{font});
                                        } else {
                                            pending.add(font);
                                        }
                                        index++;
                                        continue;
                                    }
                                    Object typeface = cached.a;
                                    // A cache entry whose value is null is skipped without being
                                    // queued.
                                    if (typeface == null) {
                                        index++;
                                        continue;
                                    }
                                    Object styled = r84.a(request.d, typeface, font, request.b, request.c);
                                    pair = new Pair<>(pending, styled);
                                }
                            } else {
                                // Strategy 0: a null result or an Exception from fontLoader.c
                                // falls back to loader.invoke(request), so this branch never moves
                                // on to the next font. Unlike strategy a84.b, only Exception is
                                // caught, so an Error propagates out of invoke.
                                noa lock = cache.c;
                                Object typeface;
                                blockingLoad: {
                                    synchronized (lock) {
                                        Object cacheKeyData = fontLoader.b();
                                        jt.b key = new jt.b(font, cacheKeyData);
                                        jt.a cached = cache.a.c(key);
                                        if (cached == null) {
                                            cached = cache.b.d(key);
                                        }
                                        if (cached != null) {
                                            typeface = cached.a;
                                            break blockingLoad;
                                        }
                                        Unit done = Unit.INSTANCE;
                                    }
                                    try {
                                        typeface = fontLoader.c(font);
                                    } catch (Exception e) {
                                        typeface = loader.invoke(request);
                                    }
                                    jt.a(cache, font, fontLoader, typeface);
                                }
                                Object resolved = typeface == null ? loader.invoke(request) : typeface;
                                Object styled = r84.a(request.d, resolved, font, request.b, request.c);
                                pair = new Pair<>(pending, styled);
                            }
                        } else {
                            // Reached when no matched font produced a typeface, or when nothing
                            // matched at all. loader.invoke(request) supplies the value, and any
                            // queued fonts are still loaded below.
                            Object fallback = loader.invoke(request);
                            pair = new Pair<>(pending, fallback);
                        }
                        List remaining = (List) pair.getFirst();
                        Object loaded = pair.getSecond();
                        // With no queued fonts the result is final. Otherwise vs receives the
                        // queue, the interim typeface, the request, the cache, onAsyncCompletion
                        // and the loader. It is started on adapter.b through z74 with start mode
                        // cj2.UNDISPATCHED, and the caller receives a jdb.a wrapping it.
                        if (remaining == null) {
                            result = new jdb.b(loaded, false, 2, null);
                            break;
                        }
                        jt asyncCache = adapter.cache;
                        vs asyncLoader = new vs(remaining, loaded, request, asyncCache, onAsyncCompletion, fontLoader);
                        BuildersKt.launch(adapter.b, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, cj2.UNDISPATCHED, new z74(asyncLoader, null));
                        result = new jdb.a(asyncLoader);
                        break;
                    }
                } else {
                    result = null;
                }
                // A null result means the family was not an x74, so the platform lookup below
                // handles it.
                if (result != null) {
                    return result;
                }
                nw7 platformTypefaces = resolver.e.a;
                r74 fontFamily = request.a;
                int requestedStyle = request.c;
                w84 requestedWeight = request.b;
                jdb.b platformResult;
                platformLoad: {
                    Typeface platformTypeface;
                    // Null and tu2 families call platformTypefaces.b with style and weight. hg4
                    // calls platformTypefaces.a with the family. mz5 unwraps its d as ki. Any
                    // other family type leaves platformResult null.
                    if (fontFamily != null && !(fontFamily instanceof tu2)) {
                        if (fontFamily instanceof hg4) {
                            platformTypeface = platformTypefaces.a((hg4) fontFamily, requestedWeight, requestedStyle);
                        } else {
                            if (!(fontFamily instanceof mz5)) {
                                platformResult = null;
                                break platformLoad;
                            }
                            tcb loadedTypeface = ((mz5) fontFamily).d;
                            loadedTypeface.getClass();
                            platformTypeface = ((ki) loadedTypeface).a();
                        }
                    } else {
                        platformTypeface = platformTypefaces.b(requestedStyle, requestedWeight);
                    }
                    platformResult = new jdb.b(platformTypeface, false, 2, null);
                }
                if (platformResult != null) {
                    return platformResult;
                }
                // A family type that none of the branches above handles ends here with
                // IllegalStateException.
                Intrinsics.throwIllegalState("Could not load font");
                return null;
            }
            case 20: {
                io.ralravio.feature.forward.d forward = (io.ralravio.feature.forward.d) first;
                Function1 callback = (Function1) second;
                zs5 scope = (zs5) p1;
                scope.getClass();
                // Same list registration as case 12, but over forward.b. The item lambda also
                // captures forward and callback.
                List chats = forward.b;
                p82 keySelector = new p82(15);
                int size2 = chats.size();
                u94 keyLambda = new u94(keySelector, chats);
                v94 typeLambda = new v94(chats);
                w94 itemLambda = new w94(chats, forward, callback);

                scope.a(size2, keyLambda, typeLambda, new a52(2039820996, true, itemLambda));
                return Unit.INSTANCE;
            }
            case 21: {
                List chatIds = (List) first;
                HashSet chatsFavorites = (HashSet) second;
                of4 state = (of4) p1;
                // The new state takes chatIds as its id list. From the previous selection state.d
                // it keeps, in their original order, only the ids found in chatsFavorites.
                PersistentList ids = ExtensionsKt.toPersistentList((Iterable) chatIds);
                Iterable selected = state.d;
                ArrayList favorites = new ArrayList<>();
                for (Object id : selected) {
                    // contains receives a boxed Long, so chatsFavorites must hold Long values: an
                    // Integer 5 in the set would not match id 5. Every id in state.d must be a
                    // Number, or this cast throws.
                    if (chatsFavorites.contains(((Number) id).longValue())) {
                        favorites.add(id);
                    }
                }
                return of4.a(state, null, ids, true, ExtensionsKt.toPersistentList(favorites), null, null, false, 113);
            }
            case 22: {
                return en4.f((en4) first, (List) second, (DatabaseConnection) p1);
            }
            case 23: {
                final GroupsRepository groupsRepository;
                final List ids;
                Iterable<GroupEntity> groupEntities;
                groupsRepository = (GroupsRepository) first;
                ids = (List) second;
                ((List) p1).getClass();
                // The repository query runs immediately inside invoke, and Single.just only wraps
                // the finished list. Subscribing later neither repeats nor defers the query.
                groupEntities = (Iterable) groupsRepository.c.getGroupsByIds(ids);
                // The capacity is the entity count when groupEntities is a Collection, otherwise
                // 10.
                final int capacity = CollectionsKt.collectionSizeOrDefault(groupEntities, 10);
                final List groups;
                groups = new ArrayList(capacity);
                for (final GroupEntity groupEntity : groupEntities) {
                    // Each entity maps to exactly one group, keeping query order.
                    groups.add(GroupMapper.a(groupEntity));
                }
                return Single.just(groups);
            }
            case 24: {
                bo4 dispatcher = (bo4) first;
                ew2 task = (ew2) second;
                Throwable cause = (Throwable) p1;
                // Runs the same way for any cause, null included, removing task from
                // dispatcher.b's callbacks.
                dispatcher.b.removeCallbacks(task);
                return Unit.INSTANCE;
            }
            case 25: {
                xy8 start = (xy8) first;
                xy8 end = (xy8) second;
                d96 match = (d96) p1;
                // -1 means no match yet, so start records only the first match's start. end is
                // overwritten on every call with the latest match's end plus one. Example: matches
                // 2..4 and then 7..9 leave start 2 and end 10.
                if (start.element == -1) {
                    start.element = match.a().a;
                }
                end.element = match.a().b + 1;
                // Every match gets an empty string back.
                return "";
            }
            case 26: {
                fr4 expected = (fr4) first;
                Ref.ObjectRef found = (Ref.ObjectRef) second;
                m9b node = (m9b) p1;
                int level = bq4.L0;
                node.getClass();
                zq4 candidate;
                // Nodes that are not zq4 become null candidates. The check below compares q with
                // expected by identity (==), not equals.
                if (node instanceof zq4) {
                    candidate = (zq4) node;
                } else {
                    candidate = null;
                }
                // On a match the node is stored in found and FALSE is returned; every other node
                // returns TRUE.
                if ((candidate != null ? candidate.q : null) == expected) {
                    found.element = candidate;
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
            case 27: {
                zq4 node = (zq4) first;
                nu7 child = (nu7) second;
                nu7.a scope = (nu7.a) p1;
                int x = zq4.x;
                scope.getClass();
                // Calls nu7.a.F with offsets 0, 0 only when both node.q.c and node.o.j are
                // non-empty; otherwise scope.o places child at 0, 0 with 0.0f.
                if (!node.q.c.isEmpty() && !node.o.j.isEmpty()) {
                    nu7.a.F(scope, child, 0, 0, null, 12);
                } else {
                    scope.o(child, 0, 0, 0.0f);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                String key = (String) first;
                kz4 handler = (kz4) second;
                qp9 receiver = (qp9) p1;
                receiver.getClass();
                bw1 callback = new bw1(handler, 21);
                KProperty<Object>[] properties = op9.a;
                // Registers under wo9.b a p2 that pairs key with a bw1 wrapping handler; the
                // handler is not called here.
                receiver.d(wo9.b, new p2<>(key, callback));
                return Unit.INSTANCE;
            }
            default: {
                // Handles every selector outside 0 to 28. It adds listener to effect.listeners,
                // sets effect.attached to true and returns an o35 built from the same effect and
                // listener.
                n35 effect = (n35) first;
                n35.a listener = (n35.a) second;
                n53 scope = (n53) p1;
                effect.listeners.c(listener);
                nt6 attached = effect.attached;
                Boolean value = Boolean.TRUE;
                ((u7a) attached).setValue(value);
                return new o35(effect, listener);
            }
        }
    }
}
