// Stand-in for firebase-config's ConfigContainer: one set of config values, kept as the JSON it is stored in.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

public class ConfigContainer {
    public final JSONObject containerJson;

    private ConfigContainer(JSONObject containerJson) {
        this.containerJson = containerJson;
    }

    public static ConfigContainer copyOf(JSONObject containerJson) throws org.json.JSONException {
        return new ConfigContainer(new JSONObject(containerJson.toString()));
    }
}
