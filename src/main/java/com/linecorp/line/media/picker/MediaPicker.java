/*
 * Holds a media picker's settings and builds them step by step. A Builder creates one Options from
 * a media type and a source string. Each setter writes straight into that Options and returns the
 * builder for chaining, and build hands back that same object. Options starts from defaults such
 * as replace-style selection, a dialog notice, all edit tools and a validator made with 0. Callers
 * may still change its public fields afterwards, as the picker activity does with the validator.
 */
package com.linecorp.line.media.picker;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import limits.CountLimit;

import notice.NoticeConfig;

import pickeroptions.EditOption;
import pickeroptions.MediaType;
import pickeroptions.RequestKey;

import validation.SelectionValidator;

/** The media picker. */
public final class MediaPicker {
    /**
     * Private, so the class is never instantiated; it only groups the nested types.
     */
    private MediaPicker() {
    }

    public enum SelectAction {
        REPLACE,
        ADD
    }

    public enum CameraMode {
        NORMAL,
        OCR;

        /**
         * True only for OCR; NORMAL gives false.
         */
        public boolean isOcrMode() {
            return this == OCR;
        }
    }

    /**
     * The constructor is package-private, so code in other packages gets an instance only through
     * Builder; most fields stay public and mutable after build.
     */
    public static final class Options {
        public final MediaType mediaType;
        public final String pickerSource;
        public boolean keepOriginalQuality;
        public boolean fromCamera;
        public boolean showFolderList = true;
        public boolean showPreview;
        public boolean editEnabled;
        public boolean ocrEnabled;
        public boolean videoEnabled;
        public boolean closeOnSelect;
        public boolean showGuide;
        public boolean immersive;
        public boolean fullScreen;
        public boolean autoConfirm;
        public boolean skipPreview;
        public boolean singleSelect;
        public boolean multiSelect;
        public boolean locked;
        public String headerInfo;
        public String footerInfo;
        public String confirmLabel;
        public String sessionTag = "mediapicker";
        public String theme;
        public String selectionMessage;
        public RequestKey requestKey;
        /**
         * 1024 cubed, that is 1,073,741,824.
         */
        public long sizeLimit = 1024L * 1024L * 1024L;
        public EditOption editOption = EditOption.ALL_TOOLS;
        public final List<String> imageTypes = new ArrayList<>();
        public final List<String> videoTypes = new ArrayList<>();
        /**
         * setPreselected replaces this list with its own copy of the given list rather than
         * filling it.
         */
        public List<?> preselected = new ArrayList<>();
        public SelectAction selectAction = SelectAction.REPLACE;
        public NoticeConfig.Style noticeStyle = NoticeConfig.Style.DIALOG;
        public SelectionValidator validator = new SelectionValidator(0);
        public CountLimit countLimit;
        public CameraMode cameraMode = CameraMode.NORMAL;

        Options(MediaType mediaType, String pickerSource) {
            this.mediaType = mediaType;
            this.pickerSource = pickerSource;
        }
    }

    public static final class Builder {
        public final Context context;
        public final Options options;

        public Builder(Context context, MediaType mediaType, String pickerSource) {
            this.context = context;
            this.options = new Options(mediaType, pickerSource);
        }

        public Builder setTheme(String theme) {
            options.theme = theme;
            return this;
        }

        public Builder setCameraMode(CameraMode cameraMode) {
            options.cameraMode = cameraMode;
            return this;
        }

        public Builder applyDefaults() {
            if (options.imageTypes.isEmpty() && options.mediaType != MediaType.VIDEO) {
                options.imageTypes.add("image/*");
            }
            if (options.videoTypes.isEmpty() && options.mediaType != MediaType.IMAGE) {
                options.videoTypes.add("video/*");
            }
            return this;
        }

        public Builder setLocked(boolean locked) {
            options.locked = locked;
            return this;
        }

        /**
         * Turns single selection on and multi selection off, and swaps the validator for one made
         * with 1.
         */
        public Builder setSingleSelect() {
            options.singleSelect = true;
            options.multiSelect = false;
            options.validator = new SelectionValidator(1);
            return this;
        }

        public Builder setPreselected(List<?> items) {
            options.preselected = new ArrayList<>(items);
            return this;
        }

        /**
         * Replaces the validator with one made from maxCount and stores the message, which
         * MediaContentsFragment shows in its header and in its toast.
         */
        public Builder setSelectionLimit(int maxCount, int minCount, String message) {
            options.validator = new SelectionValidator(maxCount);
            options.selectionMessage = message;
            return this;
        }

        /**
         * Returns the builder's own Options, not a copy, so later setter calls on the same builder
         * still change it.
         */
        public Options build() {
            return options;
        }
    }
}
