// Stand-in for Firebase Firestore's DocumentReference (firebase-firestore, not served here): get()
// reads the document from the stand-in backend, GET <base>/firestore/<collection>/<document>;
// the answer is the document's fields as one JSON object, or 404 when there is no such document.
package com.google.firebase.firestore;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.call(firestore.executor, () -> {
            String base = System.getProperty("agristack.baseUrl");
            if (base == null || base.isEmpty()) throw new FirebaseException("No server address: system property agristack.baseUrl is not set");
            URL url = new URL(base.replaceAll("/+$", "") + "/firestore/" + Uri.encode(collection) + "/" + Uri.encode(id));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                int code = connection.getResponseCode();
                if (code == HttpURLConnection.HTTP_NOT_FOUND) return new DocumentSnapshot(id, null);
                if (code != HttpURLConnection.HTTP_OK) throw new FirebaseException("Reading " + collection + "/" + id + " failed: HTTP " + code);
                return new DocumentSnapshot(id, toMap(new JSONObject(read(connection.getInputStream()))));
            } finally {
                connection.disconnect();
            }
        });
    }

    private static String read(InputStream in) throws java.io.IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** Firestore's value types: integers as Long, other numbers as Double, maps, lists, strings, booleans, null. */
    private static Map<String, Object> toMap(JSONObject object) throws org.json.JSONException {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, toValue(object.get(key)));
        }
        return map;
    }

    private static Object toValue(Object value) throws org.json.JSONException {
        if (value == JSONObject.NULL) return null;
        if (value instanceof JSONObject) return toMap((JSONObject) value);
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(toValue(array.get(i)));
            return list;
        }
        if (value instanceof Integer || value instanceof Long) return ((Number) value).longValue();
        if (value instanceof Number) return ((Number) value).doubleValue();
        return value;
    }
}
