/*
 * Shows a list of cards in a RecyclerView, each with a name, an optional image and a checkbox that
 * starts checked. setItems swaps in a whole new list and redraws every row. A user tap on a
 * checkbox goes to the CardListener with the new checked state and that row's card.
 */
package app.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapters.CardListener
import app.binding.CardItemBinding
import com.bumptech.glide.Glide
import com.renrodor.learnlanguage.education.data.CardModel

class CardListAdapter(private val cardListener:CardListener):RecyclerView.Adapter<CardListAdapter.CardViewHolder>(){
    private var items:List<CardModel> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(listOfFav:List<CardModel>){
        items=listOfFav
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val binding=CardItemBinding.inflate(LayoutInflater.from(parent.context))
       return CardViewHolder(binding)
    }

    inner class CardViewHolder(val binding:CardItemBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(cardModel:CardModel){
            // Every row is drawn checked, so the first user tap on a row reports isChecked as
            // false for that card.
            binding.checkBox.isChecked=true
            binding.nameText.text=cardModel.name
            if(cardModel.imageUri!=null) {
             Glide.with(binding.root.context).load(cardModel.imageUri).into(binding.image)
            }
            // Setting a new listener replaces the one from the row's previous card, so a recycled
            // row reports the card it now shows.
            binding.checkBox.setOnCheckedChangeListener { checkBox, isChecked ->
                // only react to changes made by the user, not to programmatic ones
                if (checkBox.isPressed) {
                    cardListener.onCardAction(isChecked, cardModel)
                }
            }
        }
    }
}
