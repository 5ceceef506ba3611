/*
 * Tracks one post queued for upload. The request id, text, share scope and media are fixed. The
 * status and error message are mutable and change as the upload runs. clone gives a copy whose
 * status can change on its own.
 */
package postupload;

import com.linecorp.line.timeline.model.enums.ShareScopeType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import postmedia.PostMediaItem;

/** A post waiting to be uploaded. */
public class PostUploadModel implements Serializable, Cloneable {

    public enum UploadStatus {
        WAITING, STARTED, MEDIA_PENDING, PROGRESS, MEDIA_COMPLETED, FAILED, FAILED_FILE_SIZE, INTERRUPTED
    }

    public final String requestId;
    public final String text;
    public final ShareScopeType shareScope;
    public final String shareListId;
    /**
     * The constructor makes a private copy, so later changes to the caller's list do not show
     * here.
     */
    public final ArrayList<PostMediaItem> mediaItems;
    /**
     * Every new model starts as WAITING, and errorMessage stays null until it is set.
     */
    private UploadStatus status = UploadStatus.WAITING;
    private String errorMessage;

    public PostUploadModel(String requestId, String text, ShareScopeType shareScope, String shareListId, List<PostMediaItem> mediaItems) {
        this.requestId = requestId;
        this.text = text;
        this.shareScope = shareScope;
        this.shareListId = shareListId;
        this.mediaItems = new ArrayList<>(mediaItems);
    }

    public UploadStatus getStatus() {
        return status;
    }

    public void setStatus(UploadStatus status) {
        this.status = status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public PostUploadModel clone() {
        try {
            return (PostUploadModel) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
