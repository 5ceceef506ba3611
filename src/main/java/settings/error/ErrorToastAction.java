package settings.error;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import jp.quatenex.line.androib.R;

import notice.NoticeBar;

import settings.event.SettingsEventTypes;

public final class ErrorToastAction implements Function1 {
    public final SettingsFragmentHolder owner;

    public ErrorToastAction(SettingsFragmentHolder owner) {
        this.owner = owner;
    }

    /**
     * Only AUTO_REPLY_MESSAGE_MAX20ERROR shows a notice bar with the max-20 error text, and every
     * other event is ignored. An argument that is not a SettingsEventType throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        SettingsEventTypes.SettingsEventType eventType = (SettingsEventTypes.SettingsEventType) obj;
        if (eventType == SettingsEventTypes.SettingsEventType.AUTO_REPLY_MESSAGE_MAX20ERROR) {
            SettingsFragmentHolder settingsFragmentHolder = owner;
            new NoticeBar(settingsFragmentHolder.binding.anchorView, settingsFragmentHolder.context.getString(R.string.settings_rt_desc_max20error), null, null, null, null, null, 252).show();
        }
        return Unit.INSTANCE;
    }
}
