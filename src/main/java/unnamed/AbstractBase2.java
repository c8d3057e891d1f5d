package unnamed;

public abstract class AbstractBase2 {
  /**
   * The cu2 argument is ignored; this only delegates to the no-argument constructor.
   */
  public AbstractBase2(cu2 marker) {
    this();
  }

  public AbstractBase2() {
  }
}
