// Stand-in for Play In-App Review's ReviewInfo (com.google.android.play:review), which no registry serves.
package com.google.android.play.core.review;

/** The opaque ticket that requestReviewFlow hands to launchReviewFlow. */
public class ReviewInfo {
    ReviewInfo() {
    }
}
