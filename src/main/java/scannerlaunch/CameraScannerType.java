/*
 * Serializable pair of a ScannerMode and a ScannerSource; both field types are serializable too,
 * as Java serialization requires.
 */
package scannerlaunch;

import java.io.Serializable;

import scanner.ScannerMode;
import scanner.ScannerSource;

public final class CameraScannerType implements Serializable {
    public final ScannerMode mode;
    public final ScannerSource source;

    public CameraScannerType(ScannerMode mode, ScannerSource source) {
        this.mode = mode;
        this.source = source;
    }
}
