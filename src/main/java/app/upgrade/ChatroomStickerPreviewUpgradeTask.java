package app.upgrade;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import jp.quatenex.line.androib.db.bravodor.dao.BravoDorDao;
import jp.quatenex.line.androib.db.bravodor.dao.GeneralKey;
import servicelocator.AccountSettingsProvider;
import stickerpreview.StickerPreviewMode;
import stickerpreview.StickerPreviewRequest;
import stickerpreview.StickerPreviewService;
import stickerpreviewmodes.StickerPreviewModes;
import upgrade.UpgradeTask;

public final class ChatroomStickerPreviewUpgradeTask implements UpgradeTask {
    @Override
    public final void runPreUpgrade(Context context) {
        StickerPreviewService stickerPreviewService = AccountSettingsProvider.get(context, StickerPreviewService.FACTORY);
        // When there is no sticker preview service, the migration is skipped.
        if (stickerPreviewService != null) {
            StickerPreviewMode stickerPreviewMode = StickerPreviewModes.INSTANCE;
            Boolean bool = BravoDorDao.getBoolean(GeneralKey.CHATROOM_STICKER_PREVIEW);
            // Throws NullPointerException when no boolean is stored for the chatroom preview key,
            // which stops the migration.
            bool.getClass();
            // Records the source as app migration, with a fixed label.
            stickerPreviewService.migrate(stickerPreviewMode, bool, new StickerPreviewRequest(StickerPreviewRequest.StickerPreviewSource.APP_MIGRATION, "App upgrade to 10.3.0"));
        }
    }

    @Override
    public final void runPostUpgrade(Context context) {
    }

    @Override
    public final void runUpgrade(Context context, SQLiteDatabase sQLiteDatabase) {
    }
}
