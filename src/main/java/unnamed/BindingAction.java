package unnamed;

import android.view.View;

import io.ralravio.feature.chatlist.databinding.FragmentChatsComposeBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the chat list's side effects do to its views: 11 after a search query (the clear icon
 * shows while the field holds text), any other kind an update of the search row (it stays shown
 * while the field holds text, and the clear icon with it).
 */
public final class BindingAction implements Function1<FragmentChatsComposeBinding, Unit> {
    public final int kind;

    public BindingAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(FragmentChatsComposeBinding binding) {
        boolean hasText = binding.searchEditText.getText().length() > 0;
        binding.searchClearIcon.setVisibility(hasText ? View.VISIBLE : View.GONE);
        if (kind != 11 && hasText) {
            binding.searchContainer.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
