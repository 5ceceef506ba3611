package registrationsettings;

/** The account settings that a registration sets. */
public enum RegistrationSettings {
    NEW_USER_STATE
}
