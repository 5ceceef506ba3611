package app.notifications;

import android.service.notification.StatusBarNotification;
import android.widget.Toast;

import com.linecorp.line.pay.impl.PayComposeDestination;

import dialog.DialogHelper;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import java.util.Set;

import jp.quatenex.gallery.viewer.ChatVisualEndPageActivity;
import jp.quatenex.gallery.viewer.SaveMultipleMediaToDeviceViewModel;
import jp.quatenex.line.androib.R;

import setstate.SetStateUpdater;

import kotlin.text.StringsKt;

/**
 * One class serves four callbacks. kind decides how target is cast: 0 String, 1 MutableState, 2
 * ChatVisualEndPageActivity, anything else NavController. A mismatch throws ClassCastException.
 */
public final class DispatchingFunction implements Function1 {

    public final int kind;
    public final Object target;

    public DispatchingFunction(Object target, int index) {
        this.kind = index;
        this.target = target;
    }

    // The body run is chosen by the kind given at construction.
    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                StatusBarNotification sbn = (StatusBarNotification) input;
                sbn.getClass();
                String gk = sbn.getGroupKey();
                // A notification without a group key throws here instead of being compared.
                gk.getClass();
                return StringsKt.contains(gk, (String) target, false);
            case 1:
                MutableState state = (MutableState) target;
                Set it = (Set) input;
                it.getClass();
                SetStateUpdater.update(state, it);
                return Unit.INSTANCE;
            case 2:
                ChatVisualEndPageActivity chatVisualEndPageActivity = (ChatVisualEndPageActivity) target;
                SaveMultipleMediaToDeviceViewModel.SaveResult saveResult = (SaveMultipleMediaToDeviceViewModel.SaveResult) input;
                Unit unit;
                // A null result does nothing. x(null) below feeds this branch again.
                if (saveResult == null) {
                    unit = Unit.INSTANCE;
                } else {
                    int failedCount = saveResult.failedCount;
                    // onMediaSaved runs only if at least one item was saved.
                    if (saveResult.savedCount != 0) {
                        chatVisualEndPageActivity.onMediaSaved();
                    }
                    // With no failures the "saved" toast shows even when savedCount is 0.
                    if (failedCount == 0) {
                        Toast.makeText(chatVisualEndPageActivity, R.string.saved, Toast.LENGTH_SHORT).show();
                    } else {
                        // The failure count both picks the plural form and fills it, e.g. 3 gives
                        // the form for 3 with "3" inserted.
                        String pluralString = chatVisualEndPageActivity.getResources()
                                .getQuantityString(R.plurals.chat_more_gallery_alert_saved_camerafailed, failedCount, Integer.valueOf(failedCount));
                        pluralString.getClass();
                        DialogHelper.showMessage(chatVisualEndPageActivity, pluralString, null);
                    }
                    SaveMultipleMediaToDeviceViewModel saveMultipleMediaToDeviceViewModel = (SaveMultipleMediaToDeviceViewModel) chatVisualEndPageActivity.saveMediaViewModel.getValue();
                    saveMultipleMediaToDeviceViewModel.saveResult.setValue(null);
                    unit = Unit.INSTANCE;
                }
                return unit;
            default:
                NavController navController = (NavController) target;
                // input must be a non-null Long, or unboxing throws.
                long longValue = (Long) input;
                navController.navigate(new PayComposeDestination.ById(longValue), (NavOptions) null);
                return Unit.INSTANCE;
        }
    }
}
