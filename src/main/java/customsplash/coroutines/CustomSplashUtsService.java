package customsplash.coroutines;

/** The UTS service the custom splash events belong to. */
public enum CustomSplashUtsService {
    LINE_PREMIUM
}
