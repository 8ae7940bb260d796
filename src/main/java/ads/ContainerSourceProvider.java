/*
 * Factory whose get casts the holder's current value to Container and returns its runtime field.
 */
package ads;

public final class ContainerSourceProvider implements Factory {
   public final ContainerHolder container;

   @Override
   public final Object get() {
      return ((Container)this.container.value).runtime;
   }

   public ContainerSourceProvider(ContainerHolder container) {
      this.container = container;
   }
}
