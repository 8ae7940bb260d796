package ads;

/** Pairs config data with an associated identity. */
public final class ConfigIdentityPair {
   public final Container config;
   public final Identity identity;

   public ConfigIdentityPair(Container config, Identity identity) {
      this.config = config;
      this.identity = identity;
   }
}
