/*
 * The two package types whose state PackageStateManager stores by name.
 */
package packages;

public enum PackageType {
    OWNED_PACKAGE,
    SUBSCRIBED_PACKAGE
}
