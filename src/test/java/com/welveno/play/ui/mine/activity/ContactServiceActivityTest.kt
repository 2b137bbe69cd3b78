/*
 * Checks, under Robolectric, that tapping the save button on ContactServiceActivity stores the QR
 * image in the gallery as exactly one JPEG row in the external images table.
 */
package com.welveno.play.ui.mine.activity

import android.provider.MediaStore
import com.jzyldqxkkykj.xkkykjjzyldq.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactServiceActivityTest {

    @Test
    fun theQrImageIsSavedToTheGallery() {
        val activity = Robolectric.buildActivity(ContactServiceActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.btn_save).performClick()
        // single() fails the test if the tap made no insert or more than one, so a repeated save
        // is caught as well as a missing one.
        val insert = shadowOf(activity.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("image/jpeg", insert.contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
    }
}
