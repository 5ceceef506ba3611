/*
 * Hosts the photo detail fragment full screen and passes it the intent's content extra as a
 * fragment argument.
 */
package com.linecorp.line.keepmemo.picker.endpage;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.linecorp.line.keepmemo.picker.endpage.fragment.photo.fragment.KeepMemoPhotoDetailFragment;

/** Shows a Keep memo's photo (EXTRA_CONTENT, a KeepContentItem) on its own. */
public class KeepMemoEndPageActivity extends AppCompatActivity {
    public static final String EXTRA_CONTENT = "content";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment, so it is added only on the
        // first creation.
        if (savedInstanceState == null) {
            KeepMemoPhotoDetailFragment fragment = new KeepMemoPhotoDetailFragment();
            Bundle args = new Bundle();
            args.putSerializable("content", getIntent().getSerializableExtra(EXTRA_CONTENT));
            fragment.setArguments(args);
            // commitNow adds the fragment synchronously, before onCreate returns.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }
    }
}
