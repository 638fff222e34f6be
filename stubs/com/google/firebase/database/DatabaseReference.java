// Stand-in for the Firebase Realtime Database client: a place in the in-memory database of
// FirebaseDatabase, with only the members the app calls.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path.replaceAll("^/+|/+$", "");
    }

    public String getKey() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public DatabaseReference child(String key) {
        return new DatabaseReference(database, path.isEmpty() ? key : path + "/" + key);
    }

    public DatabaseReference push() {
        return child(database.nextPushKey());
    }

    /** Writes each value under its key (a null value removes that child), then tells the parent's listeners. */
    public void updateChildren(Map<String, Object> update) {
        int slash = path.lastIndexOf('/');
        String parent = slash < 0 ? "" : path.substring(0, slash);
        DataSnapshot snapshot;
        boolean existed;
        boolean removed;
        synchronized (database) {
            TreeMap<String, Object> before = database.node(path, false);
            existed = before != null && !before.isEmpty();
            DataSnapshot previous = new DataSnapshot(getKey(), before);
            TreeMap<String, Object> node = database.node(path, true);
            for (Map.Entry<String, Object> entry : update.entrySet()) {
                if (entry.getValue() == null) {
                    node.remove(entry.getKey());
                } else {
                    node.put(entry.getKey(), entry.getValue());
                }
            }
            removed = node.isEmpty();
            if (removed) {
                database.node(parent, true).remove(getKey());
            }
            snapshot = removed ? previous : new DataSnapshot(getKey(), node);
        }
        for (ChildEventListener listener : database.listenersOf(parent)) {
            if (removed) {
                if (existed) {
                    listener.onChildRemoved(snapshot);
                }
            } else if (existed) {
                listener.onChildChanged(snapshot, null);
            } else {
                listener.onChildAdded(snapshot, null);
            }
        }
    }

    /** Registers the listener, which first hears of every child already here. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        ArrayList<DataSnapshot> existing = new ArrayList<>();
        synchronized (database) {
            database.listeners.computeIfAbsent(path, k -> new ArrayList<>()).add(listener);
            TreeMap<String, Object> node = database.node(path, false);
            if (node != null) {
                for (Map.Entry<String, Object> child : node.entrySet()) {
                    existing.add(new DataSnapshot(child.getKey(), child.getValue()));
                }
            }
        }
        String previous = null;
        for (DataSnapshot snapshot : existing) {
            // Existing children are heard inside this call, not later as in Firebase.
            listener.onChildAdded(snapshot, previous);
            previous = snapshot.getKey();
        }
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        synchronized (database) {
            database.listeners.getOrDefault(path, new ArrayList<>()).remove(listener);
        }
    }
}
