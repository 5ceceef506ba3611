package payflow;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import component.AccountSettingsProvider;
import component.ComponentFactory;
import payserver.PayServer;
import service.PayService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Stand-in for the payment-method registration flow (the pay service's own registration pages and bank SDKs), which is not rebuilt. */
public final class PaymentLauncher {
    public static final ComponentFactory<List<String>> LAUNCHES = new ComponentFactory<List<String>>() {
        @Override
        public List<String> create(Context context) {
            return new ArrayList<>();
        }
    };

    private PaymentLauncher() {
    }

    public static void launch(FragmentActivity activity, String request, boolean fromMyCode, PayService service, Bundle options,
            Function1 callback, Function0 onBack) {
        AccountSettingsProvider.get(activity, LAUNCHES).add(service + ":" + request);
        PayServer server = PayServer.get(activity);
        server.registered = server.bankError == null;
        callback.invoke(server.registered);
    }
}
