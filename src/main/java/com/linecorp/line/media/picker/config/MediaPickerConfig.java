/*
 * Holds one picker screen's settings and its selection; MediaPickerActivity fills it from the
 * intent and builds a PickerSession around it.
 */
package com.linecorp.line.media.picker.config;

import java.util.ArrayList;
import java.util.List;

import imageoptions.CaptureImageOptions;

import validation.SelectionValidator;

/** How a media picker screen is set up, and what it has selected. */
public final class MediaPickerConfig {
    /**
     * MediaPickerActivity appends the list fragment's choices here and reads them back as Uris
     * when the screen finishes.
     */
    public List<Object> selectedItems = new ArrayList<>();
    public boolean photoEnabled = true;
    public boolean videoEnabled = true;
    public SelectionValidator validator = new SelectionValidator(0);
    public PickerMode mode = PickerMode.NORMAL;
    public Object origin;
    public long durationLimit;
    public long sizeLimit;
    public int videoQuality = 1;
    public int cameraFacing;
    public int videoBitrate;
    public CaptureImageOptions imageOptions;
    public boolean inAppCameraEnabled = true;
}
