package timeline;

import android.view.View;
import android.view.ViewStub;

import jp.quatenex.line.androib.R;

public final class GeoBlockMaskInflateListener implements ViewStub.OnInflateListener {
    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        view.setBackgroundResource(R.drawable.timeline_theme_grid_item_geo_block_mask_background);
    }
}
