// Stand-in for Facebook Audience Network's Ad (ad network, not rebuilt): only the load-config builder type the project names.
package com.facebook.ads;

public interface Ad {
    interface LoadConfigBuilder {
    }
}
