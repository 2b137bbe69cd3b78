/*
 * Tests song sheets through SheetRepository and the screens that show them. It covers opening a
 * sheet and playing from a row. It also covers creating sheets from the main screen's third tab,
 * with a refused duplicate name and a 15-sheet limit. It checks deleting and reordering sheets in
 * the manager, with the order surviving a database reopen. Finally, it adds the playing song to a
 * sheet from the player. Database work runs off the main thread, so await alternates real sleeps
 * with advancing the main looper. The database is closed after each test.
 */
package com.welveno.play.ui.sheet

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.welveno.play.ui.main.MainActivity
import com.welveno.play.ui.mymusic.activity.SheetManagerActivity
import com.welveno.play.ui.mymusic.adapter.SheetManagerAdapter
import com.welveno.play.ui.play.activity.PlayMusicActivity
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import org.robolectric.shadows.ShadowToast
import snow.player.audio.MusicItem
import snow.player.playlist.Playlist
import unnamed.PlayerInitializer
import java.util.concurrent.TimeUnit.MILLISECONDS
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.welveno.base.config.AppSettings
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
        // This test initializes the database itself before any repository call.
        AppDatabase.init(app)
        // The sheet is created and filled before the activity is built, so it opens with two
        // songs.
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
        await(2) { list.adapter!!.itemCount }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Tapping row 1 must start the second song, so playback begins at the tapped index, not at
        // the top.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("2", PlayerViewModel().getPlayingMusicItem().value?.musicId)
    }

    /** Runs the main looper and its clock until [actual] gives [expected], giving the IO work real time. */
    private fun <T> await(expected: T, actual: () -> T) {
        // Checks before each step, for at most 300 rounds of 10 ms real sleep and 100 ms of looper
        // time, then asserts once more so a timeout fails with the last value seen.
        repeat(300) { if (actual() == expected) return; Thread.sleep(10); idleMainLooper(100, MILLISECONDS) }
        assertEquals(expected, actual())
    }

    private fun names(list: RecyclerView, id: Int): List<String> {
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // mapNotNull skips children that lack the view id, so only real rows are named.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    /**
     * The toast's view is either the TextView itself or a layout holding android.R.id.message.
     */
    private fun toast() = ShadowToast.getLatestToast().view.let { v -> (v as? TextView ?: v.findViewById(android.R.id.message)).text.toString() }

    @Test
    fun theSheetsTabCreatesSheetsAndRefusesATakenNameAndASixteenth() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.switchTab(2)
        idleMainLooper()
        val tab = main.supportFragmentManager.findFragmentByTag("tab2")!!.requireView()
        val rows = tab.findViewById<RecyclerView>(R.id.rv_sheet)
        fun create(name: String): AlertDialog {
            // The 600 ms wait moves the looper past the base screen's 500 ms repeat-tap window
            // before each click.
            idleMainLooper(600, MILLISECONDS)
            tab.findViewById<View>(R.id.ll_add_sheet).performClick()
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            (shadowOf(dialog).view as EditText).setText(name)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            return dialog
        }
        create("a"); create("b")
        await(listOf("a", "b")) { names(rows, R.id.tvTitle) }
        // The toast is read once the list shows both sheets.
        assertEquals("新建成功", toast())
        val taken = create("a")
        await("歌单名称已存在") { toast() }
        // The duplicate name keeps the dialog open.
        assertTrue(taken.isShowing)
        // Sheets s3 to s15 are added straight through the repository, making 15 in all with a and
        // b.
        runBlocking { (3..15).forEach { SheetRepository.createSheet("s$it") {} } }
        create("p")
        await("最多创建15个歌单") { toast() }
        // The sixteenth sheet, p, was refused, so the count stays at 15.
        assertEquals(15, runBlocking { SheetRepository.loadAll() }.size)
    }

    @Test
    fun theManagerDeletesTheSelectedSheetsAndKeepsTheDraggedOrder() {
        runBlocking { listOf("a", "b", "c", "d").forEach { SheetRepository.createSheet(it) {} } }
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.switchTab(2)
        idleMainLooper()
        home.supportFragmentManager.findFragmentByTag("tab2")!!.requireView().findViewById<View>(R.id.tv_sheet_manage).performClick()
        val manager = Robolectric.buildActivity(SheetManagerActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val rows = manager.findViewById<RecyclerView>(R.id.recycler_view)
        // The manager loads all four sheets asynchronously.
        await(4) { rows.adapter?.itemCount }
        // Laying out the list binds the rows before positions 0 and 2 are clicked; the returned
        // names are not used.
        names(rows, R.id.must_title_tv)
        // Positions 0 and 2 are a and c, so b and d remain after the delete.
        listOf(0, 2).forEach { rows.findViewHolderForAdapterPosition(it)!!.itemView.performClick() }
        manager.findViewById<View>(R.id.must_delete_any).performClick()
        await(2) { rows.adapter?.itemCount }
        assertEquals(listOf("b", "d"), names(rows, R.id.must_title_tv))
        // A drag of the first row below the second, as the ItemTouchHelper calls its callback.
        val callback = (rows.adapter as SheetManagerAdapter).draggableModule.itemTouchHelperCallback
        val (first, second) = (0..1).map { rows.findViewHolderForAdapterPosition(it)!! }
        assertTrue(callback.onMove(rows, first, second))
        // onMoved is called by hand with the from and to positions, since no touch gesture drives
        // the ItemTouchHelper here.
        callback.onMoved(rows, first, 0, second, 1, 0, 0)
        manager.findViewById<View>(R.id.must_ok_any).performClick()
        // Confirming finishes the manager; the order is written to the database without waiting
        // for the main looper.
        assertTrue(manager.isFinishing)
        // The real-time sleep gives that write time to finish before the database is closed.
        Thread.sleep(300)
        AppDatabase.db.close()
        // Closing and reopening the database checks that the order was stored, not only held in
        // memory.
        AppDatabase.init(RuntimeEnvironment.getApplication())
        assertEquals(listOf("d", "b"), runBlocking { SheetRepository.loadSheets() }.map { it.name })
        // The sheets tab, opened first after the restart, lists them in that order.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.switchTab(2)
        idleMainLooper()
        val tab = main.supportFragmentManager.findFragmentByTag("tab2")!!.requireView()
        // The tab reads the order from the reopened database.
        await(listOf("d", "b")) { names(tab.findViewById(R.id.rv_sheet), R.id.tvTitle) }
    }

    @Test
    fun thePlayerAddsThePlayingSongToTheChosenSheet() {
        runBlocking { listOf("a", "b").forEach { SheetRepository.createSheet(it) {} } }
        val list = Robolectric.setupActivity(AppCompatActivity::class.java)
        val vm = ViewModelProvider(list)[PlayerViewModel::class.java]
        // The player is set up on a plain activity, and PlayMusicActivity then shows the same
        // playing song.
        PlayerInitializer.initialize(list, vm)
        vm.setPlaylist(Playlist.builder().apply { append(MusicItem.builder().setMusicId("9").setTitle("九").setArtist("歌手").setDuration(200).autoDuration().setUri("http://127.0.0.1/9.wav").setIconUri("").build()) }.build(), 0, true)
        val player = Robolectric.buildActivity(PlayMusicActivity::class.java).setup().get()
        idleMainLooper()
        player.findViewById<View>(R.id.iv_add_sheet).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val sheets = dialog.findViewById<RecyclerView>(R.id.must_recycler_view)
        await(2) { sheets.adapter?.itemCount }
        // The dialog lists sheets newest first, so b comes before a.
        assertEquals(listOf("b", "a"), names(sheets, R.id.tvTitle))
        // Row 1 is sheet a.
        sheets.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Choosing a sheet closes the dialog; the add is then checked through SheetActivity.
        await(false) { dialog.isShowing }
        val a = runBlocking { SheetRepository.getSheets() }.first { it.name == "a" }
        val sheet = Robolectric.buildActivity(SheetActivity::class.java, Intent(player, SheetActivity::class.java).putExtra("sheet", a)).setup().get()
        val songs = sheet.findViewById<RecyclerView>(R.id.must_recycler_view)
        await(1) { songs.adapter?.itemCount }
        assertEquals(listOf("九"), names(songs, R.id.tv_music_name))

        // The variant that marks the tapped row and adds on confirm marks that row.
        AppSettings.values["isCheckMode"] = "true"
        try {
            idleMainLooper(1000, MILLISECONDS) // the base screen takes a second tap after 500 ms
            player.findViewById<View>(R.id.iv_add_sheet).performClick()
            val check = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.must_recycler_view)
            await(2) { check.adapter?.itemCount }
            check.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            check.measure(0, 0); check.layout(0, 0, 1080, 1920)
            // After tapping row 0, only that row's check icon is the selected drawable; the other
            // still shows the unchecked one.
            assertEquals(listOf(R.drawable.icon_check_select, R.drawable.icon_check_no), (0..1).map {
                shadowOf((check.getChildAt(it).findViewById<ImageView>(R.id.iv_check_mf)).drawable).createdFromResId })
        } finally {
            AppSettings.values.remove("isCheckMode")
        }
    }
}
