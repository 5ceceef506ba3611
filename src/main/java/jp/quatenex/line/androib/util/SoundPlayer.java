/*
 * Plays one sound at a time through a MediaPlayer and remembers the id and listener of the current
 * sound. Starting a new sound releases the old player and tells its listener onInterrupted.
 * Completion, an error or a failed setup each release the player and notify the listener once.
 * Callbacks compare their player with the current one, so a player that has been replaced cannot
 * change the new sound's state.
 */
package jp.quatenex.line.androib.util;

import android.media.MediaPlayer;

import java.io.IOException;

import app.home.social.LazyValueProvider;
import player.PlaybackController;

/** Plays one sound at a time, by id. */
public final class SoundPlayer {

    public interface Listener {
        void onInterrupted();

        void onComplete();
    }

    private MediaPlayer mediaPlayer;
    private String currentId;
    private Listener currentListener;

    public void play(String id, String source, Listener listener) {
        // The old listener is captured before release() clears currentListener, so it can still be
        // told.
        Listener interrupted = currentListener;
        release();
        // It is told only after release; a sound ended by stop had its listener cleared there, so
        // it gets no onInterrupted.
        if (interrupted != null) {
            interrupted.onInterrupted();
        }
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        currentId = id;
        currentListener = listener;
        // Playback starts only once the asynchronous preparation has finished.
        player.setOnPreparedListener(MediaPlayer::start);
        player.setOnCompletionListener(mp -> {
            // Callbacks from a player that has since been replaced or released are ignored.
            if (mediaPlayer == mp) {
                release();
                listener.onComplete();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (mediaPlayer == mp) {
                release();
                listener.onInterrupted();
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        try {
            player.setDataSource(source);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            release();
            listener.onInterrupted();
        }
    }

    public void stop(String id) {
        // The sound stops only if it is still the current one; id must not be null, and stop
        // notifies no listener.
        if (id.equals(currentId)) {
            release();
        }
    }

    public void pauseSound() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    private void release() {
        if (mediaPlayer != null) {
            new LazyValueProvider(new PlaybackController(mediaPlayer), 3).invoke();
        }
        // The fields are cleared even when there was no player, so repeated calls do nothing more.
        mediaPlayer = null;
        currentId = null;
        currentListener = null;
    }
}
