package adapters

import app.adapters.ItemSelectListener
import com.renrodor.learnlanguage.education.data.HomeItem

/**
 * A screen listing home items. A tap opens the item, the share icons share the app; screens
 * override only the callbacks they use.
 */
interface HomeItemListener : ItemSelectListener {
    fun onItemSelected(homeItem: HomeItem, isCustomCategory: Boolean, fromNav: Boolean)
    fun onAddCategoryClicked() {}
    fun onCountChanged(unviewed: Int, all: Int) {}
    fun shareApp() {}
    fun onRefresh() {}
    fun onItemMoved(fromPosition: Int, toPosition: Int) {}

    override fun select(homeItem: HomeItem, isCustomCategory: Boolean) = onItemSelected(homeItem, isCustomCategory, false)
    override fun onMenuAction(action: Int, position: Int) {}
    override fun onShareClick() = shareApp()
}
