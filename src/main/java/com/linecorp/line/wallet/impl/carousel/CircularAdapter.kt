/*
 * Makes a paged carousel look endless. With more than one page it reports Int.MAX_VALUE items and
 * maps each position back to a page by remainder, so subclasses only have to build view holders.
 */
package com.linecorp.line.wallet.impl.carousel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import module.WalletModule

/** A carousel of pages that goes round. */
abstract class CircularAdapter : RecyclerView.Adapter<WalletModule.ViewHolder>() {
    /**
     * Assigning a new list redraws the whole carousel.
     */
    var pages: List<WalletModule.Item> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    abstract fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): WalletModule.ViewHolder?

    fun pageIndexAt(position: Int) = position % pages.size

    /**
     * For example, position 7 with 3 pages maps to page 1. A single page or none is shown as is,
     * so binding never takes a remainder by zero on an empty list.
     */
    override fun getItemCount() = if (pages.size > 1) Int.MAX_VALUE else pages.size

    override fun getItemViewType(position: Int) = pages[pageIndexAt(position)].layoutResId

    /**
     * If a subclass returns null, an empty placeholder view is used instead.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        onCreateItemViewHolder(parent, viewType) ?: WalletModule.ViewHolder(android.view.View(parent.context))

    override fun onBindViewHolder(holder: WalletModule.ViewHolder, position: Int) = holder.bind(pages[pageIndexAt(position)])

    fun onLastAdItemOptOuted() = notifyDataSetChanged()

    fun onPageCountChangedListenerForOptOut(pageCount: Int) = notifyDataSetChanged()
}
