/*
 * Holds six int, two boolean and two String fields in one message type, with a single default
 * instance that is created and registered with GeneratedMessageBase while the class initializes.
 * dynamicMethod maps a numeric index to one of five results: an initialized flag, the schema, a
 * new instance, a builder, or that default instance.
 */
package unnamed;

public final class ProtoMessage9 extends GeneratedMessageBase implements MessageAccessor {
    private static final ProtoMessage9 DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema.
    private int zzd;
    private boolean zze;
    private int zzf;
    private int zzh;
    private int zzi;
    private int zzj;
    private int zzk;
    /**
     * Unlike the other scalar fields, this one starts true, so a new instance and the default
     * instance both begin with it set.
     */
    private boolean zzg = true;
    private String zzl = "";
    private String zzm = "";

    static {
        ProtoMessage9 protoMessage = new ProtoMessage9();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage9.class, protoMessage);
    }

    @Override
    public final Object dynamicMethod(int index, GeneratedMessageBase arg) {
        // Index 1 lands on case 0. Index 2 has no case, so like any index below 1 or above 6 it
        // returns null.
        switch (index - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[15];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = FieldVerifiers.LEADING;
                objArr[4] = "";
                objArr[5] = "";
                objArr[6] = FieldVerifiers.MIDDLE;
                objArr[7] = "";
                objArr[8] = FieldVerifiers.SHARED;
                objArr[9] = "";
                objArr[10] = FieldVerifiers.SHARED;
                objArr[11] = "";
                objArr[12] = FieldVerifiers.SHARED;
                objArr[13] = "";
                objArr[14] = "";
                return new SchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoMessage9();
            case 4:
                return new MessageBuilder(26, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
