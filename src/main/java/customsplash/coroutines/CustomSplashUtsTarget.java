/*
 * Single target value, the splash end, for custom splash UTS events.
 */
package customsplash.coroutines;

public enum CustomSplashUtsTarget {
    SPLASH_END
}
