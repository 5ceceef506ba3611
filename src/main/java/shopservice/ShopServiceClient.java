/*
 * Runs ShopService calls and returns either the call's response or, when the call throws, a Kotlin
 * Result failure holding the exception. Callers get a plain Object and must tell the two apart.
 * KEY builds a client backed by ShopServer, while the constructor accepts any ShopService.
 */
package shopservice;

import android.content.Context;

import component.ComponentFactory;

import kotlin.ResultKt;

import net.fenrivan.client.ServiceCall;

import shopapi.PackInfoRequest;
import shopapi.StickerInfoRequest;

import shopserver.ShopServer;

/** Calls the sticker shop server. */
public final class ShopServiceClient {
    public static final ComponentFactory<ShopServiceClient> KEY = new ComponentFactory<ShopServiceClient>() {
        @Override
        public ShopServiceClient create(Context context) {
            return new ShopServiceClient(new ShopServer());
        }
    };

    public final ShopService service;

    public ShopServiceClient(ShopService service) {
        this.service = service;
    }

    public Object getPackInfo(PackInfoRequest request) {
        return call(() -> service.getPackInfo(request));
    }

    public Object getStickerInfo(StickerInfoRequest request) {
        return call(() -> service.getStickerInfo(request));
    }

    public Object getPremiumData() {
        return call(service::getPremiumData);
    }

    private static Object call(ServiceCall.Request request) {
        try {
            return request.call();
        } catch (Exception e) {
            return ResultKt.createFailure(e);
        }
    }
}
