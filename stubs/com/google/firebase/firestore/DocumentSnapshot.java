// Stand-in for Firebase Firestore's DocumentSnapshot (com.google.firebase:firebase-firestore), which no registry serves.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/** A document as read: its fields, or none when the document does not exist. */
public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> fields;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> fields) {
        this.reference = reference;
        this.fields = fields;
    }

    public boolean exists() {
        return fields != null;
    }

    @NonNull
    public DocumentReference getReference() {
        return reference;
    }

    /** The value of a field, or null; a dotted path ("a.b") reads a nested map. */
    @Nullable
    public Object get(@NonNull String field) {
        Object value = fields;
        for (String part : field.split("\\.")) {
            if (!(value instanceof Map)) return null;
            value = ((Map<?, ?>) value).get(part);
        }
        return value;
    }
}
