/*
 * Quiz item that scores its level when userAnswer equals answer; a null userAnswer scores 0.
 */
package com.welveno.play.entity

import androidx.annotation.Keep

@Keep
class TestingBean(
    val level: Int,
    val title: String,
    val answer: Boolean
) {
    fun getScore() = if (userAnswer == answer) level else 0
    var userAnswer: Boolean? = null
}
