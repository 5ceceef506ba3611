package crashreport;

/** Stand-in for the crash reporting service. */
public final class CrashReporterHolder {
    public static volatile Reporter reporter = new Reporter();

    private CrashReporterHolder() {
    }

    public static final class Reporter {
        public volatile String userId;
        public volatile String userName;

        public void setUser(String userId, String userName) {
            this.userId = userId;
            this.userName = userName;
        }
    }
}
