/*
 * Message with a label, a payload and flags, whose behavior comes from the int codes handled by
 * dynamicMethod; one shared default instance is created and registered when the class loads.
 */
package ads;

public final class ProtoPayloadMessage extends ProtoMessage implements ProtoMessageOrBuilder {
   private static final ProtoPayloadMessage defaultInstance;
   private String label = "";
   private ByteBlob payload;
   private int flags;

   @Override
   public final Object dynamicMethod(int method, Object arg1, Object arg2) {
      // Codes traced through the branches: 1 gives byte 1, 3 a RawMessageInfo over the default
      // instance, 4 a new message, 5 a new MethodDispatch(5), 6 the default instance; 2 and every
      // other code give null.
      int index = method - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  return index != 5 ? null : defaultInstance;
               } else {
                  return new MethodDispatch(5);
               }
            } else {
               return new ProtoPayloadMessage();
            }
         } else {
            Object[] fieldInfo = new Object[]{"", "", ""};
            return new RawMessageInfo(defaultInstance, "", fieldInfo);
         }
      } else {
         return (byte)1;
      }
   }

   public static ProtoPayloadMessage getDefaultInstance() {
      return defaultInstance;
   }

   static {
      ProtoPayloadMessage instance = new ProtoPayloadMessage();
      defaultInstance = instance;
      register(ProtoPayloadMessage.class, instance);
   }

   public ProtoPayloadMessage() {
      this.payload = ByteBlob.empty;
   }
}
