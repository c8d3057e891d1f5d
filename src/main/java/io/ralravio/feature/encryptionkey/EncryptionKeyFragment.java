package io.ralravio.feature.encryptionkey;

import android.os.Bundle;
import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

import io.ralravio.core.presentation.mvvm.SideEffectsImpl;
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;

import toothpick.Scope;
import toothpick.config.Module;
import toothpick.ktp.binding.CanBeNamed;

import unnamed.ActionsSheetKt;
import unnamed.BindingExtensions;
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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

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
  public final MutableOrderState<Boolean> dialogShown = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

  /**
   * Null means no replacement is awaiting confirmation, so no replace-key dialog is shown.
   */
  public final MutableOrderState<KeySource> pendingSource = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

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
  public final void Content(Composer composer, int changed) {
    Composer group = composer.startRestartGroup(1733709565);
    int dirty = changed | (group.changedInstance(this) ? 4 : 2);
    // When this test fails the whole body is skipped and only the else branch runs. The restart
    // lambda at the end is attached in both cases.
    if (group.shouldExecute((dirty & 3) != 2, dirty & 1)) {
      ObservedState screenState = LifecycleRememberHelper.rememberLifecycleStateOf(((EncryptionKeyViewModel) getViewModel()).state.getState(), group);
      // Two separate sheet states, so the options sheet and the actions sheet do not share state.
      SheetStateHolder optionsSheetState = SheetStates.rememberSheetState(null, group, 6, 2);
      SheetStateHolder actionsSheetState = SheetStates.rememberSheetState(null, group, 6, 2);
      // Remembered visibility flags for the sheets and dialogs of this screen.
      Object optionsVisibleSlot = group.rememberedValue();
      // Each slot is compared with this marker. On first composition it matches and a fresh false
      // flag is stored; later compositions reuse the stored flag. Slots are matched by position,
      // so these five must keep their order.
      Object empty = Composer.Companion.getEmpty();
      if (optionsVisibleSlot == empty) {
        optionsVisibleSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        group.updateRememberedValue(optionsVisibleSlot);
      }
      MutableOrderState optionsSheetVisible = (MutableOrderState) optionsVisibleSlot;
      Object replaceVisibleSlot = group.rememberedValue();
      if (replaceVisibleSlot == empty) {
        replaceVisibleSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        group.updateRememberedValue(replaceVisibleSlot);
      }
      MutableOrderState replaceSheetVisible = (MutableOrderState) replaceVisibleSlot;
      Object bottomSheetSlot = group.rememberedValue();
      if (bottomSheetSlot == empty) {
        bottomSheetSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        group.updateRememberedValue(bottomSheetSlot);
      }
      MutableOrderState bottomSheetVisible = (MutableOrderState) bottomSheetSlot;
      Object saveRequestedSlot = group.rememberedValue();
      if (saveRequestedSlot == empty) {
        saveRequestedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        group.updateRememberedValue(saveRequestedSlot);
      }
      MutableOrderState saveRequested = (MutableOrderState) saveRequestedSlot;
      Object cancelVisibleSlot = group.rememberedValue();
      if (cancelVisibleSlot == empty) {
        cancelVisibleSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        group.updateRememberedValue(cancelVisibleSlot);
      }
      MutableOrderState cancelDialogVisible = (MutableOrderState) cancelVisibleSlot;
      EncryptionKeyState value = (EncryptionKeyState) screenState.getValue();
      // Read once per composition. It decides which import action is built and is passed to the
      // content.
      boolean keySharingEnabled = ((EncryptionKeyViewModel) getViewModel()).keySharingEnabled;
      EncryptionKeyViewModel backViewModel = getViewModel();
      boolean backChanged = group.changedInstance(backViewModel);
      Object backSlot = group.rememberedValue();
      // Rebuilt only when the view model differs from the remembered one. Otherwise the stored
      // reference is reused, so the callback passed down stays the same object across
      // recompositions.
      if (backChanged || backSlot == empty) {
        backSlot = new BackPressedAction(0, backViewModel, EncryptionKeyViewModel.class, "onBackPressed", "onBackPressed()V", 0);
        group.updateRememberedValue(backSlot);
      }
      FunctionReferenceImpl backReference = (FunctionReferenceImpl) backSlot;
      FunctionReferenceImpl importReference;
      // With sharing enabled, import runs onImportFromFileClick, which asks to confirm first when
      // a local key exists. Otherwise onImportClick chooses between import options and the file
      // picker.
      if (((EncryptionKeyViewModel) getViewModel()).keySharingEnabled) {
        group.startReplaceGroup(1960881733);
        EncryptionKeyViewModel importViewModel = getViewModel();
        boolean importChanged = group.changedInstance(importViewModel);
        Object importSlot = group.rememberedValue();
        if (importChanged || importSlot == empty) {
          importSlot = new ImportFromFileAction(0, importViewModel, EncryptionKeyViewModel.class, "onImportFromFileClick",
                  "onImportFromFileClick()V", 0);
          group.updateRememberedValue(importSlot);
        }
        importReference = (FunctionReferenceImpl) importSlot;
      } else {
        group.startReplaceGroup(1960919181);
        EncryptionKeyViewModel importViewModel = getViewModel();
        boolean importChanged = group.changedInstance(importViewModel);
        Object importSlot = group.rememberedValue();
        if (importChanged || importSlot == empty) {
          importSlot = new ImportAction(0, importViewModel, EncryptionKeyViewModel.class, "onImportClick", "onImportClick()V", 0);
          group.updateRememberedValue(importSlot);
        }
        importReference = (FunctionReferenceImpl) importSlot;
      }
      group.endReplaceGroup();
      EncryptionKeyViewModel receiveViewModel = getViewModel();
      boolean receiveChanged = group.changedInstance(receiveViewModel);
      Object receiveSlot = group.rememberedValue();
      if (receiveChanged || receiveSlot == empty) {
        receiveSlot = new ReceiveFromDeviceAction(0, receiveViewModel, EncryptionKeyViewModel.class, "onReceiveFromDeviceClick",
                "onReceiveFromDeviceClick()V", 0);
        group.updateRememberedValue(receiveSlot);
      }
      FunctionReferenceImpl receiveReference = (FunctionReferenceImpl) receiveSlot;
      EncryptionKeyViewModel generateViewModel = getViewModel();
      boolean generateChanged = group.changedInstance(generateViewModel);
      Object generateSlot = group.rememberedValue();
      if (generateChanged || generateSlot == empty) {
        generateSlot = new GenerateKeyAction(0, generateViewModel, EncryptionKeyViewModel.class, "onGenerateClick", "onGenerateClick()V", 0);
        group.updateRememberedValue(generateSlot);
      }
      FunctionReferenceImpl generateReference = (FunctionReferenceImpl) generateSlot;
      Function0 onBack = (Function0) backReference;
      Function0 onImport = (Function0) importReference;
      Function0 onGenerate = (Function0) generateReference;
      Object menuSlot = group.rememberedValue();
      // Captures only a remembered flag, so it is built once and never rebuilt.
      if (menuSlot == empty) {
        menuSlot = new StateLambda(optionsSheetVisible, 17);
        group.updateRememberedValue(menuSlot);
      }
      Function0 onMenu = (Function0) menuSlot;
      // Rebuilt when this fragment changes, because it captures the fragment along with the save
      // and replace flags.
      boolean saveChanged = group.changedInstance(this);
      Object saveSlot = group.rememberedValue();
      if (saveChanged || saveSlot == empty) {
        saveSlot = new DispatchLambda(this, saveRequested, replaceSheetVisible, 26);
        group.updateRememberedValue(saveSlot);
      }
      EncryptionKeyComposablesKt.EncryptionKeyContent(value, onBack, onImport, onGenerate, onMenu, (Function1) saveSlot, null,
              keySharingEnabled, (Function0) receiveReference, group, 24584, 64);
      // Options sheet callbacks are created only while the sheet is visible. The four
      // FragmentStateLambda entries differ only by their trailing index, so changing an index
      // changes which entry does what.
      if ((Boolean) optionsSheetVisible.getValue()) {
        group.startReplaceGroup(1961502694);
        boolean firstChanged = group.changedInstance(this);
        Object firstSlot = group.rememberedValue();
        if (firstChanged || firstSlot == empty) {
          firstSlot = new FragmentStateLambda(this, optionsSheetVisible, 1);
          group.updateRememberedValue(firstSlot);
        }
        Function0 firstAction = (Function0) firstSlot;
        boolean secondChanged = group.changedInstance(this);
        Object secondSlot = group.rememberedValue();
        if (secondChanged || secondSlot == empty) {
          secondSlot = new FragmentStateLambda(this, optionsSheetVisible, 2);
          group.updateRememberedValue(secondSlot);
        }
        Function0 secondAction = (Function0) secondSlot;
        boolean thirdChanged = group.changedInstance(this);
        Object thirdSlot = group.rememberedValue();
        if (thirdChanged || thirdSlot == empty) {
          thirdSlot = new FragmentStateLambda(this, optionsSheetVisible, 3);
          group.updateRememberedValue(thirdSlot);
        }
        Function0 thirdAction = (Function0) thirdSlot;
        Object bottomSheetActionSlot = group.rememberedValue();
        if (bottomSheetActionSlot == empty) {
          bottomSheetActionSlot = new StatePairLambda(optionsSheetVisible, bottomSheetVisible, 0);
          group.updateRememberedValue(bottomSheetActionSlot);
        }
        Function0 bottomSheetAction = (Function0) bottomSheetActionSlot;
        Object dismissSlot = group.rememberedValue();
        if (dismissSlot == empty) {
          dismissSlot = new StateLambda(optionsSheetVisible, 16);
          group.updateRememberedValue(dismissSlot);
        }
        Function0 dismissAction = (Function0) dismissSlot;
        // Same field as keySharingEnabled above, read again for the sheet.
        boolean sharingEnabled = ((EncryptionKeyViewModel) getViewModel()).keySharingEnabled;
        boolean fourthChanged = group.changedInstance(this);
        Object fourthSlot = group.rememberedValue();
        if (fourthChanged || fourthSlot == empty) {
          fourthSlot = new FragmentStateLambda(this, optionsSheetVisible, 4);
          group.updateRememberedValue(fourthSlot);
        }
        Function0 fourthAction = (Function0) fourthSlot;
        Object cancelActionSlot = group.rememberedValue();
        if (cancelActionSlot == empty) {
          cancelActionSlot = new StatePairLambda(optionsSheetVisible, cancelDialogVisible, 1);
          group.updateRememberedValue(cancelActionSlot);
        }
        OptionsSheetKt.OptionsSheet(optionsSheetState, firstAction, secondAction, thirdAction, bottomSheetAction, dismissAction, null,
                sharingEnabled, fourthAction, (Function0) cancelActionSlot, group, 805527552);
        group.endReplaceGroup();
      } else {
        group.startReplaceGroup(1962608805);
        group.endReplaceGroup();
      }
      if ((Boolean) dialogShown.getValue()) {
        group.startReplaceGroup(1962662218);
        boolean firstChanged = group.changedInstance(this);
        Object firstSlot = group.rememberedValue();
        if (firstChanged || firstSlot == empty) {
          firstSlot = new FragmentLambda(this, 0);
          group.updateRememberedValue(firstSlot);
        }
        Function0 firstAction = (Function0) firstSlot;
        boolean secondChanged = group.changedInstance(this);
        Object secondSlot = group.rememberedValue();
        if (secondChanged || secondSlot == empty) {
          secondSlot = new FragmentLambda(this, 1);
          group.updateRememberedValue(secondSlot);
        }
        Function0 secondAction = (Function0) secondSlot;
        boolean thirdChanged = group.changedInstance(this);
        Object thirdSlot = group.rememberedValue();
        if (thirdChanged || thirdSlot == empty) {
          thirdSlot = new FragmentLambda(this, 2);
          group.updateRememberedValue(thirdSlot);
        }
        ActionsSheetKt.ActionsSheet(actionsSheetState, firstAction, secondAction, (Function0) thirdSlot, group, 0);
        group.endReplaceGroup();
      } else {
        group.startReplaceGroup(1963149445);
        group.endReplaceGroup();
      }
      // A non-null source means a replace awaits confirmation. The confirm lambda is rebuilt when
      // the source ordinal changes, so it never confirms for an earlier source.
      KeySource source = (KeySource) pendingSource.getValue();
      if (source == null) {
        group.startReplaceGroup(1963183420);
        group.endReplaceGroup();
      } else {
        group.startReplaceGroup(1963183421);
        boolean dismissChanged = group.changedInstance(this);
        Object dismissSlot = group.rememberedValue();
        if (dismissChanged || dismissSlot == empty) {
          dismissSlot = new FragmentLambda(this, 3);
          group.updateRememberedValue(dismissSlot);
        }
        Function0 dismissAction = (Function0) dismissSlot;
        boolean confirmChanged = group.changedInstance(this) | group.changed(source.ordinal());
        Object confirmSlot = group.rememberedValue();
        if (confirmChanged || confirmSlot == empty) {
          confirmSlot = new CapturingLambda(27, this, source);
          group.updateRememberedValue(confirmSlot);
        }
        QueueDrainSubscriber.ReplaceKeyDialog(dismissAction, (Function0) confirmSlot, group, 0);
        Unit result = Unit.INSTANCE;
        group.endReplaceGroup();
      }
      // The cancel dialog is opened from the options sheet, through the pair lambda given both
      // flags.
      if ((Boolean) cancelDialogVisible.getValue()) {
        group.startReplaceGroup(1963518469);
        Object dismissSlot = group.rememberedValue();
        if (dismissSlot == empty) {
          dismissSlot = new StateLambda(cancelDialogVisible, 18);
          group.updateRememberedValue(dismissSlot);
        }
        Function0 dismissAction = (Function0) dismissSlot;
        boolean confirmChanged = group.changedInstance(this);
        Object confirmSlot = group.rememberedValue();
        if (confirmChanged || confirmSlot == empty) {
          confirmSlot = new FragmentStateLambda(this, cancelDialogVisible, 5);
          group.updateRememberedValue(confirmSlot);
        }
        MiscUtils.CancelDialog(dismissAction, (Function0) confirmSlot, group, 6);
        group.endReplaceGroup();
      } else {
        group.startReplaceGroup(1963795237);
        group.endReplaceGroup();
      }
      // Both callbacks receive saveRequested and replaceSheetVisible, so closing this sheet can
      // reset the save request as well.
      if ((Boolean) replaceSheetVisible.getValue()) {
        group.startReplaceGroup(1963851068);
        Object dismissSlot = group.rememberedValue();
        if (dismissSlot == empty) {
          dismissSlot = new StatePairLambda(saveRequested, replaceSheetVisible, 2);
          group.updateRememberedValue(dismissSlot);
        }
        Function0 dismissAction = (Function0) dismissSlot;
        boolean confirmChanged = group.changedInstance(this);
        Object confirmSlot = group.rememberedValue();
        if (confirmChanged || confirmSlot == empty) {
          confirmSlot = new SwitchLambda(this, replaceSheetVisible, saveRequested, 10);
          group.updateRememberedValue(confirmSlot);
        }
        ReplaceSheetKt.ReplaceSheet(dismissAction, (Function0) confirmSlot, group, 6);
        group.endReplaceGroup();
      } else {
        group.startReplaceGroup(1964320997);
        group.endReplaceGroup();
      }
      if ((Boolean) bottomSheetVisible.getValue()) {
        group.startReplaceGroup(1964367156);
        Object dismissSlot = group.rememberedValue();
        if (dismissSlot == empty) {
          dismissSlot = new StateLambda(bottomSheetVisible, 15);
          group.updateRememberedValue(dismissSlot);
        }
        Function0 dismissAction = (Function0) dismissSlot;
        boolean confirmChanged = group.changedInstance(this);
        Object confirmSlot = group.rememberedValue();
        if (confirmChanged || confirmSlot == empty) {
          confirmSlot = new FragmentStateLambda(this, bottomSheetVisible, 0);
          group.updateRememberedValue(confirmSlot);
        }
        ComposeSheets.BottomSheet(dismissAction, (Function0) confirmSlot, group, 6);
        group.endReplaceGroup();
      } else {
        group.startReplaceGroup(1964660261);
        group.endReplaceGroup();
      }
    } else {
      group.skipToGroupEnd();
    }
    // Null means there is no scope to restart. The lambda keeps the original changed value, not
    // dirty.
    ScopeUpdateScope scope = group.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new RecomposeLambda(this, changed, 12));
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
