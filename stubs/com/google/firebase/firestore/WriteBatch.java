// Stand-in for Firebase Firestore's WriteBatch (com.google.firebase:firebase-firestore), which no registry serves.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

/** Collects sets and applies them all at once on commit(). */
public class WriteBatch {
    private final FirebaseFirestore firestore;
    /** Document path -> new fields; a later write to a path replaces an earlier one. */
    private final Map<String, Map<String, Object>> writes = new LinkedHashMap<>();

    WriteBatch(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    @NonNull
    public WriteBatch set(@NonNull DocumentReference documentRef, @NonNull Object data) {
        writes.remove(documentRef.getPath());
        writes.put(documentRef.getPath(), FirebaseFirestore.copyFields(FirebaseFirestore.toFields(data)));
        return this;
    }

    @NonNull
    public Task<Void> commit() {
        firestore.writeAll(writes);
        return Tasks.forResult(null);
    }
}
