/*
 * Shows the home screen of flash-card categories: a two-column grid of built-in items from
 * homeViewModel, a horizontal row of user-made sets from favoriteViewModel, and a fast-repeat
 * counter. When the built-in list first arrives (non-empty), it is cached in homeItems, drawn in
 * the grid, and used to seed progress categories if the database has none; the counter sums known
 * ids stored in shared preferences. Taps on grid items and drawer entries go through an
 * interstitial callback, then fetchCards, then navigation to the detail screen. New sets come from
 * AddCardDialog; the result is read from favoriteViewModel.loading before the created dialog is
 * shown.
 */
package com.renrodor.learnlanguage.education.ui

import app.adapters.CustomCategoryAdapter
import app.adapters.HomeItemAdapter
import adapters.HomeItemListener
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FlashHomeBinding
import com.renrodor.learnlanguage.education.FlashCardMainActivity
import com.renrodor.learnlanguage.education.data.HomeItem
import com.renrodor.learnlanguage.education.data.ProgressCategory
import com.renrodor.learnlanguage.education.db.FavoriteCardDatabase
import com.renrodor.learnlanguage.education.db.FavoriteCardViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.helper.ads.library.core.utils.AdUtils
import dialogs.AddCardDialog
import dialogs.AddCardListener
import dialogs.CreatedItemDialog
import dialogs.DoneListener
import java.util.Locale
import java.util.StringTokenizer
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.resources.IdResources
import app.resources.StringResources
import utils.isActivityAlive
import utils.safeNavigateTo
import app.cards.FavoriteCardViewModel as CardsViewModel
import app.cards.HomeViewModel

/**
 * Acts as the listener for both adapters and for CreatedItemDialog, so adapter and dialog
 * callbacks land in the overrides below.
 */
class FlashHomeFragment : Fragment(), HomeItemListener, DoneListener {
    /**
     * activityViewModels scopes this model to the host activity, so fetched cards outlive this
     * fragment and are shared with other fragments of the same activity.
     */
    private val cardsViewModel: CardsViewModel by activityViewModels()
    private val favoriteViewModel: FavoriteCardViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()
    private val homeAdapter by lazy { HomeItemAdapter(this) }
    private val customCategoryAdapter by lazy { CustomCategoryAdapter(this) }
    /**
     * Set only after a new set is confirmed saved; onAddCategoryClicked passes it as both the id
     * and the title.
     */
    private var selectedCategoryId: String = ""
    /**
     * Holds the latest non-empty built-in list; the drawer handler reads it by position.
     */
    private var homeItems: List<HomeItem> = emptyList()
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FlashHomeBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            FlashHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Registered on every resume, so it replaces any earlier listener and drawer taps are routed
     * here while this fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        val activity = activity
        if (isActivityAlive(activity) && activity is FlashCardMainActivity) {
            activity.activityFlashCardMainBinding.navView.setNavigationItemSelectedListener {
                onNavItemSelected(activity, it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            FirebaseAnalytics.getInstance(it).logEvent("home_page_seen", null)
        }
        // Observers bound to viewLifecycleOwner are dropped when the view is destroyed, so a
        // recreated view starts with fresh observers.
        homeViewModel.homeItems.observe(viewLifecycleOwner) { list ->
            applyHomeItems(list)
        }
        favoriteViewModel.customCategories.observe(viewLifecycleOwner) { list ->
            submitProgressCategories(list)
        }
        val layoutManager = object : GridLayoutManager(context, 2) {
            override fun canScrollVertically() = true
        }
        // Makes the two-column grid lay out rows as one full-width item, then one full-width item,
        // then two half-width items, repeating.
        layoutManager.spanSizeLookup = AlternatingSpanLookup()
        binding.fastRepeatContainer.setOnClickListener { onFastRepeatClicked(it) }
        binding.homeRecycler.setLayoutManager(layoutManager)
        binding.homeRecycler.adapter = homeAdapter
        binding.customRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.customRecycler.adapter = customCategoryAdapter
        binding.addSetBtn.setOnClickListener { showNewSetDialog(it) }
    }

    override fun onAddCategoryClicked() {
        // Opens the detail screen for the most recently created set, marked as custom.
        safeNavigateTo(FlashHomeDirections) {
            flashDetailAction(selectedCategoryId, selectedCategoryId, isCustom = true)
        }
    }

    override fun onCountChanged(unviewed: Int, all: Int) {
    }

    override fun onItemSelected(homeItem: HomeItem, isCustomCategory: Boolean, fromNav: Boolean) {
        context?.let {
            FirebaseAnalytics.getInstance(it).logEvent("selected_card_${homeItem.type}", null)
        }
        // With fromNav true and type "learn" this gives "drawer_selected_learn", otherwise
        // "selected_card_learn", so drawer and grid taps are counted apart.
        val adId = if (fromNav) "drawer_selected_${homeItem.type}" else "selected_card_${homeItem.type}"
        // The item only opens inside this callback, so nothing opens until AdUtils calls it back.
        AdUtils.showInterstitialThen(this, "app_inters_enable", adId) {
            openHomeItem(isCustomCategory, homeItem)
        }
    }

    override fun shareApp() {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            // The shared text is the localized share string followed directly by the store page
            // address, with no separator added.
            putExtra(Intent.EXTRA_TEXT, getString(StringResources.str_share_app) + "https://play.google.com/store/apps/details?id=com.renrodor.learnlanguage.education")
            type = "text/plain"
        }

        val shareIntent = Intent.createChooser(sendIntent, getString(StringResources.str_share_app))
        startActivity(shareIntent)
    }

    private inner class CategoryCreationListener: AddCardListener {
        override fun onCardSaved(categoryName: String, categoryDescription: String, imageUri: Uri?) {
            // An empty name ends the save silently, and no category is added.
            if (categoryName != "") {
                val activity = activity
                if (isActivityAlive(activity) && activity is FlashCardMainActivity) {
                    // With no picked image the stored path is an empty string.
                    val savedImagePath = imageUri?.let { activity.saveImageFromUri(it) } ?: ""

                    // A random UUID becomes the category id and later the navigation key for the
                    // custom set.
                    val id = UUID.randomUUID().toString()

                    favoriteViewModel.addProgressCategory(
                        ProgressCategory(id, categoryName, categoryDescription, savedImagePath, 0, 0, 0, true)
                    )

                    // Take the loading state to learn whether the set was saved
                    activity.lifecycleScope.launch {
                        // A null loading value is skipped, and the first true or false ends the
                        // wait. True shows the created dialog and records the new id, and false
                        // means the name already exists.
                        favoriteViewModel.loading.first { it != null }.let { success ->
                            if (success == true) {
                                // This fragment is passed as the DoneListener, so the dialog's
                                // completion comes back here.
                                CreatedItemDialog.show(activity.supportFragmentManager, 0, this@FlashHomeFragment)
                                selectedCategoryId = id
                            } else if (success == false) {
                                Toast.makeText(requireContext(), "Category name already exists", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returning false leaves the tap unhandled by this fragment, both off the home destination and
     * for unknown items.
     */
    private fun onNavItemSelected(activity: FlashCardMainActivity, item: MenuItem): Boolean {
        val currentDestination = findNavController().currentDestination
        if (currentDestination?.id != IdResources.flashHomeFragment) {
            return false // Do not handle navigation if not on HomeFragment
        }

        when (item.itemId) {
            IdResources.drawer_your_set_btn -> {
                // Your-sets navigation runs only inside the interstitial callback.
                AdUtils.showActivityInterstitialThen(activity, "app_inters_enable", "drawer_card_custom_sets") {
                    navigateToYourSets()
                }
            }
            IdResources.drawer_setting_btn -> {
                // Settings navigates at once without an interstitial, then closes the drawer.
                safeNavigateTo(FlashHomeDirections) { settingsAction() }
                activity.activityFlashCardMainBinding.drawerLayout.close()
            }
            IdResources.drawer_learn_english_btn -> {
                // Drawer entries pick from homeItems by fixed position, so they depend on the
                // order of the home list. Before the first non-empty emission homeItems is empty,
                // and an entry past its end opens nothing. Capital uses index 3 and interesting
                // uses index 2.
                homeItems.getOrNull(0)?.let { onItemSelected(it, false, true) }
                activity.activityFlashCardMainBinding.drawerLayout.close()
            }
            IdResources.drawer_animals_btn -> {
                homeItems.getOrNull(1)?.let { onItemSelected(it, false, true) }
                activity.activityFlashCardMainBinding.drawerLayout.close()
            }
            IdResources.drawer_capital_btn -> {
                homeItems.getOrNull(3)?.let { onItemSelected(it, false, true) }
                activity.activityFlashCardMainBinding.drawerLayout.close()
            }
            IdResources.drawer_interesting_btn -> {
                homeItems.getOrNull(2)?.let { onItemSelected(it, false, true) }
                activity.activityFlashCardMainBinding.drawerLayout.close()
            }
            IdResources.drawer_plants_btn -> {
                // Plants through world history map to indexes 4 to 9 in order.
                homeItems.getOrNull(4)?.let { onItemSelected(it, false, true) }
                activity.activityFlashCardMainBinding.drawerLayout.close()
            }
            IdResources.drawer_human_organs_btn -> {
                homeItems.getOrNull(5)?.let { onItemSelected(it, false, true) }
                activity.activityFlashCardMainBinding.drawerLayout.close()
            }
            IdResources.drawer_natural_btn -> {
                homeItems.getOrNull(6)?.let { onItemSelected(it, false, true) }
                activity.activityFlashCardMainBinding.drawerLayout.close()
            }
            IdResources.drawer_philosophers_btn -> {
                homeItems.getOrNull(7)?.let { onItemSelected(it, false, true) }
                activity.activityFlashCardMainBinding.drawerLayout.close()
            }
            IdResources.drawer_scientists_btn -> {
                homeItems.getOrNull(8)?.let { onItemSelected(it, false, true) }
                activity.activityFlashCardMainBinding.drawerLayout.close()
            }
            IdResources.drawer_world_history_btn -> {
                homeItems.getOrNull(9)?.let { onItemSelected(it, false, true) }
                activity.activityFlashCardMainBinding.drawerLayout.close()
            }
            else -> return false
        }
        // True marks the drawer tap as handled.
        return true
    }

    private fun navigateToYourSets() {
        safeNavigateTo(FlashHomeDirections) { yourSetsAction() }
    }

    private fun showNewSetDialog(view: View) {
        // A fresh listener per dialog; it reads the activity and view models only when a card is
        // saved.
        AddCardDialog.show(parentFragmentManager, CategoryCreationListener())
    }

    private fun onFastRepeatClicked(view: View) {
        safeNavigateTo(FlashHomeDirections) { fastRepeatAction() }
    }

   /**
    * Custom sets are fetched and opened by categoryId with the custom flag; built-in items use
    * their type as both fetch key and detail id.
    */
   private fun openHomeItem(isCustomCategory: Boolean, homeItem: HomeItem) {
       if (isCustomCategory) {
           // Navigation happens only in the success callback; a failed fetch shows a toast and
           // stays on home.
           cardsViewModel.fetchCards(homeItem.categoryId, true) { success ->
               if (success) {
                   safeNavigateTo(FlashHomeDirections) {
                       val currentLocale = Locale.getDefault()
                       val languageCode = currentLocale.language
                       // The title follows the device language: with a default locale language of
                       // "es", name_translated["es"] is used if present, otherwise the plain name.
                       val title = homeItem.name_translated[languageCode] ?: homeItem.name
                       flashDetailAction(homeItem.categoryId, title, isCustom = true)
                   }
               } else Toast.makeText(context, "Problem With the API", Toast.LENGTH_SHORT).show()
           }
       } else {
           cardsViewModel.fetchCards(homeItem.type, false) { success ->
               if (success) {
                   safeNavigateTo(FlashHomeDirections) {
                       val currentLocale = Locale.getDefault()
                       val languageCode = currentLocale.language
                       val title = homeItem.name_translated[languageCode] ?: homeItem.name
                       flashDetailAction(homeItem.type, title, isCustom = false)
                   }
               } else Toast.makeText(context, "Problem With the API", Toast.LENGTH_SHORT).show()
           }
       }
   }

    /**
     * A null list is ignored, so the row keeps its previous items.
     */
    private fun submitProgressCategories(list: List<ProgressCategory>?) {
        list?.let {
            val items = list.map { cat ->
                HomeItem(cat.category, cat.name, cat.category, cat.description, cat.totalCount, cat.imageUri, hashMapOf(), hashMapOf())
            }
            customCategoryAdapter.setItems(items)
        }
    }

    private fun applyHomeItems(items: List<HomeItem>?) {
        // Null or empty emissions are skipped, so homeItems and the grid keep their last non-empty
        // contents.
        if (!items.isNullOrEmpty()) {
            homeAdapter.setItems(items)
            homeItems = items
            // Seed the progress categories once, when the database has none yet
            context?.let {
                // Seeding is gated on the stored category list being null or empty, so it adds the
                // built-in categories only while the table has none.
                FavoriteCardDatabase.getDatabase(it).getCategoryDao().observeAll()
                    .observe(viewLifecycleOwner) { categoryList ->
                        if (categoryList.isNullOrEmpty()) {
                            seedProgressCategories(items)
                        }
                    }
            }
            val activity = activity
            if (isActivityAlive(activity) && activity is Activity) {
                // Items of type "learn" add zero; others add their known-id count, e.g. stored
                // lists "1,4,7" and "2" give 3 + 1 = 4.
                val knownCount = items.sumOf {
                    if (it.type != "learn") {
                        getKnownIds(it.type, activity).size
                    } else {
                        0
                    }
                }
                // The counter is shown only once a non-empty list has been processed with a live
                // activity.
                binding.fastRepeatContainer.isVisible = true
                binding.fastRepeatCounter.text = knownCount.toString()
            }
        }
    }

    private fun getKnownIds(type: String, activity: Activity): HashSet<Int> {
        // Reads "<type>_known_list" from the activity's private preferences; with no stored value
        // the tokenizer yields no tokens and the set is empty.
        val knownPref = activity.getPreferences(Context.MODE_PRIVATE)
            .getString("${type}_known_list", "")
        val knownTokens = StringTokenizer(knownPref, ",")
        val knownIds = hashSetOf<Int>()
        while (knownTokens.hasMoreTokens()) {
            // Each comma-separated token is parsed as an Int, so a token that isn't an integer
            // makes toInt throw NumberFormatException; repeated ids collapse in the HashSet.
            knownIds.add(knownTokens.nextToken().toInt())
        }
        return knownIds
    }

    /**
     * Each built-in item becomes a progress category keyed by its type, with both progress counts
     * starting at zero.
     */
    private fun seedProgressCategories(list: List<HomeItem>) {
        list.forEach { cat ->
            favoriteViewModel.addProgressCategory(ProgressCategory(cat.type, cat.name, cat.description, cat.imageUri, cat.itemCount, 0, 0))
        }
    }

    private class AlternatingSpanLookup : GridLayoutManager.SpanSizeLookup() {

        /**
         * Positions go in pairs: 0 and 1 form chunk 0 (span 2 each), 2 and 3 form chunk 1 (span 1
         * each), 4 and 5 are back to span 2.
         */
        override fun getSpanSize(position: Int): Int {
            val chunkIndex = position / 2
            return if (chunkIndex % 2 == 0) 2 else 1
        }
    }
}
