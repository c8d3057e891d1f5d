package io.ralravio.feature.encryptionkey;

import android.os.Bundle;
import android.view.View;

import io.ralravio.core.presentation.mvvm.SideEffectsImpl;
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;

import toothpick.Scope;
import toothpick.config.Module;
import toothpick.ktp.binding.CanBeNamed;

import unnamed.ActionsSheetKt;
import unnamed.BindingExtensions;
import unnamed.CallableRef;
import unnamed.Callback0;
import unnamed.Callback1;
import unnamed.CapturingLambda;
import unnamed.ComposeSheets;
import unnamed.CompositionMarker;
import unnamed.DispatchLambda;
import unnamed.DocumentPickerContract;
import unnamed.FragmentLambda;
import unnamed.FragmentStateLambda;
import unnamed.KeySource;
import unnamed.LifecycleRememberHelper;
import unnamed.MiscUtils;
import unnamed.MutableOrderState;
import unnamed.ObservedState;
import unnamed.OptionsSheetKt;
import unnamed.QueueDrainSubscriber;
import unnamed.RecomposeLambda;
import unnamed.ReplaceSheetKt;
import unnamed.ResultLauncher;
import unnamed.ScreenArgsFactory;
import unnamed.ScreenContext;
import unnamed.SheetStateHolder;
import unnamed.SheetStates;
import unnamed.StateHolder;
import unnamed.StateLambda;
import unnamed.StatePairLambda;
import unnamed.StoreProvider;
import unnamed.SwitchLambda;
import unnamed.SwitchingFunction2;
import unnamed.VoidResult;

/**
 * Compose screen for the encryption key. Beside the main content it shows six optional overlays,
 * each only while its own flag or field is set: options sheet, actions sheet, replace-key dialog,
 * cancel dialog, replace sheet and bottom sheet.
 */
public final class EncryptionKeyFragment extends ViewModelComposeFragment<EncryptionKeyViewModel> {
  public static final int stability;

  /**
   * These two are fragment fields rather than remembered slots, so lambdas given this fragment can
   * change them. Content reads them to show the actions sheet and the replace-key dialog.
   */
  public final MutableOrderState<Boolean> dialogShown = androidx.compose.runtime.d.h(Boolean.FALSE);

  /**
   * Null means no replacement is awaiting confirmation, so no replace-key dialog is shown.
   */
  public final MutableOrderState<KeySource> pendingSource = androidx.compose.runtime.d.h(null);

  public final ResultLauncher<String[]> filePicker;

  static {
    stability = 0;
  }

  public EncryptionKeyFragment() {
    // Registered during construction because the activity-result API accepts registration only
    // before the fragment is created. Registering later throws.
    ResultLauncher launcher = registerForActivityResult(new DocumentPickerContract(), new ScreenArgsFactory(this, 25));
    this.filePicker = launcher;
  }

  public static final void setBooleanState(MutableOrderState<Boolean> mutableOrderState, boolean value) {
    mutableOrderState.setValue(Boolean.valueOf(value));
  }

  @Override
  public final void Content(androidx.compose.runtime.a composer, int changed) {
    androidx.compose.runtime.c group = composer.h(1733709565);
    int dirty = changed | (group.v(this) ? 4 : 2);
    // When this test fails the whole body is skipped and only the else branch runs. The restart
    // lambda at the end is attached in both cases.
    if (group.p(dirty & 1, (dirty & 3) != 2)) {
      CompositionMarker marker = androidx.compose.runtime.b.a_4;
      ObservedState screenState = LifecycleRememberHelper.rememberLifecycleStateOf(((EncryptionKeyViewModel) getViewModel()).state.getState(), group);
      // Two separate sheet states, so the options sheet and the actions sheet do not share state.
      SheetStateHolder optionsSheetState = SheetStates.rememberSheetState(null, group, 6, 2);
      SheetStateHolder actionsSheetState = SheetStates.rememberSheetState(null, group, 6, 2);
      // Remembered visibility flags for the sheets and dialogs of this screen.
      Object optionsVisibleSlot = group.u();
      // Each slot is compared with this marker. On first composition it matches and a fresh false
      // flag is stored; later compositions reuse the stored flag. Slots are matched by position,
      // so these five must keep their order.
      Object empty = androidx.compose.runtime.a.a_2.a;
      if (optionsVisibleSlot == empty) {
        optionsVisibleSlot = androidx.compose.runtime.d.h(Boolean.FALSE);
        group.q(optionsVisibleSlot);
      }
      MutableOrderState optionsSheetVisible = (MutableOrderState) optionsVisibleSlot;
      Object replaceVisibleSlot = group.u();
      if (replaceVisibleSlot == empty) {
        replaceVisibleSlot = androidx.compose.runtime.d.h(Boolean.FALSE);
        group.q(replaceVisibleSlot);
      }
      MutableOrderState replaceSheetVisible = (MutableOrderState) replaceVisibleSlot;
      Object bottomSheetSlot = group.u();
      if (bottomSheetSlot == empty) {
        bottomSheetSlot = androidx.compose.runtime.d.h(Boolean.FALSE);
        group.q(bottomSheetSlot);
      }
      MutableOrderState bottomSheetVisible = (MutableOrderState) bottomSheetSlot;
      Object saveRequestedSlot = group.u();
      if (saveRequestedSlot == empty) {
        saveRequestedSlot = androidx.compose.runtime.d.h(Boolean.FALSE);
        group.q(saveRequestedSlot);
      }
      MutableOrderState saveRequested = (MutableOrderState) saveRequestedSlot;
      Object cancelVisibleSlot = group.u();
      if (cancelVisibleSlot == empty) {
        cancelVisibleSlot = androidx.compose.runtime.d.h(Boolean.FALSE);
        group.q(cancelVisibleSlot);
      }
      MutableOrderState cancelDialogVisible = (MutableOrderState) cancelVisibleSlot;
      EncryptionKeyState value = (EncryptionKeyState) screenState.getValue();
      // Read once per composition. It decides which import action is built and is passed to the
      // content.
      boolean keySharingEnabled = ((EncryptionKeyViewModel) getViewModel()).keySharingEnabled;
      EncryptionKeyViewModel backViewModel = getViewModel();
      boolean backChanged = group.v(backViewModel);
      Object backSlot = group.u();
      // Rebuilt only when the view model differs from the remembered one. Otherwise the stored
      // reference is reused, so the callback passed down stays the same object across
      // recompositions.
      if (backChanged || backSlot == empty) {
        backSlot = new BackPressedAction(0, backViewModel, EncryptionKeyViewModel.class, "onBackPressed", "onBackPressed()V", 0);
        group.q(backSlot);
      }
      CallableRef backReference = (CallableRef) backSlot;
      CallableRef importReference;
      // With sharing enabled, import runs onImportFromFileClick, which asks to confirm first when
      // a local key exists. Otherwise onImportClick chooses between import options and the file
      // picker.
      if (((EncryptionKeyViewModel) getViewModel()).keySharingEnabled) {
        group.J(1960881733);
        EncryptionKeyViewModel importViewModel = getViewModel();
        boolean importChanged = group.v(importViewModel);
        Object importSlot = group.u();
        if (importChanged || importSlot == empty) {
          importSlot = new ImportFromFileAction(0, importViewModel, EncryptionKeyViewModel.class, "onImportFromFileClick",
                  "onImportFromFileClick()V", 0);
          group.q(importSlot);
        }
        importReference = (CallableRef) importSlot;
      } else {
        group.J(1960919181);
        EncryptionKeyViewModel importViewModel = getViewModel();
        boolean importChanged = group.v(importViewModel);
        Object importSlot = group.u();
        if (importChanged || importSlot == empty) {
          importSlot = new ImportAction(0, importViewModel, EncryptionKeyViewModel.class, "onImportClick", "onImportClick()V", 0);
          group.q(importSlot);
        }
        importReference = (CallableRef) importSlot;
      }
      group.X(false);
      EncryptionKeyViewModel receiveViewModel = getViewModel();
      boolean receiveChanged = group.v(receiveViewModel);
      Object receiveSlot = group.u();
      if (receiveChanged || receiveSlot == empty) {
        receiveSlot = new ReceiveFromDeviceAction(0, receiveViewModel, EncryptionKeyViewModel.class, "onReceiveFromDeviceClick",
                "onReceiveFromDeviceClick()V", 0);
        group.q(receiveSlot);
      }
      CallableRef receiveReference = (CallableRef) receiveSlot;
      EncryptionKeyViewModel generateViewModel = getViewModel();
      boolean generateChanged = group.v(generateViewModel);
      Object generateSlot = group.u();
      if (generateChanged || generateSlot == empty) {
        generateSlot = new GenerateKeyAction(0, generateViewModel, EncryptionKeyViewModel.class, "onGenerateClick", "onGenerateClick()V", 0);
        group.q(generateSlot);
      }
      CallableRef generateReference = (CallableRef) generateSlot;
      Callback0 onBack = (Callback0) backReference;
      Callback0 onImport = (Callback0) importReference;
      Callback0 onGenerate = (Callback0) generateReference;
      Object menuSlot = group.u();
      // Captures only a remembered flag, so it is built once and never rebuilt.
      if (menuSlot == empty) {
        menuSlot = new StateLambda(optionsSheetVisible, 17);
        group.q(menuSlot);
      }
      Callback0 onMenu = (Callback0) menuSlot;
      // Rebuilt when this fragment changes, because it captures the fragment along with the save
      // and replace flags.
      boolean saveChanged = group.v(this);
      Object saveSlot = group.u();
      if (saveChanged || saveSlot == empty) {
        saveSlot = new DispatchLambda(this, saveRequested, replaceSheetVisible, 26);
        group.q(saveSlot);
      }
      EncryptionKeyComposablesKt.EncryptionKeyContent(value, onBack, onImport, onGenerate, onMenu, (Callback1) saveSlot, null,
              keySharingEnabled, (Callback0) receiveReference, group, 24584, 64);
      // Options sheet callbacks are created only while the sheet is visible. The four
      // FragmentStateLambda entries differ only by their trailing index, so changing an index
      // changes which entry does what.
      if ((Boolean) optionsSheetVisible.getValue()) {
        group.J(1961502694);
        boolean firstChanged = group.v(this);
        Object firstSlot = group.u();
        if (firstChanged || firstSlot == empty) {
          firstSlot = new FragmentStateLambda(this, optionsSheetVisible, 1);
          group.q(firstSlot);
        }
        Callback0 firstAction = (Callback0) firstSlot;
        boolean secondChanged = group.v(this);
        Object secondSlot = group.u();
        if (secondChanged || secondSlot == empty) {
          secondSlot = new FragmentStateLambda(this, optionsSheetVisible, 2);
          group.q(secondSlot);
        }
        Callback0 secondAction = (Callback0) secondSlot;
        boolean thirdChanged = group.v(this);
        Object thirdSlot = group.u();
        if (thirdChanged || thirdSlot == empty) {
          thirdSlot = new FragmentStateLambda(this, optionsSheetVisible, 3);
          group.q(thirdSlot);
        }
        Callback0 thirdAction = (Callback0) thirdSlot;
        Object bottomSheetActionSlot = group.u();
        if (bottomSheetActionSlot == empty) {
          bottomSheetActionSlot = new StatePairLambda(optionsSheetVisible, bottomSheetVisible, 0);
          group.q(bottomSheetActionSlot);
        }
        Callback0 bottomSheetAction = (Callback0) bottomSheetActionSlot;
        Object dismissSlot = group.u();
        if (dismissSlot == empty) {
          dismissSlot = new StateLambda(optionsSheetVisible, 16);
          group.q(dismissSlot);
        }
        Callback0 dismissAction = (Callback0) dismissSlot;
        // Same field as keySharingEnabled above, read again for the sheet.
        boolean sharingEnabled = ((EncryptionKeyViewModel) getViewModel()).keySharingEnabled;
        boolean fourthChanged = group.v(this);
        Object fourthSlot = group.u();
        if (fourthChanged || fourthSlot == empty) {
          fourthSlot = new FragmentStateLambda(this, optionsSheetVisible, 4);
          group.q(fourthSlot);
        }
        Callback0 fourthAction = (Callback0) fourthSlot;
        Object cancelActionSlot = group.u();
        if (cancelActionSlot == empty) {
          cancelActionSlot = new StatePairLambda(optionsSheetVisible, cancelDialogVisible, 1);
          group.q(cancelActionSlot);
        }
        OptionsSheetKt.OptionsSheet(optionsSheetState, firstAction, secondAction, thirdAction, bottomSheetAction, dismissAction, null,
                sharingEnabled, fourthAction, (Callback0) cancelActionSlot, group, 805527552);
        group.X(false);
      } else {
        group.J(1962608805);
        group.X(false);
      }
      if ((Boolean) dialogShown.getValue()) {
        group.J(1962662218);
        boolean firstChanged = group.v(this);
        Object firstSlot = group.u();
        if (firstChanged || firstSlot == empty) {
          firstSlot = new FragmentLambda(this, 0);
          group.q(firstSlot);
        }
        Callback0 firstAction = (Callback0) firstSlot;
        boolean secondChanged = group.v(this);
        Object secondSlot = group.u();
        if (secondChanged || secondSlot == empty) {
          secondSlot = new FragmentLambda(this, 1);
          group.q(secondSlot);
        }
        Callback0 secondAction = (Callback0) secondSlot;
        boolean thirdChanged = group.v(this);
        Object thirdSlot = group.u();
        if (thirdChanged || thirdSlot == empty) {
          thirdSlot = new FragmentLambda(this, 2);
          group.q(thirdSlot);
        }
        ActionsSheetKt.ActionsSheet(actionsSheetState, firstAction, secondAction, (Callback0) thirdSlot, group, 0);
        group.X(false);
      } else {
        group.J(1963149445);
        group.X(false);
      }
      // A non-null source means a replace awaits confirmation. The confirm lambda is rebuilt when
      // the source ordinal changes, so it never confirms for an earlier source.
      KeySource source = (KeySource) pendingSource.getValue();
      if (source == null) {
        group.J(1963183420);
        group.X(false);
      } else {
        group.J(1963183421);
        boolean dismissChanged = group.v(this);
        Object dismissSlot = group.u();
        if (dismissChanged || dismissSlot == empty) {
          dismissSlot = new FragmentLambda(this, 3);
          group.q(dismissSlot);
        }
        Callback0 dismissAction = (Callback0) dismissSlot;
        boolean confirmChanged = group.v(this) | group.d(source.ordinal());
        Object confirmSlot = group.u();
        if (confirmChanged || confirmSlot == empty) {
          confirmSlot = new CapturingLambda(27, this, source);
          group.q(confirmSlot);
        }
        QueueDrainSubscriber.ReplaceKeyDialog(dismissAction, (Callback0) confirmSlot, group, 0);
        VoidResult result = VoidResult.INSTANCE;
        group.X(false);
      }
      // The cancel dialog is opened from the options sheet, through the pair lambda given both
      // flags.
      if ((Boolean) cancelDialogVisible.getValue()) {
        group.J(1963518469);
        Object dismissSlot = group.u();
        if (dismissSlot == empty) {
          dismissSlot = new StateLambda(cancelDialogVisible, 18);
          group.q(dismissSlot);
        }
        Callback0 dismissAction = (Callback0) dismissSlot;
        boolean confirmChanged = group.v(this);
        Object confirmSlot = group.u();
        if (confirmChanged || confirmSlot == empty) {
          confirmSlot = new FragmentStateLambda(this, cancelDialogVisible, 5);
          group.q(confirmSlot);
        }
        MiscUtils.CancelDialog(dismissAction, (Callback0) confirmSlot, group, 6);
        group.X(false);
      } else {
        group.J(1963795237);
        group.X(false);
      }
      // Both callbacks receive saveRequested and replaceSheetVisible, so closing this sheet can
      // reset the save request as well.
      if ((Boolean) replaceSheetVisible.getValue()) {
        group.J(1963851068);
        Object dismissSlot = group.u();
        if (dismissSlot == empty) {
          dismissSlot = new StatePairLambda(saveRequested, replaceSheetVisible, 2);
          group.q(dismissSlot);
        }
        Callback0 dismissAction = (Callback0) dismissSlot;
        boolean confirmChanged = group.v(this);
        Object confirmSlot = group.u();
        if (confirmChanged || confirmSlot == empty) {
          confirmSlot = new SwitchLambda(this, replaceSheetVisible, saveRequested, 10);
          group.q(confirmSlot);
        }
        ReplaceSheetKt.ReplaceSheet(dismissAction, (Callback0) confirmSlot, group, 6);
        group.X(false);
      } else {
        group.J(1964320997);
        group.X(false);
      }
      if ((Boolean) bottomSheetVisible.getValue()) {
        group.J(1964367156);
        Object dismissSlot = group.u();
        if (dismissSlot == empty) {
          dismissSlot = new StateLambda(bottomSheetVisible, 15);
          group.q(dismissSlot);
        }
        Callback0 dismissAction = (Callback0) dismissSlot;
        boolean confirmChanged = group.v(this);
        Object confirmSlot = group.u();
        if (confirmChanged || confirmSlot == empty) {
          confirmSlot = new FragmentStateLambda(this, bottomSheetVisible, 0);
          group.q(confirmSlot);
        }
        ComposeSheets.BottomSheet(dismissAction, (Callback0) confirmSlot, group, 6);
        group.X(false);
      } else {
        group.J(1964660261);
        group.X(false);
      }
    } else {
      group.B();
    }
    // Null means there is no scope to restart. The lambda keeps the original changed value, not
    // dirty.
    androidx.compose.runtime.f scope = group.Z();
    if (scope != null) {
      scope.d = new RecomposeLambda(this, changed, 12);
    }
  }

  @Override
  public final void installModules(Scope scope) {
    // Parent modules are installed first. This screen then adds the bindings its view model
    // factory requires.
    super.installModules(scope);
    Module[] modules = new Module[1];
    Module module = new Module();
    modules[0] = module;
    // Bound as one instance starting at Initial, so everything resolved from this scope shares the
    // same store.
    new CanBeNamed<>(module.bind(StateHolder.class)).toInstance(new StoreProvider(EncryptionKeyState.Initial.INSTANCE));
    BindingExtensions.bindToClass(new CanBeNamed<>(module.bind(ScreenContext.class)), SideEffectsImpl.class);
    scope.installModules(modules);
  }

  @Override
  public final void onBackPressed() {
    ((EncryptionKeyViewModel) getViewModel()).router.back();
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    // Collected from onViewCreated, so side effects such as opening the file picker are handled
    // only once a view exists.
    collectFlow(((EncryptionKeyViewModel) getViewModel()).sideEffectSource.getSideEffects(), new SwitchingFunction2(this, 21));
  }
}
