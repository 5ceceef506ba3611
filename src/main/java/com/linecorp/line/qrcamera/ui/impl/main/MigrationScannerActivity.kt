/*
 * Starts a QrCameraScanner created with this activity once the layout is set, and forwards each
 * ScannerEvent it reports to a ScannerCallback built for this activity's onScannerEvent.
 */
package com.linecorp.line.qrcamera.ui.impl.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.scanner.ScannerCallback
import camera.QrCameraScanner
import jp.quatenex.line.androib.R
import scanning.ScannerEvent

/** Scans the QR code that moves the account from another device. */
class MigrationScannerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.migration_scanner)
        val onScannerEvent = ScannerCallback(
            1, this, MigrationScannerActivity::class.java, "onScannerEvent", "onScannerEvent(Lscanning/ScannerEvent;)V", 0
        )
        // The scanner is started in every onCreate, so a recreated activity starts a new one.
        QrCameraScanner(this).start { event: ScannerEvent -> onScannerEvent.invoke(event) }
    }
}
