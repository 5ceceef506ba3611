/*
 * Source, header and edit option are fixed at construction and readable through getters. The
 * remaining public fields are mutable and set afterwards, and until then they keep Java's
 * defaults: null for strings and theme, false for flags, and 0 for sizeLimit.
 */
package config;

import pickeroptions.EditOption;
import pickeroptions.PickerTheme;

/** How the screen that opens a picker wants it set up. */
public final class PickerConfiguration {
    public final String pickerSource;
    public final String headerInfo;
    public final EditOption editOption;
    public boolean keepOriginalQuality;
    public String footerInfo;
    public String confirmLabel;
    public String sessionTag;
    public boolean showGuide;
    public String requestId;
    public PickerTheme pickerTheme;
    public long sizeLimit;

    public PickerConfiguration(String pickerSource, String headerInfo, EditOption editOption) {
        this.pickerSource = pickerSource;
        this.headerInfo = headerInfo;
        this.editOption = editOption;
    }

    public String getPickerSource() {
        return pickerSource;
    }

    public String getHeaderInfo() {
        return headerInfo;
    }

    public EditOption getEditOption() {
        return editOption;
    }
}
