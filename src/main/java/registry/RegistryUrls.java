package registry;

import jp.quatenex.line.androib.LineApplication;
import payserver.PayServer;

/** The URLs that the pay server configures, by key and country. */
public final class RegistryUrls {
    private RegistryUrls() {
    }

    /** The URL of key for country, or null when none is configured. */
    public static String resolve(String key, String country) {
        return PayServer.get(LineApplication.AppHolder.get()).urls.get(key + ":" + country);
    }
}
