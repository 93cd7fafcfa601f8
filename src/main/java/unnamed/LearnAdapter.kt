package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapters.CardActionListener
import app.binding.CardItemBinding
import app.resources.StringResources
import com.bumptech.glide.Glide
import com.renrodor.learnlanguage.education.data.CardModel
import com.renrodor.learnlanguage.education.data.CardModelResponseWithId

/**
 * A custom set's cards, followed by an "add card" tile that asks the listener for a new card.
 * Cards are marked as favourites like in CardAdapter.
 */
class LearnAdapter(private val listener: CardActionListener) : RecyclerView.Adapter<LearnAdapter.CardViewHolder>() {
    private var items: List<CardModelResponseWithId> = emptyList()
    private var favourites: List<CardModel> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(cards: List<CardModelResponseWithId>) {
        items = cards
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(favouriteCards: MutableList<CardModel>) {
        favourites = favouriteCards
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CardViewHolder(CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val card = items.getOrNull(position)
        if (card == null) holder.bindAddTile() else holder.bind(card)
    }

    inner class CardViewHolder(val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindAddTile() {
            binding.nameText.setText(StringResources.create_card)
            binding.image.setImageResource(app.resources.DrawableResources.flash_ic_add)
            binding.checkBox.visibility = View.GONE
            binding.root.setOnClickListener { listener.onAddCardClicked() }
        }

        fun bind(card: CardModelResponseWithId) {
            val favourite = favourites.firstOrNull { it.name == card.name && it.information == card.information }
            binding.nameText.text = card.name
            Glide.with(binding.root).load(card.imageUri).into(binding.image)
            binding.root.setOnClickListener(null)
            binding.checkBox.visibility = View.VISIBLE
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.isChecked = favourite != null
            binding.checkBox.setOnCheckedChangeListener { _, _ ->
                if (favourite == null) listener.onSaveCard(card) else listener.onUpdateCard(favourite)
            }
        }
    }
}
