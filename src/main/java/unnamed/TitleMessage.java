/*
 * Message type with two string fields, title and description, both empty after construction. A
 * shared default instance is created and registered with GeneratedMessageBase when the class
 * loads. dynamicMethod answers requests by code.
 */
package unnamed;

public final class TitleMessage extends GeneratedMessageBase implements byc {
   private static final TitleMessage DEFAULT_INSTANCE;
   private int bitField0;
   private byte memoizedIsInitialized;
   private String title;
   private String description;

   public TitleMessage() {
      // Starts at 2, which differs from the 0 or 1 that code 2 writes.
      this.memoizedIsInitialized = 2;
      this.title = "";
      this.description = "";
   }

   static {
      TitleMessage defaultInstance = new TitleMessage();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageBase.registerDefault(TitleMessage.class, defaultInstance);
   }

   public static TitleMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(int method, GeneratedMessageBase arg) {
      // Codes are shifted down by one. Code 1 returns the byte. Code 2 stores 1 for a non-null arg
      // or 0 for null and returns null. Any code outside 1 to 6 behaves like 2.
      switch (method - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
         default:
            this.memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
            return null;
         case 2:
            Object[] fieldInfo = new Object[]{"", "", ""};
            TitleMessage defaultInstance = DEFAULT_INSTANCE;
            return new hzc(defaultInstance, "", fieldInfo);
         case 3:
            return new TitleMessage();
         case 4:
            return new MessageParser(5, DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getDescription() {
      return this.description;
   }
}
