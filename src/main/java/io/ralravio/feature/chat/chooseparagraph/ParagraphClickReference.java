/*
 * Serves as ParagraphScreen's one-argument click handler: it wraps the tapped paragraph in a
 * PublishParagraph and offers it directly to the view model's sideEffects channel, without going
 * through the view model's own offerEffect.
 */
package io.ralravio.feature.chat.chooseparagraph;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;


public final class ParagraphClickReference extends FunctionReferenceImpl implements Function1 {
     @Override
     public final Object invoke(Object p1) {
        String paragraph = (String)p1;
        // A null paragraph throws here, before any effect is created.
        paragraph.getClass();
        ChooseParagraphViewModel viewModel = (ChooseParagraphViewModel)this.receiver;
        viewModel.getClass();
        ChooseParagraphSideEffect.PublishParagraph effect = new ChooseParagraphSideEffect.PublishParagraph(paragraph);
        viewModel.sideEffects.offerEffect(effect);
        return Unit.INSTANCE;
     }

     public ParagraphClickReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
     }
}
