/*
 * Finds the title and see-more views of the home section header layout once, when it is inflated,
 * so callers reach them through fields. The layout's root view must be a ConstraintLayout.
 */
package homebinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.quatenex.line.androib.R;

/** The views of a home section's header. */
public final class SectionHeaderBinding {
    public final ConstraintLayout root;
    public final TextView sectionTitle;
    public final TextView seeMoreButton;

    private SectionHeaderBinding(ConstraintLayout root) {
        this.root = root;
        this.sectionTitle = root.findViewById(R.id.section_title);
        this.seeMoreButton = root.findViewById(R.id.see_more_button);
    }

    public static SectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The view is inflated without being attached to the parent, and the cast fails if the
        // root is not a ConstraintLayout.
        return new SectionHeaderBinding((ConstraintLayout) inflater.inflate(R.layout.home_section_header, parent, false));
    }
}
