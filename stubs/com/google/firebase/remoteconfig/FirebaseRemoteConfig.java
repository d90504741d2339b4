// Stand-in for Firebase Remote Config (server not reachable here): keeps the settings and the XML defaults; fetchAndActivate activates them.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    /** What the console would serve; empty here, so the defaults are what gets activated. */
    private static final Map<String, String> server = new HashMap<>();
    private static boolean failNextFetch;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /** For tests: a value the server publishes, active from the next fetchAndActivate. */
    public static void setServerValue(String key, String value) {
        server.put(key, value);
    }

    /** For tests: the next fetchAndActivate fails, as it does offline. */
    public static void failNextFetch() {
        failNextFetch = true;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
    }

    /** Reads a defaultsMap XML resource: entry elements of key and value. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        try (XmlResourceParser parser = ActivityThread.currentApplication().getResources().getXml(resourceId)) {
            String key = null, tag = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) tag = parser.getName();
                else if (event == XmlPullParser.END_TAG) tag = null;
                else if (event == XmlPullParser.TEXT && "key".equals(tag)) key = parser.getText().trim();
                else if (event == XmlPullParser.TEXT && "value".equals(tag) && key != null) defaults.put(key, parser.getText().trim());
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        if (failNextFetch) {
            failNextFetch = false;
            return Tasks.forException(new Exception("Fetch failed: no connection"));
        }
        // Ignores the minimum fetch interval; inside it the real fetch reuses cached values.
        Map<String, String> fetched = new HashMap<>(defaults);
        fetched.putAll(server);
        boolean changed = !fetched.equals(active);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    /** Firebase's boolean rule: "1", "true", "t", "yes", "y", "on" are true. */
    public boolean getBoolean(String key) {
        String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value != null && value.toLowerCase().matches("1|true|t|yes|y|on");
    }
}
