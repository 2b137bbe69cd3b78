/*
 * Lists saved search words and reruns one on tap. initView wires the list and the clear button and
 * asks this fragment's model to load the history. The observer feeds each history update into the
 * adapter. A tap saves the word through the parent's model and asks the bound SearchFragment to
 * show results.
 */
package com.welveno.play.ui.search.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.base.base.BaseFragment
import com.welveno.play.databinding.FragmentSearchRecommendBinding
import com.welveno.play.db.table.SearchHistoryEntity
import com.welveno.play.ui.search.viewmodel.SearchActivityViewModel
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.throttleClick

/** The page under the search box before a search: the history, newest first; a tap searches that word again. */
class SearchRecommendFragment : BaseFragment<SearchActivityViewModel, FragmentSearchRecommendBinding>() {

    companion object {
        fun newInstance() = SearchRecommendFragment()
    }

    /**
     * Null until bindSearchFragment is called; a tap before then saves the word but shows no
     * results.
     */
    private var searchFragment: SearchFragment? = null
    private val adapter = object : BaseQuickAdapter<SearchHistoryEntity, BaseViewHolder>(R.layout.item_history) {
        override fun convert(holder: BaseViewHolder, item: SearchHistoryEntity) {
            holder.setText(R.id.tv_history, item.name)
        }
    }

    fun bindSearchFragment(fragment: SearchFragment) {
        searchFragment = fragment
    }

    override fun getLayoutId() = R.layout.fragment_search_recommend

    override fun initView() {
        findView<RecyclerView>(R.id.recycler_view).let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        adapter.setOnItemClickListener { _, _, position ->
            val keyword = adapter.data[position].name
            // Saved by the search page's model: this page and its model go as the results replace it.
            ViewModelProvider(requireParentFragment())[SearchActivityViewModel::class.java].saveSearchHistory(keyword)
            searchFragment?.showSearchResult(keyword)
        }
        // clearHistory also sets an empty list, so the observer empties the adapter without
        // another load.
        findView<android.view.View>(R.id.tv_clear).throttleClick { mViewModel.clearHistory() }
        // LiveData hands its latest value to an observer once it becomes active, so the list fills
        // whichever of initView and initDataObserver runs first.
        mViewModel.loadHistory()
    }

    override fun initDataObserver() {
        mViewModel.history.observe(viewLifecycleOwner) { adapter.setList(it) }
    }
}
