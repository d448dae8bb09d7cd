/*
 * Keeps the cards plus two maps of per-position state, one for turned-over cards and one for
 * chosen options, and rebuilds a page from them on every bind. Taps change that state and call
 * notifyItemChanged to redraw the page. The end page only forwards its two buttons to the
 * listener. setCards clears the state along with the list, since state keyed by position would
 * otherwise carry over to whichever new card lands there.
 */
package com.valmerix.adapterk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.databinding.ItemFlashCardBinding
import com.valmerix.databinding.ItemFlashCardEndBinding
import com.valmerix.datamodels.FlashCard

/**
 * One page per flash card, then a last page to view the cards again or go back to the course.
 * Tapping a card turns it over (shows or hides its answer); choosing one of its options shows the
 * answer.
 */
class FlashCardAdapter(private val listener: FlashCardListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface FlashCardListener {
        fun onBackToCourse()

        fun onViewAgain()

        fun onOptionSelected(i: Int)
    }

    private val cards = ArrayList<FlashCard>()
    private val revealed = HashSet<Int>()
    /**
     * Maps a card's position to the index of its chosen option; a card with no entry shows no
     * option selected, since null never equals an index.
     */
    private val selectedOptions = HashMap<Int, Int>()

    val cardCount: Int
        get() = cards.size

    fun setCards(list: List<FlashCard>) {
        cards.clear()
        cards.addAll(list)
        reset()
    }

    /**
     * Hides every answer and forgets the chosen options.
     */
    fun reset() {
        revealed.clear()
        selectedOptions.clear()
        notifyDataSetChanged()
    }

    /**
     * The end page exists only when there are cards. Three cards give four pages, positions 0 to 2
     * being cards and 3 the end page, while an empty list gives no pages at all.
     */
    override fun getItemCount(): Int = if (cards.isEmpty()) 0 else cards.size + 1

    override fun getItemViewType(position: Int): Int = if (position < cards.size) TYPE_CARD else TYPE_END

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_CARD) {
            CardHolder(ItemFlashCardBinding.inflate(inflater, parent, false))
        } else {
            EndHolder(ItemFlashCardEndBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EndHolder) {
            holder.binding.btnBackToCourse.setOnClickListener { listener.onBackToCourse() }
            holder.binding.btnViewAgain.setOnClickListener { listener.onViewAgain() }
            return
        }
        val binding = (holder as CardHolder).binding
        val card = cards[position]
        val shown = position in revealed
        binding.tvQuestion.text = card.question
        binding.tvAnswer.text = card.answer
        binding.tvAnswer.visibility = if (shown) View.VISIBLE else View.GONE
        binding.tvHint.visibility = if (shown) View.GONE else View.VISIBLE
        // Clears the option views from the last bind first, because a reused holder would
        // otherwise stack a second set of options.
        binding.llOptions.removeAllViews()
        card.options.forEachIndexed { index, option ->
            val optionView = LayoutInflater.from(binding.llOptions.context)
                .inflate(R.layout.item_flash_card_option, binding.llOptions, false) as TextView
            optionView.text = option
            optionView.isSelected = selectedOptions[position] == index
            optionView.setOnClickListener {
                // Choosing an option also turns the card over, and the listener hears only the
                // option's index, not the card's position.
                selectedOptions[position] = index
                revealed.add(position)
                listener.onOptionSelected(index)
                notifyItemChanged(position)
            }
            binding.llOptions.addView(optionView)
        }
        binding.root.setOnClickListener {
            // add returns false when the position is already there, so a tap on a shown card
            // removes it and hides the answer again.
            if (!revealed.add(position)) {
                revealed.remove(position)
            }
            notifyItemChanged(position)
        }
    }

    class CardHolder(val binding: ItemFlashCardBinding) : RecyclerView.ViewHolder(binding.root)

    class EndHolder(val binding: ItemFlashCardEndBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val TYPE_CARD = 0
        private const val TYPE_END = 1
    }
}
