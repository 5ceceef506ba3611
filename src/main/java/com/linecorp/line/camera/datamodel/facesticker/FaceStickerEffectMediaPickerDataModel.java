/*
 * Two mutable lists shared through the camera: effect specs from the launch intent, and the
 * current effect selection.
 */
package com.linecorp.line.camera.datamodel.facesticker;

import java.util.ArrayList;
import java.util.List;

import effect.EffectMediaSpec;

public final class FaceStickerEffectMediaPickerDataModel {
    public final List<EffectMediaSpec> mediaSpecs = new ArrayList<>();
    public final List<Object> selectedItems = new ArrayList<>();
}
