/*
 * Plays a sound by loading it into a SoundPool and starting it from the load-complete listener, so
 * each play is one load followed by one playback.
 */
package utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

/**
 * Plays short sounds, such as the tile click.
 */
public class SoundPlayer {
    private final Context context;
    private final SoundPool soundPool;

    public SoundPlayer(Context context) {
        this.context = context.getApplicationContext();
        // At most two streams play at once.
        soundPool = new SoundPool.Builder()
                .setMaxStreams(2)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
                .build();
        soundPool.setOnLoadCompleteListener((pool, soundId, status) -> {
            // A status of 0 means the load succeeded; a failed load plays nothing.
            if (status == 0) {
                pool.play(soundId, 1f, 1f, 1, 0, 1f);
            }
        });
    }

    public void playSound(int soundResId) {
        // Each call loads the resource again under a new sound id, and playback starts only once
        // that load completes.
        soundPool.load(context, soundResId, 1);
    }
}
