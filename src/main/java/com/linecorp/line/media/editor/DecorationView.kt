package com.linecorp.line.media.editor

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import com.linecorp.line.media.editor.transform.MergeMinMax2DTransform

import decoration.BoundingLineDrawable
import decoration.DecorationViewAccessibilityDelegate
import accessibility.AccessibilityHelper
import decoration.ResizeButtonTouchListener

import viewclick.onClick
import kotlin.math.roundToInt

import jp.quatenex.line.androib.R

/**
 * Stacks a transparent TextureView, a bounding box with its buttons, and alignment lines.
 * FrameLayout draws children in the order they are added, so later children draw on top.
 */
class DecorationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    val textureView: TextureView
    val boundingLineHeight: Int get() = boundingLine.height
    val boundingLineWidth: Int get() = boundingLine.width
    /**
     * For None only the box is hidden. Its buttons keep their last visibility but cannot show
     * inside a gone parent. progressBar is hidden only for Sticker and StickerWithDuration, and
     * the other types leave it as it was.
     */
    var boundingBoxType: BoundingBoxType = BoundingBoxType.None
        set(value) {
            field = value
            when (value) {
                BoundingBoxType.SimpleRect -> {
                    boundingBox.visibility = View.VISIBLE
                    deleteButton.visibility = View.GONE
                    resizeButton.visibility = View.GONE
                    editButton.visibility = View.GONE
                    changeButton.visibility = View.GONE
                    boundingLine.contentDescription = ""
                }
                BoundingBoxType.Sticker -> {
                    boundingBox.visibility = View.VISIBLE
                    deleteButton.visibility = View.VISIBLE
                    resizeButton.visibility = View.VISIBLE
                    editButton.visibility = View.GONE
                    changeButton.visibility = View.GONE
                    progressBar.visibility = View.GONE
                    boundingLine.contentDescription = boundingLine.context.getString(R.string.access_gallery_boxedit_desc_sticker)
                }
                BoundingBoxType.StickerWithDuration -> {
                    boundingBox.visibility = View.VISIBLE
                    deleteButton.visibility = View.VISIBLE
                    resizeButton.visibility = View.VISIBLE
                    editButton.visibility = View.GONE
                    changeButton.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                    boundingLine.contentDescription = boundingLine.context.getString(R.string.access_gallery_boxedit_desc_sticker)
                }
                BoundingBoxType.StickerEditing -> {
                    boundingBox.visibility = View.VISIBLE
                    deleteButton.visibility = View.GONE
                    resizeButton.visibility = View.VISIBLE
                    editButton.visibility = View.GONE
                    changeButton.visibility = View.GONE
                    boundingLine.contentDescription = boundingLine.context.getString(R.string.access_gallery_boxedit_desc_sticker)
                }
                BoundingBoxType.Text -> {
                    boundingBox.visibility = View.VISIBLE
                    deleteButton.visibility = View.VISIBLE
                    resizeButton.visibility = View.VISIBLE
                    editButton.visibility = View.VISIBLE
                    changeButton.visibility = View.GONE
                    boundingLine.contentDescription = boundingLine.context.getString(R.string.access_gallery_boxedit_desc_text)
                }
                BoundingBoxType.TextWithDuration -> {
                    boundingBox.visibility = View.VISIBLE
                    deleteButton.visibility = View.VISIBLE
                    resizeButton.visibility = View.VISIBLE
                    editButton.visibility = View.VISIBLE
                    changeButton.visibility = View.VISIBLE
                    boundingLine.contentDescription = boundingLine.context.getString(R.string.access_gallery_boxedit_desc_text)
                }
                BoundingBoxType.TextEditing -> {
                    boundingBox.visibility = View.VISIBLE
                    deleteButton.visibility = View.GONE
                    resizeButton.visibility = View.VISIBLE
                    editButton.visibility = View.GONE
                    changeButton.visibility = View.GONE
                    boundingLine.contentDescription = boundingLine.context.getString(R.string.access_gallery_boxedit_desc_text)
                }
                else -> {
                    boundingBox.visibility = View.GONE
                }
            }
        }
    /**
     * DecorationView의 width, height에 각각 가해지는 최대값을 나타냅니다.
     */
    var widthLimit: Int = -1
    var heightLimit: Int = -1

    private val boundingBox: View
    private val boundingLine: View
    private val deleteButton: View
    private val editButton: ImageView
    private val resizeButton: View
    private val changeButton: View
    private val progressBar: ProgressBar

    private val horizontalAlignmentLine: View
    private val verticalAlignmentLine: View
    private val rotationAlignmentLine: View

    private var sizeChangedListener: SizeChangedListener? = null
    private var boundingBoxListener: BoundingBoxListener? = null
    private var wasAccessibilityFocused: Boolean = false

    init {
        val li = LayoutInflater.from(context)

        // add elements
        textureView = TextureView(context).apply {
            isOpaque = false
        }
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // Inflated without attaching, so the params below replace the layout's own. TOP|LEFT makes
        // the translation in updateBoundingBox count from the box's top-left corner.
        boundingBox = li.inflate(R.layout.decoration_bounding_box, this, false)
        addView(boundingBox, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.LEFT))

        val alignmentLine = li.inflate(R.layout.decoration_align_line, this, false)
        addView(alignmentLine, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // bind elements
        boundingLine = boundingBox.findViewById(R.id.bounding_line)!!
        deleteButton = boundingBox.findViewById(R.id.delete)!!
        editButton = boundingBox.findViewById(R.id.edit)!!
        resizeButton = boundingBox.findViewById(R.id.resize)!!
        changeButton = boundingBox.findViewById(R.id.change)!!
        progressBar = boundingBox.findViewById(R.id.bounding_progress)!!
        horizontalAlignmentLine = alignmentLine.findViewById(R.id.horizontal_alignment_line)!!
        verticalAlignmentLine = alignmentLine.findViewById(R.id.vertical_alignment_line)!!
        rotationAlignmentLine = alignmentLine.findViewById(R.id.rotation_alignment_line)!!

        // bind behaviors
        boundingLine.background = BoundingLineDrawable(context)
        // All three buttons report the same onBoxTap, so the listener cannot tell them apart.
        deleteButton.onClick(500L) { boundingBoxListener?.onBoxTap() }
        editButton.onClick(500L) { boundingBoxListener?.onBoxTap() }
        changeButton.onClick(500L) { boundingBoxListener?.onBoxTap() }
        resizeButton.setOnTouchListener(ResizeButtonTouchListener(this))

        // accessibility
        boundingLine.isScreenReaderFocusable = true
        resizeButton.isScreenReaderFocusable = true
        if (AccessibilityHelper.INSTANCE.isAccessibilityActive) boundingLine.setOnClickListener { boundingBoxListener?.onBoxTap() }
        // One delegate instance serves this view, the bounding line and the resize button.
        val decorationViewAccessibilityDelegate = DecorationViewAccessibilityDelegate(this)
        accessibilityDelegate = decorationViewAccessibilityDelegate
        boundingLine.accessibilityDelegate = decorationViewAccessibilityDelegate
        resizeButton.accessibilityDelegate = decorationViewAccessibilityDelegate
    }

    fun updateBoundingBox(transform: MergeMinMax2DTransform, extraWidth: Int, extraHeight: Int) {
        // 74 dp scaled by display density. At density 2.0 the product is 148.
        val boundingBoxPadding = (context.resources.displayMetrics.density * 74.0f).roundToInt()
        // Every getMerged value below is read only after merge().
        transform.merge()

        // extraWidth counts by its magnitude, while a negative extraHeight lowers the height.
        val width = Math.abs(transform.getMergedScaleX()).toInt() + boundingBoxPadding + Math.abs(extraWidth)
        val height = Math.abs(transform.getMergedScaleY()).toInt() + boundingBoxPadding + extraHeight

        val lp = boundingBox.layoutParams as LayoutParams
        lp.width = width
        lp.height = height
        boundingBox.layoutParams = lp

        // View.rotation takes degrees, so the merged radians are converted here. The sign is
        // flipped so the box turns the opposite way to the merged value.
        boundingBox.rotation = Math.toDegrees(-transform.getMergedRotation().toDouble()).toFloat()

        // Transform coordinates are centred on this view with Y pointing up, and the box is
        // shifted so its centre lands there. For a 1000x800 view, a 300x200 box and merged (100,
        // 50): x = 100 + 500 - 150 = 450 and y = 400 - 50 - 100 = 250, which puts the box centre
        // at (600, 350).
        val newBoxTranslationX = transform.getMergedX() + this.width / 2f - width / 2f
        val newBoxTranslationY = this.height / 2f - transform.getMergedY() - height / 2f

        boundingBox.translationX = newBoxTranslationX
        boundingBox.translationY = newBoxTranslationY

    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // This only records the focus state. The event is always passed on to super.
        if (event?.actionMasked == MotionEvent.ACTION_DOWN &&
                resizeButton.isAccessibilityFocused) {
            wasAccessibilityFocused = true
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * A negative limit means no cap. With a height of 1200, a limit of 1000 gives 1000 and a limit
     * of -1 gives 1200.
     */
    fun getRestrictedHeight() =
        if (heightLimit >= 0 && height >= heightLimit) heightLimit else height

    fun getRestrictedWidth() =
        if (widthLimit >= 0 && width >= widthLimit) widthLimit else width

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        sizeChangedListener?.onSizeChanged2(w, h)
    }

    /**
     * Passing null detaches the listener.
     */
    fun setBoundingBoxClickListener(boundingBoxListener: BoundingBoxListener?) {
        this.boundingBoxListener = boundingBoxListener
    }
    fun setOnSizeChangedListener(listener: SizeChangedListener?) {
        sizeChangedListener = listener
    }

    /**
     * Overwrites the same flag that dispatchTouchEvent sets on ACTION_DOWN.
     */
    fun setResizePressed(isPressed: Boolean) {
        wasAccessibilityFocused = isPressed
    }

    interface SizeChangedListener {
        /**
         * DecorationView(Container)의 크기 변화에 따라 호출됩니다.
         *
         * @param width     변경 후 DecorationView(Container)의 너비 (px)
         * @param height    변경 후 DecorationView(Container)의 높이(px)
         */
        fun onSizeChanged2(width: Int, height: Int)

        fun onSizeChangeFinished(width: Int, height: Int)
    }

    interface BoundingBoxListener {
        fun onBoxTap()
        fun onBoxRelease()
    }

    enum class BoundingBoxType { None, SimpleRect, Sticker, StickerWithDuration, StickerEditing, Text, TextWithDuration, TextEditing }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
