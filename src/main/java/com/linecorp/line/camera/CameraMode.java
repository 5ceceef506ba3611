/*
 * Three camera modes, in declaration order PHOTO, VIDEO, OCR.
 */
package com.linecorp.line.camera;

public enum CameraMode {
    PHOTO,
    VIDEO,
    OCR
}
