package unnamed;

/**
 * The attach menu's arguments, read from the fragment's bundle: the chat, whether only the gallery
 * is offered, whether the Crypto tab is left out, and the tab to open first.
 */
public final class AttachmentArguments {
    public final int chatId;
    public final boolean galleryOnly;
    public final boolean cryptoHidden;
    public final AttachmentTab selectedTab;

    public AttachmentArguments(int chatId, boolean galleryOnly, boolean cryptoHidden, AttachmentTab selectedTab) {
        this.chatId = chatId;
        this.galleryOnly = galleryOnly;
        this.cryptoHidden = cryptoHidden;
        this.selectedTab = selectedTab;
    }
}
