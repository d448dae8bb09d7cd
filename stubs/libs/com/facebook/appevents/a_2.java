package com.facebook.appevents;

import java.util.Objects;

/**
 * Stand-in for the Facebook SDK's AccessTokenAppIdPair (short name a_2): an access token and an
 * app id.
 */
public final class a_2 {
    public final String accessToken;
    public final String applicationId;

    public a_2(String accessToken, String applicationId) {
        this.accessToken = accessToken;
        this.applicationId = applicationId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a_2 && Objects.equals(accessToken, ((a_2) o).accessToken)
                && Objects.equals(applicationId, ((a_2) o).applicationId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accessToken, applicationId);
    }
}
