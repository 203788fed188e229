// Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore), which no registry serves: one in-process document store.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * One store per process, shared by every getInstance() caller. Documents are kept by their full path
 * ("coll/doc/subcoll/doc"); a document's fields are a map. The store starts empty.
 */
public class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /** Document path -> fields. Sorted, so the documents of a collection come in id order. */
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();

    private FirebaseFirestore() {
    }

    @NonNull
    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    @NonNull
    public CollectionReference collection(@NonNull String collectionPath) {
        return new CollectionReference(this, checkPath(collectionPath, false));
    }

    @NonNull
    public DocumentReference document(@NonNull String documentPath) {
        return new DocumentReference(this, checkPath(documentPath, true));
    }

    @NonNull
    public WriteBatch batch() {
        return new WriteBatch(this);
    }

    // ---- the store itself (package-private) ----

    /**
     * Splits a slash-separated path, ignoring a leading or trailing slash, and checks that it names a
     * document (even number of segments) or a collection (odd number).
     */
    static String checkPath(String path, boolean document) {
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("Provided path must not be empty.");
        }
        String trimmed = path;
        while (trimmed.startsWith("/")) trimmed = trimmed.substring(1);
        while (trimmed.endsWith("/")) trimmed = trimmed.substring(0, trimmed.length() - 1);
        List<String> segments = new ArrayList<>(Arrays.asList(trimmed.split("/", -1)));
        if (trimmed.isEmpty() || segments.contains("")) {
            throw new IllegalArgumentException("Invalid path (" + path + ").");
        }
        boolean even = segments.size() % 2 == 0;
        if (document != even) {
            throw new IllegalArgumentException("Invalid " + (document ? "document" : "collection")
                    + " reference. " + (document ? "Document" : "Collection") + " references must have an "
                    + (document ? "even" : "odd") + " number of segments, but " + trimmed + " has "
                    + segments.size());
        }
        return trimmed;
    }

    static int segmentCount(String path) {
        return path.split("/").length;
    }

    /** A copy of the document's fields, or null when there is no such document. */
    Map<String, Object> read(String documentPath) {
        synchronized (documents) {
            Map<String, Object> fields = documents.get(documentPath);
            return fields == null ? null : copyFields(fields);
        }
    }

    void write(String documentPath, Map<String, Object> fields) {
        synchronized (documents) {
            documents.put(documentPath, copyFields(fields));
        }
    }

    void remove(String documentPath) {
        synchronized (documents) {
            documents.remove(documentPath);
        }
    }

    /** Applies several writes at once. */
    void writeAll(Map<String, Map<String, Object>> writes) {
        synchronized (documents) {
            for (Map.Entry<String, Map<String, Object>> write : writes.entrySet()) {
                documents.put(write.getKey(), copyFields(write.getValue()));
            }
        }
    }

    /** The documents directly inside a collection, in id order, as path -> copy of fields. */
    Map<String, Map<String, Object>> readCollection(String collectionPath) {
        String prefix = collectionPath + "/";
        int depth = segmentCount(collectionPath) + 1;
        Map<String, Map<String, Object>> result = new LinkedHashMap<>();
        synchronized (documents) {
            for (Map.Entry<String, Map<String, Object>> entry : documents.tailMap(prefix, true).entrySet()) {
                if (!entry.getKey().startsWith(prefix)) break;
                if (segmentCount(entry.getKey()) == depth) {
                    result.put(entry.getKey(), copyFields(entry.getValue()));
                }
            }
        }
        return result;
    }

    /** Takes the fields of a set() call: a map with string keys. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> toFields(Object data) {
        if (!(data instanceof Map)) {
            throw new IllegalArgumentException("This document store takes a Map of fields, not " + data);
        }
        return (Map<String, Object>) data;
    }

    /** Deep copy, storing whole numbers as Long and decimals as Double, as Firestore reads them back. */
    static Map<String, Object> copyFields(Map<?, ?> fields) {
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : fields.entrySet()) {
            copy.put(String.valueOf(entry.getKey()), copyValue(entry.getValue()));
        }
        return copy;
    }

    private static Object copyValue(Object value) {
        if (value instanceof Map) {
            return copyFields((Map<?, ?>) value);
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) list.add(copyValue(item));
            return list;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        return value;
    }
}
