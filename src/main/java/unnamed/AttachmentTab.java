package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The attach menu's tabs, in the order its tab row shows them. Crypto joins the others only where
 * the chat allows encrypted messages.
 */
public enum AttachmentTab {
    Gallery,
    File,
    Poll,
    Time,
    Crypto;

    /** Every tab but Crypto. */
    public static List<AttachmentTab> baseTabs() {
        return CollectionsKt.listOf(Gallery, File, Poll, Time);
    }
}
