/*
 * Lists the chosen target languages, with the current one checked, followed by a trailing row for
 * adding another language. Callers push data through updateLanguages, which redraws every row.
 * Taps reach the listener as LanguageEvent values: Select, Delete or Add. View type 1 means a
 * language row and 0 means the add row, so onCreateViewHolder and onBindViewHolder rely on
 * getItemViewType to tell them apart.
 */
package app.language

import app.binding.LanguageAddItemBinding
import app.binding.TargetLanguageItemBinding
import app.dalterel.FlagIcons
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

class LanguageSelectorAdapter(
    private val listener: (LanguageEvent) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaces both fields and redraws everything, since no per-item diff is kept. For example,
     * two languages yield three rows.
     */
    fun updateLanguages(
        selected: Locale,
        languages: List<Locale>
    ) {
        this.locale = selected
        this.languages = languages
        notifyDataSetChanged()
    }

    // One extra row at the end for the "add" item
    override fun getItemCount() = languages.size + 1

    /**
     * With languages [en, de], positions 0 and 1 get type 1 and position 2 gets 0, the add row.
     */
    override fun getItemViewType(position: Int) =
        if (position < languages.size) 1
        else 0

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Add rows need no binding, because their click listener is set once at creation.
        if (holder is LanguageViewHolder) {
            val lang = languages.getOrNull(position)
                ?: return

            holder.bind(lang)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = if (viewType == 1) {
        LanguageViewHolder(
            TargetLanguageItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    } else {
        AddViewHolder(
            LanguageAddItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).apply {
                root.setOnClickListener {
                    onAddClicked(it)
                }
            }
        )
    }

    fun onAddClicked(view: View) {
        listener(LanguageEvent.Add)
    }

    /**
     * This is null until updateLanguages first runs, so no row shows as checked before then.
     */
    private var locale: Locale? = null
    private var languages: List<Locale> = listOf()

    inner class LanguageViewHolder(
        val binding: TargetLanguageItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.languageCheck.buttonTintList = null
        }

        fun onDeleteClicked(lang: Locale, view: View) {
            listener(LanguageEvent.Delete(lang))
        }

        fun onSelectClicked(lang: Locale, view: View) {
            // Checks this box at once, while the previously selected row stays checked until
            // updateLanguages rebinds.
            binding.languageCheck.isChecked = true
            listener(LanguageEvent.Select(lang))
        }

        fun bind(lang: Locale) {
            binding.apply {
                languageCheck.apply {
                    // Only the language code is compared, so en-US and en-GB both show as checked
                    // when either one is selected.
                    isChecked = lang.language == locale?.language
                    text = lang.displayLanguage
                    setCompoundDrawablesWithIntrinsicBounds(
                        FlagIcons.getFlag(lang),
                        0,
                        0,
                        0
                    )
                }

                deleteImage.apply {
                    // Hiding delete when only one language is left keeps that last row from being
                    // deleted in the UI.
                    visibility = if (languages.size <= 1) View.GONE
                    else View.VISIBLE
                }.setOnClickListener {
                    onDeleteClicked(lang, it)
                }

                languageCheck.apply {
                    setOnClickListener {
                        onSelectClicked(lang, it)
                    }
                }
            }
        }
    }

    sealed interface LanguageEvent {
        data class Delete(
            val lang: Locale
        ) : LanguageEvent
        data class Select(
            val lang: Locale
        ) : LanguageEvent
        data object Add : LanguageEvent
    }

    class AddViewHolder(binding: LanguageAddItemBinding) : RecyclerView.ViewHolder(binding.root)
}
