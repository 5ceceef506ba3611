package voip.meeting.report;

import com.linecorp.voip2.common.dialog.AlertDialogSpec;
import com.linecorp.voip2.common.dialog.ConfirmDialogSpec;
import com.linecorp.voip2.common.dialog.DialogFactory;
import com.linecorp.voip2.common.dialog.DialogModel;
import com.linecorp.voip2.common.dialog.DialogPresenter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import jp.quatenex.line.androib.R;

import kotlin.coroutines.Continuation;

import voip.actions.IndexedTaskAction;
import voip.actions.IndexedTaskCallback;
import voip.meeting.model.MeetingParticipant;
import voip.participant.ParticipantRecord;
import voip.session.CallSession;
import voip.text.CallStrings;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.linecorp.voip2.service.meeting.control.MeetingController$ReportUserTask$handleReportResult$2", f = "MeetingController.kt", l = {}, m = "invokeSuspend", v = 2)
public final class ReportResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MeetingController.ReportUserTask task;
   public final boolean $reportedUser;
   public final MeetingParticipant $participant;

   public ReportResultCoroutine(MeetingController.ReportUserTask task, boolean reportedUser, MeetingParticipant participant, Continuation continuation) {
      super(2, continuation);
      this.task = task;
      this.$reportedUser = reportedUser;
      this.$participant = participant;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new ReportResultCoroutine(this.task, this.$reportedUser, this.$participant, continuation);
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((ReportResultCoroutine) (Object) this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      MeetingController.ReportUserTask currentTask = this.task;
      CallSession session = currentTask.session;
      // Any earlier dialog key is dropped first. Every branch below then either stores the key of
      // a newly shown dialog or completes the task.
      currentTask.setDialogKey(null);
      boolean shown;
      // A cancelled task completes with false and shows nothing, whatever the report result was.
      if (currentTask.cancelled) {
         currentTask.complete(false);
      } else if (this.$reportedUser) {
         // The reported user may have left the call by now. If no record is found, the task
         // completes with true and no removal prompt appears.
         ParticipantRecord record = currentTask.controller.participants.find(this.$participant.user.getId());
         if (record != null) {
            String userId = record.user.id;
            ConfirmDialogSpec spec = new ConfirmDialogSpec(CallStrings.get(session, R.string.groupcall_report_popupdesc_removeuser), session.context().getString(R.string.groupcall_report_popupbutton_remove), session.context().getString(R.string.groupcall_report_popupbutton_donotremove), null, null, 120);
            DialogModel.Keyed dialog = DialogFactory.confirm(spec, null, new RemoveParticipantAction(currentTask, userId), new IndexedTaskAction(currentTask, 1), null, null, 57);
            DialogPresenter presenter = session.components().dialogPresenter();
            // With no presenter, or when show returns false, the task completes at once instead of
            // waiting on a dialog that never appeared.
            shown = presenter != null && presenter.show(dialog);
            if (shown) {
               currentTask.setDialogKey(dialog.key);
            } else {
               currentTask.complete(true);
            }
         } else {
            currentTask.complete(true);
         }
      } else {
         // The report failed, so a temporary-error alert is offered. If it cannot be shown, the
         // task ends with false.
         DialogModel.Keyed dialog = DialogFactory.alert(new AlertDialogSpec(CallStrings.get(session, R.string.groupcall_report_popup_temporaryerror), null, null, 14), null, new IndexedTaskCallback(currentTask, 1), null, null, 29);
         DialogPresenter presenter = session.components().dialogPresenter();
         shown = presenter != null && presenter.show(dialog);
         if (shown) {
            currentTask.setDialogKey(dialog.key);
         } else {
            currentTask.complete(false);
         }
      }

      return Unit.INSTANCE;
   }
}
