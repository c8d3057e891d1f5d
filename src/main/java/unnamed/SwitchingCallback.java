/*
 * One callback object that serves many single-method interfaces: fragment creation, consumers,
 * actions, mappers, a Uri result, caption and text-split hooks, a checkable-button hook and window
 * insets. The type code chosen at construction selects the behaviour in accept, apply and create;
 * every other method ignores it and casts target to a fixed type. Each type must therefore be
 * paired with a target of the matching class, or the cast throws a ClassCastException when the
 * callback fires.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.internal.CheckableImageButton;

import io.ralravio.feature.bookmarks.BookmarksFragment;
import io.ralravio.feature.encryptionkey.sendmessage.SendEncryptedMessageFragment;
import io.ralravio.feature.encryptionkey.sendmessage.SendEncryptedMessageViewModel;
import io.ralravio.feature.legal.LegalDocumentArgs;
import io.ralravio.feature.twostepenable.TwoStepEnableFragment;
import io.ralravio.ui.startpm.StartPMPresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import androidx.fragment.app.FragmentFactory;
import com.github.terrakok.cicerone.Router;
import androidx.core.os.BundleKt;
import com.github.terrakok.cicerone.androidx.Creator;

public final class SwitchingCallback implements Creator<FragmentFactory, Fragment>, SeiMessageQueue.SeiConsumer, ResultCallback, Mapper,
        TextSplitter.IteratorStrategy, CheckableImageButton.b, ThrowingConsumer, ThrowingAction, ValueConsumer,
        WindowInsetsListener {

    /**
     * Selects the branch in accept, apply and create; all three switches share the same code
     * space.
     */
    public final int type;
    /**
     * Cast on each call to whatever type the invoked branch expects; it is never checked
     * beforehand.
     */
    public final Object target;

    public SwitchingCallback(final Object obj, final int type) {
        this.type = type;
        this.target = obj;
    }

    /**
     * Refreshes the start icon's clickable state from the layout's long-click listener and the
     * icon's current content description.
     */
    @Override
    public void a() {
        final PrefixStartIconLayout layout = ((PrefixStartIconLayout) this.target);
        final CheckableImageButton startIconView = layout.startIconView;
        IconUtils.updateClickable(
                startIconView,
                layout.startIconLongClickListener,
                startIconView.getContentDescription());
    }

    /**
     * Types 16, 17, 19, 21 and 22 hand the value to the matching StartPMPresenter hook, and 24
     * passes it, cast to TimeRecord, to the target; 26, 28 and every other code call the target as
     * a Function1, and the position of the default branch does not change which codes reach it.
     */
    @Override
    public void accept(final Object obj) {
        switch (this.type) {
            case 16:
                StartPMPresenter.acceptResult((StartPMResultHandler) this.target, obj);
                break;
            case 17:
                StartPMPresenter.acceptError((StartPMResultHandler) this.target, obj);
                break;
            case 19:
                StartPMPresenter.acceptSelection((StartPMResultHandler) this.target, obj);
                break;
            default:
                ((Function1) this.target).invoke(obj);
                break;
            case 21:
                StartPMPresenter.acceptChannel((StartPMResultHandler) this.target, obj);
                break;
            case 22:
                StartPMPresenter.acceptDeselection((StartPMResultHandler) this.target, obj);
                break;
            case 24:
                ((com.google.common.collect.k.a) this.target).c((TimeRecord) obj);
                break;
            case 26:
                ((Function1) this.target).invoke(obj);
                break;
            case 28:
                ((Function1) this.target).invoke(obj);
                break;
        }
    }

    /**
     * Type 13 maps through a Function1 expected to return a List and 18 through
     * StartPMPresenter.applyMapping; every other code invokes the target as an ActionDispatcher6
     * and casts the result to TagsDto.
     */
    @Override
    public Object apply(final Object obj) {
        switch (this.type) {
            default:
                return (TagsDto) ((ActionDispatcher6) this.target).invoke(obj);
            case 13:
                return (List) ((Function1) this.target).invoke(obj);
            case 18:
                return StartPMPresenter.applyMapping((StartPMResultHandler) this.target, obj);
        }
    }

    @Override
    public void onResult(final Object obj) {
        final Uri uri = (Uri) obj;
        final SendEncryptedMessageFragment fragment = (SendEncryptedMessageFragment) this.target;
        final SendEncryptedMessageFragment.Companion companion = SendEncryptedMessageFragment.Companion;
        // A null Uri does nothing; otherwise its string form is wrapped in an ImportKeyScreen
        // destination and emitted through the view model's events router.
        if (uri != null) {
            final SendEncryptedMessageViewModel sendEncryptedMessageViewModel = (SendEncryptedMessageViewModel) fragment.getViewModel();
            final String s = uri.toString();
            final Router j = sendEncryptedMessageViewModel.events;
            j.emit(NavigationRegistry.createScreen(new Destination.ImportKeyScreen(s)));
        }
    }

    /**
     * Forwards the timestamp and buffer to CaptionUtil.consume together with the target holder's
     * outputs.
     */
    @Override
    public void consume(final long n, SeiBuffer parsableByteArray) {
        CaptionUtil.consume(n, parsableByteArray, ((SeiOutputHolder) this.target).outputs);
    }

    /**
     * Builds a SplitIterator over the given text, using the target as the character matcher.
     */
    @Override
    public Iterator iterator(final TextSplitter splitter, final CharSequence charSequence) {
        return new SplitIterator(splitter, charSequence, (CharMatchers.Matcher) this.target);
    }

    /**
     * Types 0, 5, 7, 8 and 9 and the default build the fragment directly and put their argument
     * object under the key "arguments", with putSerializable for 0, 7 and 9 and bundleOf for the
     * rest; types 1, 2, 3, 4 and 6 delegate to each fragment's newInstance.
     */
    @Override
    public Fragment create(final FragmentFactory f) {
        switch (this.type) {
            case 0: {
                final EncryptionKey encryptionKey = (EncryptionKey) this.target;
                final Fragment exportKeyFragment = new ExportKeyFragment();
                final Bundle arguments = new Bundle();
                arguments.putSerializable("arguments", new ExportKeyBundle(encryptionKey));
                exportKeyFragment.setArguments(arguments);
                return exportKeyFragment;
            }
            case 1:
                return FileViewerVideoFragment.Companion.newInstance(new FileViewerVideoBundle((RalravioFile) this.target));
            case 2:
                return ChangeUsernameFragment.Companion.newInstance((ChangeUsernameBundle) this.target);
            case 3:
                return InviteQrFragment.Companion.newInstance((InviteQrArgs) this.target);
            case 4:
                return DeferredPostsFragment.Companion.newInstance((DeferredBundle) this.target);
            case 5: {
                final ChangeUniqueNameArgs uniqueNameArgs = (ChangeUniqueNameArgs) this.target;
                final Fragment uniqueNameFragment = new ChangeUniqueNameFragment();
                uniqueNameFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("arguments", uniqueNameArgs)}));
                return uniqueNameFragment;
            }
            case 6:
                return InviteAcceptanceFragment.Companion.newInstance((InviteAcceptanceBundle) this.target);
            case 7: {
                final BookmarksBundle bookmarksBundle = new BookmarksBundle((Integer) this.target);
                final Fragment bookmarksFragment = new BookmarksFragment();
                final Bundle arguments = new Bundle();
                arguments.putSerializable("arguments", bookmarksBundle);
                bookmarksFragment.setArguments(arguments);
                return bookmarksFragment;
            }
            case 8: {
                final LegalDocumentArgs legalDocumentArgs = new LegalDocumentArgs((LegalDocumentType) this.target);
                final Fragment legalDocumentFragment = new LegalDocumentFragment();
                legalDocumentFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("arguments", legalDocumentArgs)}));
                return legalDocumentFragment;
            }
            case 9: {
                final TwoStepEnableArgs twoStepEnableArgs = (TwoStepEnableArgs) this.target;
                final Fragment twoStepEnableFragment = new TwoStepEnableFragment();
                final Bundle arguments = new Bundle();
                arguments.putSerializable("arguments", new TwoStepEnableBundle(twoStepEnableArgs));
                twoStepEnableFragment.setArguments(arguments);
                return twoStepEnableFragment;
            }
            // Any type outside 0 to 9 lands here and expects an Endpoint target, which is wrapped
            // in an EndpointsProvider for ManualEditFragment.
            default: {
                final Endpoint endpoint = (Endpoint) this.target;
                final EndpointsProvider endpointsProvider = new EndpointsProvider(endpoint);
                final Fragment manualEditFragment = new ManualEditFragment();
                manualEditFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("arguments", endpointsProvider)}));
                return manualEditFragment;
            }
        }
    }

    @Override
    public InsetsCompat onApplyWindowInsets(final View view, final InsetsCompat windowInsetsCompat) {
        final InsetsDispatcher dispatcher = (InsetsDispatcher) this.target;
        final ArrayList<InsetsDispatcher.Listener> list = dispatcher.listeners;
        final InsetsCompat.XWindowInsets sys = windowInsetsCompat.impl;
        // Insets for type masks 519 and 64 are read both as currently visible and ignoring
        // visibility, then compared with the dispatcher's cached pair.
        final InsetValues b = InsetValues.of(sys.getInsets(519), sys.getInsets(64));
        final InsetValues b2 = InsetValues.of(sys.getInsetsIgnoringVisibility(519), sys.getInsetsIgnoringVisibility(64));
        // Listeners are called only when either value changed, and the cache is updated first, so
        // a listener reading the dispatcher sees the new values.
        if (!b.equals(dispatcher.insets) || !b2.equals(dispatcher.ignoringVisibilityInsets)) {
            dispatcher.insets = b;
            dispatcher.ignoringVisibilityInsets = b2;
            // Listeners are notified from the last registered to the first.
            for (int i = list.size() - 1; i >= 0; --i) {
                list.get(i).onInsetsChanged(b, b2);
            }
        }
        // The same insets object is returned, unmodified by this listener.
        return windowInsetsCompat;
    }

    /**
     * Ignores the type and completes the StartPMPresenter held in target.
     */
    @Override
    public void run() {
        StartPMPresenter.runComplete((StartPMPresenter) this.target);
    }
}
