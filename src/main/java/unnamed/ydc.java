/*
 * Final subclass of nec that adds no members of its own.
 */
package unnamed;

public final class ydc extends nec {}
