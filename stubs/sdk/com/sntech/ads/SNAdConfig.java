/* Stand-in for the SNAdSdk (com.sntech.ads, not served by any registry): only the members this app calls; the calls just record their inputs. */
package com.sntech.ads;

/**
 * Settings passed to {@link SNAdSdk#onApplicationAttachBaseContext}; only kept.
 */
public class SNAdConfig {
    private final String appId;
    private final boolean debug;
    private final String channel;

    SNAdConfig(Builder builder) {
        this.appId = builder.appId;
        this.debug = builder.debug;
        this.channel = builder.channel;
    }

    public static class Builder {
        private String appId;
        private boolean debug;
        private String channel;

        private Builder() {
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder withAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder withDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder withChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public SNAdConfig build() {
            return new SNAdConfig(this);
        }
    }
}
