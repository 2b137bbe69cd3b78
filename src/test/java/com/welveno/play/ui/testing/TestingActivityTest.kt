/*
 * Drives the self-test flow from start to finish under Robolectric. The home fragment is hosted in
 * StubActivity through its "clazz" extra and starts TestingStartActivity, whose start button
 * starts TestingActivity. Answering yes to every question then starts TestingResultActivity. Each
 * screen is built from the Intent the screen before it recorded as its next started activity, so
 * the steps only work in this order.
 */
package com.welveno.play.ui.testing

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.welveno.play.ui.StubActivity
import com.welveno.play.ui.home.WhszmHomeFragment
import org.robolectric.RuntimeEnvironment
import com.jzyldqxkkykj.xkkykjjzyldq.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TestingActivityTest {

    @Test
    fun theHomesTestEntryLeadsThroughEveryQuestionYesReachesTheResultWithTheScoreOfTheTrueOnes() {
        val home = Robolectric.buildActivity(StubActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            StubActivity::class.java).putExtra("clazz", WhszmHomeFragment::class.java.name)).setup().get()
        home.findViewById<View>(R.id.must_test_iv).performClick()
        val start = Robolectric.buildActivity(TestingStartActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        start.findViewById<TextView>(R.id.tv_start).performClick()
        val test = Robolectric.buildActivity(TestingActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        // The question list is read through loadQuestions, and the progress and title checks below
        // compare the screen against it.
        val questions = TestingActivity.loadQuestions(test)
        assertEquals("1/${questions.size}", test.findViewById<TextView>(R.id.tv_progress).text)
        assertEquals(questions[0].title, test.findViewById<TextView>(R.id.tv_question).text)
        // One tap per question; after the last answer the activity starts the result screen that
        // is read next.
        repeat(questions.size) { test.findViewById<TextView>(R.id.tv_yes).performClick() }

        val result = Robolectric.buildActivity(TestingResultActivity::class.java, shadowOf(test).nextStartedActivity).setup().get()
        // Only questions whose answer is true add their level. For example, levels 2 and 3 with
        // answers true and false give 2 out of 5.
        val score = questions.filter { it.answer }.sumOf { it.level }
        assertEquals("你的得分：$score/${questions.sumOf { it.level }}", result.findViewById<TextView>(R.id.tv_score).text)
    }
}
