/*
 * Maps student verification items to view ids; its one item, SaveButton, uses
 * student_verification_save.
 */
package settings.ui;

import jp.quatenex.line.androib.R;

public enum StudentVerificationItem {
    SaveButton(R.id.student_verification_save);

    private final int itemId;

    StudentVerificationItem(int itemId) {
        this.itemId = itemId;
    }

    public int getItemId() {
        return itemId;
    }
}
