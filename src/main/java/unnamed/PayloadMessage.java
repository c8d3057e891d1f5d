/*
 * Message type registered with its shared default instance; dynamicMethod answers numbered
 * requests for schema info, new instances, a builder and the default instance.
 */
package unnamed;

public final class PayloadMessage extends GeneratedMessageBase implements MessageAccessor {
  private static final PayloadMessage DEFAULT_INSTANCE = new PayloadMessage();
  // Fields are resolved by name through the message schema.
  private int zzd;
  private int zze;
  private int zzf;
  private String zzg = "";

  static {
    GeneratedMessageBase.registerDefaultInstance(PayloadMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int method, GeneratedMessageBase argument) {
    // Offset by one: 1 yields byte 1, 3 the schema info, 4 a new empty message, 5 a builder over
    // the default, and 6 the default itself; 2 and any other value yield null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = {"", "", "", ValueVerifier.INSTANCE, ""};
        return new SchemaInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new PayloadMessage();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
