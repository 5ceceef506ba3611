package customsplash.coroutines;

/** The parameters of the custom splash events. */
public enum CustomSplashUtsParam {
    SPLASH_NAME, START_TIME, END_TIME, SPLASH_DISPLAYED
}
