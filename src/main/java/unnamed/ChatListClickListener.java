package unnamed;

import android.view.View;

import io.ralravio.feature.chatlist.ChatListViewModel;

/**
 * The chat list screen's buttons, by kind: 0 the user's avatar (opens the profile drawer), 1
 * reminders, 2 new chat, 3 mentions, 4 search (the global search: chats, users and groups on the
 * server, as the list without sections opens it; a section's own search shows the search row), 5
 * the organization image (shows or hides the organizations row), 6 the organizations list.
 */
public final class ChatListClickListener implements View.OnClickListener {
    public final ChatListFragment fragment;
    public final int kind;

    public ChatListClickListener(ChatListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ChatListViewModel viewModel = fragment.getViewModel();
        switch (kind) {
            case 0:
                // MainFlowViewModel turns the menu event into the drawer's opening.
                fragment.getScope().getInstance(EventBus.class).tryEmit(new AppEvent(MenuEvent.OPEN_MENU, null));
                return;
            case 1:
                viewModel.router.navigateTo(NavigationRegistry.INSTANCE.createScreen(Destination.Reminders.INSTANCE));
                return;
            case 2:
                viewModel.router.navigateTo(NavigationRegistry.INSTANCE.createScreen(Destination.StartConversation.INSTANCE));
                return;
            case 3:
                boolean hasNew = viewModel.getState().getValue().getMentionsCount() > 0;
                viewModel.router.navigateTo(NavigationRegistry.INSTANCE.createScreen(new Destination.Mentions(hasNew)));
                return;
            case 4:
                viewModel.router.navigateTo(NavigationRegistry.INSTANCE.createScreen(Destination.PostsSearch.INSTANCE));
                return;
            case 5:
                viewModel.toggleOrganizationsList();
                return;
            default:
                viewModel.router.navigateTo(NavigationRegistry.INSTANCE.createScreen(Destination.OrganizationsList.INSTANCE));
        }
    }
}
