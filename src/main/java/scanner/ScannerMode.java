/*
 * Serializable base for scanner modes; Default is final and records one int tab.
 */
package scanner;

import java.io.Serializable;

public abstract class ScannerMode implements Serializable {

    public static final class Default extends ScannerMode {
        public final int tab;

        public Default(int tab) {
            this.tab = tab;
        }
    }
}
