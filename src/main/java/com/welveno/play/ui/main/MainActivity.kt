/*
 * Builds the bottom tab bar from the settings and shows one fragment per tab inside
 * fragment_container. The tab list is read once, and tab() maps each name to a title string and a
 * fragment factory. show() hides the previous tab's fragment, then reveals the fragment already
 * tagged for the new index or creates and adds it. Each tab's fragment is therefore made once and
 * kept alive while hidden. Tab changes, by touch or by switchTab, go through the listener, which
 * shows the fragment and posts a PageSelectEvent with the position.
 */
package com.welveno.play.ui.main

import com.welveno.play.teenage.TeenageModeFacade
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.welveno.base.base.AdBaseActivity
import com.welveno.base.base.BaseViewModel
import com.welveno.base.config.AppSettings
import com.welveno.play.databinding.ActivityMainBinding
import com.welveno.play.ui.article.ArticleFragment
import com.welveno.play.ui.article.KnowledgeFragment
import com.welveno.play.ui.tool.MusicToolFragment
import com.welveno.play.ui.sheet.SheetFragment
import com.welveno.play.event.PageSelectEvent
import com.welveno.play.ui.DemoFragment
import com.welveno.play.ui.NewsFragment
import com.welveno.play.ui.home.NewHomeFragment
import com.welveno.play.ui.home.CsszxMusicHomeFragment
import com.welveno.play.ui.home.CsszyMusicHomeFragment
import com.welveno.play.ui.home.FPHomeFragment
import com.welveno.play.ui.home.FrHomeFragment
import com.welveno.play.ui.home.HomeGridFragment
import com.welveno.play.ui.home.MusicHallFragment
import com.welveno.play.ui.home.QwFreeHomeFragment
import com.welveno.play.ui.home.WQHomeFragment
import com.welveno.play.ui.home.WhctMusicHomeFragment
import com.welveno.play.ui.home.WhszmHomeFragment
import com.welveno.play.ui.home.WhxmMusicHomeFragment
import com.welveno.play.ui.rank.fragment.HotRankFragment
import com.welveno.play.ui.rank.fragment.RankListFragment
import com.welveno.play.ui.rank.fragment.FeatureSheetFragment
import com.welveno.play.ui.wyl.fg.IndexFragment
import com.welveno.play.ui.wyl.fg.LocalFragment
import com.welveno.play.ui.playlists.fragment.PlaylistsFragment
import com.welveno.play.ui.local.fragment.LocalMusicFragment
import com.welveno.play.ui.mine.MineFragment
import com.welveno.play.ui.rank.fragment.FeaturedRankFragment
import com.welveno.play.ui.wyl.fg.KnowlageFragment
import com.welveno.play.ui.wyl.fg.MineFragmentCopy
import org.greenrobot.eventbus.EventBus

/**
 * The main screen: a bottom tab bar over one fragment per tab. Tab 0 is the home fragment of the
 * settings (main.home), the others follow main.tabs (a comma list); both name fragments by their
 * simple class name.
 */
class MainActivity : AdBaseActivity<BaseViewModel<*>, ActivityMainBinding>() {

    /**
     * Blank entries are dropped, so "a, ,b" or a trailing comma adds no empty tab, and an empty
     * main.home lets the first main.tabs entry become tab 0. Example: main.home "NewHomeFragment"
     * and main.tabs "RankListFragment, MineFragment" give three tabs in that order.
     */
    private val tabs by lazy {
        (listOf(AppSettings.string("main.home")) + AppSettings.string("main.tabs").split(','))
            .map { it.trim() }.filter { it.isNotEmpty() }
    }
    private val tabLayout by lazy { findViewById<TabLayout>(R.id.tab_layout) }
    /**
     * -1 before any tab is shown, so the first show() finds no "tab-1" fragment to hide.
     */
    private var current = -1

    override fun getLayoutId() = R.layout.activity_main

    override fun initDataObserver() {}

    override fun initView() {
        // Every name is resolved here, so an unknown name throws while the screen is built rather
        // than on a later tap.
        tabs.forEach { tabLayout.addTab(tabLayout.newTab().setText(tab(it).first)) }
        // After recreation the fragment manager has restored the tabs' fragments; the shown one stays.
        show(supportFragmentManager.fragments.firstOrNull { !it.isHidden }?.tag?.removePrefix("tab")?.toIntOrNull() ?: 0)
        // This select runs before the listener is added, so it neither adds the fragment a second
        // time nor posts a PageSelectEvent.
        tabLayout.getTabAt(current)?.select()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                show(tab.position)
                EventBus.getDefault().post(PageSelectEvent(tab.position))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        TeenageModeFacade.showPasswordDialog(this) { TeenageModeFacade.enableTimer() }
    }

    fun switchTab(index: Int) {
        // An index outside the tabs gives null and does nothing. A valid index runs the listener
        // as a touch would, including the PageSelectEvent. Selecting the tab already selected goes
        // to onTabReselected, which does nothing.
        tabLayout.getTabAt(index)?.select()
    }

    private fun show(index: Int) {
        val fm = supportFragmentManager
        fm.beginTransaction().apply {
            // Hiding and showing in one transaction keeps exactly one tab fragment visible. The
            // recreation check in initView relies on that, taking the first non-hidden fragment as
            // the current tab.
            fm.findFragmentByTag("tab$current")?.let { hide(it) }
            fm.findFragmentByTag("tab$index")?.let { show(it) }
                ?: add(R.id.fragment_container, tab(tabs[index]).second(), "tab$index")
        }.commitAllowingStateLoss()
        // Updated only after the transaction, since the hide above needs the old index.
        current = index
    }

    /** The fragments a variant can name, with their tab titles; one line per fragment. */
    private fun tab(name: String): Pair<Int, () -> Fragment> = when (name) {
        "DemoFragment" -> R.string.main_tab_home to ::DemoFragment
        "NewHomeFragment" -> R.string.main_tab_home to NewHomeFragment::newInstance
        "CsszxMusicHomeFragment" -> R.string.main_tab_home to CsszxMusicHomeFragment::newInstance
        "CsszyMusicHomeFragment" -> R.string.main_tab_home to CsszyMusicHomeFragment::create
        "FPHomeFragment" -> R.string.main_tab_home to FPHomeFragment::newInstance
        "FrHomeFragment" -> R.string.main_tab_home to FrHomeFragment::create
        "HomeGridFragment" -> R.string.main_tab_home to HomeGridFragment::create
        "MusicHallFragment" -> R.string.main_tab_home to MusicHallFragment::newInstance
        "QwFreeHomeFragment" -> R.string.main_tab_home to ::QwFreeHomeFragment
        "WQHomeFragment" -> R.string.main_tab_home to WQHomeFragment::create
        "WhctMusicHomeFragment" -> R.string.main_tab_home to WhctMusicHomeFragment::newInstance
        "WhszmHomeFragment" -> R.string.main_tab_home to WhszmHomeFragment::create
        "WhxmMusicHomeFragment" -> R.string.main_tab_home to WhxmMusicHomeFragment::newInstance
        "IndexFragment" -> R.string.main_tab_home to IndexFragment::create
        "RankListFragment" -> R.string.main_tab_ranks to RankListFragment::newInstance
        "HotRankFragment" -> R.string.main_tab_ranks to HotRankFragment::newInstance
        "FeatureSheetFragment" -> R.string.main_tab_ranks to FeatureSheetFragment::create
        "LocalFragment" -> R.string.main_tab_local to LocalFragment::newInstance
        "PlaylistsFragment" -> R.string.main_tab_sheets to PlaylistsFragment::newInstance
        "MusicToolFragment" -> R.string.main_tab_tools to MusicToolFragment::newInstance
        "ArticleFragment" -> R.string.main_tab_articles to ::ArticleFragment
        "SheetFragment" -> R.string.main_tab_sheets to SheetFragment::createInstance
        "KnowledgeFragment" -> R.string.main_tab_knowledge to ::KnowledgeFragment
        "KnowlageFragment" -> R.string.main_tab_knowledge to KnowlageFragment::newInstance
        "NewsFragment" -> R.string.main_tab_news to NewsFragment::newInstance
        "MineFragmentCopy" -> R.string.main_tab_mine to MineFragmentCopy::newInstance
        "MineFragment" -> R.string.main_tab_mine to ::MineFragment
        "LocalMusicFragment" -> R.string.main_tab_local to LocalMusicFragment::createFragment
        "FeaturedRankFragment" -> R.string.main_tab_ranks to FeaturedRankFragment::newInstance
        else -> error("No such tab fragment: $name")
    }
}
