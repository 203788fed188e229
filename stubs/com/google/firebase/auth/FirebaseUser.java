// Stand-in for Firebase Auth's FirebaseUser (com.google.firebase:firebase-auth), which no registry serves.
package com.google.firebase.auth;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** A user signed in with e-mail and password: no display name, photo or phone number. */
public class FirebaseUser {
    private final String uid;
    private final String email;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    @NonNull
    public String getUid() {
        return uid;
    }

    public boolean isAnonymous() {
        return false;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public String getDisplayName() {
        return null;
    }

    @Nullable
    public Uri getPhotoUrl() {
        return null;
    }

    @Nullable
    public String getPhoneNumber() {
        return null;
    }

    /** Nothing is kept elsewhere, so the profile held here is already current. */
    @NonNull
    public Task<Void> reload() {
        return Tasks.forResult(null);
    }
}
