/*
 * Shows a single title view whose text is the card-edit string formatted with the payment account
 * id read from the intent extra.
 */
package com.linecorp.line.pay.transact.creditcard;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import jp.quatenex.line.androib.R;

public class PayCardEditActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getString(R.string.pay_card_edit_title, getIntent().getStringExtra("intent_key_line_payment_account_id")));
        setContentView(title);
    }
}
