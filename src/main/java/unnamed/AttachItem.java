package unnamed;

/**
 * What the attach menu's close hands to AttachMenuViewModel.onItemSelected: None closes the
 * menu; Media, Files or Poll first ask to discard the picked media or files or the typed poll.
 */
public enum AttachItem {
    None,
    Media,
    Files,
    Poll
}
