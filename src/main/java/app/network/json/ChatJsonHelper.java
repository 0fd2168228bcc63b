/*
 * Serializes any object with a new Gson on each call, either as text or parsed again into an
 * org.json JSONObject. The nested Companion only forwards to these static methods.
 */
package app.network.json;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a model into JSON through Gson. The static fields Companion, INSTANCE and logger are one
 * shared instance, usable under both nested type names.
 */
public final class ChatJsonHelper {

    public static class AppLogger {
    }

    public static final class Companion extends AppLogger {
        private Companion() {
        }

        public String toJson(Object model) {
            return ChatJsonHelper.toJson(model);
        }

        public JSONObject toJsonObject(Object model) throws JSONException {
            return ChatJsonHelper.toJsonObject(model);
        }
    }

    public static final Companion Companion = new Companion();
    public static final Companion INSTANCE = Companion;
    public static final Companion logger = Companion;

    private ChatJsonHelper() {
    }

    /** The model's fields as JSON text. */
    public static String toJson(Object model) {
        return new Gson().toJson(model);
    }

    public static JSONObject toJsonObject(Object model) throws JSONException {
        // The Gson text must be a JSON object. A list gives an array and a null model gives
        // "null", and both make the JSONObject constructor throw JSONException.
        return new JSONObject(toJson(model));
    }
}
