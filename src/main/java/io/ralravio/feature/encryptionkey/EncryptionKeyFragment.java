/*
 * Hosts the encryption-key screen in Compose. Content collects the view model's state into
 * EncryptionKeyContent and wires its buttons to remembered function references on the view model.
 * It then layers an options sheet, an import-sources sheet, a replace-key dialog, a cancel dialog,
 * a replace sheet and a delete dialog, each shown while its own boolean state is true or
 * pendingSource is non-null. Side effects collected in onViewCreated set dialogShown or
 * pendingSource or launch the document picker. installModules binds the state store and
 * side-effect type that the view model's factory resolves.
 */
package io.ralravio.feature.encryptionkey;

import android.os.Bundle;
import android.view.View;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import io.ralravio.core.presentation.mvvm.SideEffectsImpl;
import io.ralravio.core.presentation.mvvm.ViewModelComposeFragment;

import toothpick.Scope;
import toothpick.config.Module;
import toothpick.ktp.binding.CanBeBound;
import toothpick.ktp.binding.CanBeNamed;

import unnamed.ActionsSheetKt;
import unnamed.CancelDialogKt;
import unnamed.Destination;
import unnamed.KeySource;
import unnamed.NavigationRegistry;
import unnamed.OptionsSheetKt;
import unnamed.RecomposeLambda;
import unnamed.ReplaceKeyDialogKt;
import unnamed.ReplaceSheetKt;
import unnamed.ScreenContext;
import unnamed.StateHolder;
import unnamed.StoreProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EncryptionKeyFragment extends ViewModelComposeFragment<EncryptionKeyViewModel> {
  public static final int stability;

  /**
   * Drives the ActionsSheet: a ShowImportSources side effect sets it, and each of that sheet's
   * three actions clears it before doing anything else.
   */
  public final MutableState<Boolean> dialogShown = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

  /**
   * A key replacement waiting for confirmation; while non-null the ReplaceKeyDialog is shown, and
   * its dismiss and confirm both reset it to null.
   */
  public final MutableState<KeySource> pendingSource = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

  public final ActivityResultLauncher<String[]> filePicker;

  static {
    stability = 0;
  }

  public EncryptionKeyFragment() {
    // Registered during construction because the activity-result API accepts registration only
    // before the fragment is created. Registering later throws.
    // A picked file opens the import screen for it; a cancelled pick does nothing.
    ActivityResultLauncher<String[]> launcher = registerForActivityResult(new ActivityResultContracts.OpenDocument(), uri -> {
      if (uri != null) {
        // The picked document's URI is passed as a string to the import screen.
        getViewModel().router.navigateTo(NavigationRegistry.createScreen(new Destination.ImportKeyScreen(uri.toString())));
      }
    });
    this.filePicker = launcher;
  }

  /**
   * Boxes value and writes it into the given state, which recomposes whatever reads that state.
   */
  public static final void setBooleanState(MutableState<Boolean> mutableOrderState, boolean value) {
    mutableOrderState.setValue(Boolean.valueOf(value));
  }

  @Override
  public final void Content(Composer composer, int changed) {
    Composer group = composer.startRestartGroup(1733709565);
    // Or-ing 4 marks this fragment as a changed input and 2 as an unchanged one; the body is
    // skipped only when the low two bits come out exactly 2 and the composer allows skipping.
    int dirty = changed | (group.changedInstance(this) ? 4 : 2);
    if (group.shouldExecute((dirty & 3) != 2, dirty & 1)) {
      // Each new state the view model emits recomposes this content; collection follows the
      // lifecycle using the library's defaults.
      State screenState = FlowExtKt.collectAsStateWithLifecycle(getViewModel().getState(), (LifecycleOwner) null, null, null, group, 0, 7);
      // Passing true makes each sheet skip its half-open stop and open fully; the two sheets keep
      // separate states.
      SheetState optionsSheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, group, 6, 2);
      SheetState actionsSheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, group, 6, 2);
      // Remembered visibility flags for the sheets and dialogs of this screen.
      Object optionsVisibleSlot = group.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      // Compose hands back remembered values in call order, so every rememberedValue call here
      // must keep its position; inserting or removing one in the middle would give later reads the
      // wrong object.
      if (optionsVisibleSlot == empty) {
        optionsVisibleSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        group.updateRememberedValue(optionsVisibleSlot);
      }
      MutableState optionsSheetVisible = (MutableState) optionsVisibleSlot;
      Object replaceVisibleSlot = group.rememberedValue();
      if (replaceVisibleSlot == empty) {
        replaceVisibleSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        group.updateRememberedValue(replaceVisibleSlot);
      }
      MutableState replaceSheetVisible = (MutableState) replaceVisibleSlot;
      Object bottomSheetSlot = group.rememberedValue();
      if (bottomSheetSlot == empty) {
        bottomSheetSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        group.updateRememberedValue(bottomSheetSlot);
      }
      MutableState bottomSheetVisible = (MutableState) bottomSheetSlot;
      Object saveRequestedSlot = group.rememberedValue();
      if (saveRequestedSlot == empty) {
        saveRequestedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        group.updateRememberedValue(saveRequestedSlot);
      }
      MutableState saveRequested = (MutableState) saveRequestedSlot;
      Object cancelVisibleSlot = group.rememberedValue();
      if (cancelVisibleSlot == empty) {
        cancelVisibleSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        group.updateRememberedValue(cancelVisibleSlot);
      }
      MutableState cancelDialogVisible = (MutableState) cancelVisibleSlot;
      EncryptionKeyState value = (EncryptionKeyState) screenState.getValue();
      // A plain field rather than observed state: it is read again on each composition, but
      // changing it alone does not trigger one.
      boolean keySharingEnabled = getViewModel().keySharingEnabled;
      EncryptionKeyViewModel backViewModel = getViewModel();
      boolean backChanged = group.changedInstance(backViewModel);
      Object backSlot = group.rememberedValue();
      // The reference is rebuilt only when the view model instance changes, so
      // EncryptionKeyContent receives the same object across recompositions and can skip.
      if (backChanged || backSlot == empty) {
        backSlot = new BackPressedAction(0, backViewModel, EncryptionKeyViewModel.class, "onBackPressed", "onBackPressed()V", 0);
        group.updateRememberedValue(backSlot);
      }
      FunctionReferenceImpl backReference = (FunctionReferenceImpl) backSlot;
      FunctionReferenceImpl importReference;
      // With sharing on, the import button runs ImportFromFileAction (confirm or open the picker);
      // with it off, ImportAction. Distinct replace-group keys keep each branch's remembered slot
      // apart, so flipping the flag never reuses the other class.
      if (getViewModel().keySharingEnabled) {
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
      // One end call closes whichever of the two replace groups was started.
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
      if (menuSlot == empty) {
        // Captures only remembered state, so it is built once and needs no key.
        menuSlot = (Function0<Unit>) () -> {
          optionsSheetVisible.setValue(Boolean.TRUE);
          return Unit.INSTANCE;
        };
        group.updateRememberedValue(menuSlot);
      }
      Function0 onMenu = (Function0) menuSlot;
      boolean saveChanged = group.changedInstance(this);
      Object saveSlot = group.rememberedValue();
      if (saveChanged || saveSlot == empty) {
        // Switching the key on activates it at once; switching it off asks first (the replace
        // sheet), keeping the requested value for the confirmation.
        saveSlot = (Function1<Boolean, Unit>) checked -> {
          // The requested value is kept for the replace sheet's confirm, which passes it on to
          // onSetActive.
          saveRequested.setValue(checked);
          if (checked) {
            getViewModel().onSetActive(true);
          } else {
            replaceSheetVisible.setValue(Boolean.TRUE);
          }
          return Unit.INSTANCE;
        };
        group.updateRememberedValue(saveSlot);
      }
      // Positional order: state, back, import, generate, menu, toggle, an unset argument, sharing
      // flag, receive handler.
      EncryptionKeyComposablesKt.EncryptionKeyContent(value, onBack, onImport, onGenerate, onMenu, (Function1) saveSlot, null,
              keySharingEnabled, (Function0) receiveReference, group, 24584, 64);
      // Options sheet callbacks are created only while the sheet is visible. The four
      // EncryptionKeyAction entries differ only by their trailing index, so changing an index
      // changes which entry does what.
      if ((Boolean) optionsSheetVisible.getValue()) {
        group.startReplaceGroup(1961502694);
        boolean firstChanged = group.changedInstance(this);
        Object firstSlot = group.rememberedValue();
        if (firstChanged || firstSlot == empty) {
          // unnamed.EncryptionKeyAction is a different class from the side-effect type
          // EncryptionKeyAction handled in onViewCreated; here it is handed this fragment and the
          // options flag.
          firstSlot = new unnamed.EncryptionKeyAction(this, optionsSheetVisible, 1);
          group.updateRememberedValue(firstSlot);
        }
        Function0 firstAction = (Function0) firstSlot;
        boolean secondChanged = group.changedInstance(this);
        Object secondSlot = group.rememberedValue();
        if (secondChanged || secondSlot == empty) {
          secondSlot = new unnamed.EncryptionKeyAction(this, optionsSheetVisible, 2);
          group.updateRememberedValue(secondSlot);
        }
        Function0 secondAction = (Function0) secondSlot;
        boolean thirdChanged = group.changedInstance(this);
        Object thirdSlot = group.rememberedValue();
        if (thirdChanged || thirdSlot == empty) {
          thirdSlot = new unnamed.EncryptionKeyAction(this, optionsSheetVisible, 3);
          group.updateRememberedValue(thirdSlot);
        }
        Function0 thirdAction = (Function0) thirdSlot;
        Object bottomSheetActionSlot = group.rememberedValue();
        if (bottomSheetActionSlot == empty) {
          // Hides the options sheet and opens the delete dialog, which bottomSheetVisible drives
          // further down.
          bottomSheetActionSlot = (Function0<Unit>) () -> {
            optionsSheetVisible.setValue(Boolean.FALSE);
            bottomSheetVisible.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
          };
          group.updateRememberedValue(bottomSheetActionSlot);
        }
        Function0 bottomSheetAction = (Function0) bottomSheetActionSlot;
        Object dismissSlot = group.rememberedValue();
        if (dismissSlot == empty) {
          dismissSlot = (Function0<Unit>) () -> {
            optionsSheetVisible.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
          };
          group.updateRememberedValue(dismissSlot);
        }
        Function0 dismissAction = (Function0) dismissSlot;
        // Read again here so the options sheet matches the flag used for the content above.
        boolean sharingEnabled = getViewModel().keySharingEnabled;
        boolean fourthChanged = group.changedInstance(this);
        Object fourthSlot = group.rememberedValue();
        if (fourthChanged || fourthSlot == empty) {
          fourthSlot = new unnamed.EncryptionKeyAction(this, optionsSheetVisible, 4);
          group.updateRememberedValue(fourthSlot);
        }
        Function0 fourthAction = (Function0) fourthSlot;
        Object cancelActionSlot = group.rememberedValue();
        if (cancelActionSlot == empty) {
          // Hides the options sheet and opens the cancel dialog further down.
          cancelActionSlot = (Function0<Unit>) () -> {
            optionsSheetVisible.setValue(Boolean.FALSE);
            cancelDialogVisible.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
          };
          group.updateRememberedValue(cancelActionSlot);
        }
        OptionsSheetKt.OptionsSheet(optionsSheetState, firstAction, secondAction, thirdAction, bottomSheetAction, dismissAction, null,
                sharingEnabled, fourthAction, (Function0) cancelActionSlot, group, 805527552);
        group.endReplaceGroup();
      } else {
        // Each empty replace group keeps the group structure stable, so toggling a sheet adds or
        // removes only that sheet's group.
        group.startReplaceGroup(1962608805);
        group.endReplaceGroup();
      }
      if (dialogShown.getValue()) {
        group.startReplaceGroup(1962662218);
        boolean firstChanged = group.changedInstance(this);
        Object firstSlot = group.rememberedValue();
        if (firstChanged || firstSlot == empty) {
          // Closes the sheet, then runs the same receive reference as the content: confirm first
          // when a local key exists, otherwise go straight to the receive screen.
          firstSlot = (Function0<Unit>) () -> {
            dialogShown.setValue(Boolean.FALSE);
            return (Unit) ((Function0) receiveReference).invoke();
          };
          group.updateRememberedValue(firstSlot);
        }
        Function0 firstAction = (Function0) firstSlot;
        boolean secondChanged = group.changedInstance(this);
        Object secondSlot = group.rememberedValue();
        if (secondChanged || secondSlot == empty) {
          // Closes the sheet, then runs whichever import reference the sharing branch chose.
          secondSlot = (Function0<Unit>) () -> {
            dialogShown.setValue(Boolean.FALSE);
            return (Unit) ((Function0) importReference).invoke();
          };
          group.updateRememberedValue(secondSlot);
        }
        Function0 secondAction = (Function0) secondSlot;
        boolean thirdChanged = group.changedInstance(this);
        Object thirdSlot = group.rememberedValue();
        if (thirdChanged || thirdSlot == empty) {
          // Plain dismissal: only closes the sheet.
          thirdSlot = (Function0<Unit>) () -> {
            dialogShown.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
          };
          group.updateRememberedValue(thirdSlot);
        }
        ActionsSheetKt.ActionsSheet(actionsSheetState, firstAction, secondAction, (Function0) thirdSlot, group, 0);
        group.endReplaceGroup();
      } else {
        group.startReplaceGroup(1963149445);
        group.endReplaceGroup();
      }
      // Read once into a local so the confirm lambda below captures a non-null source.
      KeySource source = pendingSource.getValue();
      if (source == null) {
        group.startReplaceGroup(1963183420);
        group.endReplaceGroup();
      } else {
        group.startReplaceGroup(1963183421);
        // Dismissing only clears pendingSource, which removes the dialog on the next composition.
        boolean dismissChanged = group.changedInstance(this);
        Object dismissSlot = group.rememberedValue();
        if (dismissChanged || dismissSlot == empty) {
          dismissSlot = (Function0<Unit>) () -> {
            pendingSource.setValue(null);
            return Unit.INSTANCE;
          };
          group.updateRememberedValue(dismissSlot);
        }
        Function0 dismissAction = (Function0) dismissSlot;
        // The source's ordinal is part of the key because the confirm lambda captures source; FILE
        // changing to DEVICE rebuilds it, so it never acts on a stale source.
        boolean confirmChanged = group.changedInstance(this) | group.changed(source.ordinal());
        Object confirmSlot = group.rememberedValue();
        if (confirmChanged || confirmSlot == empty) {
          // A confirmed replace goes on where the source leads: the file picker, or the
          // receive screen.
          confirmSlot = (Function0<Unit>) () -> {
            // Cleared first so the dialog closes whichever way the source leads.
            pendingSource.setValue(null);
            if (source == KeySource.FILE) {
              filePicker.launch(new String[] {"*/*"});
            } else {
              // Any source other than FILE, such as DEVICE, leads here.
              getViewModel().router.navigateTo(NavigationRegistry.createScreen(Destination.ReceiveKeyScreen.INSTANCE));
            }
            return Unit.INSTANCE;
          };
          group.updateRememberedValue(confirmSlot);
        }
        ReplaceKeyDialogKt.ReplaceKeyDialog(dismissAction, (Function0) confirmSlot, group, 0);
        Unit result = Unit.INSTANCE;
        group.endReplaceGroup();
      }
      // Shown after the options sheet's cancel action.
      if ((Boolean) cancelDialogVisible.getValue()) {
        group.startReplaceGroup(1963518469);
        Object dismissSlot = group.rememberedValue();
        if (dismissSlot == empty) {
          dismissSlot = (Function0<Unit>) () -> {
            // Dismissing only hides the dialog.
            cancelDialogVisible.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
          };
          group.updateRememberedValue(dismissSlot);
        }
        Function0 dismissAction = (Function0) dismissSlot;
        boolean confirmChanged = group.changedInstance(this);
        Object confirmSlot = group.rememberedValue();
        if (confirmChanged || confirmSlot == empty) {
          // Confirm is an index-5 EncryptionKeyAction bound to the cancel dialog's flag.
          confirmSlot = new unnamed.EncryptionKeyAction(this, cancelDialogVisible, 5);
          group.updateRememberedValue(confirmSlot);
        }
        CancelDialogKt.CancelDialog(dismissAction, (Function0) confirmSlot, group, 6);
        group.endReplaceGroup();
      } else {
        group.startReplaceGroup(1963795237);
        group.endReplaceGroup();
      }
      // Opened only when the active toggle is switched off.
      if ((Boolean) replaceSheetVisible.getValue()) {
        group.startReplaceGroup(1963851068);
        Object dismissSlot = group.rememberedValue();
        if (dismissSlot == empty) {
          dismissSlot = (Function0<Unit>) () -> {
            // Backing out resets the requested value to false and hides the sheet without calling
            // the view model.
            saveRequested.setValue(Boolean.FALSE);
            replaceSheetVisible.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
          };
          group.updateRememberedValue(dismissSlot);
        }
        Function0 dismissAction = (Function0) dismissSlot;
        boolean confirmChanged = group.changedInstance(this);
        Object confirmSlot = group.rememberedValue();
        if (confirmChanged || confirmSlot == empty) {
          confirmSlot = (Function0<Unit>) () -> {
            replaceSheetVisible.setValue(Boolean.FALSE);
            // The toggle handler sets saveRequested before opening this sheet, so confirming a
            // switch-off passes false to onSetActive.
            getViewModel().onSetActive((Boolean) saveRequested.getValue());
            return Unit.INSTANCE;
          };
          group.updateRememberedValue(confirmSlot);
        }
        ReplaceSheetKt.ReplaceSheet(dismissAction, (Function0) confirmSlot, group, 6);
        group.endReplaceGroup();
      } else {
        group.startReplaceGroup(1964320997);
        group.endReplaceGroup();
      }
      // Shown after the options sheet's action that opens it.
      if ((Boolean) bottomSheetVisible.getValue()) {
        group.startReplaceGroup(1964367156);
        Object dismissSlot = group.rememberedValue();
        if (dismissSlot == empty) {
          dismissSlot = (Function0<Unit>) () -> {
            // Dismissing only hides the dialog.
            bottomSheetVisible.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
          };
          group.updateRememberedValue(dismissSlot);
        }
        Function0 dismissAction = (Function0) dismissSlot;
        boolean confirmChanged = group.changedInstance(this);
        Object confirmSlot = group.rememberedValue();
        if (confirmChanged || confirmSlot == empty) {
          // Confirm is an index-0 EncryptionKeyAction bound to this dialog's flag.
          confirmSlot = new unnamed.EncryptionKeyAction(this, bottomSheetVisible, 0);
          group.updateRememberedValue(confirmSlot);
        }
        CancelDialogKt.DeleteKeyDialog(dismissAction, (Function0) confirmSlot, group, 6);
        group.endReplaceGroup();
      } else {
        group.startReplaceGroup(1964660261);
        group.endReplaceGroup();
      }
    } else {
      group.skipToGroupEnd();
    }
    // A non-null scope means this group read state; registering RecomposeLambda lets Compose rerun
    // Content alone, with the same changed value, when that state changes.
    ScopeUpdateScope scope = group.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new RecomposeLambda(this, changed, 12));
    }
  }

  @Override
  public final void installModules(Scope scope) {
    // The parent's bindings are installed first; the one module added here extends them.
    super.installModules(scope);
    Module[] modules = new Module[1];
    Module module = new Module();
    modules[0] = module;
    // Bound as one instance starting at Loading, so everything resolved from this scope shares the
    // same store.
    new CanBeNamed<>(module.bind(StateHolder.class)).toInstance(new StoreProvider(EncryptionKeyState.Loading.instance));
    ((CanBeBound) new CanBeNamed<>(module.bind(ScreenContext.class))).getDelegate().to(SideEffectsImpl.class);
    scope.installModules(modules);
  }

  @Override
  public final void onBackPressed() {
    // Same step as BackPressedAction, so the system back action and the on-screen back button
    // behave alike.
    getViewModel().router.back();
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    // ConfirmReplace shows the replace dialog for its source, OpenFilePicker opens the picker, and
    // ShowImportSources opens the actions sheet; any other effect is ignored.
    collect(getViewModel().sideEffectSource.getSideEffects(), effect -> {
      if (effect instanceof EncryptionKeyAction.ConfirmReplace) {
        pendingSource.setValue(((EncryptionKeyAction.ConfirmReplace) effect).source);
      } else if (effect instanceof EncryptionKeyAction.OpenFilePicker) {
        filePicker.launch(new String[] {"*/*"});
      } else if (effect instanceof EncryptionKeyAction.ShowImportSources) {
        dialogShown.setValue(Boolean.TRUE);
      }
      return Unit.INSTANCE;
    });
  }
}
