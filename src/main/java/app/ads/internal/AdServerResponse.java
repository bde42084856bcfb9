/*
 * Parses an ad server's JSON reply into named actions, ad network configs and one common section.
 * parse wraps a Reader in an Android JsonReader and runs the constructor. It turns any parse
 * failure into a zzdqs and closes the reader whether parsing succeeds or fails. The constructor
 * makes a single pass over the reader. NetworkClient and AdResponse read their own values from
 * that same reader, so each must stop exactly at the end of its value.
 */
package app.ads.internal;

import android.util.JsonReader;

import com.google.android.gms.internal.ads.zzdqs;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads.client.loader.compat.JsonReaderUtils;
import app.util.core.IoUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Built once from a streaming reader. An unknown key, at the top level, inside "responses" or
 * inside an action, is skipped.
 */
public final class AdServerResponse {
    public final List<ServerAction> actions;
    public final List<NetworkClient> adConfigs;
    public final AdResponse common;

    public AdServerResponse(JsonReader reader) throws IllegalStateException, IOException, JSONException, NumberFormatException, AssertionError {
        // Stays an immutable empty list unless an "ad_configs" key appears.
        List<NetworkClient> adConfigList = Collections.emptyList();
        List<ServerAction> actionList = new ArrayList();
        reader.beginObject();
        AdResponse commonResponse = null;

        while(reader.hasNext()) {
            String name = reader.nextName();
            if ("responses".equals(name)) {
                // Only the first element of "responses" is read. An empty array fails at
                // beginObject, and a second element makes endArray below throw
                // IllegalStateException.
                reader.beginArray();
                reader.beginObject();

                while(reader.hasNext()) {
                    String key = reader.nextName();
                    if ("ad_configs".equals(key)) {
                        // A repeated "ad_configs" key replaces the earlier configs rather than
                        // adding to them.
                        adConfigList = new ArrayList();
                        reader.beginArray();

                        while(reader.hasNext()) {
                            adConfigList.add(new NetworkClient(reader));
                        }

                        reader.endArray();
                    } else if (key.equals("common")) {
                        // If "common" appears twice, the later one wins.
                        commonResponse = new AdResponse(reader);
                    } else {
                        reader.skipValue();
                    }
                }

                reader.endObject();
                reader.endArray();
            } else if (name.equals("actions")) {
                reader.beginArray();

                while(reader.hasNext()) {
                    reader.beginObject();
                    String actionName = null;
                    JSONObject info = null;

                    while(reader.hasNext()) {
                        String field = reader.nextName();
                        if ("name".equals(field)) {
                            actionName = reader.nextString();
                        } else if ("info".equals(field)) {
                            info = JsonReaderUtils.readJsonObject(reader);
                        } else {
                            reader.skipValue();
                        }
                    }

                    // Actions without a "name" are dropped, while a missing "info" is kept as
                    // null.
                    if (actionName != null) {
                        actionList.add(new ServerAction(actionName, info));
                    }
                    reader.endObject();
                }

                reader.endArray();
            } else {
                reader.skipValue();
            }
        }

        this.actions = actionList;
        this.adConfigs = adConfigList;
        // A missing "common" section still yields an AdResponse, parsed from an empty object, so
        // common is never null.
        this.common = commonResponse == null ? new AdResponse(new JsonReader(new StringReader("{}"))) : commonResponse;
    }

    public static AdServerResponse parse(Reader reader) throws zzdqs {
        try {
            return new AdServerResponse(new JsonReader(reader));
        } catch (IOException | IllegalStateException | JSONException | NumberFormatException | AssertionError e) {
            throw new zzdqs("unable to parse ServerResponse", e);
        } finally {
            // The reader is closed on every path, including after a successful parse.
            IoUtils.closeQuietly(reader);
        }
    }
}
