/*
 * Builds an event configuration from a JSON object with short keys. url, mn and ci map to scalar
 * fields, and missing keys take the optString and optInt defaults. ids and fids map to integer
 * lists that stay null when their key is absent.
 */
package com.mibera.sdk.core;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventConfig {

    public List<Integer> adIds;
    public List<Integer> fallbackAdIds;
    public int maxNetwork;
    public int cacheInterval;
    public String landingUrl;

    /**
     * The no-argument form leaves both lists null and both numbers zero.
     */
    public EventConfig() {
    }

    public EventConfig(JSONObject jsonObject) {
        landingUrl = jsonObject.optString("url");
        maxNetwork = jsonObject.optInt("mn");
        cacheInterval = jsonObject.optInt("ci");
        // Each list is parsed in its own try block. A non-integer entry in ids leaves adIds filled
        // only with the entries before it, and fids is still parsed; the error is reported and
        // logged, not thrown.
        try {
            JSONArray idsArray = jsonObject.optJSONArray("ids");
            // A missing key, or a value that is not an array, leaves adIds null rather than empty.
            if (idsArray != null) {
                if (adIds == null) {
                    adIds = new ArrayList<>();
                } else {
                    adIds.clear();
                }
                for (int i = 0; i < idsArray.length(); i++) {
                    adIds.add(idsArray.getInt(i));
                }
            }
        } catch (JSONException e) {
            ErrorReporter.getInstance().report(e);
            Log2.log(e.getMessage());
        }

        try {
            JSONArray fidsArray = jsonObject.optJSONArray("fids");
            if (fidsArray != null) {
                if (fallbackAdIds == null) {
                    fallbackAdIds = new ArrayList<>();
                } else {
                    fallbackAdIds.clear();
                }
                for (int i = 0; i < fidsArray.length(); i++) {
                    fallbackAdIds.add(fidsArray.getInt(i));
                }
            }
        } catch (JSONException e) {
            ErrorReporter.getInstance().report(e);
            Log2.log(e.getMessage());
        }
    }
}
