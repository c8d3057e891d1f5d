package unnamed

/** An item of the call screen's list: a participant or a section header. */
abstract class CallItem
