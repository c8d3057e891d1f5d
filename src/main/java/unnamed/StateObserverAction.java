/*
 * Three sheet actions share this class, and the constructor's argument order picks the kind. Scope
 * first gives kind 0, sheet then scope gives kind 1, and sheet then callback gives kind 2. Kind 0
 * launches SheetHideCoroutine and hands the callback to DismissListener on completion. Kind 1
 * launches ShowSheetCoroutine only if confirmValueChange accepts SheetPosition.Hidden. Kind 2
 * branches on the sheet's current position. Every launch uses the stored scope with an empty
 * context and default start, and invoke always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class StateObserverAction implements Function0 {
    public final int kind;
    public final SheetViewModel sheetState;
    public final Function0 onDone;
    public final CoroutineScope scope;

    public StateObserverAction(CoroutineScope coroutineScope2, SheetViewModel sheetViewModel, Function0 callback) {
        this.kind = 0;
        this.scope = coroutineScope2;
        this.sheetState = sheetViewModel;
        this.onDone = callback;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Function0 callback = this.onDone;
        SheetViewModel sheetViewModel = this.sheetState;
        CoroutineScope coroutineScope2 = this.scope;
        switch (i) {
            case 0:
                BuildersKt.launch(coroutineScope2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetHideCoroutine(sheetViewModel, null)).onCompletion(new DismissListener(0, callback));
                break;
            case 1:
                // When confirmValueChange rejects Hidden, nothing is launched and the callback is
                // never passed on.
                if (((Boolean) sheetViewModel.dragState.confirmValueChange.invoke(SheetPosition.Hidden)).booleanValue()) {
                    BuildersKt.launch(coroutineScope2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowSheetCoroutine(sheetViewModel, null)).onCompletion(new ShowSheetCallback(sheetViewModel, callback, 0));
                }
                break;
            default:
                // Dispatches on the ordinal of the current SheetPosition. Ordinal 1 calls the
                // callback at once with no coroutine, ordinal 2 launches
                // SheetStateHideContinuation, and any other ordinal launches
                // ModalBottomSheetShowEffect. Only ordinal 1 invokes the callback.
                int position = ((SheetPosition) ((StateHolder) sheetViewModel.dragState.currentValueState).getValue()).ordinal();
                if (position == 1) {
                    callback.invoke();
                } else if (position != 2) {
                    BuildersKt.launch(coroutineScope2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ModalBottomSheetShowEffect(sheetViewModel, null));
                } else {
                    BuildersKt.launch(coroutineScope2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SheetStateHideContinuation(sheetViewModel, null));
                }
                break;
        }
        return unit;
    }

    public StateObserverAction(SheetViewModel sheetViewModel, CoroutineScope coroutineScope2, Function0 callback) {
        this.kind = 1;
        this.sheetState = sheetViewModel;
        this.scope = coroutineScope2;
        this.onDone = callback;
    }

    public StateObserverAction(SheetViewModel sheetViewModel, Function0 callback, CoroutineScope coroutineScope2) {
        this.kind = 2;
        this.sheetState = sheetViewModel;
        this.onDone = callback;
        this.scope = coroutineScope2;
    }
}
