/*
 * Events a picker can report; ATTACH is the only one.
 */
package events;

public enum PickerEvent {
    ATTACH
}
