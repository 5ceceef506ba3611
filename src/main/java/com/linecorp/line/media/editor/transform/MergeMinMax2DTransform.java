/*
 * Holds an item's base size, rotation and position plus the current gesture's scale and rotation.
 * merge clamps the gesture scale, combines everything into the merged values and runs onMerged.
 * commit merges and then makes the merged size and rotation the new base.
 */
package com.linecorp.line.media.editor.transform;

/** Where an editor item stands. */
public final class MergeMinMax2DTransform {
    public float width;
    public float height;
    public float rotation;
    public float x;
    public float y;
    public float gestureScale = 1f;
    public float gestureRotation;
    public final float minScale;
    public final float maxScale;
    public Runnable onMerged;
    private float mergedScaleX;
    private float mergedScaleY;
    private float mergedRotation;
    private float mergedX;
    private float mergedY;

    public MergeMinMax2DTransform(float width, float height, float minScale, float maxScale) {
        this.width = width;
        this.height = height;
        this.minScale = minScale;
        this.maxScale = maxScale;
    }

    public void merge() {
        // With min 0.5 and max 3, a gesture scale of 5 is clamped to 3, so a width of 200 merges
        // to 600.
        float scale = Math.max(minScale, Math.min(maxScale, gestureScale));
        mergedScaleX = width * scale;
        mergedScaleY = height * scale;
        mergedRotation = rotation + gestureRotation;
        mergedX = x;
        mergedY = y;
        if (onMerged != null) {
            onMerged.run();
        }
    }

    public void commit() {
        merge();
        width = mergedScaleX;
        height = mergedScaleY;
        rotation = mergedRotation;
        // Resetting the gesture makes the next gesture relative to the committed state.
        gestureScale = 1f;
        gestureRotation = 0f;
    }

    public float getMergedScaleX() {
        return mergedScaleX;
    }

    public float getMergedScaleY() {
        return mergedScaleY;
    }

    public float getMergedRotation() {
        return mergedRotation;
    }

    public float getMergedX() {
        return mergedX;
    }

    public float getMergedY() {
        return mergedY;
    }
}
