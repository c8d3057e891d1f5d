/*
 * Implements DialogListener without adding members of its own.
 */
package unnamed

class DialogListenerAdapter : DialogListener
