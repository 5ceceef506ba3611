package com.linecorp.line.camera;

/** What the camera takes. */
public enum CameraMode {
    PHOTO,
    VIDEO,
    OCR
}
