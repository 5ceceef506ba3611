/*
 * Looks up a URL in the pay server's urls map under the key "key:country"; for example, "terms"
 * and "JP" give "terms:JP".
 */
package registry;

import jp.quatenex.line.androib.LineApplication;
import payserver.PayServer;

public final class RegistryUrls {
    private RegistryUrls() {
    }

    public static String resolve(String key, String country) {
        return PayServer.get(LineApplication.AppHolder.get()).urls.get(key + ":" + country);
    }
}
