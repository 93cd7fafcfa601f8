package unnamed

import android.view.View
import adapters.CardActionListener
import app.resources.DrawableResources
import app.resources.StringResources

/**
 * A custom set's cards, marked as favourites like in CardAdapter, followed by an "add card" tile
 * that asks the listener for a new card.
 */
class LearnAdapter(listener: CardActionListener) : CardAdapter(false, listener) {
    override fun getItemCount(): Int = super.getItemCount() + 1

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        if (position < super.getItemCount()) super.onBindViewHolder(holder, position) else holder.bindAddTile()
    }

    private fun CardViewHolder.bindAddTile() {
        binding.nameText.setText(StringResources.create_card)
        binding.image.setImageResource(DrawableResources.flash_ic_add)
        binding.checkBox.visibility = View.GONE
        binding.root.setOnClickListener { listener.onAddCardClicked() }
    }
}
