/* Stand-in for the Pangle/CSJ ad SDK (not served by any registry): only the members this app calls; it loads no ad. */
package com.bytedance.sdk.openadsdk;

/**
 * Settings handed to {@link TTAdSdk#init}. The stand-in only keeps them.
 */
public class TTAdConfig {
    private final String appId;
    private final String appName;
    private final boolean debug;

    TTAdConfig(Builder builder) {
        this.appId = builder.appId;
        this.appName = builder.appName;
        this.debug = builder.debug;
    }

    public static class Builder {
        private String appId;
        private String appName;
        private boolean debug;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
