package customsplash.coroutines;

/** The UTS category of the custom splash events. */
public enum CustomSplashUtsCategory {
    SPLASH_CUSTOM
}
