/*
 * Shows the favorite cards that belong to one category in a two-column grid and removes a card
 * from favorites when the user un-favorites it. The category comes from the navigation arguments
 * in onCreate, which must run before the observer in onViewCreated filters anything. Each list the
 * view model's favorites emits is filtered down to that category and handed to the adapter. The
 * empty-state view is toggled from the same filtered list.
 */
package com.renrodor.learnlanguage.education.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.CardListAdapter
import adapters.CardListener
import app.binding.FragmentFlashFavoriteBinding
import com.renrodor.learnlanguage.education.data.CardModel
import com.renrodor.learnlanguage.education.db.FavoriteCardViewModel
import flash.FlashFavoriteFragmentArgs

class FlashFavoriteFragment : Fragment(), CardListener {

    /**
     * Assigned in onCreateView; the binding getter throws if it is read before then.
     */
    var _binding: FragmentFlashFavoriteBinding? = null

    val binding: FragmentFlashFavoriteBinding
        get() = _binding!!

    val navArgs: FlashFavoriteFragmentArgs by navArgs()
    /**
     * Assigned in onCreate and read by filterByCategory, so reading it before onCreate throws.
     */
    lateinit var category: String

    private val viewModel by viewModels<FavoriteCardViewModel>()
    val adapter by lazy { CardListAdapter( this) }

    private fun filterByCategory(cards: List<CardModel>) {
        val filtered = cards.filter { it.category == category }
        // The empty-state view is hidden when at least one card matches. For example, 3 favorites
        // with none in this category leave it showing.
        binding.noSetAvailable.isGone = filtered.isNotEmpty()
        adapter.setItems(filtered)
    }

    override fun onCardAction(isFavorite: Boolean, cardModel: CardModel) {
        // Only un-favoriting does anything; a callback with isFavorite true is ignored.
        if (!isFavorite) {
            viewModel.deleteCard(cardModel)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        category = navArgs.category
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFlashFavoriteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            favRecycler.layoutManager = GridLayoutManager(context, 2)
            // Each emission carries the full favorites list, so it is filtered again every time.
            viewModel.favorites.observe(viewLifecycleOwner) {
                this@FlashFavoriteFragment.filterByCategory(it)
            }
            favRecycler.adapter = adapter
        }
    }


}
