// Stand-in for the Firebase Realtime Database client, whose server can't be had here:
// a small working in-memory database for this process, with only the members the app calls.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /** Every node is a sorted map from child key to a value or a further node. */
    final TreeMap<String, Object> root = new TreeMap<>();
    final Map<String, List<ChildEventListener>> listeners = new HashMap<>();
    private long lastPushTime;
    private int pushesThisTime;

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        // Paths are not checked here; Firebase throws for characters such as '.' or '#'.
        return new DatabaseReference(this, path);
    }

    /** A key that sorts after every key pushed before it. */
    synchronized String nextPushKey() {
        long now = System.currentTimeMillis();
        if (now > lastPushTime) {
            lastPushTime = now;
            pushesThisTime = 0;
        }
        return String.format("-%013d%06d", lastPushTime, pushesThisTime++);
    }

    /** The node at the given path, made (with the nodes above it) when create is set. */
    @SuppressWarnings("unchecked")
    TreeMap<String, Object> node(String path, boolean create) {
        TreeMap<String, Object> node = root;
        for (String key : path.split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            Object child = node.get(key);
            if (!(child instanceof TreeMap)) {
                if (!create) {
                    return null;
                }
                child = new TreeMap<String, Object>();
                node.put(key, child);
            }
            node = (TreeMap<String, Object>) child;
        }
        return node;
    }

    List<ChildEventListener> listenersOf(String path) {
        List<ChildEventListener> list = listeners.get(path);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
