/*
 * Single screen value for custom splash UTS events.
 */
package customsplash.coroutines;

public enum CustomSplashUtsScreen {
    SPLASH_LYP
}
