/*
 * Calls to the sticker shop, each declared to throw any Exception. ShopServiceClient wraps
 * getPackInfo, getStickerInfo and getPremiumData so that a thrown exception comes back as a value.
 */
package shopservice;

import com.linecorp.line.shopdata.autosuggestion.model.SuggestionRecommendedTag;

import java.util.List;

import shopapi.PackInfoRequest;
import shopapi.PackInfoResponse;
import shopapi.PremiumDataResponse;
import shopapi.StickerInfoRequest;
import shopapi.StickerInfoResponse;

public interface ShopService {
    PackInfoResponse getPackInfo(PackInfoRequest request) throws Exception;

    StickerInfoResponse getStickerInfo(StickerInfoRequest request) throws Exception;

    PremiumDataResponse getPremiumData() throws Exception;

    List<SuggestionRecommendedTag> getRecommendedTags() throws Exception;
}
