/*
 * Writes a crash report exception to a Writer2 as five named fields, through one shared instance
 * whose field descriptors are created once.
 */
package unnamed;

import java.io.IOException;

public final class ExceptionEncoder implements ValueStore {
    public static final ExceptionEncoder INSTANCE = new ExceptionEncoder();
    public static final FieldDescriptor typeDescriptor = FieldDescriptor.create("type");
    public static final FieldDescriptor reasonDescriptor = FieldDescriptor.create("reason");
    public static final FieldDescriptor framesDescriptor = FieldDescriptor.create("frames");
    public static final FieldDescriptor causedByDescriptor = FieldDescriptor.create("causedBy");
    public static final FieldDescriptor overflowCountDescriptor = FieldDescriptor.create("overflowCount");

    @Override
    public final void encode(Object obj, Object writter2) throws IOException {
        // Both casts are unchecked, so an argument of another type throws ClassCastException;
        // fields are written in a fixed order, with overflowCount as an int.
        CrashReport.Session.Event.Application.Execution.Exception exception = (CrashReport.Session.Event.Application.Execution.Exception) obj;
        Writer2 writer2 = (Writer2) writter2;
        writer2.add(typeDescriptor, exception.getType());
        writer2.add(reasonDescriptor, exception.getReason());
        writer2.add(framesDescriptor, exception.getFrames());
        writer2.add(causedByDescriptor, exception.getCausedBy());
        writer2.addInt(overflowCountDescriptor, exception.getOverflowCount());
    }
}
