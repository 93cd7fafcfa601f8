package com.renrodor.learnlanguage.education

import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun mainStarts() {
        val activity = Robolectric.buildActivity(FlashCardMainActivity::class.java).setup().get()
        assertNotNull(activity.activityFlashCardMainBinding)
    }
}
