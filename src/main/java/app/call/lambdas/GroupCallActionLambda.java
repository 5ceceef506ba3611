package app.call.lambdas;

import android.content.res.Resources;
import android.widget.ImageView;

import action.ActionComponent;

import com.linecorp.voip2.service.groupcall.video.view.action.GroupCallVideoBottomActionItemViewHolder;

import hostutil.HostResources;

import icon.RawIconDrawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import jp.quatenex.line.androib.R;

import metric.ProcessingStep;

import metricdb.ProcessingTimeDao;

import processing.ProcessingTime;

/**
 * A kind of 0 sets an animated icon on a bottom action item, and any other kind reads one
 * processing-time row. The types of first and second depend on kind.
 */
public final class GroupCallActionLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public GroupCallActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.kind;
            Object second = this.second;
            Object first = this.first;
            switch (i) {
                case 0:
                    ImageView imageView = ((GroupCallVideoBottomActionItemViewHolder) first).binding.iconView;
                    Resources resources = HostResources.getResources((ActionComponent.Host) second);
                    ((Integer) obj).getClass();
                    RawIconDrawable drawable = new RawIconDrawable(resources, ((Number) obj).intValue());
                    int iconRes = ((Number) obj).intValue();
                    // Only the two watch-together raw icons get a repeat count of 3. Every other
                    // icon gets 0.
                    drawable.setRepeatCount((iconRes == R.raw.freecall_wt_button_icon || iconRes == R.raw.groupcall_wt_button_icon) ? 3 : 0);
                    drawable.setAutoStart(true);
                    imageView.setImageDrawable(drawable);
                    return Unit.INSTANCE;
                default:
                    ProcessingTimeDao dao = (ProcessingTimeDao) first;
                    ProcessingStep step = (ProcessingStep) second;
                    androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                    connection.getClass();
                    // Only the first matching row is read. Further rows for the same step are
                    // ignored, and no row yields null.
                    androidx.sqlite.SQLiteStatement statement = connection.prepare("\n        SELECT * FROM processing_times WHERE step =?\n        ");
                    ProcessingTime processingTime;
                    // The finally block closes the statement even when binding, reading or parsing
                    // throws.
                    try {
                        statement.bindText(1, ProcessingTimeDao.toDbValue(step));
                        int stepIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "step");
                        int durationIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
                        int metricIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "additional_metric");
                        if (statement.step()) {
                            String stepName = statement.getText(stepIndex);
                            stepName.getClass();
                            // A stored name that matches no ProcessingStep constant makes valueOf
                            // throw IllegalArgumentException.
                            ProcessingStep rowStep = ProcessingStep.valueOf(stepName);
                            long duration = statement.getLong(durationIndex);
                            String metricJson = statement.getText(metricIndex);
                            ProcessingTime.Converter converter = dao.converter;
                            converter.getClass();
                            // A null additional_metric value throws NullPointerException here,
                            // before any JSON parsing.
                            metricJson.getClass();
                            ProcessingTime.AdditionalMetric additionalMetric = (ProcessingTime.AdditionalMetric) converter.json.decodeFromString((kotlinx.serialization.DeserializationStrategy) ProcessingTime.AdditionalMetric.Companion.serializer(), metricJson);
                            processingTime = new ProcessingTime(rowStep, duration, additionalMetric);
                        } else {
                            processingTime = null;
                        }
                    } finally {
                        statement.close();
                    }
                    return processingTime;
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves the method unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
