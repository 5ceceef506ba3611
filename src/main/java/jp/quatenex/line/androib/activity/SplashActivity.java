package jp.quatenex.line.androib.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import jp.quatenex.line.androib.activity.main.MainActivity;

/** The launcher screen: it goes on to the main screen. Open, as each custom app icon extends it. */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
