package io.ralravio.feature.chat.chooseparagraph;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.c;
import androidx.compose.runtime.f;

import io.ralravio.core.presentation.mvvm.SideEffectsImpl;
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;

import java.util.Objects;

import toothpick.Scope;
import toothpick.config.Module;
import toothpick.ktp.binding.CanBeBound;
import toothpick.ktp.binding.CanBeNamed;

import unnamed.ChooseParagraphState;
import unnamed.ComposeLambda;
import unnamed.CompositionKey;
import unnamed.DefaultConstructorMarker;
import unnamed.Function0;
import unnamed.Function1;
import unnamed.LazyUtils;
import unnamed.LazyValue;
import unnamed.ParagraphScreenKt;
import unnamed.ParagraphsHolder;
import unnamed.ParagraphsHolderFactory;
import unnamed.ReflectedFunction;
import unnamed.ScreenContext;
import unnamed.StateExt;
import unnamed.StateHolder;
import unnamed.StoreProvider;

public final class ChooseParagraphFragment extends ViewModelComposeFragment<ChooseParagraphViewModel> {
   public static final ChooseParagraphFragment.Companion Companion = new ChooseParagraphFragment.Companion(null);
   public final LazyValue paragraphsHolder$delegate = LazyUtils.lazy(new ParagraphsHolderFactory(this, 29));

   @Override
   public final void Content(androidx.compose.runtime.a composer, int changed) {
      c composerImpl = composer.h(-720681510);
      // Bit value 4 marks this fragment as changed and 2 as unchanged. The (dirty & 0xe) == 4 test
      // below depends on these values.
      int dirty = (composerImpl.I(this) ? 4 : 2) | changed;
      if (composerImpl.p(dirty & 1, (dirty & 3) != 2)) {
         CompositionKey compositionKey = androidx.compose.runtime.b.a_4;
         ChooseParagraphState state = (ChooseParagraphState) StateExt.collectState(this.getViewModel().state, composerImpl);
         boolean invalid = (dirty & 0xe) == 4;
         Object onBackSlot = composerImpl.u();
         a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
         // The back reference is rebuilt only when the fragment is flagged changed or the slot
         // holds the empty marker. Otherwise the earlier reference is reused.
         if (invalid || onBackSlot == empty) {
            onBackSlot = new OnBackPressedReference(0, this, ChooseParagraphFragment.class, "onBackPressed", "onBackPressed()V", 0);
            composerImpl.q(onBackSlot);
         }

         Function0 onBack = (Function0) (ReflectedFunction) onBackSlot;
         ChooseParagraphViewModel viewModel = this.getViewModel();
         boolean viewModelChanged = composerImpl.v(viewModel);
         Object onClickSlot = composerImpl.u();
         // The click reference is keyed on the view model instance, so a new view model gets a
         // reference bound to it.
         if (viewModelChanged || onClickSlot == empty) {
            ParagraphClickReference onClick = new ParagraphClickReference(1, viewModel, ChooseParagraphViewModel.class, "onParagraphClick", "onParagraphClick(Ljava/lang/String;)V", 0);
            composerImpl.q(onClick);
            onClickSlot = onClick;
         }

         ParagraphScreenKt.Screen(state, onBack, (Function1) (ReflectedFunction) onClickSlot, null, composerImpl, 0);
      } else {
         composerImpl.B();
      }

      f scope = composerImpl.Z();
      if (scope != null) {
         // Re-running passes the same fragment and changed flags.
         scope.d = new ComposeLambda(this, changed, 23);
      }

   }

   /**
    * The module binds the three per-screen dependencies that the view model factory looks up in
    * this scope.
    */
   @Override
   public final void installModules(Scope scope) {
      scope.getClass();
      super.installModules(scope);
      Module[] modules = new Module[1];
      Module module = new Module();
      modules[0] = module;
      // Comes from the lazy delegate, so repeated installs bind the same holder.
      new CanBeNamed<>(Objects.requireNonNull(module.bind(ParagraphsHolder.class)))
         .toInstance((ParagraphsHolder) this.paragraphsHolder$delegate.getValue());
      // Each install creates a new store with an empty initial state. The view model's constructor
      // then fills it with paragraphs.
      new CanBeNamed<>(Objects.requireNonNull(module.bind(StateHolder.class)))
         .toInstance(new StoreProvider(new ChooseParagraphState(null, 1, null)));
      ((CanBeBound) new CanBeNamed<>(Objects.requireNonNull(module.bind(ScreenContext.class)))).getDelegate()
         .to(SideEffectsImpl.class).getClass();
      scope.installModules(modules);
   }

   @Override
   public final void onBackPressed() {
      // Leaves without publishing anything; only a paragraph click sends a result.
      this.getViewModel().router.exit();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      view.getClass();
      super.onViewCreated(view, savedInstanceState);
      // Effects from the view model reach SideEffectReference, which publishes the chosen text and
      // leaves.
      this.collectFlow(this.getViewModel().sideEffects.getSideEffects(), new SideEffectReference(1, this, ChooseParagraphFragment.class, "handleSideEffect", "handleSideEffect(Lio/ralravio/feature/chat/chooseparagraph/ChooseParagraphSideEffect;)V", 0));
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
