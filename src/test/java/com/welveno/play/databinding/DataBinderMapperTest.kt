package com.welveno.play.databinding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.jzyldqxkkykj.xkkykjjzyldq.R
import com.welveno.play.DataBinderMapperImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {

    @Test
    fun aScreenInflatedThroughDataBindingUtilGetsItsBindingWithItsViewsBound() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = DataBindingUtil.setContentView<ActivitySetBinding>(activity, R.layout.activity_set)

        assertTrue(binding is ActivitySetBindingImpl)
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
        assertSame(activity.findViewById(R.id.rl_about), binding.rlAbout)
        assertSame(activity.findViewById(R.id.switch_list_loop), binding.switchListLoop)
        assertSame(activity.findViewById(R.id.tv_logout), binding.tvLogout)
        // The included title bar is bound by its own binding.
        assertTrue(binding.titleBar is IncludeTitleBarBindingImpl)
        assertSame(binding.titleBar, DataBindingUtil.getBinding(activity.findViewById(R.id.title_bar)))
        assertSame(activity.findViewById(R.id.tv_title), binding.titleBar.tvTitle)
        assertSame(activity.findViewById(R.id.iv_back), binding.titleBar.ivBack)
    }

    @Test
    fun theMapperRefusesARootWhoseTagIsWrongOrMissing() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = LayoutInflater.from(activity).inflate(R.layout.activity_timer, null)
        val mapper = DataBinderMapperImpl()

        root.tag = "layout/activity_set_0"
        val wrong = assertThrows(IllegalArgumentException::class.java) {
            mapper.getDataBinder(null, root, R.layout.activity_timer)
        }
        assertEquals("The tag for activity_timer is invalid. Received: layout/activity_set_0", wrong.message)

        root.tag = null
        val none = assertThrows(RuntimeException::class.java) {
            mapper.getDataBinder(null, root, R.layout.activity_timer)
        }
        assertEquals("view must have a tag", none.message)
    }
}
