/*
 * Decides at launch whether to show a downloaded custom splash image for a fixed time, then routes
 * the user onward. onCreate blocks on the view model's suspend calls through await to learn
 * whether a splash should show and which local file holds it. With no file it goes straight to
 * startMain. startMain either shows a welcome screen to logged-out users, or initializes LanDex
 * and the account's startup task before openMain launches MainActivity and closes this screen.
 */
package jp.quatenex.line.androib.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import java.io.File;

import auth.AuthState;

import com.linecorp.line.qrcamera.ui.impl.main.MigrationScannerActivity;

import component.AccountSettingsProvider;

import jp.quatenex.line.androib.LineApplication;
import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.activity.main.MainActivity;
import jp.quatenex.line.androib.customsplash.CustomSplashViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import landex.LanDexInitializer;

import registration.RegistrationFlow;
import registration.postprocess.LanDexHost;

import startup.StartupTaskExecutor;

/** The launcher screen. */
public class SplashActivity extends AppCompatActivity {
    public static final long CUSTOM_SPLASH_MILLIS = 2000L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomSplashViewModel viewModel = new ViewModelProvider(this, CustomSplashViewModel.Companion.factory(this)).get(CustomSplashViewModel.class);
        // The local file is fetched only when shouldShowCustomSplash yields exactly true. A false,
        // null or interrupted result leaves splash null and skips the image.
        File splash = Boolean.TRUE.equals(await((scope, continuation) -> viewModel.shouldShowCustomSplash(continuation)))
                ? (File) await((scope, continuation) -> viewModel.repository.getLocalFile(continuation)) : null;
        viewModel.refresh();
        if (splash == null) {
            startMain();
            return;
        }
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageBitmap(BitmapFactory.decodeFile(splash.getPath()));
        setContentView(image);
        long startTime = System.currentTimeMillis();
        viewModel.onSplashShown();
        image.postDelayed(() -> {
            viewModel.onSplashEnded(startTime);
            startMain();
        }, CUSTOM_SPLASH_MILLIS);
    }

    /**
     * Runs a suspend call to completion on the calling thread with runBlocking and returns its
     * untyped result for the caller to cast. On interruption the interrupt flag is restored and
     * null is returned, which onCreate treats as no splash.
     */
    private static Object await(Function2<CoroutineScope, Continuation<? super Object>, Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    private void startMain() {
        if (!AuthState.isLoggedIn()) {
            setContentView(R.layout.splash_welcome);
            findViewById(R.id.splash_new_account).setOnClickListener(view -> {
                RegistrationFlow.register(this);
                openMain();
            });
            // The scanner opens on top without finishing this activity, so pressing back returns
            // to the welcome buttons.
            findViewById(R.id.splash_migrate).setOnClickListener(view -> startActivity(new Intent(this, MigrationScannerActivity.class)));
            return;
        }
        LanDexInitializer.INSTANCE.initialize(LineApplication.Holder.get(this), new LanDexHost(this), true, false, false);
        LanDexInitializer.INSTANCE.load();
        AccountSettingsProvider.get(this, StartupTaskExecutor.KEY).execute();
        openMain();
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash from the back stack, so back from MainActivity does not
        // return here.
        finish();
    }
}
