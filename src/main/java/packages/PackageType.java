package packages;

/** The kinds of sticker packages the user has. */
public enum PackageType {
    OWNED_PACKAGE,
    SUBSCRIBED_PACKAGE
}
