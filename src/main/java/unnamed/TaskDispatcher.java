/*
 * Abstract dispatcher that must supply an Executor and can be closed; its Companion builds a
 * context key whose base key is ContinuationDispatcher.Companion and whose function is
 * SwitchingFunction(5).
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TaskDispatcher extends ContinuationDispatcher implements Closeable, AutoCloseable {
  public abstract Executor getExecutor();

  @ApiMarker
  public static final class Companion extends AbstractContextKey<ContinuationDispatcher, TaskDispatcher> {
    public Companion(DefaultConstructorMarker marker) {
      super(
          ContinuationDispatcher.Companion,
          new SwitchingFunction(5));
    }
  }

  static {
    new Companion(null);
  }
}
