/*
 * Immutable settings for a reaction dock: a start x, a spacing and a duration, all fixed by the
 * constructor.
 */
package app.reaction.dock;

public final class ReactionDockConfig {
    public final float startX;
    public final float spacing;
    public final long duration;

    public ReactionDockConfig(float startX, float spacing, long duration) {
        this.startX = startX;
        this.spacing = spacing;
        this.duration = duration;
    }
}
