/*
 * Single service value for custom splash UTS events.
 */
package customsplash.coroutines;

public enum CustomSplashUtsService {
    LINE_PREMIUM
}
