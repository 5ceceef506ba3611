package app.call.lambdas;

/** A state that holds a text. */
public final class TextState {
    public final Text text;

    public TextState(Text text) {
        this.text = text;
    }

    public interface Text {
        String get();
    }
}
