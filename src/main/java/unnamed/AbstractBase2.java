package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractBase2 {
  /**
   * The DefaultConstructorMarker argument is ignored; this only delegates to the no-argument constructor.
   */
  public AbstractBase2(DefaultConstructorMarker marker) {
    this();
  }

  public AbstractBase2() {
  }
}
