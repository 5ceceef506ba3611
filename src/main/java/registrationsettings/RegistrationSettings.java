package registrationsettings;

/** The account settings that a registration sets. */
public enum RegistrationSettings {
    /** Whether the account was made by this registration. */
    NEW_USER_STATE
}
