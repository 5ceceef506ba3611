/*
 * Parses, compares and prints major.minor.patch versions, ordering them by major, then minor, then
 * patch, as integers.
 */
package version;

/** An app version, major.minor.patch. */
public final class Version implements Comparable<Version> {
    public final int major;
    public final int minor;
    public final int patch;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    public static Version parse(String text) {
        // For example, "1.10.2" gives 1, 10 and 2; fewer than three parts, or a part that is not a
        // number, throws.
        String[] parts = text.split("\\.");
        return new Version(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    @Override
    public int compareTo(Version other) {
        int byMajor = Integer.compare(major, other.major);
        int byMinor = Integer.compare(minor, other.minor);
        // Numeric order puts 1.10.0 after 1.9.5, unlike a text comparison.
        return byMajor != 0 ? byMajor : byMinor != 0 ? byMinor : Integer.compare(patch, other.patch);
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }
}
