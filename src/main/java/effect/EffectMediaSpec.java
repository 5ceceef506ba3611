/*
 * Records which image and video types one effect slot accepts. Both collections are copied at
 * construction, so later changes to the caller's collections do not reach it.
 */
package effect;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/** One media slot of a camera effect. */
public final class EffectMediaSpec implements Serializable {
    public final boolean supportsImage;
    public final boolean supportsVideo;
    public final Collection<String> imageTypes;
    public final Collection<String> videoTypes;

    public EffectMediaSpec(Collection<String> imageTypes, Collection<String> videoTypes) {
        this.imageTypes = new ArrayList<>(imageTypes);
        this.videoTypes = new ArrayList<>(videoTypes);
        // The support flags come from whether the inputs were empty at construction, so an empty
        // type list means that media kind is unsupported.
        this.supportsImage = !imageTypes.isEmpty();
        this.supportsVideo = !videoTypes.isEmpty();
    }
}
