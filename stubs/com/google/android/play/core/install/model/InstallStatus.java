// Stand-in for Play In-App Update's InstallStatus constants (com.google.android.play:app-update), which no registry serves.
package com.google.android.play.core.install.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface InstallStatus {
    int UNKNOWN = 0;
    int DOWNLOADED = 11;
}
