package unnamed;

import io.ralravio.core.presentation.menu.MenuItem2;

import java.time.OffsetDateTime;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Moxy's view state for the notifications and sound screen: the loader, the settings and the
 * do-not-disturb state are kept, the latest of each, for views that attach later; the menus are
 * shown only to the views attached now.
 */
public class NotificationsAndSoundViewState extends MvpViewState<NotificationsAndSoundView> implements NotificationsAndSoundView {

    @Override
    public void showLoader() {
        apply(new Command("loader", AddToEndSingleTagStrategy.class, view -> view.showLoader()));
    }

    @Override
    public void hideLoader() {
        apply(new Command("loader", AddToEndSingleTagStrategy.class, view -> view.hideLoader()));
    }

    @Override
    public void showSettings(UserSettingsState settings) {
        apply(new Command("showSettings", AddToEndSingleTagStrategy.class, view -> view.showSettings(settings)));
    }

    @Override
    public void showDndStatus(OffsetDateTime until) {
        apply(new Command("showDndStatus", AddToEndSingleTagStrategy.class, view -> view.showDndStatus(until)));
    }

    @Override
    public void showContextMenuForNotificationsDelay(List<? extends MenuItem2> menu) {
        apply(new Command("showContextMenuForNotificationsDelay", SkipStrategy.class, view -> view.showContextMenuForNotificationsDelay(menu)));
    }

    @Override
    public void showContextMenuForDndStatus(List<? extends MenuItem2> menu) {
        apply(new Command("showContextMenuForDndStatus", SkipStrategy.class, view -> view.showContextMenuForDndStatus(menu)));
    }

    private void apply(Command command) {
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (NotificationsAndSoundView view : views) {
            command.apply(view);
        }
        this.viewCommands.afterApply(command);
    }

    private interface Action {
        void applyTo(NotificationsAndSoundView view);
    }

    public static class Command extends ViewCommand<NotificationsAndSoundView> {
        private final Action action;

        Command(String tag, Class<? extends moxy.viewstate.strategy.StateStrategy> strategy, Action action) {
            super(tag, strategy);
            this.action = action;
        }

        @Override
        public void apply(NotificationsAndSoundView view) {
            action.applyTo(view);
        }
    }
}
