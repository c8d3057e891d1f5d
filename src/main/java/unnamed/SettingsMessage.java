/*
 * Message type with two labels, two values, four floats and a count, given non-zero defaults in
 * the constructor. The static block builds one default instance and registers it with the base
 * class. dynamicMethod and newBuilder then serve requests from that instance.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessageBase implements byc {
   private static final SettingsMessage DEFAULT_INSTANCE;
   /**
    * Presence bits: setPrimary sets 2 and setSecondary sets 8, leaving earlier bits set.
    */
   private int bitField;
   private String label;
   private EmptyValue primaryValue;
   private String secondaryLabel;
   private EmptyValue secondaryValue;
   private float offsetX;
   private float offsetY;
   private float scale;
   private float opacity;
   private int count;

   public SettingsMessage() {
      this.label = "";
      this.primaryValue = EmptyValue.EMPTY;
      this.secondaryLabel = "";
      this.secondaryValue = EmptyValue.EMPTY;
      this.offsetX = 0.25F;
      this.offsetY = 0.25F;
      this.scale = 0.5F;
      this.opacity = 0.85F;
      this.count = 1;
   }

   public static final void setPrimary(SettingsMessage message, EmptyValue value) {
      // Rejects null values.
      value.getClass();
      message.primaryValue = value;
      message.bitField |= 2;
   }

   public static final void setSecondary(SettingsMessage message, EmptyValue value) {
      value.getClass();
      message.secondaryValue = value;
      message.bitField |= 8;
   }

   @Override
   public final Object dynamicMethod(int method, GeneratedMessageBase other) {
      Object result;
      // Dispatch on method - 1: method 1 returns Byte 1, method 3 wraps the default instance in an
      // hzc, method 4 builds a fresh message, method 5 a PtcSubclass over the default, and method
      // 6 the default itself. Method 2 and any other value return null.
      switch (method - 1) {
         case 0:
            result = (byte)1;
            break;
         case 1:
         default:
            result = null;
            break;
         case 2:
            result = new hzc(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", ""});
            break;
         case 3:
            result = new SettingsMessage();
            break;
         case 4:
            result = new PtcSubclass(DEFAULT_INSTANCE);
            break;
         case 5:
            result = DEFAULT_INSTANCE;
      }

      return result;
   }

   public static final PtcSubclass newBuilder() {
      // The builder comes from the registered default instance, so the static block must have run
      // first, which class loading guarantees.
      return (PtcSubclass) DEFAULT_INSTANCE.createBuilder();
   }

   static {
      // DEFAULT_INSTANCE is assigned before registration, so dynamicMethod already sees it if
      // registration calls back into it.
      SettingsMessage instance = new SettingsMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageBase.registerDefaultInstance(SettingsMessage.class, instance);
   }
}
