/*
 * Extends Sticker with text parts, text styling, a cycle of states and parcel support for the
 * added fields. Text parts live in a private list reached through addText, clearText and getTexts,
 * and nextState steps an index that wraps at getStateListSize.
 */
package com.linecorp.line.media.picker.fragment.sticker.model

import android.graphics.Color
import android.graphics.Paint
import android.os.Parcel

/** A sticker drawn as text parts in a font. */
open class FontSticker : Sticker {
    companion object {
        private const val serialVersionUID = -4906523102713066541L
    }

    var textSize = 0f
    var textSizeForList = 0f
    var textColor = Color.BLACK
    var textAlign = Paint.Align.LEFT
    var isHasNextState = false
    var fontPath: String? = null
    var generatedTime = 0L
    private var texts = ArrayList<String>()
    private var stateIndex = 0

    constructor(id: String, name: String, packageId: String, itemIndex: Int) : super(id, name, packageId, itemIndex)

    /**
     * Reads its fields right after Sticker's, in the order writeToParcel writes them; changing one
     * side without the other would misread the parcel.
     */
    constructor(parcel: Parcel) : super(parcel) {
        textSize = parcel.readFloat()
        textSizeForList = parcel.readFloat()
        textColor = parcel.readInt()
        // The alignment travels as its enum name.
        textAlign = Paint.Align.valueOf(parcel.readString()!!)
        isHasNextState = parcel.readByte() > 0
        fontPath = parcel.readString()
        generatedTime = parcel.readLong()
        parcel.readStringList(texts)
        stateIndex = parcel.readInt()
    }

    fun addText(text: String) {
        texts.add(text)
    }

    fun clearText() {
        texts.clear()
    }

    /**
     * Returns the internal list itself, typed read-only, so it shows later addText and clearText
     * calls.
     */
    fun getTexts(): List<String> = texts

    fun getCurrentStateIndex() = stateIndex

    open fun getStateListSize() = 1

    fun nextState() {
        if (isHasNextState) {
            // Wraps around: with 3 states the index goes 0, 1, 2, 0, and with the default size of
            // 1 it stays 0.
            stateIndex = (stateIndex + 1) % getStateListSize()
        }
    }

    open fun refresh() {
    }

    public override fun clone(): Any {
        val copy = super.clone() as FontSticker
        // Gives the copy its own text list, so adding text to one does not change the other.
        copy.texts = ArrayList(texts)
        return copy
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeFloat(textSize)
        dest.writeFloat(textSizeForList)
        dest.writeInt(textColor)
        dest.writeString(textAlign.name)
        dest.writeByte(if (isHasNextState) 1 else 0)
        dest.writeString(fontPath)
        dest.writeLong(generatedTime)
        dest.writeStringList(texts)
        dest.writeInt(stateIndex)
    }
}
