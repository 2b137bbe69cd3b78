/*
 * Shows a dialog holding a QR image that the user can save to the device gallery through
 * MediaStore. On devices without scoped storage, saving first needs WRITE_EXTERNAL_STORAGE. When
 * that permission is missing, a top panel is shown and the permission is requested, and onResume
 * hides the panel again. Saving takes the bitmap already shown in the ImageView, encodes it as
 * JPEG and writes it to a new gallery entry.
 */
package com.welveno.play.ui.mine.activity

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.welveno.base.base.AdBaseActivity
import com.welveno.play.databinding.ActivityContactServiceBinding
import com.welveno.play.ui.mine.viewmodel.ContactServiceViewModel
import com.jzyldqxkkykj.xkkykjjzyldq.R
import java.io.ByteArrayOutputStream
import unnamed.DeviceCompat

class ContactServiceActivity : AdBaseActivity<ContactServiceViewModel, ActivityContactServiceBinding>() {

    override fun getLayoutId() = R.layout.activity_contact_service

    override fun initView() {
        setupListeners()
    }

    override fun initDataObserver() {

    }

    private fun setupListeners() {
        with(mDataBinding) {
            if (!DeviceCompat.isScopedStorage()) {
                // The entry animation plays only on devices without scoped storage.
                val topAnim = AnimationUtils.loadAnimation(this@ContactServiceActivity, R.anim.top_in)
                layoutDialog.startAnimation(topAnim)
            }

            imgExit.setOnClickListener { finish() }
            layoutParent.setOnClickListener { finish() }
            btnSave.setOnClickListener {
                if (DeviceCompat.isScopedStorage()) {
                    saveQrToGallery(this@ContactServiceActivity, imgQr)
                    showToast("已保存到手机相册")
                } else {
                    if (ContextCompat.checkSelfPermission(
                            this@ContactServiceActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        saveQrToGallery(this@ContactServiceActivity, imgQr)
                        showToast("已保存到手机相册")
                    } else {
                        // The panel slides in with the same top_in animation while the permission
                        // request is shown; nothing is saved on this tap, so the user must tap
                        // again after granting.
                        layoutRght.visibility = View.VISIBLE
                        val topAnim = AnimationUtils.loadAnimation(this@ContactServiceActivity, R.anim.top_in)
                        layoutRght.startAnimation(topAnim)
                        ActivityCompat.requestPermissions(
                            this@ContactServiceActivity,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            20000
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the permission panel whenever the activity returns to the foreground, for example
        // after the permission dialog closes.
        mDataBinding.layoutRght.visibility = View.GONE
    }

    fun saveQrToGallery(context: Context, imageView: ImageView) {
        // The image view must hold a BitmapDrawable; any other drawable makes this cast throw.
        val drawable: BitmapDrawable = imageView.drawable as BitmapDrawable
        val bitmap: Bitmap = drawable.bitmap

        val contentValues = ContentValues().apply {
            // Appending the current time in milliseconds keeps names distinct between saves.
            put(MediaStore.Images.Media.DISPLAY_NAME, "qr" + System.currentTimeMillis())
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.DESCRIPTION, "Image Description")
        }

        val contentResolver = context.contentResolver
        // A null URI means the entry was not created, and the let block below then skips writing.
        val uri: Uri? = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        uri?.let {
            val outputStream = ByteArrayOutputStream()
            // The whole JPEG at quality 100 is built in memory first, then written in one call;
            // use closes the stream even if the write fails.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            val imageData = outputStream.toByteArray()

            contentResolver.openOutputStream(it).use { output ->
                output?.write(imageData)
            }
        }
    }
}
