/*
 * Resolves a server base URL for each ServerType; a "server_urls" preference named after the type
 * overrides the resource default.
 */
package server;

import android.content.Context;
import android.content.SharedPreferences;

import component.ComponentFactory;

import jp.quatenex.line.androib.R;

/** Where the app's servers are. */
public final class ServerComponents {
    public static final ComponentFactory<ServerComponents> URL_PROVIDER = new ComponentFactory<ServerComponents>() {
        @Override
        public ServerComponents create(Context context) {
            return new ServerComponents(context);
        }
    };

    private final Context context;

    private ServerComponents(Context context) {
        this.context = context;
    }

    public String getBaseUrl(ServerType type) {
        SharedPreferences settings = context.getSharedPreferences("server_urls", Context.MODE_PRIVATE);
        String[] defaults = context.getResources().getStringArray(R.array.server_base_urls);
        // The default comes from server_base_urls at the type's ordinal, so the array order must
        // match the enum; for example, CDN_SHOP reads index 1.
        return settings.getString(type.name(), defaults[type.ordinal()]);
    }
}
