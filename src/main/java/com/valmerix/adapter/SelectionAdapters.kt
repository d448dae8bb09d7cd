/*
 * TextListAdapter does the binding shared by three lists and builds each click listener from its
 * kind, the adapter and the holder. The subclasses only create their row view, say where its text
 * is, and fix the kind: RadioSelectionAdapter uses 5 with a RadioButton, while OptionListAdapter
 * uses 6 and ItemListAdapter uses 8, both with plain TextViews.
 */
package com.valmerix.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.Course.ShareActionClickListener
import com.valmerix.callback.AnswerCallback

// A list of texts whose tapped row goes to clickListener through ShareActionClickListener's case for it.
abstract class TextListAdapter<VH : RecyclerView.ViewHolder>(val items: List<String>, val clickListener: AnswerCallback, private val kind: Int) :
    RecyclerView.Adapter<VH>() {
    /**
     * Returns the view that shows a row's text; each subclass points it at its own view.
     */
    abstract fun text(holder: VH): TextView
    override fun onBindViewHolder(holder: VH, position: Int) {
        text(holder).text = items[position]
        // Set on every bind because holders are reused for other rows.
        holder.itemView.setOnClickListener(ShareActionClickListener(kind, this, holder))
    }
    override fun getItemCount() = items.size
}

class RadioSelectionAdapter(items: List<String>, clickListener: AnswerCallback) :
    TextListAdapter<RadioSelectionAdapter.ViewHolder>(items, clickListener, 5) {
    /**
     * Row only wraps the radio button, so the holder can reach it as binding.
     */
    class Row(val radioButton: View)
    class ViewHolder(val binding: Row) : RecyclerView.ViewHolder(binding.radioButton)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(Row(RadioButton(parent.context)))
    /**
     * The cast holds because RadioButton is a subclass of TextView.
     */
    override fun text(holder: ViewHolder) = holder.binding.radioButton as TextView
}

class OptionListAdapter(items: List<String>, clickListener: AnswerCallback) :
    TextListAdapter<OptionListAdapter.ViewHolder>(items, clickListener, 6) {
    class ViewHolder(val tvOption: TextView) : RecyclerView.ViewHolder(tvOption)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context))
    override fun text(holder: ViewHolder) = holder.tvOption
}

class ItemListAdapter(items: List<String>, clickListener: AnswerCallback) :
    TextListAdapter<ItemListAdapter.ViewHolder>(items, clickListener, 8) {
    class ViewHolder(val tvItem: TextView) : RecyclerView.ViewHolder(tvItem)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context))
    override fun text(holder: ViewHolder) = holder.tvItem
}
