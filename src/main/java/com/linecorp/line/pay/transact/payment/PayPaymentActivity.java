/*
 * Hosts PayLegacyPaymentFragment in the content area.
 */
package com.linecorp.line.pay.transact.payment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class PayPaymentActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so adding only on
        // first creation avoids a duplicate; commitNow attaches it before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new PayLegacyPaymentFragment(), PayLegacyPaymentFragment.TAG)
                    .commitNow();
        }
    }
}
