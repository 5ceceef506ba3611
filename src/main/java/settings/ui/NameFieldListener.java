/*
 * Receives the name text when the name form is submitted.
 */
package settings.ui;

public interface NameFieldListener {
    void onNameSubmitted(String name);
}
