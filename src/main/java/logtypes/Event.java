/*
 * Button events to log, ADD or DELETE, as ButtonConfig carries them into tracked clicks.
 */
package logtypes;

public enum Event {
    ADD,
    DELETE
}
