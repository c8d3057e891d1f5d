/*
 * Maps its argument according to kind, using a ChatTagSettingsViewModel. Kind 0 turns a
 * ChatTagSettingsViewState into a copy that takes the view model's key. Any other kind checks an
 * (id, selected) map entry against the view model's initialIds.
 */
package unnamed;

import io.ralravio.feature.chattags.settings.ChatTagSettingsViewModel;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class ChatTagSettingsFunction implements Function1 {
    /**
     * Picks the branch in invoke: 0 copies the view state, and any other value checks an entry.
     */
    public final int kind;
    public final ChatTagSettingsViewModel viewModel;

    public ChatTagSettingsFunction(ChatTagSettingsViewModel chatTagSettingsViewModel, int i) {
        this.kind = i;
        this.viewModel = chatTagSettingsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ChatTagSettingsViewState viewState = (ChatTagSettingsViewState) obj;
                viewState.getClass();
                // Mask 254 sets every bit except the lowest, so only the first field takes
                // viewModel.key and every other field keeps the value from viewState.
                return ChatTagSettingsViewState.copy$default(viewState, this.viewModel.key, null, false, 0, 0, null, null, false, 254);
            default:
                Map.Entry entry = (Map.Entry) obj;
                // The key must be a Number and the value a Boolean, or the casts throw
                // ClassCastException.
                int id = ((Number) entry.getKey()).intValue();
                boolean selected = ((Boolean) entry.getValue()).booleanValue();
                // True when the entry's selection matches the initial selection.
                return Boolean.valueOf(this.viewModel.initialIds.contains(Integer.valueOf(id)) == selected);
        }
    }
}
