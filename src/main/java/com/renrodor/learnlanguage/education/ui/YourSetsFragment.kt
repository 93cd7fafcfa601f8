/*
 * Shows the user's custom card sets and routes taps on them. A LiveData of categories from the
 * fragment-scoped view model toggles between the list and an empty-state view and, when non-empty,
 * stores the list and pushes mapped HomeItem rows to the adapter. Row edit and delete actions
 * index back into that stored list, so the list held here and the adapter's rows must share the
 * same order. Opening a set asks the activity-scoped card view model to load its cards; on success
 * an interstitial call wraps the navigation, otherwise a toast is shown.
 */
package com.renrodor.learnlanguage.education.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.CategoryActionListener
import app.adapters.CustomCategoryAdapter
import app.binding.YourSetsBinding
import app.cards.FavoriteCardViewModel
import app.resources.StringResources
import com.renrodor.learnlanguage.education.data.HomeItem
import com.renrodor.learnlanguage.education.data.ProgressCategory
import com.renrodor.learnlanguage.education.db.FavoriteCardViewModel as CustomSetsViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.helper.ads.library.core.utils.showInterstitialAd
import dialogs.AddCardDialog
import dialogs.AddCardListener
import utils.safeNavigateTo
import java.util.Locale

class YourSetsFragment : Fragment(), CategoryActionListener {
    private var binding: YourSetsBinding? = null
    /**
     * Throws if read before onCreateView or after the view is gone, so only use it while the view
     * exists.
     */
    val requireBinding get() = binding!!
    private val setsViewModel: CustomSetsViewModel by viewModels()
    /**
     * Activity-scoped, so loaded cards are shared with other fragments of the same activity,
     * unlike the per-fragment sets model above.
     */
    private val cardsViewModel: FavoriteCardViewModel by activityViewModels()
    private val setsAdapter: CustomCategoryAdapter by lazy { CustomCategoryAdapter(this, true) }
    /**
     * Assigned only when a non-empty category list arrives; the position-based actions below read
     * it.
     */
    private lateinit var listOfCategories: List<ProgressCategory>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = YourSetsBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.yourSetsAdapter.layoutManager = LinearLayoutManager(context)

        // Observing with viewLifecycleOwner stops updates once this view is destroyed, so the
        // binding is not touched afterwards.
        setsViewModel.customCategories.observe(viewLifecycleOwner) { categories ->
            if (categories.isNullOrEmpty()) {
                requireBinding.yourSetsAdapter.isVisible = false
                requireBinding.noSetAvailable.isVisible = true
            } else {
                requireBinding.yourSetsAdapter.isVisible = true
                requireBinding.noSetAvailable.isVisible = false
                // Update the RecyclerView adapter with new data
                updateCategoryList(categories)
            }
        }

        // Attached after the observer is registered; LiveData delivers only once the view
        // lifecycle starts, so rows still arrive after the adapter is in place.
        requireBinding.yourSetsAdapter.adapter = setsAdapter
    }

    private fun updateCategoryList(customCategories: List<ProgressCategory>) {
        listOfCategories=customCategories
        // The map keeps list order, so row i in the adapter matches listOfCategories[i] for the
        // position lookups below.
        val categoryData = listOfCategories.map { category ->
            HomeItem(
                category.category,
                category.name,
                category.category,
                category.description,
                category.totalCount,
                category.imageUri,

                hashMapOf(),
                hashMapOf()
            )
        }
        setsAdapter.setItems(categoryData)
    }

    /**
     * Action 0 opens the dialog for renaming and redescribing the set at position; action 1
     * deletes it; any other value is ignored.
     */
    override fun onCategoryAction(action: Int, position: Int) {
        if (action == 0) {
            AddCardDialog.show(parentFragmentManager, object : AddCardListener {
                override fun onCardSaved(setName: String, setDesc: String, uri: Uri?) {
                    // Only the new name and description plus the existing category id are passed
                    // on; the uri from the dialog is not used here.
                    setsViewModel.setPairCategory(
                        Pair(setName, setDesc),
                        listOfCategories[position].category
                    )
                }
            })
        } else if (action == 1) {
            setsViewModel.deleteProgressCategory(listOfCategories[position])
        }
    }

    override fun onCardSetClick(homeItem: HomeItem, isFlip: Boolean, defaultSet: Boolean) {
        // Logged before loading, so the event counts taps even when the fetch fails.
        context?.let { FirebaseAnalytics.getInstance(it).logEvent("custom_card_set", null) }
        // The callback reports whether cards were found; navigation waits for it rather than
        // opening an empty screen.
        cardsViewModel.fetchCards(homeItem.categoryId, isFlip) { success ->
            onSetsCheckResult(homeItem, isFlip, success)
        }
    }

    private fun onSetsCheckResult(homeItem: HomeItem, isFlip: Boolean, haveSets: Boolean) {
        if (haveSets) {
            // Navigation happens only inside this callback, so it follows whatever the ad helper
            // does first.
            showInterstitialAd("app_inters_enable", "custom_selected_set"){
                navigateToFlashCard(homeItem, isFlip)
            }

        } else {
            Toast.makeText(context, "Error to retrieve data", Toast.LENGTH_SHORT).show()
        }
    }

    private fun navigateToFlashCard(homeItem: HomeItem, isFlip: Boolean) {

        // The title falls back to homeItem.name when the translated map lacks the device language:
        // with language "de" and no "de" entry, name is used. The -1 is passed in the third
        // argument slot.
        safeNavigateTo(YourSetsFragmentDirections) {
            createAction(
                homeItem.categoryId, homeItem.name_translated[Locale.getDefault().language] ?: homeItem.name, -1, isFlip
            )
        }
    }

    /**
     * Opens a system chooser with a plain-text message made of the share string followed by the
     * app's store link.
     */
    override fun shareApp() {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                getString(StringResources.str_share_app) + "https://play.google.com/store/apps/details?id=com.renrodor.learnlanguage.education"
            )
            type = "text/plain"
        }
        val shareIntent = Intent.createChooser(sendIntent, getString(StringResources.str_share_app))
        startActivity(shareIntent)
    }
}
