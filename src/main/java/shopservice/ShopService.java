package shopservice;

import shopapi.PackInfoRequest;
import shopapi.PackInfoResponse;
import shopapi.PremiumDataResponse;
import shopapi.StickerInfoRequest;
import shopapi.StickerInfoResponse;

public interface ShopService {
    PackInfoResponse getPackInfo(PackInfoRequest request) throws Exception;

    StickerInfoResponse getStickerInfo(StickerInfoRequest request) throws Exception;

    PremiumDataResponse getPremiumData() throws Exception;
}
