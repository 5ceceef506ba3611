package settings.ui;

import jp.quatenex.line.androib.R;

/** The items that the student verification page adds, with their view ids. */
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
