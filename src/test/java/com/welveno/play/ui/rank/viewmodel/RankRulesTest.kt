/*
 * Unit-tests two pure functions on the rank view models' companions. The first maps a rank title
 * to a data source key, depending on a flag. The second splits a page of songs into four blocks of
 * five.
 */
package com.welveno.play.ui.rank.viewmodel

import com.welveno.play.ui.home.viewmodel.RingtoneBean
import org.junit.Assert.assertEquals
import org.junit.Test

class RankRulesTest {

    @Test
    fun aTitleOpensItsRankOrCategory() {
        assertEquals("up_rank", FeaturedRankActivityViewModel.sourceOf(false, "飙升榜"))
        assertEquals("heart", FeaturedRankActivityViewModel.sourceOf(true, "情歌榜"))
        assertEquals("hot_rank", FeaturedRankActivityViewModel.sourceOf(true, "unknown"))
        assertEquals("", FeaturedRankActivityViewModel.sourceOf(false, "unknown"))
    }

    @Test
    fun aPageSplitsIntoFourBlocksOfFiveInServerOrder() {
        // Songs get ids 0..n-1, so each block can be read back as the list of its ids.
        fun ids(n: Int) = FeatureSheetFragmentViewModel.split(
            List(n) { RingtoneBean("$it", "url", "", "song $it", "singer", "60", "0", "", false) }
        ).map { block -> block.map { it.id.toInt() } }
        assertEquals(listOf(0..4, 5..9, 10..14, 15..19).map { it.toList() }, ids(20))
        // Seven songs give [0..4], [5, 6] and two empty blocks, so four blocks are always returned
        // and short pages keep server order.
        assertEquals(listOf((0..4).toList(), listOf(5, 6), emptyList(), emptyList()), ids(7))
    }
}
