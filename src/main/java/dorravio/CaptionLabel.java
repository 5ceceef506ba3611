package dorravio;

public final class CaptionLabel {
    public static final aq8.p_2 content = new CancelButtonContent();
}
