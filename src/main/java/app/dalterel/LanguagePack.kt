package app.dalterel

import androidx.recyclerview.widget.DiffUtil
import java.util.Locale

/**
 * A language offered for choosing, whether its pack is on the device and whether it is the
 * chosen one.
 */
data class LanguagePack(
    val locale: Locale,
    val packState: PackState,
    val isSelected: Boolean,
) {
    enum class PackState { DOWNLOADED, DOWNLOADING, NOT_FOUND }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<LanguagePack>() {
            override fun areItemsTheSame(oldItem: LanguagePack, newItem: LanguagePack) = oldItem.locale == newItem.locale
            override fun areContentsTheSame(oldItem: LanguagePack, newItem: LanguagePack) = oldItem == newItem
        }
    }
}
