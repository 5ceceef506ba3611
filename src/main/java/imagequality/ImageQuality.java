package imagequality;

/** The quality a photo is shown in when it is not shown as it is. */
public enum ImageQuality {
    /** The standard quality, used when the original cannot be loaded. */
    STANDARD_AS_FALLBACK
}
