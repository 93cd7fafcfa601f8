package app.adapters

import com.renrodor.learnlanguage.education.data.HomeItem

/**
 * What the home item rows report: a row tap, a pop-up menu action and the share icon.
 */
interface ItemSelectListener {
    fun select(homeItem: HomeItem, isCustomCategory: Boolean)
    fun onMenuAction(action: Int, position: Int)
    fun onShareClick()
}
