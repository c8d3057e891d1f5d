package unnamed;

/**
 * What a chat row of the chat list without sections (ChatsAdapter) reports to its screen.
 */
public final class ChatInteractions {
    private ChatInteractions() {
    }

    public interface Listener {
        void answerCall(Chat chat);

        void clickAgreementDialogChat(Chat chat);

        void clickBranchList(ChatItemData chatItem);

        void clickChat(ChatItemData chatItem);

        void clickOnInviter(int contactId);

        void hangUpCall(Chat chat);

        void longClickChat(Chat chat);

        void onTagClick(String tag);
    }
}
