/*
 * Loads the questions into a list at startup and keeps a cursor into it. Each answer is written
 * onto the current question, the cursor moves on, and the next question is shown. After the last
 * answer, the scores are summed over the whole list and the result page opens with them. Back
 * press is intercepted with a confirm dialog.
 */
package com.welveno.play.ui.testing

import android.app.Dialog
import android.content.Context
import android.content.Intent
import com.welveno.base.base.BaseViewModel
import com.welveno.play.base.BusinessBaseActivity
import com.welveno.play.databinding.ActivityTestingBinding
import com.welveno.play.databinding.DialogTestingBinding
import com.welveno.play.entity.TestingBean
import com.jzyldqxkkykj.xkkykjjzyldq.R
import unnamed.GsonHolder
import unnamed.throttleClick

/** Asks the yes/no questions of assets/testing.json one by one, then opens the result with the score. */
class TestingActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityTestingBinding>() {

    /**
     * Filled in initVar, which has to run before initView because show reads this list at once.
     */
    private lateinit var questions: List<TestingBean>
    /**
     * Zero-based index of the question on screen.
     */
    private var index = 0

    override fun getLayoutId(): Int = R.layout.activity_testing
    override fun initDataObserver() {}

    override fun initVar() {
        questions = loadQuestions(this)
    }

    override fun initView() {
        mDataBinding.ivBack.throttleClick { onBackPressed() }
        mDataBinding.tvYes.setOnClickListener { answer(true) }
        mDataBinding.tvNo.setOnClickListener { answer(false) }
        show()
    }

    private fun show() {
        // The count shown is one-based: with ten questions, the first shows "1/10".
        mDataBinding.tvProgress.text = "${index + 1}/${questions.size}"
        mDataBinding.tvQuestion.text = questions[index].title
    }

    private fun answer(yes: Boolean) {
        questions[index].userAnswer = yes
        // The index is advanced first. After the last answer it equals the size, and control falls
        // through to the result page.
        if (++index < questions.size) return show()
        // The score adds up each question's getScore and the total adds up each question's level.
        // With levels 1, 2 and 3, the total is 6.
        startActivity(Intent(this, TestingResultActivity::class.java)
            .putExtra("score", questions.sumOf { it.getScore() })
            .putExtra("total", questions.sumOf { it.level }))
        // Finishing keeps this page off the back stack, so leaving the result page doesn't reopen
        // a finished test.
        finish()
    }

    /** Leaving before the end is confirmed first. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val binding = DialogTestingBinding.inflate(layoutInflater)
        val dialog = Dialog(this).apply { setContentView(binding.root); show() }
        binding.mustCancelAny.setOnClickListener { dialog.dismiss() }
        binding.mustConfirmAny.setOnClickListener {
            dialog.dismiss()
            // Only the confirm button reaches the default back handling. Cancel closes the dialog
            // and the test stays open.
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Parses the asset as a JSON array, and the use block closes the reader once parsing ends.
         * The function sits in the companion, so other code can get the questions without an
         * instance.
         */
        fun loadQuestions(context: Context): List<TestingBean> =
            context.assets.open("testing.json").reader().use {
                GsonHolder.gson.fromJson(it, Array<TestingBean>::class.java).toList()
            }
    }
}
