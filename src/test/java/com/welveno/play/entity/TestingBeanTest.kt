package com.welveno.play.entity

import org.junit.Assert.assertEquals
import org.junit.Test

class TestingBeanTest {

    @Test
    fun aQuestionScoresItsLevelOnlyWhenAnsweredRight() {
        val bean = TestingBean(3, "q", false)
        assertEquals(0, bean.getScore())
        bean.userAnswer = true
        assertEquals(0, bean.getScore())
        bean.userAnswer = false
        assertEquals(3, bean.getScore())
    }
}
