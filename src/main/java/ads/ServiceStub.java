/*
 * Message builder that starts from ServiceMessage's default instance, and both constructors begin
 * from that same default.
 */
package ads;

public final class ServiceStub extends MessageBuilder implements MessageOrBuilder {
   public ServiceStub() {
      super(ServiceMessage.defaultInstance());
   }

   public ServiceStub(Checks checks) {
      super(ServiceMessage.defaultInstance());
   }
}
