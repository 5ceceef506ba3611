package customsplash.coroutines;

/** The UTS screen of the custom splash. */
public enum CustomSplashUtsScreen {
    SPLASH_LYP
}
