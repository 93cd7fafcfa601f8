package adapters

import app.adapters.ItemSelectListener
import com.renrodor.learnlanguage.education.data.HomeItem

/**
 * The user's sets: a tap opens a set, the pop-up menu's update (0) and delete (1) reach
 * onCategoryAction, the share icons share the app.
 */
interface CategoryActionListener : ItemSelectListener {
    fun onCategoryAction(action: Int, position: Int)
    fun onCardSetClick(homeItem: HomeItem, isFlip: Boolean, defaultSet: Boolean)
    fun shareApp()

    override fun select(homeItem: HomeItem, isCustomCategory: Boolean) = onCardSetClick(homeItem, isCustomCategory, false)
    override fun onMenuAction(action: Int, position: Int) = onCategoryAction(action, position)
    override fun onShareClick() = shareApp()
}
