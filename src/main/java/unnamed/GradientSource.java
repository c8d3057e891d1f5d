package unnamed;

/**
 * Declares no members; it only joins nj5 and df2 under one type.
 */
public interface GradientSource extends nj5, df2 {}
