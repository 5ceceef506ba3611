package registry;

import jp.quatenex.line.androib.LineApplication;
import payserver.PayServer;

/** The URLs that the pay server configures, by key and country. */
public final class RegistryUrls {
    private RegistryUrls() {
    }

    public static String resolve(String key, String country) {
        return PayServer.get(LineApplication.AppHolder.get()).urls.get(key + ":" + country);
    }
}
