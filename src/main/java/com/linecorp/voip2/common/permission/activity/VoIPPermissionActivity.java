/*
 * Reads both serialized extras in onCreate, then registers a multiple-permission request and
 * launches it at once. PermissionGrantCallback receives the grant map and passes a boolean to the
 * lambda, which sets the result and finishes.
 */
package com.linecorp.voip2.common.permission.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;

import app.voip.permission.PermissionGrantCallback;

import java.io.Serializable;

import kotlin.Unit;

import voippermissioncheck.PermissionInfo;

/** Asks for the permissions of a call (EXTRA_REQUEST) before it starts, and finishes with RESULT_OK when those the call needs (EXTRA_INFO) are granted, else with RESULT_CANCELED. */
public class VoIPPermissionActivity extends ComponentActivity {
    public static final String EXTRA_REQUEST = "request";
    public static final String EXTRA_INFO = "info";

    public static final class PermissionRequest implements Serializable {
        /**
         * Serializable, so it can travel as an intent extra.
         */
        public final String[] permissions;

        public PermissionRequest(String[] permissions) {
            this.permissions = permissions;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request must be present, since its permissions are read below without a null check.
        PermissionRequest request = (PermissionRequest) getIntent().getSerializableExtra(EXTRA_REQUEST);
        PermissionInfo info = (PermissionInfo) getIntent().getSerializableExtra(EXTRA_INFO);
        // Registered in onCreate, before the activity starts, as the activity result API requires.
        registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionGrantCallback(request, this, info, granted -> {
            setResult(granted ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
            finish();
            // Unit.INSTANCE is returned because the callback is a Kotlin function type.
            return Unit.INSTANCE;
        })).launch(request.permissions);
    }
}
