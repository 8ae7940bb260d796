/*
 * Builder that starts from ConfigMessage's default instance. Both constructors do the same, and
 * the token is ignored.
 */
package ads;

import proto.BuilderToken;

public final class ConfigBuilder extends ProtoBuilder implements ProtoView {
    public ConfigBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }

    public ConfigBuilder(BuilderToken token) {
        super(ConfigMessage.getDefaultInstance());
    }
}
