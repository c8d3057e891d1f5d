/*
 * Message class whose default instance is created and registered with GeneratedMessageBase when
 * the class loads; dynamicMethod then answers numbered requests with a marker byte, a schema, a
 * new instance, a wrapper or that default.
 */
package unnamed;

public final class ProtoMessage5 extends GeneratedMessageBase implements MessageOrBuilder {

    private static final ProtoMessage5 DEFAULT_INSTANCE;

    // Field names are resolved reflectively by the message schema.
    private int zzt = -1, zzd, zze;
    private AccountInfo zzf;
    private ProtoMessage zzg;
    private SessionInfo zzh;
    private DeviceInfo zzi;
    private LocationInfo zzj;
    private ContactInfo zzk;
    private PayloadMessage zzl;
    private PreferenceInfo zzm;
    private SecurityInfo zzn;
    private Token zzo;
    private Token zzp;
    private Token zzq;
    private boolean zzr;
    private StatusInfo zzs;
    private boolean zzu;
    private ProtoMessage4 zzv;
    private MetaInfo zzw;

    static {
        DEFAULT_INSTANCE = new ProtoMessage5();
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage5.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase gBase) {
        // The switch runs on i - 1. For i = 1 it returns byte 1, for 3 the schema MessageInfo, for
        // 4 a new empty message, for 5 a MessageWrapper around the default, and for 6 the default
        // itself. For 2 and any other value it returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] prot = {"", "", ProtoSyntax.PROTO3, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                ProtoMessage5 gamInfo = ProtoMessage5.DEFAULT_INSTANCE;
                return new MessageInfo(gamInfo, "", prot);
            case 3:
                return new ProtoMessage5();
            case 4:
                return new MessageWrapper(ProtoMessage5.DEFAULT_INSTANCE);
            case 5:
                return ProtoMessage5.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
