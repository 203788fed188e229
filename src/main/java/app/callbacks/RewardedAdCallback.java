package app.callbacks;

/**
 * A screen told whether the rewarded ad it asked for granted its reward.
 */
public interface RewardedAdCallback {
    void onAdResult(boolean success);
}
