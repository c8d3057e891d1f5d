/*
 * Moxy view state for the user-note screen. setNote and setCustomName each queue their own command
 * class under AddToEndSingleStrategy, then pass the value to every attached view.
 */
package unnamed;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Moxy's view state for the user-note screen: each field's latest value reaches the attached views
 * and is replayed to views that attach later.
 */
public class AddUserNoteViewState extends MvpViewState<AddUserNoteView> implements AddUserNoteView {

    @Override
    public void setNote(String note) {
        SetNoteCommand command = new SetNoteCommand(note);
        // The command is queued first, so the value is kept even with no view attached; the early
        // return then skips afterApply.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (AddUserNoteView view : views) {
            view.setNote(note);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void setCustomName(String customName) {
        SetCustomNameCommand command = new SetCustomNameCommand(customName);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (AddUserNoteView view : views) {
            view.setCustomName(customName);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * AddToEndSingleStrategy removes a queued command of the same class before adding the new one.
     * setNote("a") followed by setNote("b") therefore leaves only "b" for replay, while the custom
     * name's separate class keeps its own latest value.
     */
    public class SetNoteCommand extends ViewCommand<AddUserNoteView> {
        public final String note;

        public SetNoteCommand(String note) {
            super("setNote", AddToEndSingleStrategy.class);
            this.note = note;
        }

        @Override
        public void apply(AddUserNoteView view) {
            view.setNote(this.note);
        }
    }

    public class SetCustomNameCommand extends ViewCommand<AddUserNoteView> {
        public final String customName;

        public SetCustomNameCommand(String customName) {
            super("setCustomName", AddToEndSingleStrategy.class);
            this.customName = customName;
        }

        @Override
        public void apply(AddUserNoteView view) {
            view.setCustomName(this.customName);
        }
    }
}
