package unnamed

/** The one-off effects of the expanded call view; the view offers none of its own yet. */
interface ExpandedCallEffect
