// Stand-in for Firebase Firestore's CollectionReference (com.google.firebase:firebase-firestore), which no registry serves.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

/**
 * Lacks Firestore's auto-id document() and add().
 */
public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    @NonNull
    public DocumentReference document(@NonNull String documentPath) {
        return new DocumentReference(firestore,
                FirebaseFirestore.checkPath(collectionPath + "/" + documentPath, true));
    }
}
