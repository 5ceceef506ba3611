package customsplash.coroutines;

import jp.quatenex.line.androib.customsplash.CustomSplashConfig;

import kotlin.jvm.functions.Function0;

/**
 * Returns the companion's CustomSplashConfig serializer on every call.
 */
public final class SplashSerializerProvider implements Function0 {
    @Override
    public final Object invoke(){
        return CustomSplashConfig.Companion.serializer();
    }
}
