/*
 * Names of the parameters attached to custom splash UTS events.
 */
package customsplash.coroutines;

public enum CustomSplashUtsParam {
    SPLASH_NAME, START_TIME, END_TIME, SPLASH_DISPLAYED
}
