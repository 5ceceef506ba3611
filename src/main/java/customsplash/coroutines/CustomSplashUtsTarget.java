package customsplash.coroutines;

/** The UTS targets of the custom splash events. */
public enum CustomSplashUtsTarget {
    SPLASH_END
}
