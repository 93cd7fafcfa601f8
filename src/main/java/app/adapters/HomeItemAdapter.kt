/*
 * Feeds a home screen list whose rows switch between a horizontal card and a vertical summary card
 * in pairs. getItemViewType picks the layout and onCreateViewHolder builds the matching holder.
 * onBindViewHolder casts each holder back by its view type and fills it from a HomeItem, showing
 * texts in the device language when a translation exists. Row clicks go to
 * ItemSelectListener.select with false and share buttons go to onShareClick. HomeItemViewHolder
 * also has an expandable mode, used by CustomCategoryAdapter, whose popup menu reports update or
 * delete through onMenuAction.
 */
package app.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeHorizontalItemBinding
import app.binding.HomeVerticalItemBinding
import app.resources.R
import com.bumptech.glide.Glide
import com.renrodor.learnlanguage.education.data.HomeItem
import java.util.Locale

class HomeItemAdapter(private val selectListener:ItemSelectListener):RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    companion object{
        /**
         * View type codes returned by getItemViewType and matched in onCreateViewHolder and
         * onBindViewHolder.
         */
        private const val HORIZONTAL_LAYOUT = 1
        private const val VERTICAL_LAYOUT = 2
    }

    private var items:List<HomeItem> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(listOfHomeItem:List<HomeItem>){
        items=listOfHomeItem
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int= items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int){
        val homeItem=items[position]
        // The cast matches the holder's class because onCreateViewHolder built that holder for the
        // same view type code.
        when(holder.itemViewType) {
            HORIZONTAL_LAYOUT -> {
                val viewHolder = holder as HomeItemViewHolder
                viewHolder.bind(homeItem)
            }
            VERTICAL_LAYOUT -> {
                val viewHolder=holder as HomeSummaryViewHolder
                viewHolder.bind(homeItem)
            }
        }
        // The click listener is set again on every bind, so a recycled row reports the item at the
        // position it was last bound to.
        holder.itemView.setOnClickListener{onItemClick(position,it)}
    }

    private fun onItemClick(position: Int, it: View) {
        selectListener.select(items[position],false)
    }

    // layouts alternate every two items
    override fun getItemViewType(position: Int): Int {
       // Integer division pairs the positions: 0 and 1 give 0, so horizontal; 2 and 3 give 1, so
       // vertical; 5 gives 5/2 = 2 and 2 % 2 = 0, so horizontal again.
       return when ((position/2)%2){
           0-> HORIZONTAL_LAYOUT
           else-> VERTICAL_LAYOUT
       }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder:RecyclerView.ViewHolder
        if(viewType==HORIZONTAL_LAYOUT){
            val binding=HomeHorizontalItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            viewHolder=HomeItemViewHolder(binding)
        }else{
            val binding=HomeVerticalItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            viewHolder=HomeSummaryViewHolder(binding)
        }
        return viewHolder
    }


    /**
     * expandable picks between two looks. When false, the row gets the home look with the first
     * row highlighted. When true, it gets the custom category look with an expand menu. showExpand
     * only matters when expandable is true.
     */
    inner class HomeItemViewHolder(val binding:HomeHorizontalItemBinding,private val expandable:Boolean=false,private val showExpand:Boolean=false):RecyclerView.ViewHolder(binding.root){
        fun bind(homeItem: HomeItem){
            if(!expandable){
                binding.expandBtn.isVisible=false
                // Only the row at adapter position 0 gets the gradient background and the white
                // text and share icon.
                if(absoluteAdapterPosition==0){
                    with(binding){
                        val context=root.context
                        bgCard.setBackgroundResource(R.drawable.gradient_btn_first)
                        headerLearnEnglishBtn.setTextColor(context.getColor(R.color.white))
                        bodyLearnEnglishBtn.setTextColor(context.getColor(R.color.white))
                        currentLearnEnglishBtn.background=context.getDrawable(R.drawable.flash_home_card_grey_upper)
                        currentLearnEnglishBtn.setTextColor(context.getColor(R.color.white))
                        learnShareImg.setImageDrawable(context.getDrawable(R.drawable.flash_ic_light_share))
                    }
                }else{
                    // A reused holder gets the layout's own look back.
                    with(binding){
                        val context=root.context
                        bgCard.setBackgroundResource(R.color.white)
                        headerLearnEnglishBtn.setTextColor(context.getColor(R.color.text_color_black))
                        bodyLearnEnglishBtn.setTextColor(context.getColor(R.color.hint_text_color))
                        currentLearnEnglishBtn.background=context.getDrawable(R.drawable.bg_fast_repeat_counter)
                        learnShareImg.setImageDrawable(context.getDrawable(R.drawable.flash_ic_share))
                    }
                }
            }else{
            binding.expandBtn.isVisible= showExpand
                binding.expandBtn.setOnClickListener(){onExpandClick(homeItem,it)}
            }
            binding.currentLearnEnglishBtn.text=homeItem.itemCount.toString()
            // An empty imageUri loads the no-image drawable instead of the URI.
            if(homeItem.imageUri!=""){
                Glide.with(binding.root).load(homeItem.imageUri).into(binding.imgLearnEnglishBtn)
            }else{
                Glide.with(binding.root).load(R.drawable.flash_ic_no_img).into(binding.imgLearnEnglishBtn)
            }

            // Translations are keyed by the language code of the default locale, such as en. A
            // missing key falls back to the untranslated description, and the next line does the
            // same for the name.
            binding.bodyLearnEnglishBtn.text=homeItem.description_translated.get(Locale.getDefault().language)?:homeItem.description
            binding.headerLearnEnglishBtn.text=homeItem.name_translated.get(Locale.getDefault().language)?:homeItem.name
            binding.learnShareImg.setOnClickListener(){onShareClick(it)}
        }

        /**
         * Anchors the menu at the expand button. Both handled entries return true so the popup
         * treats the click as consumed.
         */
        fun showPopupMenu(homeItem: HomeItem) {
            val popupMenu: PopupMenu = PopupMenu(binding.root.context, binding.expandBtn)
            popupMenu.inflate(R.menu.pop_up_menu)
            popupMenu.setOnMenuItemClickListener { item->
                when(item?.itemId) {
                    R.id.pop_up_update_btn -> {
                        // The update entry sends action code 0 and the delete entry sends 1, each
                        // with the holder's position read at click time.
                        selectListener.onMenuAction(0,absoluteAdapterPosition)
                        return@setOnMenuItemClickListener true
                    }
                    R.id.pop_up_delete_btn -> {
                        selectListener.onMenuAction(1,absoluteAdapterPosition)
                        return@setOnMenuItemClickListener true
                    }
                    else -> return@setOnMenuItemClickListener false
                }
            }
            popupMenu.show()
        }

        /**
         * The share button calls the listener's onShareClick, as the summary row's button does.
         */
        private fun onShareClick(it: View) { selectListener.onShareClick() }

        private fun onExpandClick(item: HomeItem,it: View) {
            showPopupMenu(item)
        }


    }
    inner class HomeSummaryViewHolder(val binding:HomeVerticalItemBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(homeItem: HomeItem){
            binding.currentCapitalBtn.text=homeItem.itemCount.toString()
            // Unlike the horizontal card, this loads the image URI as it is, with no placeholder
            // branch.
            Glide.with(binding.root).load(homeItem.imageUri).into(binding.imgCapitalBtn)
            binding.bodyCapitalBtn.text=homeItem.description_translated.get(Locale.getDefault().language)?:homeItem.description
            binding.headerCapitalBtn.text=homeItem.name_translated.get(Locale.getDefault().language)?:homeItem.name
            binding.capitalShareImg.setOnClickListener(){onShareClick(it)}
        }

        private fun onShareClick(it: View) {selectListener.onShareClick() }
    }
}
