/*
 * Encodes an organization entry of a crash report by writing the clsId field through the encoder
 * context, reusing the shared INSTANCE and key; a null event throws NullPointerException at
 * getClass.
 */
package unnamed;

import java.io.IOException;

public final class ClsIdEncoder implements ObjectEncoder {

    public static final ClsIdEncoder INSTANCE = new ClsIdEncoder();

    public static final FieldDescriptor CLS_ID_KEY = FieldDescriptor.of("clsId");

    @Override
    public final void encode(Object event, Object ctx) throws IOException {
        CrashlyticsReport.Session.Application.Organization e = (CrashlyticsReport.Session.Application.Organization) event;
        ObjectEncoderContext w = (ObjectEncoderContext) ctx;
        e.getClass();
        // The clsId value is always written as null.
        w.add(CLS_ID_KEY, null);
    }
}
