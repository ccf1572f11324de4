// Stand-in for RxImagePicker (com.mlsdev.rximagepicker, not served by any registry): takes a photo with the
// camera or picks an image from the gallery through a headless fragment, and emits the Uri of a JPEG file
// copied into the app's cache, which the app can upload.
package com.mlsdev.rximagepicker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.File

enum class Sources { CAMERA, GALLERY }

class RxImagePicker private constructor(private val fragmentManager: FragmentManager) {

    fun requestImage(source: Sources): Observable<Uri> = Observable.defer {
        val fragment = fragmentManager.findFragmentByTag(TAG) as? ImagePickerFragment
            ?: ImagePickerFragment().also { fragmentManager.beginTransaction().add(it, TAG).commitNowAllowingStateLoss() }
        fragment.pick(source)
    }

    class ImagePickerFragment : Fragment() {

        private var subject: PublishSubject<Uri>? = null

        fun pick(source: Sources): Observable<Uri> {
            val subject = PublishSubject.create<Uri>().also { subject = it }
            val intent = when (source) {
                Sources.CAMERA -> Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                Sources.GALLERY -> Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            }
            @Suppress("DEPRECATION")
            startActivityForResult(intent, source.ordinal)
            return subject
        }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            val subject = subject ?: return
            this.subject = null
            if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    subject.onNext(Uri.fromFile(saveImage(requestCode, data)))
                } catch (e: Exception) {
                    subject.onError(e)
                    return
                }
            }
            subject.onComplete()
        }

        /**
         * The camera returns its picture as a bitmap extra; a gallery pick is copied from its content Uri.
         */
        private fun saveImage(requestCode: Int, data: Intent): File {
            val file = File.createTempFile("image", ".jpg", requireContext().cacheDir)
            if (requestCode == Sources.CAMERA.ordinal) {
                @Suppress("DEPRECATION")
                val bitmap = data.extras?.get("data") as Bitmap
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            } else {
                requireContext().contentResolver.openInputStream(data.data!!)!!.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                }
            }
            return file
        }
    }

    companion object {
        private const val TAG = "RxImagePicker"

        @JvmStatic
        fun with(fragmentManager: FragmentManager) = RxImagePicker(fragmentManager)
    }
}
