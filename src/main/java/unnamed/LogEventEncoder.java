/*
 * Encodes a LogEvent by adding its source, then its droppedEvent, to the given writer, each under
 * a static FieldDescriptor. Both descriptors are built once in the static initializer, named
 * logSource and logEventDropped, each from a ValueBuilder of kind 1 or 2 registered against
 * LogSource.class.
 */
package unnamed;

import java.io.IOException;

public final class LogEventEncoder implements ValueStore {
  public static final LogEventEncoder INSTANCE = new LogEventEncoder();
  public static final FieldDescriptor logSourceDescriptor;
  public static final FieldDescriptor logEventDroppedDescriptor;

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // Both arguments are cast unchecked, so a non-LogEvent object or another writer type throws
    // ClassCastException.
    LogEvent logEvent = (LogEvent) obj;
    Writer2 writer2 = (Writer2) obj2;
    writer2.add(logSourceDescriptor, logEvent.source);
    writer2.add(logEventDroppedDescriptor, logEvent.droppedEvent);
  }

  static {
    ValueBuilder valueBuilder = new ValueBuilder();
    valueBuilder.kind = 1;
    logSourceDescriptor = new FieldDescriptor("logSource", IntKeyedCallback.unmodifiableCopy(IntKeyedCallback.singletonMap(LogSource.class, valueBuilder.build())));
    ValueBuilder valueBuilder2 = new ValueBuilder();
    valueBuilder2.kind = 2;
    logEventDroppedDescriptor = new FieldDescriptor("logEventDropped", IntKeyedCallback.unmodifiableCopy(IntKeyedCallback.singletonMap(LogSource.class, valueBuilder2.build())));
  }
}
