// Stand-in for Firebase Auth's AuthResult (com.google.firebase:firebase-auth), which no registry serves.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public interface AuthResult {
    @Nullable
    FirebaseUser getUser();
}
