/*
 * Turns the post text into a list of paragraphs and keeps it as the screen state, while also
 * relaying one-shot side effects. The constructor unescapes HTML in the holder's text, splits it
 * on newlines, drops blank lines, and writes the result into the injected state holder. The
 * StateHolder and ScreenContext methods pass straight through to the injected objects.
 */
package io.ralravio.feature.chat.chooseparagraph;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.ChooseParagraphState;
import unnamed.ParagraphsHolder;

import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.TextUtils2;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class ChooseParagraphViewModel extends BaseViewModel implements StateHolder, ScreenContext {
   public final StateHolder<ChooseParagraphState> state;
   public final ScreenContext<ChooseParagraphSideEffect> sideEffects;
   public final FlowRouter router;

   @Inject
   public ChooseParagraphViewModel(
      StateHolder<ChooseParagraphState> state,
      ScreenContext<ChooseParagraphSideEffect> sideEffects,
      FlowRouter router,
      ParagraphsHolder paragraphsHolder
   ) {
      super();
      state.getClass();
      sideEffects.getClass();
      router.getClass();
      paragraphsHolder.getClass();
      this.state = state;
      this.sideEffects = sideEffects;
      this.router = router;
      // A null result from unescapeHtml is treated as empty text, which gives an empty paragraph
      // list.
      String text = TextUtils2.unescapeHtml(paragraphsHolder.text);
      // Split the text into lines and keep only the non-blank ones as paragraphs
      Iterable lines = (Iterable) StringsKt.split(text == null ? "" : text, new String[]{"\n"}, false, 0);
      ArrayList paragraphs = new ArrayList<>();
      for (Object line : lines) {
         if (!StringsKt.isBlank((String) line)) {
            paragraphs.add(line);
         }
      }
      // The reducer ignores the current state and replaces it completely.
      this.state.updateState(current -> new ChooseParagraphState(paragraphs));
   }

   @Override
   public final Flow<ChooseParagraphSideEffect> getSideEffects() {
      return this.sideEffects.getSideEffects();
   }

   @Override
   public final StateFlow<ChooseParagraphState> getState() {
      return this.state.getState();
   }

   @Override
   public final void offerEffect(Object effect) {
      // Any effect that is not a ChooseParagraphSideEffect fails here with a ClassCastException.
      ChooseParagraphSideEffect sideEffect = (ChooseParagraphSideEffect) effect;
      sideEffect.getClass();
      this.sideEffects.offerEffect(sideEffect);
   }

   @Override
   public final void updateState(Function1 reducer) {
      reducer.getClass();
      this.state.updateState(reducer);
   }
}
