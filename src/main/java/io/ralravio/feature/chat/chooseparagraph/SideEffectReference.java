package io.ralravio.feature.chat.chooseparagraph;

import androidx.fragment.app.FragmentManager;

import unnamed.BundleExt;
import unnamed.Function1;
import unnamed.FunctionReference;
import unnamed.IdItemPair;
import unnamed.Unit;
import unnamed.Unreachable;

/**
 * The receiver must be the ChooseParagraphFragment passed in onViewCreated.
 */
public final class SideEffectReference extends FunctionReference implements Function1 {
     @Override
     public final Object invoke(Object p1) {
        ChooseParagraphSideEffect effect = (ChooseParagraphSideEffect)p1;
        effect.getClass();
        ChooseParagraphFragment fragment = (ChooseParagraphFragment)this.receiver;
        ChooseParagraphFragment.Companion companion = ChooseParagraphFragment.Companion;
        if (effect instanceof ChooseParagraphSideEffect.PublishParagraph) {
           // Hand the chosen paragraph back to the parent screen and close this one
           FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
           IdItemPair[] pairs = new IdItemPair[1];
           String text = ((ChooseParagraphSideEffect.PublishParagraph)effect).text;
           // The bundle key and the request key below are literal strings. Whatever reads the
           // result must use the same two strings.
           pairs[0] = new IdItemPair<>("choose_paragraph_text", text);
           parentFragmentManager.f0(BundleExt.toBundle(pairs), "choose_paragraph_request");
           // Runs after the result is handed over, so the text is already sent when this screen
           // closes.
           fragment.getViewModel().router.exit();
           return Unit.INSTANCE;
        }

        fragment.getClass();
        // Any other effect type ends here. A new ChooseParagraphSideEffect needs its own branch
        // above.
        Unreachable.noBranchMatched();
        return null;
     }

     public SideEffectReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
     }
}
