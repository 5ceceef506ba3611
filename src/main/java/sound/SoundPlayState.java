/*
 * Holds the camera effect sound's switch, which starts true, and a playing flag, which starts
 * false. Also holds a Player wrapping the given SoundPlayer engine.
 */
package sound;

import jp.quatenex.line.androib.util.SoundPlayer;

/** The camera's effect sound. */
public final class SoundPlayState {
    public boolean soundEnabled = true;
    public boolean playing;
    public final Player player;

    public SoundPlayState(SoundPlayer engine) {
        this.player = new Player(engine);
    }

    public static final class Player {
        public final SoundPlayer engine;

        public Player(SoundPlayer engine) {
            this.engine = engine;
        }
    }
}
