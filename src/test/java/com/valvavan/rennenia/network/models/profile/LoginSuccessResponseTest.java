/*
 * Parses a login answer with Gson and checks that the access token, refresh token, storekeeper
 * type and expiry in seconds are read from the server's snake_case keys.
 */
package com.valvavan.rennenia.network.models.profile;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import org.junit.Test;

/** The login answer reaches the app's model through the joined @SerializedName names (ih6). */
public class LoginSuccessResponseTest {

    @Test
    public void readsTheTokensAndShopperTypeUnderTheServersKeys() {
        String json = "{\"access_token\":\"a-1\",\"token_type\":\"Bearer\",\"expires\":1,\"expires_in\":3600,"
                + "\"refresh_token\":\"r-1\",\"storekeeper_type\":\"shopper\",\"profile\":{}}";

        LoginSuccessResponse response = new Gson().fromJson(json, LoginSuccessResponse.class);

        assertEquals("a-1", response.getAccessToken());
        assertEquals("r-1", response.getRefreshToken());
        assertEquals("shopper", response.getStorekeeperType());
        // The answer also carries "expires": 1, so this check shows that getExpiresInt takes its
        // 3600 from expires_in and not from expires.
        assertEquals(3600, response.getExpiresInt());
    }
}
