/*
 * Stand-in for an ad request: it carries nothing, since the stand-in banner loads no ads.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        /** Builds the request. */
        public AdRequest a() {
            return new AdRequest();
        }
    }
}
