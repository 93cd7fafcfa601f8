/*
 * Shows language packs as checkable rows, each with the locale's language name and flag, and
 * reports taps to the listener passed in. ListAdapter diffs submitted lists with
 * LanguagePack.diffCallback. On each bound row, a click first runs the listener and then sets the
 * check state back to pack.isSelected.
 */
package app.language

import app.binding.LanguageChooseItemBinding
import app.dalterel.FlagIcons
import app.dalterel.LanguagePack
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class LanguagePackAdapter(
    private val listener: (LanguagePack) -> Unit
) : ListAdapter<LanguagePack, LanguagePackAdapter.PackViewHolder>(
    LanguagePack.diffCallback
) {
    /**
     * A position outside currentList returns early, so the holder keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: PackViewHolder, position: Int) {
        val pack = currentList.getOrNull(position)
            ?: return

        holder.bind(pack)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PackViewHolder {
        return PackViewHolder(
            LanguageChooseItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class PackViewHolder(
        val binding: LanguageChooseItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Clearing the tint list lets the checkbox's own button drawable show without a theme
            // tint.
            binding.checkBox.buttonTintList = null
        }

        fun onPackClicked(pack: LanguagePack, checkBox: AppCompatCheckBox, view: View) {
            listener(pack)
            // Runs after the listener. A click that leaves pack.isSelected unchanged reverts the
            // checkbox's own toggle.
            checkBox.isChecked = pack.isSelected
        }

        fun bind(pack: LanguagePack) {
            // binding.root is the checkable view itself. The click listener is replaced on every
            // bind so that it captures the current pack.
            binding.root.apply {
                isChecked = pack.isSelected
                text = pack.locale.displayLanguage
                setCompoundDrawablesWithIntrinsicBounds(
                    FlagIcons.getFlag(pack.locale),
                    0,
                    0,
                    0
                )

                setOnClickListener {
                    onPackClicked(pack, this, it)
                }
            }
        }
    }
}
