package events;

/** What happens to a picker's contents screen. ATTACH: it was attached to its host. */
public enum PickerEvent {
    ATTACH
}
