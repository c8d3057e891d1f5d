package unnamed;

/**
 * What the attach menu's picker hands to AttachMenuViewModel.onItemSelected: None closes the
 * menu, the others pick media, files or a poll.
 */
public enum AttachItem {
    None,
    Media,
    Files,
    Poll
}
