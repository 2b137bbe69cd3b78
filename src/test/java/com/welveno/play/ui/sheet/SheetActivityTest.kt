package com.welveno.play.ui.sheet

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.welveno.play.db.AppDatabase
import com.welveno.play.ui.home.viewmodel.RingtoneBean
import com.jzyldqxkkykj.xkkykjjzyldq.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import snow.player.lifecycle.PlayerViewModel
import unnamed.SheetRepository

@RunWith(RobolectricTestRunner::class)
class SheetActivityTest {
    @After
    fun close() = AppDatabase.db.close()

    @Test
    fun listsTheSongsOfASheetAndPlaysFromTheTappedOne() {
        val app = RuntimeEnvironment.getApplication()
        AppDatabase.init(app)
        val sheet = runBlocking {
            SheetRepository.createSheet("mine") {}
            SheetRepository.getSheets().single().also { sheet ->
                listOf("1", "2").forEach {
                    SheetRepository.addRingtone(sheet.id, RingtoneBean(it, "url", "", "song $it", "singer", "60", "0", "", false))
                }
            }
        }
        val activity = Robolectric.buildActivity(SheetActivity::class.java,
            Intent(app, SheetActivity::class.java).putExtra("sheet", sheet)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.must_recycler_view)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("2", PlayerViewModel().S().value?.musicId)
    }
}
