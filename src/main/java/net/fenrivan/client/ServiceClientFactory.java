package net.fenrivan.client;

import connection.ClientType;

import connection.ServiceType;

import java.util.EnumMap;

import jp.quatenex.line.androib.thrift.client.CallServiceClient;
import jp.quatenex.line.androib.thrift.client.TalkServiceClient;
import jp.quatenex.line.androib.thrift.client.impl.BuddyServiceClientImpl;
import jp.quatenex.line.androib.thrift.client.impl.CallServiceClientImpl;
import jp.quatenex.line.androib.thrift.client.impl.ChannelServiceClientImpl;
import jp.quatenex.line.androib.thrift.client.impl.DeprecatedUnifiedShopServiceClientImpl;
import jp.quatenex.line.androib.thrift.client.impl.TalkServiceClientImpl;

import logging.ServiceLogger;

/**
 * Creates and caches one client per ServiceType.
 */
public final class ServiceClientFactory {
    public static final EnumMap<ServiceType, MessageDataManager> cache = new EnumMap<>(ServiceType.class);

    public static MessageDataManager create(ServiceType type) {
        // Types served through other entry points only log where to look and return null. Every
        // type not listed gets a TalkServiceClientImpl.
        switch (type) {
            case BUDDY:
                return new BuddyServiceClientImpl(type);

            // The four unified-shop and melderel types share one implementation class. Each type
            // still gets its own instance, because the cache is keyed by type.
            case OLD_UNIFIEDSHOP:
            case OLD_UNIFIEDSHOP_SECURE:
            case MELDEREL:
            case MELDEREL_SECURE:
                return new DeprecatedUnifiedShopServiceClientImpl(type, ClientType.TYPE_SHOP);

            case SHOP:
                ServiceLogger.warn("Please use ShopDataExternal.shopServiceClient instead.");
                return null;

            case SHOP_AUTH:
                ServiceLogger.warn("Please use ShopDataExternal.shopAuthServiceClient instead.");
                return null;

            case SHOP_RECOMMENDATION:
                ServiceLogger.warn("Please use ShopDataExternal.shopRecommendationServiceClient instead.");
                return null;

            case SHOP_LFL_PREMIUM:
                ServiceLogger.warn("Please use ShopDataExternal.shopLFLPremiumServiceClient instead.");
                return null;

            case CHANNEL:
                return new ChannelServiceClientImpl(type);

            case CALL:
            case CALL_SECURE:
                return new CallServiceClientImpl(type, ClientType.TYPE_CALL);

            case PAYMENT:
            case PAYMENT_SECURE:
                ServiceLogger.warn("Please use PayExternal.paymentServiceClient instead.");
                return null;

            case WALLET:
            case WALLET_SECURE:
                ServiceLogger.warn("Please use WalletExternal.walletServiceClient instead.");
                return null;

            case BEACON_QUERY:
                ServiceLogger.warn("Use context.getContext(BeaconQueryServiceClient) instead.");
                return null;

            case BEACON:
                ServiceLogger.warn("Use context.getContext(BeaconServiceClient) instead.");
                return null;

            case POINT:
                ServiceLogger.warn("Use context.getContext(PointServiceClient) instead.");
                return null;

            case SQUARE_NEW:
                ServiceLogger.warn("Please use SquareContext.squareServiceClient instead.");
                return null;

            case SQUARE_BOT:
                ServiceLogger.warn("Please use SquareContext.squareBotServiceClient instead.");
                return null;

            case COIN:
                ServiceLogger.warn("Please use ShopDataExternal.coinServiceClient instead.");
                return null;

            case CHAT_APP:
                ServiceLogger.warn("Use context.getContext(ChatAppServiceClient) instead.");
                return null;

            case USER_PROVIDED_DATA:
                ServiceLogger.warn("Use context.getContext(UserProvidedDataServiceClient) instead.");
                return null;

            case NEW_REGISTRATION:
                ServiceLogger.warn("Use context.getContext(PrimaryAccountInitServiceClient) instead.");
                return null;

            case SECONDARY_QR_LOGIN:
                ServiceLogger.warn("Use context.getContext(SecondaryQrCodeLoginPermitServiceClient) instead.");
                return null;

            default:
                return new TalkServiceClientImpl(type);
        }
    }

    public static CallServiceClient getCallServiceClient() {
        // CALL maps to CallServiceClientImpl in create.
        return (CallServiceClient) getClient(ServiceType.CALL);
    }

    /**
     * T is whatever the caller asks for; if it does not match the cached object's class, the
     * caller gets a ClassCastException. The lock is taken only on a miss, and the map is read
     * again inside it so the client is created once per type.
     */
    public static <T extends MessageDataManager> T getClient(ServiceType type) {
        T client = (T) cache.get(type);
        if (client == null) {
            synchronized (cache) {
                client = (T) cache.get(type);
                if (client == null) {
                    // A null from create is put in the map but reads back as a miss. Those types
                    // therefore run create and log the warning on every call.
                    client = (T) create(type);
                    cache.put(type, (MessageDataManager) client);
                }
            }
        }
        return client;
    }

    public static TalkServiceClient getTalkServiceClient() {
        // NORMAL has no case of its own and falls through to the default TalkServiceClientImpl.
        return (TalkServiceClient) getClient(ServiceType.NORMAL);
    }
}
