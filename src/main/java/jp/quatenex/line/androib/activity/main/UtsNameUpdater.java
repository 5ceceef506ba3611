package jp.quatenex.line.androib.activity.main;

import android.content.Context;

import config.UtsNameConfig;

import utsname.UtsNameStore;

import utsname.UtsName;

import service.ServiceConstants;

import provider.ProviderFactory;

import provider.AccountSettingsProvider;

/**
 * Copies the host's UtsName into the shared UtsNameStore. Instances come from Companion, which
 * takes both dependencies from AccountSettingsProvider for the given Context.
 */
public final class UtsNameUpdater {

    public static final Companion Companion = new Companion();

    public final UtsNameStore utsNameStore;

    public final ServiceConstants serviceConstants;

    public final UtsNameConfig utsNameConfig;

    public UtsNameUpdater(UtsNameStore utsNameStore, ServiceConstants serviceConstants) {
        // The config comes from the singleton rather than a parameter, so Companion only has to
        // supply the store and the constants.
        UtsNameConfig config = UtsNameConfig.getInstance();
        this.utsNameStore = utsNameStore;
        this.serviceConstants = serviceConstants;
        this.utsNameConfig = config;
    }

    public final void update(MainActivityHost host) {
        UtsName utsName = host.getUtsName();
        UtsNameStore utsNameStore = this.utsNameStore;
        // Plain field assignment that replaces any earlier value, with no check or merge.
        utsNameStore.utsName = utsName;
    }

    public static final class Companion extends ProviderFactory {
        @Override
        public final Object create(Context context) {
            return new UtsNameUpdater(AccountSettingsProvider.get(context, UtsNameStore.Companion), AccountSettingsProvider.get(context, ServiceConstants.Companion));
        }
    }
}
