package unnamed

/** The one-off effects of the mini call view; the view offers none of its own yet. */
interface MiniCallSideEffect
