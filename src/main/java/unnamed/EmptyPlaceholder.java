/*
 * Subclass of opa that adds no members of its own.
 */
package unnamed;

public final class EmptyPlaceholder extends opa {}
