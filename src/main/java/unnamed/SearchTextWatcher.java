/*
 * Sends the chat list's search text to a ChatListBindingHandler after every edit; the
 * before-change and during-change callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import io.ralravio.feature.chatlist.databinding.FragmentChatsComposeBinding;

/** The chat list's search field: each change of its text becomes the list's search query. */
public final class SearchTextWatcher implements TextWatcher {
    public final FragmentChatsComposeBinding binding;
    public final ChatListFragment fragment;

    public SearchTextWatcher(FragmentChatsComposeBinding binding, ChatListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        // afterTextChanged sees the finished text, so the handler gets the whole current query as
        // a String. A new handler is built for each edit.
        new ChatListBindingHandler(fragment, 1).invoke(text.toString());
    }
}
