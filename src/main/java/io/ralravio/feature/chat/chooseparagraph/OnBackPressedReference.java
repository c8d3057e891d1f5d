/*
 * Wraps the fragment's onBackPressed as a no-argument Kotlin function for ParagraphScreen; the
 * receiver must be a ChooseParagraphFragment or invoke throws a ClassCastException.
 */
package io.ralravio.feature.chat.chooseparagraph;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;


public final class OnBackPressedReference extends FunctionReferenceImpl implements Function0 {
     @Override
     public final Object invoke() {
        ((ChooseParagraphFragment)this.receiver).onBackPressed();
        return Unit.INSTANCE;
     }

     public OnBackPressedReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
     }
}
