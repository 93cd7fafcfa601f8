/*
 * Binds cards to CardItemBinding rows and marks each one against the current favourites list.
 * setItems and updateItems each replace one list and redraw every row, so the marks reflect
 * whichever list was set last.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapters.CardActionListener
import app.binding.CardItemBinding
import app.dalterel.LanguageManager
import com.bumptech.glide.Glide
import com.renrodor.learnlanguage.education.data.CardModel
import com.renrodor.learnlanguage.education.data.CardModelResponseWithId

/**
 * The detail screen's card grid. A card is marked when a favourite with its name and information
 * exists; toggling saves it, or updates (removes) the favourite it matches. "learn" cards show
 * their texts in the chosen target and native languages.
 */
open class CardAdapter(private val isLearn: Boolean, protected val listener: CardActionListener) :
    RecyclerView.Adapter<CardAdapter.CardViewHolder>() {
    private var items: List<CardModelResponseWithId> = emptyList()
    /**
     * Matched against items by name and information, not by id, so two cards with equal texts
     * share one favourite.
     */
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

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CardViewHolder(CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) = holder.bind(items[position])

    inner class CardViewHolder(val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(card: CardModelResponseWithId) {
            val favourite = favourites.firstOrNull { it.name == card.name && it.information == card.information }
            // For learn cards the text has two lines: the name in the target language above the
            // name in the native language.
            binding.nameText.text = if (isLearn) {
                val languages = LanguageManager.getInstance(binding.root.context)
                "${card.getNameWithLanguage(languages.getTargetLanguage())}\n${card.getNameWithLanguage(languages.getNativeLanguage())}"
            } else card.name
            Glide.with(binding.root).load(card.imageUri).into(binding.image)
            // Clears any click listener left on a recycled row, since LearnAdapter's add tile sets
            // one on the same holder type.
            binding.root.setOnClickListener(null)
            binding.checkBox.visibility = View.VISIBLE
            // The old listener is removed before isChecked is set, so restoring a recycled row's
            // mark doesn't fire a save or an update.
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.isChecked = favourite != null
            // The favourite captured at bind time decides the action, whatever the new checked
            // state is; it changes only when updateItems rebinds.
            binding.checkBox.setOnCheckedChangeListener { _, _ ->
                if (favourite == null) listener.onSaveCard(card) else listener.onUpdateCard(favourite)
            }
        }
    }
}
