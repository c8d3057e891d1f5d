package unnamed

/**
 * What DeepLinkParser makes of a link: one of the app's own pages (a chat, a post, a user, an
 * invite, a key, a QR sign-in) or an outer URL.
 */
abstract class InnerLink
