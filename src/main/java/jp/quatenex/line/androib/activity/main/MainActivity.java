package jp.quatenex.line.androib.activity.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.linecorp.line.timeline.TimelineActivity;

import jp.quatenex.line.androib.R;

/** The main screen with its tab bar. */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.main_tab_timeline).setOnClickListener(v -> startActivity(new Intent(this, TimelineActivity.class)));
    }
}
