package timeline;

import androidx.recyclerview.widget.DiffUtil;

import com.linecorp.line.timeline.ui.base.view.TimelineErrorView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jp.quatenex.line.androib.R;

import lazyview.LazyViewStub;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlin.Unit;

import kotlinx.coroutines.Job;

public final class ThemeListUpdater implements Function1 {
    public final ThemeController controller;

    public ThemeListUpdater(ThemeController themeController) {
        this.controller = themeController;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        ThemeController themeController = this.controller;
        Job task = themeController.loadTask;
        if (task != null) {
            task.cancel(null);
        }
        ThemeGridAdapter adapter = themeController.adapter;
        list.getClass();
        adapter.getClass();
        ArrayList arrayList = adapter.items;
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ThemeDiffCallback(arrayList, list));
        arrayList.clear();
        arrayList.addAll((Collection) list);
        diffResult.dispatchUpdatesTo(adapter);
        boolean isEmpty = list.isEmpty();
        LazyViewStub errorView = themeController.errorView;
        if (isEmpty) {
            TimelineErrorView timelineErrorView = (TimelineErrorView) errorView.getValue();
            Integer messageRes = R.string.linevoom_themevideos_desc_nopublicvideosundertheme;
            KProperty[] delegatedProperties = TimelineErrorView.PROPERTIES;
            timelineErrorView.showMessage(messageRes, false);
            errorView.setVisible(true);
        } else if (errorView.state instanceof LazyViewStub.State.Shown) {
            errorView.setVisible(false);
        }
        themeController.updateLayout();
        return Unit.INSTANCE;
    }
}
