/*
 * Moxy view state for the language screen. Each of its three calls wraps the view method in a
 * ViewCommand tagged with its strategy class and passes it to the private apply. apply records the
 * command in the queue first, then, when views are attached, runs it on each and lets the queue
 * finish with it.
 */
package unnamed;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy's view state for the language screen: the options are kept, the latest list, for views that
 * attach later; applying a language and recreating reach only the views attached at the time.
 */
public class ChangeLanguageViewState extends MvpViewState<ChangeLanguageView> implements ChangeLanguageView {

    @Override
    public void showLanguageOptions(List<LanguageOption> options) {
        // The command captures options, so a later replay shows this exact list.
        apply(new ViewCommand<ChangeLanguageView>("showLanguageOptions", AddToEndSingleStrategy.class) {
            @Override
            public void apply(ChangeLanguageView view) {
                view.showLanguageOptions(options);
            }
        });
    }

    @Override
    public void setCurrentLanguage(AppLanguage language) {
        apply(new ViewCommand<ChangeLanguageView>("setCurrentLanguage", OneExecutionStateStrategy.class) {
            @Override
            public void apply(ChangeLanguageView view) {
                view.setCurrentLanguage(language);
            }
        });
    }

    @Override
    public void recreate() {
        apply(new ViewCommand<ChangeLanguageView>("recreate", OneExecutionStateStrategy.class) {
            @Override
            public void apply(ChangeLanguageView view) {
                view.recreate();
            }
        });
    }

    private void apply(ViewCommand<ChangeLanguageView> command) {
        // beforeApply runs even with no view attached, so the strategy still stores or drops the
        // command; afterApply is skipped in that case.
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        // Every attached view gets the same command object.
        for (ChangeLanguageView view : views) {
            command.apply(view);
        }
        this.viewCommands.afterApply(command);
    }
}
