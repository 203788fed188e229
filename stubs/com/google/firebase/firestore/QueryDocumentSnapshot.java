// Stand-in for Firebase Firestore's QueryDocumentSnapshot (com.google.firebase:firebase-firestore), which no registry serves.
package com.google.firebase.firestore;

import java.util.Map;

/** A document found by a query; it always exists. */
public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(DocumentReference reference, Map<String, Object> fields) {
        super(reference, fields);
    }
}
