/*
 * Lists custom categories with the home screen's horizontal card layout, using HomeItemAdapter's
 * view holder in its expandable mode. Any row click hands the item to the ItemSelectListener with
 * true as the second argument. The holder itself handles the expand menu and the share button.
 */
package app.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeHorizontalItemBinding
import com.renrodor.learnlanguage.education.data.HomeItem

class CustomCategoryAdapter(val selectListener:ItemSelectListener,private val selectable:Boolean=false):RecyclerView.Adapter<HomeItemAdapter.HomeItemViewHolder>()  {
    private var items:List<HomeItem> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(listOfCustomCategories:List<HomeItem>){
        items=listOfCustomCategories
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: HomeItemAdapter.HomeItemViewHolder, position: Int) {
        holder.bind(items[position])

        holder.itemView.setOnClickListener{onItemClick(position,it)}

    }

    private fun onItemClick(position: Int, it: View) {
        selectListener.select(items[position],true)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeItemAdapter.HomeItemViewHolder {
     // HomeItemViewHolder is an inner class, so a HomeItemAdapter sharing the same listener is
     // built here only to create it. expandable is passed as true, and selectable decides whether
     // the expand button shows.
     val homeItemAdapter= HomeItemAdapter(selectListener)
        val binding=HomeHorizontalItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
     return homeItemAdapter.HomeItemViewHolder(binding,true,selectable)
    }
}
