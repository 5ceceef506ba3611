package customsplash.coroutines;

import jp.quatenex.line.androib.customsplash.CustomSplashConfig;

import kotlin.jvm.functions.Function0;

/**
 * Returns CustomSplashConfig.createSerializer() on every call.
 */
public final class SplashConfigSerializerProvider implements Function0 {
    @Override
    public final Object invoke(){
        return CustomSplashConfig.createSerializer();
    }
}
