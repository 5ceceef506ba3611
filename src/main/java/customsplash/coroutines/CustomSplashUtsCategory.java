/*
 * Single category value for custom splash UTS events.
 */
package customsplash.coroutines;

public enum CustomSplashUtsCategory {
    SPLASH_CUSTOM
}
