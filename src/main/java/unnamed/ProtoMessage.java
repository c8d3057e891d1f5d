/*
 * A protobuf-lite style message with two int fields and presence bits in bitField0. Instances come
 * from the shared default instance, its builder, or dynamicMethod. The static setters write a
 * field and mark it present.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageBase implements MessageOrBuilder {
  private static final ProtoMessage DEFAULT_INSTANCE;
  private int bitField0;
  private int firstValue;
  private int secondValue;
  /**
   * Starts at 2 and is overwritten with 0 or 1 by dynamicMethod's fallback branch.
   */
  private byte memoizedIsInitialized = 2;

  static {
    ProtoMessage protoMessage = new ProtoMessage();
    DEFAULT_INSTANCE = protoMessage;
    registerDefaultInstance(ProtoMessage.class, protoMessage);
  }

  public static ProtoMessageBuilder newBuilder() {
    return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static void setFirstValue(ProtoMessage obj, int i) {
    // Bit 1 records that firstValue was set, even when the value is 0.
    obj.bitField0 |= 1;
    obj.firstValue = i;
  }

  public static void setSecondValue(ProtoMessage obj, int i) {
    // Bit 2 tracks secondValue independently of bit 1.
    obj.bitField0 |= 2;
    obj.secondValue = i;
  }

  // Answers the generated-message operation selected by the index.
  @Override
  public final Object dynamicMethod(int i, GeneratedMessageBase protoMessage) {
    // After subtracting 1: index 1 returns the memoized flag, 3 the MessageInfo, 4 a new message,
    // 5 a builder and 6 the default instance. Index 2 and any other index store whether the
    // argument was non-null and return null.
    int i2 = i - 1;
    if (i2 == 0) {
      return memoizedIsInitialized;
    }
    if (i2 == 2) {
      return new MessageInfo(
          DEFAULT_INSTANCE,
          "",
          new Object[] {"", "", ""});
    }
    if (i2 == 3) {
      return new ProtoMessage();
    }
    if (i2 == 4) {
      return new ProtoMessageBuilder(DEFAULT_INSTANCE);
    }
    if (i2 == 5) {
      return DEFAULT_INSTANCE;
    }
    memoizedIsInitialized = protoMessage == null ? (byte) 0 : (byte) 1;
    return null;
  }

  public final int getFirstValue() {
    return this.firstValue;
  }

  public final int getSecondValue() {
    return this.secondValue;
  }
}
