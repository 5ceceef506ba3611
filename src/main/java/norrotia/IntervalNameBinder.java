package norrotia;

import com.linecorp.line.settings.base.itemview.LineUserSettingTextItemView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import itembinding.TextItemBinding;

import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.activity.setting.automaticchatbackup.AutomaticNorroTiaInterval;

public final class IntervalNameBinder implements Function1 {

    public final LineUserSettingTextItemView textItem;

    public IntervalNameBinder(LineUserSettingTextItemView lineUserSettingTextItemView) {

        this.textItem = lineUserSettingTextItemView;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        AutomaticNorroTiaInterval interval = (AutomaticNorroTiaInterval) obj;

        LineUserSettingTextItemView lineUserSettingTextItemView = this.textItem;

        // A name resource of 0 or below means no label, so the value text is cleared instead of
        // looked up.
        String string = interval.getNameRes() > 0 ? lineUserSettingTextItemView.getContext().getString(interval.getNameRes()) : null;

        TextItemBinding binding = lineUserSettingTextItemView.binding;

        binding.valueText.setText(string);

        // The color is reset on every bind, whether or not a name was found.
        binding.valueText.setTextColor(lineUserSettingTextItemView.getContext().getColor(R.color.tertiaryText));

        return Unit.INSTANCE;
    }
}
