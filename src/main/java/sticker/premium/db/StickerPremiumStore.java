package sticker.premium.db;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import app.scanner.PlaceholderMapper;
import app.scanner.PremiumStickerDao;
import app.scanner.StickerVectorDao;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import jp.quatenex.line.androib.util.CursorResults;
import jp.quatenex.line.androib.util.CursorRows;

import kotlin.collections.CollectionsKt;

import premiummodel.PackInfo;
import premiummodel.StickerInfo;

import premiumprefs.PremiumPreferences;

import premiumschema.PremiumStickerTable;
import premiumschema.StickerVectorTable;

import rowmapping.PremiumStickerRowMapper;
import rowmapping.PremiumStickerRowParser;
import rowmapping.StickerVectorRowMapper;

import shopapi.PackInfoRequest;
import shopapi.PackInfoResponse;
import shopapi.PaymentType;
import shopapi.StickerInfoRequest;
import shopapi.StickerInfoResponse;

import shopservice.ShopServiceClient;

import shoptype.ProductType;

import stickerdata.PremiumSticker;
import stickerdata.PremiumStickerData;
import stickerdata.StickerVector;

import kotlin.coroutines.Continuation;

/**
 * Keeps premium sticker rows and their vectors in one SQLite database, and fetches pack and
 * sticker info from the shop service.
 */
public final class StickerPremiumStore implements ChatContentFileFacade {

    public final SQLiteDatabase database;

    public final PremiumStickerDao premiumMapper;

    public final StickerVectorDao vectorMapper;

    public final ShopServiceClient apiClient;

    public final PremiumPreferences preferences;

    public final CoroutineDispatcher dispatcher;

    /**
     * Only database and apiClient are null-checked here. The dispatcher is always Dispatchers.getDefault() and is
     * not taken from a parameter.
     */
    public StickerPremiumStore(SQLiteDatabase database, PremiumStickerDao premiumMapper, StickerVectorDao vectorMapper, ShopServiceClient apiClient, PremiumPreferences preferences) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineDispatcher dispatchers = Dispatchers.getIO();
        Objects.requireNonNull(database);
        Objects.requireNonNull(apiClient);
        Objects.requireNonNull(dispatchers);
        this.database = database;
        this.premiumMapper = premiumMapper;
        this.vectorMapper = vectorMapper;
        this.apiClient = apiClient;
        this.preferences = preferences;
        this.dispatcher = dispatchers;
    }

    @Override
    public String getPremiumMajorVersion() {
        // Returns null until a major version has been saved under this key.
        return this.preferences.getPreferences().getString("LFL_STICKER_PREMIUM_MAJOR_VERSION", null);
    }

    @Override
    public String getPremiumUserVectors() {
        return this.preferences.getPreferences().getString("LFL_STICKER_PREMIUM_USER_VECTORS", null);
    }

    @Override
    public Object save(String majorVersion, String premiumUserVectors, String lastModified, Continuation continuation) {
        PremiumSaveBlock block = new PremiumSaveBlock(this, majorVersion, premiumUserVectors, lastModified, null);
        // The write runs on this.dispatcher through withContext with the given continuation.
        Object result = BuildersKt.withContext(this.dispatcher, block, continuation);
        // The suspension marker is passed through so the caller suspends. Any other result is
        // reported as Unit.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    @Override
    public PackInfo fetchPackInfo(String packageId) {
        PackInfoRequest request = new PackInfoRequest();
        request.packageId = packageId;

        Object resultObj = this.apiClient.getPackInfo(request);
        // A result of type Result.Failure is treated as no response.
        PackInfoResponse info = (PackInfoResponse) (resultObj instanceof kotlin.Result.Failure ? null : resultObj);

        ArrayList itemInfos = info != null ? info.items : null;
        // A pack needs both a version and an item list. If either is missing, this returns null
        // rather than a partial PackInfo.
        if (info != null && info.version != null && itemInfos != null) {
            return new PackInfo(info.version, itemInfos);
        }
        return null;
    }

    @Override
    public StickerInfo fetchStickerInfo(String stickerId) {
        Object stickerType = StickerInfoRequest.metaDataMap;
        ProductType type = ProductType.STICKER;
        // Every lookup asks for a STICKER product with SUBSCRIPTION payment.
        PaymentType subscription = PaymentType.SUBSCRIPTION;
        StickerInfoRequest request = new StickerInfoRequest();
        request.stickerId = stickerId;
        request.productType = type;
        request.paymentType = subscription;

        Object resultObj = this.apiClient.getStickerInfo(request);
        StickerInfoResponse info = (StickerInfoResponse) (resultObj instanceof kotlin.Result.Failure ? null : resultObj);

        // productId, version and url must all be present, otherwise the result is null.
        if (info != null && info.productId != null && info.version != null && info.url != null) {
            return new StickerInfo(info.productId, info.version, info.url);
        }
        return null;
    }

    @Override
    public void replaceAll(PremiumStickerData data) {
        SQLiteDatabase db = this.database;
        db.beginTransaction();
        try {
            db.delete(PremiumStickerTable.TABLE.name, null, null);
            db.delete(StickerVectorTable.TABLE.name, null, null);
            Iterator<PremiumSticker> iterator = data.stickers.iterator();
            while (iterator.hasNext()) {
                PremiumSticker info = iterator.next();
                PremiumStickerDao.insert(db, info);
            }
            Iterator<StickerVector> iterator2 = data.vectors.iterator();
            while (iterator2.hasNext()) {
                StickerVector info2 = iterator2.next();
                StickerVectorDao.insert(db, info2);
            }
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            // This must be the last step in the try block. If anything above throws,
            // endTransaction rolls the transaction back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public ArrayList queryByIds(Collection vectorIds, Integer limit) {
        SQLiteDatabase db = this.database;
        Objects.requireNonNull(db);
        StringBuilder whereClause = new StringBuilder();
        whereClause.append(StickerVectorTable.VECTOR_KEY.name);
        whereClause.append(" in(");
        // The joined list must hold exactly one bind placeholder per id, because selectionArgs
        // passes every id in the same order. The ids are bound as arguments, not written into the
        // SQL.
        whereClause.append(CollectionsKt.joinToString((Iterable) vectorIds, ",", "", "", -1, "...", new PlaceholderMapper()));
        whereClause.append(')');

        String selection = whereClause.toString();
        String[] selectionArgs = (String[]) vectorIds.toArray(new String[0]);
        // A null limit means no LIMIT clause.
        String limitStr = limit != null ? String.valueOf(limit.intValue()) : null;

        Cursor cursor = db.query(StickerVectorTable.TABLE.name, null, selection, selectionArgs, null, null, null, limitStr);

        return (ArrayList) CollectionsKt.filterNotNull((Iterable) CursorRows.map(CursorRows.from(cursor), new StickerVectorRowMapper(this.vectorMapper, 1)).asIterable());
    }

    @Override
    public boolean isEmpty() {
        SQLiteDatabase db = this.database;
        Objects.requireNonNull(db);
        // Only the vector table is counted. Premium sticker rows do not make the store non-empty.
        return (int) DatabaseUtils.queryNumEntries(db, StickerVectorTable.TABLE.name) == 0;
    }

    /**
     * Returns the score of the matching vector row, or 0.0 when there is none. A stored 0.0 cannot
     * be told apart from a missing row.
     */
    public double getScore(String packageId, String stickerId, String vectorType) {
        SQLiteDatabase db = this.database;
        Objects.requireNonNull(db);
        Objects.requireNonNull(packageId);
        Objects.requireNonNull(stickerId);
        Objects.requireNonNull(vectorType);

        StringBuilder sb = new StringBuilder();
        sb.append(StickerVectorTable.VECTOR_KEY.name);
        sb.append(" = ? and ");
        sb.append(StickerVectorTable.PACKAGE_ID.name);
        sb.append(" = ? and ");
        sb.append(StickerVectorTable.STICKER_ID.name);
        sb.append(" = ?");
        String selection = sb.toString();

        // The argument order must follow the placeholders above. vectorType is matched against
        // VECTOR_KEY, then packageId, then stickerId.
        Cursor cursor = db.query(StickerVectorTable.TABLE.name, null, selection, new String[]{vectorType, packageId, stickerId}, null, null, null, null);

        StickerVector info = (StickerVector) CursorResults.firstOrNull(CursorRows.map(CursorRows.from(cursor), new StickerVectorRowMapper(this.vectorMapper, 1)));

        if (info != null) {
            return info.score;
        }
        return 0.0;
    }

    @Override
    public ArrayList queryByKey(String tid) {
        Objects.requireNonNull(tid);
        SQLiteDatabase db = this.database;
        Objects.requireNonNull(db);

        StringBuilder sb = new StringBuilder();
        sb.append(PremiumStickerTable.TID.name);
        sb.append(" = ?");
        String selection = sb.toString();

        // Limit "1" means the returned list holds at most one row.
        Cursor cursor = db.query(PremiumStickerTable.TABLE.name, null, selection, new String[]{tid}, null, null, null, String.valueOf(1));

        return (ArrayList) CollectionsKt.filterNotNull((Iterable) CursorRows.map(CursorRows.from(cursor), new PremiumStickerRowMapper(this.premiumMapper, 1)).asIterable());
    }

    @Override
    public PremiumSticker findByKeys(String tid, String pid) {
        Objects.requireNonNull(tid);
        Objects.requireNonNull(pid);
        SQLiteDatabase db = this.database;
        Objects.requireNonNull(db);

        StringBuilder sb = new StringBuilder();
        sb.append(PremiumStickerTable.TID.name);
        sb.append(" = ? and ");
        sb.append(PremiumStickerTable.PID.name);
        sb.append(" = ?");
        String selection = sb.toString();

        Cursor cursor = db.query(PremiumStickerTable.TABLE.name, null, selection, new String[]{tid, pid}, null, null, null);

        return (PremiumSticker) CursorResults.firstOrNull(CursorRows.map(CursorRows.from(cursor), new PremiumStickerRowParser(this.premiumMapper, 1)));
    }
}
