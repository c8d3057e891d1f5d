/*
 * Composes a full-screen image viewer. ImageViewerControls lays out a box holding a horizontal
 * pager, an animated header, and a bottom column with an error banner and ImageViewerPanel. It
 * also adds an optional ImageViewerBottomBar and an optional DeleteImageDialog.
 * ImageViewerScaffold runs a content lambda inside ViewerTheme. ImageViewerState decides what is
 * shown, and ImageViewerCallbacks carries user actions back out. One PanState and one float
 * animationProgress, both created in ImageViewerControls, are shared by the pager, the header, the
 * panel and the bottom bar. Each function folds its arguments into per-argument flag slots and,
 * when Z returns a scope, stores a recomposer holding its own arguments in that scope's d field.
 */
package unnamed;

import io.ralravio.R;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ImageViewerComposablesKt {
  public static final void ImageViewerPanel(ImageViewerState state, boolean visible, PanState panState, ImageViewerCallbacks callbacks, androidx.compose.runtime.a $composer, int $changed) {
    androidx.compose.runtime.c $composer2 = $composer.h(-1130655438);
    int i;
    if (($changed & 0x6) == 0) {
      i = ((($changed & 0x8) == 0 ? $composer2.I(state) : $composer2.v(state)) ? 4 : 2) | $changed;
    } else {
      i = $changed;
    }
    if (($changed & 0x30) == 0) {
      i |= $composer2.a(visible) ? 32 : 16;
    }
    if (($changed & 0x180) == 0) {
      i |= $composer2.I(panState) ? 256 : 128;
    }
    int dirty = ($changed & 0xC00) == 0
        ? i | ((($changed & 0x1000) == 0 ? $composer2.I(callbacks) : $composer2.v(callbacks)) ? 2048 : 1024)
        : i;
    // 1170 is 0x492, the sum of the four lower values. The second argument is false only when
    // every slot holds its lower value and bit 0x1 is clear. For example, dirty 1170 gives false,
    // while 1172 (state at 4) gives true.
    if ($composer2.p(dirty & 0x1, (dirty & 0x493) != 1170)) {
      ImmutableList<ImageItem> imageList = state.images;
      // getOrNull makes an index outside images yield a null currentImage instead of an exception,
      // and that null goes to the panel content as is.
      ImageItem currentImage = (ImageItem) CollectionsKt.getOrNull(imageList, state.currentIndex);
      CoroutineContext enter = EnterExitTransitions.fadeIn(null, 3);
      // Each slide lambda is built only when u returns the empty sentinel and is then passed to q,
      // so later passes reuse the first one. Here both the enter and the exit slide use
      // SlideOffsetLambda(0).
      Object slideIn = $composer2.u();
      a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
      if (slideIn == empty) {
        slideIn = new SlideOffsetLambda(0);
        $composer2.q(slideIn);
      }
      CombinedEnterAnimation enterTransition = enter.plus(EnterExitTransitions.slideInVertically((Function1) slideIn));
      CoroutineContext exit = EnterExitTransitions.fadeOut(null, 3);
      Object slideOut = $composer2.u();
      if (slideOut == empty) {
        slideOut = new SlideOffsetLambda(0);
        $composer2.q(slideOut);
      }
      // dirty >> 3 & 0xE moves visible's slot (0x30) into the first slot, so animatedVisibility
      // receives visible's flag: 32 becomes 4 and 16 becomes 2.
      VisibilityAnimations.animatedVisibility(visible, null, enterTransition, exit.plus(EnterExitTransitions.slideOutVertically((Function1) slideOut)), null,
          ComposableLambdas.rememberLambda(1970429450, new PanelContentLambda(state, currentImage, callbacks, panState, 5), $composer2), $composer2,
          dirty >> 3 & 0xE | 0x30D80, 18);
    } else {
      $composer2.B();
    }
    // The PanelRecomposer gets the same arguments and the caller's original $changed, not dirty.
    androidx.compose.runtime.f scope = $composer2.Z();
    if (scope != null) {
      scope.d = new PanelRecomposer(state, visible, panState, callbacks, $changed, 6);
    }
  }

  public static final void DeleteImageDialog(Function0<Unit> onDelete, Function0<Unit> onDismiss, androidx.compose.runtime.a $composer, int $changed) {
    androidx.compose.runtime.c $composer2 = $composer.h(-460725646);
    // Both flags are computed without checking $changed first and are ORed over it: onDelete gives
    // 4 or 2, and onDismiss gives 32 or 16.
    int i = ($composer2.v(onDelete) ? 4 : 2) | $changed | ($composer2.v(onDismiss) ? 32 : 16);
    // 18 is 2 | 16, the value when both callbacks give the lower flag.
    if ($composer2.p(i & 0x1, (i & 0x13) != 18)) {
      String str = StringResources.stringResource($composer2, R.string.image_viewer_delete_title);
      RestartableLambda content = ComposableLambdas.rememberLambda(-1341701892, new DeleteDialogContentLambda(onDelete, onDismiss, 6), $composer2);
      // onDismiss is appDialog's first argument, so i >> 3 & 0xE shifts its 32/16 flag down to 4/2
      // in the first slot.
      AppDialogs.appDialog(onDismiss, null, str, content, DialogDefaults.properties, $composer2, i >> 3 & 0xE | 0x6C00, 2);
    } else {
      $composer2.B();
    }
    androidx.compose.runtime.f scope = $composer2.Z();
    if (scope != null) {
      scope.d = new DialogRecomposer(onDelete, onDismiss, $changed, 8);
    }
  }

  public static final void ImageViewerControls(ImageViewerState state, ImageViewerCallbacks callbacks, Modifier modifier, androidx.compose.runtime.a $composer, int $changed) {
    androidx.compose.runtime.c $composer2 = $composer.h(728222900);
    NodeApplier applier = $composer2.a_4;
    // The slots here are state 4/2, callbacks 32/16 and modifier 256/128, and the 146 below is 2 |
    // 16 | 128.
    int j = $changed | ($composer2.I(state) ? 4 : 2) | ($composer2.I(callbacks) ? 32 : 16) | ($composer2.I(modifier) ? 256 : 128);
    if ($composer2.p(j & 0x1, (j & 0x93) != 146)) {
      Object object = $composer2.u();
      a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
      // animationProgress starts at 0 and is built only once. The background and the overlays take
      // 1 minus it as alpha, so 0 is fully opaque and 0.25 gives 0.75.
      if (object == empty) {
        object = androidx.compose.runtime.d.d(0.0F);
        $composer2.q(object);
      }
      MutableFloatValue animationProgress = (MutableFloatValue) object;
      int currentIndex = state.currentIndex;
      // Both indices come from state.currentIndex. currentIndex seeds the pager, while prevIndex
      // keys PageSyncEffect and picks the header's item.
      int prevIndex = state.currentIndex;
      ImmutableList<ImageItem> imageList = state.images;
      boolean showControls = state.controlsVisible;
      int stateChanged = j & 0xE;
      // When state's slot holds 4, the page-count lambda, PageSyncEffect and PageKeyLambda are
      // rebuilt even though a cached value exists.
      boolean stateInvalid = stateChanged == 4;
      Object object1 = $composer2.u();
      if (stateInvalid || object1 == empty) {
        object1 = new PageCountLambda(state, 22);
        $composer2.q(object1);
      }
      ViewerPagerState pagerState = PagerStates.rememberPagerState(currentIndex, (Function0) object1, $composer2, 0);
      // PageSelectionEffect receives this ObservableState wrapped around onPageSelected instead of
      // the raw callback.
      ObservableState onPageSelected = androidx.compose.runtime.d.j(callbacks.onPageSelected, $composer2);
      Object object2 = $composer2.u();
      if (object2 == empty) {
        // One PanState is built on the first pass and reused afterwards. It goes to the pager's
        // blur element, the header, the panel and the bottom bar, so all of them share it.
        object2 = new PanState();
        $composer2.q(object2);
      }
      PanState currentPanState = (PanState) object2;
      String controlsLabel = StringResources.stringResource($composer2, showControls ? R.string.image_viewer_hide_controls : R.string.image_viewer_show_controls);
      boolean active = $composer2.I(pagerState) | $composer2.I(onPageSelected);
      Object object3 = $composer2.u();
      if (active || object3 == empty) {
        object3 = new PageSelectionEffect(pagerState, onPageSelected, null);
        $composer2.q(object3);
      }
      Effects.launchedEffect((Function2) object3, $composer2, pagerState);
      Integer targetState = prevIndex;
      Integer size = imageList.size();
      boolean active2 = stateChanged == 4 | $composer2.I(pagerState);
      Object object4 = $composer2.u();
      if (active2 || object4 == empty) {
        object4 = new PageSyncEffect(state, pagerState, null);
        $composer2.q(object4);
      }
      // The current index and the image count are passed together with PageSyncEffect, which is
      // rebuilt when state's slot holds 4 or pagerState reports a change.
      Effects.launchedEffectWithKeys(targetState, size, (Function2) object4, $composer2);
      Modifier fillMaxSize = SizeModifiers.fillMaxSize;
      Modifier boxModifier = DrawModifiers.background(modifier.then(fillMaxSize),
          ColorUtils.copyWithAlpha(CurrentTheme.colors($composer2).background, 1.0F - animationProgress.getFloatValue()), Shapes.rectangle);
      LayoutMeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.Companion.topStart, false);
      // Box node hosting the pager and the overlays.
      int keyHash = Long.hashCode($composer2.T);
      LocalValuesMap locals = $composer2.S();
      Modifier materialized = ModifierMaterializer.materialize(boxModifier, $composer2);
      NodeFactory factory = UiNode.Companion.constructor;
      // With a null applier, invalidApplier is called and then throw null raises a
      // NullPointerException, so no node is set up.
      if (applier == null) {
        ComposeSupport.invalidApplier();
        throw null;
      }
      $composer2.z();
      if ($composer2.S) {
        $composer2.w(factory);
      } else {
        $composer2.o();
      }
      NodeSetter setMeasurePolicy = UiNode.Companion.setMeasurePolicy;
      NodeUpdater.set(setMeasurePolicy, $composer2, boxPolicy);
      NodeSetter setLocals = UiNode.Companion.setLocals;
      NodeUpdater.set(setLocals, $composer2, locals);
      Integer hash = keyHash;
      NodeSetter setKeyHash = UiNode.Companion.setKeyHash;
      NodeUpdater.set(setKeyHash, $composer2, hash);
      NodeAction applyKeyHash = UiNode.Companion.applyKeyHash;
      NodeUpdater.apply(applyKeyHash, $composer2);
      NodeSetter setModifier = UiNode.Companion.setModifier;
      NodeUpdater.set(setModifier, $composer2, materialized);
      // The pager fills the box and carries a BlurSourceElement tied to the shared
      // currentPanState.
      Modifier pagerModifier = fillMaxSize.then(new BlurSourceElement(currentPanState, 0.0F, null));
      // The semantics lambda is rebuilt when the label changes or callbacks' slot holds 32. Its
      // label is the hide text while controls are visible and the show text otherwise.
      boolean labelChanged = $composer2.I(controlsLabel) | (j & 0x70) == 32;
      Object object5 = $composer2.u();
      if (labelChanged || object5 == empty) {
        object5 = new ToggleControlsSemantics(28, controlsLabel, callbacks);
        $composer2.q(object5);
      }
      Modifier semanticsModifier = Semantics.semantics(pagerModifier, false, (Function1) object5);
      Object object6 = $composer2.u();
      if (stateChanged == 4 || object6 == empty) {
        object6 = new PageKeyLambda(state, 12);
        $composer2.q(object6);
      }
      // PageContentLambda is the only receiver of animationProgress in this file, alongside
      // pagerState, state and callbacks.
      Pagers.horizontalPager(pagerState, semanticsModifier, null, null, 1, null, null, false, (Function1) object6, null, null, null,
          ComposableLambdas.rememberLambda(-325246853, new PageContentLambda(pagerState, state, callbacks, animationProgress), $composer2), $composer2, 24576, 15340);
      // The header, the panel and the bottom bar follow showControls2, so an empty list hides them
      // even when controlsVisible is true.
      boolean showControls2 = showControls && !imageList.isEmpty();
      float alpha = 1.0F - animationProgress.getFloatValue();
      ImageItem currentImageItem = (ImageItem) CollectionsKt.getOrNull(imageList, prevIndex);
      CoroutineContext enter = EnterExitTransitions.fadeIn(null, 3);
      // The header slides in with SlideOffsetLambda(1) and out with SlideOffsetLambda(2), whereas
      // the panel uses SlideOffsetLambda(0) for both directions.
      Object object7 = $composer2.u();
      if (object7 == empty) {
        object7 = new SlideOffsetLambda(1);
        $composer2.q(object7);
      }
      CombinedEnterAnimation enterTransition = enter.plus(EnterExitTransitions.slideInVertically((Function1) object7));
      CoroutineContext exit = EnterExitTransitions.fadeOut(null, 3);
      Object object8 = $composer2.u();
      if (object8 == empty) {
        object8 = new SlideOffsetLambda(2);
        $composer2.q(object8);
      }
      CombinedExitAnimation exitTransition = exit.plus(EnterExitTransitions.slideOutVertically((Function1) object8));
      BoxAlignment topCenter = Alignments.Companion.topCenter;
      AlignedBoxScope boxScope = AlignedBoxScope.INSTANCE;
      Modifier.Companion companion = Modifier.Companion.INSTANCE;
      VisibilityAnimations.animatedVisibility(showControls2, DrawModifiers.alpha(boxScope.align(companion, topCenter), alpha), enterTransition, exitTransition, null,
          ComposableLambdas.rememberLambda(-552339310, new HeaderContentLambda(currentImageItem, currentPanState, callbacks, 8), $composer2), $composer2, 200064, 16);
      Modifier columnModifier = DrawModifiers.alpha(boxScope.align(companion, Alignments.Companion.bottomCenter), alpha);
      // Column node at the bottom of the box.
      ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.spacedBy(12.0F), Alignments.Companion.centerHorizontally, $composer2, 54);
      int keyHash1 = Long.hashCode($composer2.T);
      LocalValuesMap locals1 = $composer2.S();
      Modifier materialized1 = ModifierMaterializer.materialize(columnModifier, $composer2);
      if (applier == null) {
        ComposeSupport.invalidApplier();
        throw null;
      }
      $composer2.z();
      if ($composer2.S) {
        $composer2.w(factory);
      } else {
        $composer2.o();
      }
      NodeUpdater.set(setMeasurePolicy, $composer2, columnPolicy);
      NodeUpdater.set(setLocals, $composer2, locals1);
      NodeUpdates.setKeyHash(keyHash1, $composer2, setKeyHash, $composer2, applyKeyHash);
      NodeUpdater.set(setModifier, $composer2, materialized1);
      // The banner appears only when error is non-null. With controls hidden it is padded by the
      // bottom system-bar inset, and with controls shown it gets no padding.
      ErrorMessage error = state.error;
      if (error == null) {
        $composer2.J(-1445340857);
        $composer2.X(false);
      } else {
        $composer2.J(-1445340856);
        Function0<Unit> onRetry = callbacks.onRetry;
        Modifier errorModifier;
        if (showControls2) {
          $composer2.J(-193684914);
          $composer2.X(false);
          errorModifier = companion;
        } else {
          $composer2.J(-193621023);
          InsetsValue systemBars = SystemInsets.Companion.current($composer2).systemBars;
          errorModifier = InsetsPadding.windowInsetsPadding(companion, InsetsOps.only(systemBars, InsetSides.bottom));
          $composer2.X(false);
        }
        ErrorMessageKt.ErrorBanner(error, onRetry, errorModifier, $composer2, 0);
        $composer2.X(false);
      }
      // j << 6 & 0x1C00 moves callbacks' slot from 0x70 into the panel's 0xC00 slot and its 0x1000
      // bit, so 32 becomes 2048 and 16 becomes 1024. State's slot keeps its position.
      int callbacksFlags = j << 6 & 0x1C00;
      ImageViewerPanel(state, showControls2, currentPanState, callbacks, $composer2, stateChanged | callbacksFlags);
      $composer2.X(true);
      // The bottom bar needs controls shown, actions enabled, a current item and at least one
      // available action. This check also guarantees ImageViewerBottomBar a non-null item, whose
      // fields it reads directly.
      if (showControls2 && state.actionsEnabled && currentImageItem != null
          && (currentImageItem.primaryActionAvailable || currentImageItem.secondaryActionAvailable)) {
        $composer2.J(-1748847602);
        // The value 6 fills the bottom bar's first slot, so the bottom bar does not compute a flag
        // for its box scope.
        ImageViewerBottomBar(currentImageItem, currentPanState, callbacks, $composer2, 6 | callbacksFlags);
        $composer2.X(false);
      } else {
        $composer2.J(-1748761112);
        $composer2.X(false);
      }
      if (state.deleteDialogVisible) {
        $composer2.J(-1748707265);
        // Confirming and dismissing the dialog go straight to onDeleteConfirm and onDeleteDismiss.
        DeleteImageDialog(callbacks.onDeleteConfirm, callbacks.onDeleteDismiss, $composer2, 0);
        $composer2.X(false);
      } else {
        $composer2.J(-1748544856);
        $composer2.X(false);
      }
      $composer2.X(true);
    } else {
      $composer2.B();
    }
    androidx.compose.runtime.f scope = $composer2.Z();
    if (scope != null) {
      scope.d = new ViewerRecomposer(state, callbacks, modifier, $changed, 1);
    }
  }

  public static final void ImageViewerScaffold(ImageViewerState state, ImageViewerCallbacks callbacks, Modifier modifier, androidx.compose.runtime.a $composer, int $changed) {
    androidx.compose.runtime.c $composer2 = $composer.h(-41947261);
    // 0x180 presets modifier's slot, so only state and callbacks are compared, and 146 is 2 | 16 |
    // 128.
    int i = ($composer2.I(state) ? 4 : 2) | $changed | ($composer2.I(callbacks) ? 32 : 16) | 0x180;
    if ($composer2.p(i & 0x1, (i & 0x93) != 146)) {
      // The content lambda gets only state and callbacks. ViewerTheme receives true and the colors
      // read from LocalThemeColors.
      ViewerThemeKt.ViewerTheme(true, (ThemeColors) $composer2.j(ViewerThemeKt.LocalThemeColors),
          ComposableLambdas.rememberLambda(-1877433044, new ScaffoldContentLambda(state, callbacks), $composer2), $composer2, 390, 0);
      modifier = Modifier.Companion.INSTANCE;
    } else {
      $composer2.B();
    }
    Modifier modifier1 = modifier;
    androidx.compose.runtime.f scope = $composer2.Z();
    if (scope != null) {
      scope.d = new ViewerRecomposer(state, callbacks, modifier1, $changed, 0);
    }
  }

  public static final void ImageViewerBottomBar(ImageItem currentImage, PanState panState, ImageViewerCallbacks callbacks, androidx.compose.runtime.a $composer, int $changed) {
    androidx.compose.runtime.c $composer2 = $composer.h(1620679437);
    AlignedBoxScope boxScope = AlignedBoxScope.INSTANCE;
    int i;
    if (($changed & 0x6) == 0) {
      i = ($composer2.I(boxScope) ? 4 : 2) | $changed;
    } else {
      i = $changed;
    }
    if (($changed & 0x30) == 0) {
      i |= (($changed & 0x40) == 0 ? $composer2.I(currentImage) : $composer2.v(currentImage)) ? 32 : 16;
    }
    if (($changed & 0x180) == 0) {
      i |= $composer2.I(panState) ? 256 : 128;
    }
    if (($changed & 0xC00) == 0) {
      i |= (($changed & 0x1000) == 0 ? $composer2.I(callbacks) : $composer2.v(callbacks)) ? 2048 : 1024;
    }
    if ($composer2.p(i & 0x1, (i & 0x493) != 1170)) {
      FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
      Unit key = Unit.INSTANCE;
      // TapHandlerLambda is rebuilt when callbacks' slot holds 2048, or when bit 0x1000 is set and
      // v reports true for callbacks.
      boolean callbacksChanged = (i & 0x1C00) == 2048 || ((i & 0x1000) != 0 && $composer2.v(callbacks));
      Object object = $composer2.u();
      if (callbacksChanged || object == androidx.compose.runtime.a.a_2.a) {
        object = new TapHandlerLambda(callbacks, 1);
        $composer2.q(object);
      }
      // A full-size box with a pointerInput, keyed by Unit and using the tap handler, is placed
      // before the actions bar.
      BoxLayouts.box(PointerInputs.pointerInput(fillMaxSize, key, (PointerInputEventHandler) object), $composer2, 0);
      boolean primaryAvailable = currentImage.primaryActionAvailable;
      boolean secondaryAvailable = currentImage.secondaryActionAvailable;
      Function0<Unit> onPrimaryAction = callbacks.onPrimaryAction;
      Function0<Unit> onSecondaryAction = callbacks.onSecondaryAction;
      BoxAlignment topEnd = Alignments.Companion.topEnd;
      Modifier aligned = boxScope.align(Modifier.Companion.INSTANCE, topEnd);
      InsetsValue systemBars = SystemInsets.Companion.current($composer2).systemBars;
      Modifier insetsModifier = InsetsPadding.windowInsetsPadding(aligned, InsetsOps.only(systemBars, InsetSides.end | InsetSides.top));
      // The bar is pushed down by the top bar height plus barSpacing and padded by the system
      // bars' top and end insets, so it sits at the top end below the top bar.
      float topPadding = ImageViewerTopBarKt.topBarHeight + BottomBarContent.barSpacing;
      // i & 0x380 hands on panState's flag unchanged, because panState is the third argument in
      // both signatures.
      BottomBarContent.ActionsBar(primaryAvailable, secondaryAvailable, panState, onPrimaryAction, onSecondaryAction,
          ComposeSupport.padding(insetsModifier, 0.0F, topPadding, BottomBarContent.endPadding, 0.0F, 9), $composer2, i & 0x380);
    } else {
      $composer2.B();
    }
    androidx.compose.runtime.f scope = $composer2.Z();
    if (scope != null) {
      scope.d = new BottomBarRecomposer(currentImage, panState, callbacks, $changed, 22);
    }
  }
}
