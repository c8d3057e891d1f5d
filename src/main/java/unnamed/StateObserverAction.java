package unnamed;

/**
 * The three constructors differ only in parameter order, and that order alone picks the kind.
 * Swapping arguments at a call site silently selects a different behavior.
 */
public final class StateObserverAction implements Callback0 {
    public final int kind;
    public final SheetViewModel sheetState;
    public final Callback0 onDone;
    public final CoroutineScope2 scope;

    public StateObserverAction(CoroutineScope2 coroutineScope2, SheetViewModel sheetViewModel, Callback0 callback) {
        this.kind = 0;
        this.scope = coroutineScope2;
        this.sheetState = sheetViewModel;
        this.onDone = callback;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        int i = this.kind;
        Callback0 callback = this.onDone;
        SheetViewModel sheetViewModel = this.sheetState;
        CoroutineScope2 coroutineScope2 = this.scope;
        switch (i) {
            case 0:
                // Kind 0 launches the hide coroutine, and the callback runs through
                // DismissListener when that job completes.
                CoroutineLaunch.launch(coroutineScope2, null, null, new SheetHideCoroutine(sheetViewModel, null), 3).onCompletion(new DismissListener(0, callback));
                break;
            case 1:
                // Kind 1 launches only if confirmValueChange accepts Hidden; otherwise nothing
                // happens and the callback never runs.
                if (((Boolean) sheetViewModel.dragState.confirmValueChange.invoke(SheetPosition.Hidden)).booleanValue()) {
                    CoroutineLaunch.launch(coroutineScope2, null, null, new ShowSheetCoroutine(sheetViewModel, null), 3).onCompletion(new ShowSheetCallback(sheetViewModel, callback, 0));
                }
                break;
            default:
                // This branches on the SheetPosition ordinal: 1 calls the callback directly, 2
                // launches the hide continuation, and any other value launches the show effect.
                // Reordering the enum constants changes this mapping.
                int position = ((SheetPosition) ((StateHolder) sheetViewModel.dragState.currentValueState).getValue()).ordinal();
                if (position == 1) {
                    callback.invoke();
                } else if (position != 2) {
                    CoroutineLaunch.launch(coroutineScope2, null, null, new ModalBottomSheetShowEffect(sheetViewModel, null), 3);
                } else {
                    CoroutineLaunch.launch(coroutineScope2, null, null, new SheetStateHideContinuation(sheetViewModel, null), 3);
                }
                break;
        }
        return unit;
    }

    public StateObserverAction(SheetViewModel sheetViewModel, CoroutineScope2 coroutineScope2, Callback0 callback) {
        this.kind = 1;
        this.sheetState = sheetViewModel;
        this.scope = coroutineScope2;
        this.onDone = callback;
    }

    public StateObserverAction(SheetViewModel sheetViewModel, Callback0 callback, CoroutineScope2 coroutineScope2) {
        this.kind = 2;
        this.sheetState = sheetViewModel;
        this.onDone = callback;
        this.scope = coroutineScope2;
    }
}
