/*
 * Holds a ComponentFactory named Companion that creates a new, empty ServiceConstants on every
 * create call.
 */
package service;

import android.content.Context;

import component.ComponentFactory;

public final class ServiceConstants {
    public static final ComponentFactory<ServiceConstants> Companion = new ComponentFactory<ServiceConstants>() {
        @Override
        public ServiceConstants create(Context context) {
            return new ServiceConstants();
        }
    };
}
