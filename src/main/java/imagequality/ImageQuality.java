package imagequality;

/** The quality a photo is shown in when it is not shown as it is. */
public enum ImageQuality {
    STANDARD_AS_FALLBACK
}
