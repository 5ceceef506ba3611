package customsplash.coroutines;

import androidx.datastore.preferences.core.PreferencesFactory;

import component.ComponentLocator;

import diagnostics.Diagnostics;

import jp.quatenex.line.androib.customsplash.CustomSplashConfigDataStore;

import kotlin.jvm.functions.Function1;

import registry.Components;

/**
 * Ignores the session argument. It reports the store's name to the DATA_STORE_REPORTER component
 * for the store's context, then returns PreferencesFactory.createEmpty().
 */
public final class PreferenceWriteAction implements Function1 {
    public final CustomSplashConfigDataStore config;

    public PreferenceWriteAction(CustomSplashConfigDataStore config) {
        this.config = config;
    }

    @Override
    public final Object invoke(Object session) {
        Diagnostics.INSTANCE.getClass();
        CustomSplashConfigDataStore store = config;
        ComponentLocator.get(store.context, Components.DATA_STORE_REPORTER).report(store.storeName);
        return PreferencesFactory.createEmpty();
    }
}
