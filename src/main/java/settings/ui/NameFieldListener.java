package settings.ui;

/** Receives the name that the user submits. */
public interface NameFieldListener {
    void onNameSubmitted(String name);
}
