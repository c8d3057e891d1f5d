package unnamed;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

/**
 * The language screen: the options with the current one marked, the chosen language applied to the
 * screen's resources, and the activity recreated once the choice is stored.
 */
public interface ChangeLanguageView extends MvpView {
    @AddToEndSingle
    void showLanguageOptions(List<LanguageOption> options);

    @OneExecution
    void setCurrentLanguage(AppLanguage language);

    @OneExecution
    void recreate();
}
