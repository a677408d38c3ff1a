/*
 * Stand-in for a Firebase database reference: a path into the in-memory JSON tree of the
 * FirebaseDatabase stand-in.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DatabaseReference {

    /** Integer keys come first in numeric order, then the other keys in string order. */
    private static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            boolean aNumber = a.matches("-?\\d{1,9}");
            boolean bNumber = b.matches("-?\\d{1,9}");
            if (aNumber && bNumber) {
                return Integer.compare(Integer.parseInt(a), Integer.parseInt(b));
            }
            if (aNumber != bNumber) {
                return aNumber ? -1 : 1;
            }
            return a.compareTo(b);
        }
    };

    /** The listeners attached and not removed since. */
    private static final Set<ChildEventListener> ATTACHED = new HashSet<>();

    private final JsonElement root;
    private final List<String> path;

    DatabaseReference(JsonElement root, List<String> path) {
        this.root = root;
        this.path = path;
    }

    public DatabaseReference child(String key) {
        List<String> childPath = new ArrayList<>(path);
        childPath.add(key);
        return new DatabaseReference(root, childPath);
    }

    private static JsonElement child(JsonElement node, String key) {
        if (node instanceof JsonObject) {
            return ((JsonObject) node).get(key);
        }
        if (node instanceof JsonArray && key.matches("\\d{1,9}") && Integer.parseInt(key) < ((JsonArray) node).size()) {
            return ((JsonArray) node).get(Integer.parseInt(key));
        }
        return null;
    }

    private JsonElement valueAt(List<String> keys) {
        JsonElement node = root;
        for (String key : keys) {
            node = child(node, key);
        }
        return node;
    }

    private String key() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    private static List<String> childKeys(JsonElement node) {
        List<String> keys = new ArrayList<>();
        if (node instanceof JsonArray) {
            for (int i = 0; i < ((JsonArray) node).size(); i++) {
                if (!((JsonArray) node).get(i).isJsonNull()) {
                    keys.add(String.valueOf(i));
                }
            }
        } else if (node instanceof JsonObject) {
            keys.addAll(((JsonObject) node).keySet());
            keys.sort(KEY_ORDER);
        }
        return keys;
    }

    /** Delivers each child present now to onChildAdded, in key order, on the main looper. */
    public ChildEventListener addChildEventListener(final ChildEventListener listener) {
        // Only the children present now are delivered, once: unlike Firebase, which keeps
        // reporting later additions, changes, removals and moves, this stub never calls the other
        // callbacks.
        ATTACHED.add(listener);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JsonElement node = valueAt(path);
                String previousKey = null;
                for (String key : childKeys(node)) {
                    if (!ATTACHED.contains(listener)) {
                        return;
                    }
                    listener.onChildAdded(new DataSnapshot(key, child(node, key)), previousKey);
                    previousKey = key;
                }
            }
        });
        return listener;
    }

    /** Stops the deliveries to the listener, those not yet made included. */
    public void removeEventListener(ChildEventListener listener) {
        ATTACHED.remove(listener);
    }

    /** Hands the current value to the handler and writes the value it returns back. */
    public void runTransaction(Transaction.Handler handler) {
        // The handler runs once, synchronously, and onComplete follows before returning with no
        // error and committed true, whereas Firebase runs transactions asynchronously, may call
        // doTransaction more than once, and reports completion on the main thread.
        JsonElement current = valueAt(path);
        JsonElement result = handler.doTransaction(new MutableData(current)).data.value;
        if (result != current) {
            JsonElement parent = valueAt(path.subList(0, path.size() - 1));
            if (parent instanceof JsonObject) {
                ((JsonObject) parent).add(key(), result);
            } else if (parent instanceof JsonArray) {
                ((JsonArray) parent).set(Integer.parseInt(key()), result);
            }
        }
        handler.onComplete(null, true, new DataSnapshot(key(), valueAt(path)));
    }
}
