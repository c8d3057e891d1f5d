/*
 * Shows the paragraphs of the text passed in the "post_text" argument and lets the user pick one.
 * installModules binds a ParagraphsHolder built from that argument, a StateHolder seeded with an
 * empty ChooseParagraphState, and a ScreenContext backed by SideEffectsImpl; the view model's
 * factory resolves these from the scope. Content collects the view model's state and draws
 * ParagraphScreen with a remembered back callback and a remembered click callback. onViewCreated
 * collects the view model's side effects and hands each to SideEffectReference, which returns the
 * chosen text to the parent and closes the screen.
 */
package io.ralravio.feature.chat.chooseparagraph;

import android.os.Bundle;
import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import io.ralravio.core.presentation.mvvm.SideEffectsImpl;
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;

import java.util.Objects;

import toothpick.Scope;
import toothpick.config.Module;
import toothpick.ktp.binding.CanBeBound;
import toothpick.ktp.binding.CanBeNamed;

import unnamed.ChooseParagraphState;
import unnamed.ComposeStates;
import unnamed.ParagraphScreenKt;
import unnamed.ParagraphsHolder;
import unnamed.RecomposeLambda;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.StoreProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChooseParagraphFragment extends ViewModelComposeFragment<ChooseParagraphViewModel> {
   public static final ChooseParagraphFragment.Companion Companion = new ChooseParagraphFragment.Companion(null);
   /**
    * Built on first getValue, which installModules triggers; requireArguments throws if the
    * fragment was created without an arguments bundle.
    */
   public final Lazy paragraphsHolder$delegate = LazyKt.lazy(() -> new ParagraphsHolder(requireArguments().getString("post_text")));

   @Override
   public final void Content(Composer composer, int changed) {
      Composer composerImpl = composer.startRestartGroup(-720681510);
      // Bit 4 marks this fragment as changed since the last composition and bit 2 as unchanged,
      // merged with the caller's flags; the body below runs unless these flags show nothing
      // changed, else skipToGroupEnd keeps the previous output.
      int dirty = (composerImpl.changed(this) ? 4 : 2) | changed;
      if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         ChooseParagraphState state = ComposeStates.collectState(this.getViewModel().state, composerImpl, 0);
         // True only when the change bits for this fragment equal 4, meaning the instance changed,
         // which forces a new back callback.
         boolean invalid = (dirty & 0xe) == 4;
         Object onBackSlot = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The back callback is stored in the composition and reused on recomposition, so
         // ParagraphScreen gets the same object unless the fragment changed or no value was stored
         // yet.
         if (invalid || onBackSlot == empty) {
            onBackSlot = new OnBackPressedReference(0, this, ChooseParagraphFragment.class, "onBackPressed", "onBackPressed()V", 0);
            composerImpl.updateRememberedValue(onBackSlot);
         }

         Function0 onBack = (Function0) onBackSlot;
         ChooseParagraphViewModel viewModel = this.getViewModel();
         boolean viewModelChanged = composerImpl.changedInstance(viewModel);
         Object onClickSlot = composerImpl.rememberedValue();
         // The click callback is bound to a specific view model instance, so it is rebuilt only
         // when that instance differs from the one last seen.
         if (viewModelChanged || onClickSlot == empty) {
            ParagraphClickReference onClick = new ParagraphClickReference(1, viewModel, ChooseParagraphViewModel.class, "onParagraphClick", "onParagraphClick(Ljava/lang/String;)V", 0);
            composerImpl.updateRememberedValue(onClick);
            onClickSlot = onClick;
         }

         ParagraphScreenKt.ParagraphScreen(state, onBack, (Function1) onClickSlot, null, composerImpl, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing in the body can trigger recomposition; otherwise
      // the lambda lets Compose re-run Content on its own with the same changed flags.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new RecomposeLambda(this, changed, 23));
      }

   }

   @Override
   public final void installModules(Scope scope) {
      scope.getClass();
      super.installModules(scope);
      Module[] modules = new Module[1];
      Module module = new Module();
      modules[0] = module;
      // Reading the lazy delegate here is what reads "post_text" from the arguments.
      new CanBeNamed<>(Objects.requireNonNull(module.bind(ParagraphsHolder.class)))
         .toInstance((ParagraphsHolder) this.paragraphsHolder$delegate.getValue());
      // Each call creates a new store holding an empty state; the view model's constructor
      // replaces it with the parsed paragraphs.
      new CanBeNamed<>(Objects.requireNonNull(module.bind(StateHolder.class)))
         .toInstance(new StoreProvider(new ChooseParagraphState()));
      ((CanBeBound) new CanBeNamed<>(Objects.requireNonNull(module.bind(ScreenContext.class)))).getDelegate()
         .to(SideEffectsImpl.class).getClass();
      scope.installModules(modules);
   }

   @Override
   public final void onBackPressed() {
      // Leaves without setting a fragment result, so the parent receives no paragraph.
      this.getViewModel().router.exit();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      view.getClass();
      super.onViewCreated(view, savedInstanceState);
      // Side effects are handled only after the view exists, since handling one uses the parent
      // fragment manager and the router.
      this.collect(this.getViewModel().sideEffects.getSideEffects(), new SideEffectReference(1, this, ChooseParagraphFragment.class, "handleSideEffect", "handleSideEffect(Lio/ralravio/feature/chat/chooseparagraph/ChooseParagraphSideEffect;)V", 0));
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
