package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import io.ralravio.feature.chatlist.databinding.FragmentChatsComposeBinding;

/** The search row's buttons: 0 the clear icon empties the field, 1 cancel also closes the row. */
public final class ChatInputListener implements View.OnClickListener {
    public final FragmentChatsComposeBinding binding;
    public final ChatListFragment fragment;
    public final int kind;

    public ChatInputListener(FragmentChatsComposeBinding binding, ChatListFragment fragment, int kind) {
        this.binding = binding;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Emptying the field runs the text watcher, which clears the query.
        binding.searchEditText.setText("");
        if (kind == 1) {
            binding.searchEditText.clearFocus();
            InputMethodManager keyboard = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (keyboard != null) {
                keyboard.hideSoftInputFromWindow(binding.searchEditText.getWindowToken(), 0);
            }
            fragment.getViewModel().setSearchVisible(false);
        }
    }
}
