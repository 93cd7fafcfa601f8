/*
 * A fragment that inflates a ChooseSetListFragmentBinding layout and serves as the
 * HomeItemListener for a lazily built HomeItemAdapter. All three listener callbacks have empty
 * bodies.
 */
package com.renrodor.learnlanguage.education.ui

import app.adapters.HomeItemAdapter
import adapters.HomeItemListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.ChooseSetListFragmentBinding
import com.renrodor.learnlanguage.education.data.HomeItem

class ChooseSetListFragment : Fragment(), HomeItemListener {

    /**
     * Nullable because it is assigned in onCreateView, not in the constructor.
     */
    private var binding: ChooseSetListFragmentBinding? = null

    /**
     * The adapter is built on first access and receives this fragment as its listener.
     */
    private val adapter: HomeItemAdapter by lazy { HomeItemAdapter(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ChooseSetListFragmentBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onItemSelected(homeItem: HomeItem, isCustomCategory: Boolean, fromNav: Boolean) {}

    override fun onRefresh() {}

    override fun onItemMoved(fromPosition: Int, toPosition: Int) {}

    /**
     * Throws a NullPointerException if called before onCreateView has assigned binding.
     */
    fun getBinding(): ChooseSetListFragmentBinding {
        return binding!!
    }

}
