package googlesignin;

/** Stand-in for Google sign-in: its account chooser answers with the device's one Google account. */
public final class GoogleSignIn {
    public static final String ACCOUNT_NAME = "me@example.com";

    private GoogleSignIn() {
    }

    public static String chooseAccount() {
        return ACCOUNT_NAME;
    }
}
