package service;

import android.content.Context;

import component.ComponentFactory;

/** The constants of the app's services. */
public final class ServiceConstants {
    public static final ComponentFactory<ServiceConstants> Companion = new ComponentFactory<ServiceConstants>() {
        @Override
        public ServiceConstants create(Context context) {
            return new ServiceConstants();
        }
    };
}
