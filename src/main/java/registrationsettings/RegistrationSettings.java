/*
 * Enum with a single constant, NEW_USER_STATE, carrying no data.
 */
package registrationsettings;

public enum RegistrationSettings {
    NEW_USER_STATE
}
