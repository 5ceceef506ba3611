package scanner;

import java.io.Serializable;

/** What the QR scanner reads. */
public abstract class ScannerMode implements Serializable {

    /** Codes of any kind; tab is the scanner tab shown first. */
    public static final class Default extends ScannerMode {
        public final int tab;

        public Default(int tab) {
            this.tab = tab;
        }
    }
}
