package note.content;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.linecorp.line.note.model.NoteComment;
import com.linecorp.line.note.model.NotePost;
import com.linecorp.line.note.model.NotePostContents;
import com.linecorp.line.note.model.NoteSystemContent;
import com.linecorp.line.note.model.NoteTextMetaData;
import com.linecorp.line.note.model.NoteTextStyle;
import com.linecorp.line.note.model.sticon.NotePostSticonMetaList;

import java.util.List;

import jp.quatenex.line.androib.R;

import ui.error.ErrorBackground;
import ui.error.ErrorTextStyle;

/**
 * Base for one note entry's display data. Subclasses choose where the text comes from (post
 * contents, a comment or a system message) and which styles apply; the post itself is always kept
 * here.
 */
public abstract class NotePostItem
{
    public final NotePost post;
    public final ErrorBackground defaultBackground;
    
    public NotePostItem(@NonNull final NotePost post) {
        // Always ErrorBackground.DEFAULT. Only ColoredPostItem returns a different background,
        // through its own field.
        this.defaultBackground = ErrorBackground.DEFAULT;
        this.post = post;
    }
    
    public abstract ErrorTextStyle getAltTextStyle();
    
    @NonNull
    public ErrorBackground getBackground() {
        return this.defaultBackground;
    }
    
    @Nullable
    public abstract List<NoteTextMetaData> getHashTagMetaList();
    
    public abstract ErrorTextStyle getHashTagStyle();
    
    /**
     * Returns -1 unless overridden. PostItem returns the same value for editable posts, where
     * read-only posts get 10 or 2.
     */
    public int getMaxLineCount() {
        return -1;
    }
    
    /**
     * 144 matches what PostItem returns for editable posts.
     */
    public int getMaxTextLength() {
        return 144;
    }
    
    public abstract NotePostSticonMetaList getStickonMetaList();
    
    public abstract String getText();
    
    public abstract List<NoteTextMetaData> getTextMetaList();
    
    public abstract ErrorTextStyle getTextStyle();
    
    public boolean isEditable() {
        return false;
    }
    
    public boolean isExpandable() {
        return false;
    }
    
    /**
     * Always a read-only PostItem, so its limits come from the read-only branches: 10 lines and
     * 300 characters for long text, otherwise 2 and 50. Text, hashtag and alt text all share the
     * secondaryAccentText colour, and the background uses quinaryAltText.
     */
    public static final class ColoredPostItem extends PostItem
    {
        @NonNull
        public final ErrorBackground background;
        public final ErrorTextStyle hashTagStyle2;
        public final ErrorTextStyle textStyle2;
        public final ErrorTextStyle altTextStyle2;
        
        public ColoredPostItem(@NonNull final Context context, @NonNull final NotePost post) {
            // Passing false fixes editable, which selects the read-only line and length limits.
            super(post, false);
            final int color = context.getColor(R.color.secondaryAccentText);
            final int color2 = context.getColor(R.color.quinaryAltText);
            this.textStyle2 = new ErrorTextStyle(null, false, color);
            this.hashTagStyle2 = new ErrorTextStyle(null, false, color);
            this.altTextStyle2 = new ErrorTextStyle(null, false, color);
            this.background = new ErrorBackground(color2);
        }
        
        @Override
        public ErrorTextStyle getAltTextStyle() {
            return this.altTextStyle2;
        }
        
        @NonNull
        @Override
        public ErrorBackground getBackground() {
            return this.background;
        }
        
        @Override
        public ErrorTextStyle getHashTagStyle() {
            return this.hashTagStyle2;
        }
        
        @Override
        public ErrorTextStyle getTextStyle() {
            return this.textStyle2;
        }
    }
    
    /**
     * Text, metadata and sticons come from the comment, not from the post contents, but the post
     * is still handed to the base. Hashtags share the COMMENT text style, while alt text stays
     * DEFAULT.
     */
    public static final class CommentItem extends NotePostItem
    {
        public final ErrorTextStyle altTextStyle;
        public final ErrorTextStyle hashTagStyle;
        @Nullable
        public final List<NoteTextMetaData> hashTagMetaList;
        @NonNull
        public final String text;
        @NonNull
        public final ErrorTextStyle textStyle;
        @Nullable
        public final List<NoteTextMetaData> textMetaList;
        @Nullable
        public final NotePostSticonMetaList melderelMetaList;
        
        public CommentItem(@NonNull final NotePost post, @NonNull final NoteComment noteComment) {
            super(post);
            this.text = noteComment.text;
            this.textMetaList = noteComment.getTextMetaList();
            this.hashTagMetaList = noteComment.getHashTagMetaList();
            this.melderelMetaList = noteComment.melderelMetaList;
            this.textStyle = ErrorTextStyle.COMMENT;
            this.hashTagStyle = this.textStyle;
            this.altTextStyle = ErrorTextStyle.DEFAULT;
        }
        
        @Override
        public ErrorTextStyle getAltTextStyle() {
            return this.altTextStyle;
        }
        
        @Nullable
        @Override
        public List<NoteTextMetaData> getHashTagMetaList() {
            return this.hashTagMetaList;
        }
        
        @Override
        public ErrorTextStyle getHashTagStyle() {
            return this.hashTagStyle;
        }
        
        @Override
        public int getMaxLineCount() {
            // Comments are capped at 5 lines. The text length limit is inherited as 144.
            return 5;
        }
        
        @Nullable
        @Override
        public NotePostSticonMetaList getStickonMetaList() {
            return this.melderelMetaList;
        }
        
        @NonNull
        @Override
        public String getText() {
            return this.text;
        }
        
        @Nullable
        @Override
        public List<NoteTextMetaData> getTextMetaList() {
            return this.textMetaList;
        }
        
        @NonNull
        @Override
        public ErrorTextStyle getTextStyle() {
            return this.textStyle;
        }
        
        @Override
        public boolean isEditable() {
            return true;
        }
        
        @Override
        public boolean isExpandable() {
            return true;
        }
    }
    
    /**
     * Not final, so ColoredPostItem can override the style getters. The text, hashtag and alt
     * styles here are the same DEFAULT instance.
     */
    public static class PostItem extends NotePostItem
    {
        public final ErrorTextStyle altTextStyle;
        public final boolean editable;
        public final ErrorTextStyle hashTagStyle;
        @Nullable
        public final List<NoteTextMetaData> hashTagMetaList;
        @Nullable
        public final String text;
        public final ErrorTextStyle textStyle;
        @Nullable
        public final List<NoteTextMetaData> textMetaList;
        @Nullable
        public final NotePostSticonMetaList melderelMetaList;
        
        public PostItem(@NonNull final NotePost notePost, final boolean editable) {
            super(notePost);
            this.editable = editable;
            final NotePostContents contents = notePost.contents;
            this.text = contents.text;
            this.textMetaList = contents.textMetaList;
            this.hashTagMetaList = contents.hashTagMetaList;
            this.melderelMetaList = contents.melderelMetaList;
            this.textStyle = ErrorTextStyle.DEFAULT;
            this.hashTagStyle = this.textStyle;
            this.altTextStyle = this.hashTagStyle;
        }
        
        @Override
        public ErrorTextStyle getAltTextStyle() {
            return this.altTextStyle;
        }
        
        @Override
        public boolean isEditable() {
            return this.editable;
        }
        
        @Nullable
        @Override
        public final List<NoteTextMetaData> getHashTagMetaList() {
            return this.hashTagMetaList;
        }
        
        @Override
        public ErrorTextStyle getHashTagStyle() {
            return this.hashTagStyle;
        }
        
        @Override
        public final int getMaxLineCount() {
            // Editable is checked first, so the long-text flag only matters for read-only posts.
            // For example, editable gives -1, read-only long text gives 10, and anything else
            // gives 2.
            if (this.editable) {
                return -1;
            }
            if (this.post.isLongTextAllowed()) {
                return 10;
            }
            return 2;
        }
        
        @Override
        public final int getMaxTextLength() {
            // Same order as getMaxLineCount. An editable post gets 144 even when long text is
            // allowed; read-only posts get 300 with long text, otherwise 50.
            if (this.editable) {
                return 144;
            }
            if (this.post.isLongTextAllowed()) {
                return 300;
            }
            return 50;
        }
        
        @Nullable
        @Override
        public final NotePostSticonMetaList getStickonMetaList() {
            return this.melderelMetaList;
        }
        
        @Nullable
        @Override
        public final String getText() {
            return this.text;
        }
        
        @Nullable
        @Override
        public final List<NoteTextMetaData> getTextMetaList() {
            return this.textMetaList;
        }
        
        @Override
        public ErrorTextStyle getTextStyle() {
            return this.textStyle;
        }
    }
    
    /**
     * Picks one style for text, hashtags and alt text from the post's text style id. The three
     * fields always hold the same instance.
     */
    public static final class StyledPostItem extends NotePostItem
    {
        public final ErrorTextStyle altTextStyle;
        public final ErrorTextStyle hashTagStyle;
        @Nullable
        public final List<NoteTextMetaData> hashTagMetaList;
        @Nullable
        public final String text;
        public final ErrorTextStyle textStyle;
        @Nullable
        public final List<NoteTextMetaData> textMetaList;
        @Nullable
        public final NotePostSticonMetaList melderelMetaList;
        
        public StyledPostItem(@NonNull final NotePost notePost) {
            super(notePost);
            // May be null; the check below treats null the same as a style id of -1.
            final NoteTextStyle noteTextStyle = notePost.contents.textStyle;
            ErrorTextStyle errorTextStyle;
            // A style id of -1 (or no text style at all) falls back to the default appearance.
            if (((noteTextStyle != null) ? noteTextStyle.getStyleId() : -1) != -1) {
                errorTextStyle = ErrorTextStyle.STYLED;
            }
            else {
                errorTextStyle = ErrorTextStyle.DEFAULT;
            }
            final NotePostContents contents = notePost.contents;
            this.text = contents.text;
            this.textMetaList = contents.textMetaList;
            this.hashTagMetaList = contents.hashTagMetaList;
            this.melderelMetaList = contents.melderelMetaList;
            this.textStyle = errorTextStyle;
            this.hashTagStyle = this.textStyle;
            this.altTextStyle = this.hashTagStyle;
        }
        
        @Override
        public ErrorTextStyle getAltTextStyle() {
            return this.altTextStyle;
        }
        
        @Nullable
        @Override
        public List<NoteTextMetaData> getHashTagMetaList() {
            return this.hashTagMetaList;
        }
        
        @Override
        public ErrorTextStyle getHashTagStyle() {
            return this.hashTagStyle;
        }
        
        @Nullable
        @Override
        public NotePostSticonMetaList getStickonMetaList() {
            return this.melderelMetaList;
        }
        
        @Nullable
        @Override
        public String getText() {
            return this.text;
        }
        
        @Nullable
        @Override
        public List<NoteTextMetaData> getTextMetaList() {
            return this.textMetaList;
        }
        
        @Override
        public ErrorTextStyle getTextStyle() {
            return this.textStyle;
        }
    }
    
    /**
     * Shows the post's system message. Hashtag metadata, hashtag style and sticons are always
     * null, so callers of these getters must handle null.
     */
    public static final class SystemMessageItem extends NotePostItem
    {
        public final ErrorTextStyle altTextStyle;
        @Nullable
        public final String text;
        public final ErrorTextStyle textStyle;
        @Nullable
        public final List<NoteTextMetaData> textMetaList;
        
        public SystemMessageItem(@NonNull final Context context, @NonNull final NotePost notePost) {
            super(notePost);
            final int color = context.getColor(R.color.secondaryAccentText);
            // When the post has no system message, both text and text metadata stay null.
            final NoteSystemContent systemMessage = notePost.contents.systemMessage;
            String text;
            if (systemMessage != null) {
                text = systemMessage.text;
            }
            else {
                text = null;
            }
            this.text = text;
            List<NoteTextMetaData> textMeta;
            if (systemMessage != null) {
                textMeta = systemMessage.textMeta;
            }
            else {
                textMeta = null;
            }
            this.textMetaList = textMeta;
            // Two separate instances built with the same colour, so text and alt text look the
            // same.
            this.textStyle = new ErrorTextStyle(null, false, color);
            this.altTextStyle = new ErrorTextStyle(null, false, color);
        }
        
        @Override
        public ErrorTextStyle getAltTextStyle() {
            return this.altTextStyle;
        }
        
        @Nullable
        @Override
        public List<NoteTextMetaData> getHashTagMetaList() {
            return null;
        }
        
        @Override
        public ErrorTextStyle getHashTagStyle() {
            // Returns null even though the method is not marked @Nullable.
            return null;
        }
        
        @Nullable
        @Override
        public NotePostSticonMetaList getStickonMetaList() {
            return null;
        }
        
        @Nullable
        @Override
        public String getText() {
            return this.text;
        }
        
        @Nullable
        @Override
        public List<NoteTextMetaData> getTextMetaList() {
            return this.textMetaList;
        }
        
        @Override
        public ErrorTextStyle getTextStyle() {
            return this.textStyle;
        }
    }
}
