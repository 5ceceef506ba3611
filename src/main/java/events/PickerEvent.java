package events;

/** What happens to a picker's contents screen. */
public enum PickerEvent {
    ATTACH
}
