/*
 * Injected view model whose only state is the FlowRouter it receives, held in a public final
 * field.
 */
package io.ralravio.feature.settings.changelog;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.presentation.mvvm.BaseViewModel;

import javax.inject.Inject;

public final class ChangelogViewModel extends BaseViewModel {
    public final FlowRouter router;

    @Inject
    public ChangelogViewModel(FlowRouter router) {
        this.router = router;
    }
}
