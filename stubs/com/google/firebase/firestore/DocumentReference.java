// Stand-in for Firebase Firestore's DocumentReference (com.google.firebase:firebase-firestore), which no registry serves.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** A document path in the in-process store; every operation answers through a completed Task. */
public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    @NonNull
    public String getPath() {
        return path;
    }

    @NonNull
    public CollectionReference collection(@NonNull String collectionPath) {
        return new CollectionReference(firestore,
                FirebaseFirestore.checkPath(path + "/" + collectionPath, false));
    }

    @NonNull
    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(this, firestore.read(path)));
    }

    /** Replaces the whole document with the given map of fields. */
    @NonNull
    public Task<Void> set(@NonNull Object data) {
        firestore.write(path, FirebaseFirestore.toFields(data));
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> delete() {
        firestore.remove(path);
        return Tasks.forResult(null);
    }
}
