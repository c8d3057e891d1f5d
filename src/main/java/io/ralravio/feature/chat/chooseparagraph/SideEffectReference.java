/*
 * Handles each side effect that the fragment collects from its view model. For PublishParagraph,
 * it sets a fragment result on the parent fragment manager under the request key
 * "choose_paragraph_request", holding the text under "choose_paragraph_text", and then leaves the
 * screen through the router. Any other effect type throws NoWhenBranchMatchedException.
 */
package io.ralravio.feature.chat.chooseparagraph;

import androidx.fragment.app.FragmentManager;

import androidx.core.os.BundleKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SideEffectReference extends FunctionReferenceImpl implements Function1 {
     @Override
     public final Object invoke(Object p1) {
        ChooseParagraphSideEffect effect = (ChooseParagraphSideEffect)p1;
        effect.getClass();
        ChooseParagraphFragment fragment = (ChooseParagraphFragment)this.receiver;
        ChooseParagraphFragment.Companion companion = ChooseParagraphFragment.Companion;
        if (effect instanceof ChooseParagraphSideEffect.PublishParagraph) {
           // Hand the chosen paragraph back to the parent screen and close this one
           FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
           Pair[] pairs = new Pair[1];
           String text = ((ChooseParagraphSideEffect.PublishParagraph)effect).text;
           pairs[0] = new Pair<>("choose_paragraph_text", text);
           // The result is set before exit so that a listener registered for this request key on
           // the parent manager gets the text; these keys must match the ones that listener reads.
           parentFragmentManager.setFragmentResult("choose_paragraph_request", BundleKt.bundleOf(pairs));
           fragment.getViewModel().router.exit();
           return Unit.INSTANCE;
        }

        fragment.getClass();
        // Reached only by an effect type other than PublishParagraph.
        throw new NoWhenBranchMatchedException();
     }

     public SideEffectReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
     }
}
