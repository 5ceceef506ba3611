/*
 * Shows a single text field, hinted for the card holder's name, as the activity's entire content.
 */
package com.linecorp.line.pay.transact.creditcard.epi.holdername;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import jp.quatenex.line.androib.R;

public class CardHolderNameSetActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText name = new EditText(this);
        name.setHint(R.string.pay_card_holder_name_hint);
        setContentView(name);
    }
}
