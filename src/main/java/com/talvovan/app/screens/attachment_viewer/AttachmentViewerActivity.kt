/*
 * Shows a swipeable pager of attachments that opens at a chosen index, and lets the user save the
 * image on the current page to shared storage. The companion start call launches the screen
 * through RxActivityResult, and onCreate reads the list and index back out of the extras to build
 * the pager adapter. The current page's fragment arrives through onPageSelected, and every save
 * path reads that fragment's view model URI. Saving first asks for storage write permission. It
 * then loads the full-size bitmap with Glide and writes it as a JPEG, either to a file followed by
 * a media scan or to a pending MediaStore row on Q and later.
 */
package com.talvovan.app.screens.attachment_viewer

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.talvovan.app.R
import com.talvovan.app.base.BaseBoundActivity
import com.talvovan.app.databinding.ActivityAttachmentViewerBinding
import com.talvovan.app.ext.showAsSnackbar
import com.talvovan.app.ext.strRes
import com.talvovan.app.ext.toast
import com.talvovan.app.model.Attachment
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Completable
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import rx_activity_result2.RxActivityResult
import org.joda.time.DateTime
import timber.log.Timber

class AttachmentViewerActivity :
    BaseBoundActivity<ActivityAttachmentViewerBinding>(R.layout.activity_attachment_viewer),
    AttachmentViewPagerAdapter.Interactor {

    companion object {
        private const val EXTRA_ATTACHMENTS = "EXTRA_ATTACHMENTS"
        private const val EXTRA_SELECTED_ITEM_INDEX = "EXTRA_SELECTED_ITEM_INDEX"

        /**
         * The bundle is built once, but defer delays the launch until subscription, so each
         * subscriber opens its own viewer. firstElement completes the Completable when the viewer
         * returns, and onErrorComplete turns launch errors into plain completion, so callers
         * cannot tell the two apart.
         */
        fun start(
                activity: Activity,
                attachments: List<Attachment>,
                selectedItemIndex: Int,
        ): Completable =
                bundleOf(
                                EXTRA_ATTACHMENTS to attachments,
                                EXTRA_SELECTED_ITEM_INDEX to selectedItemIndex
                        ).let { bundle ->
                            Completable.defer {
                                RxActivityResult.on(activity)
                                        .startIntent(
                                                Intent(
                                                                activity,
                                                                AttachmentViewerActivity::class
                                                                        .java
                                                        )
                                                        .apply { putExtras(bundle) }
                                        )
                                        .firstElement()
                                        .onErrorComplete()
                                        .ignoreElement()
                            }
                        }
    }

    /**
     * Created in onCreate; onPause and onResume detach it from the pager and attach it again.
     */
    private lateinit var adapter: AttachmentViewPagerAdapter
    /**
     * Set only through onPageSelected, and read by every save path, so a save before any page has
     * been reported fails on this lateinit access.
     */
    lateinit var attachmentFragment: AttachmentFragment

    override fun getNameForAnalytics() = "attachment_viewer"

    override fun onCreate(savedInstanceState: Bundle?) {
        super<BaseBoundActivity>.onCreate(savedInstanceState)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            title = ""
            setDisplayHomeAsUpEnabled(true)
        }
        val extras = intent.extras

        // Both extras are required: a missing list or index fails these casts, so the screen must
        // be opened through start.
        @Suppress("UNCHECKED_CAST")
        val attachments = extras?.get(EXTRA_ATTACHMENTS) as List<Attachment>
        val selectedItemIndex = intent.extras?.get(EXTRA_SELECTED_ITEM_INDEX) as Int

        with(binding) {
            adapter =
                    AttachmentViewPagerAdapter(
                            supportFragmentManager,
                            lifecycle,
                            attachments,
                            this@AttachmentViewerActivity,
                            selectedItemIndex
                    )
            pager.adapter = adapter
            // Set after the adapter is assigned, so the pager opens on the requested page rather
            // than on page zero.
            binding.pager.currentItem = selectedItemIndex
            // Bound after the pager has its adapter, so the indicator can read the page count.
            indicator.setViewPager(pager)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.attachment_veiwer_menu, menu)
        return true
    }

    @SuppressLint("WrongConstant")
    override fun onOptionsItemSelected(item: MenuItem) =
            when (item.itemId) {
                // The toolbar's up arrow behaves exactly like the back button.
                android.R.id.home -> {
                    onBackPressed()
                    true
                }
                R.id.save -> {
                    saveFile()
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }

    override fun onPageSelected(attachmentFragment: AttachmentFragment) {
        this.attachmentFragment = attachmentFragment
    }

    override fun onPause() {
        // Paired with the attach in onResume, so the adapter is linked to the pager only while the
        // screen is in the foreground.
        with(binding) { adapter.detach(pager) }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        with(binding) { adapter.attach(pager) }
    }

    @SuppressLint("CheckResult")
    private fun saveFile() {
        // The name joins the fixed prefix, today's date in Joda's dMMYYYY pattern (day not
        // zero-padded) and the last segment of the current image URI; a URI with no path segment
        // contributes the text null.
        val fileName =
                "MyHome_" +
                        DateTime.now().toString("dMMYYYY") +
                        "_" +
                        attachmentFragment.viewModel.imageUri.lastPathSegment
        val albumName = strRes(R.string.appName)

        // A denied permission is turned into an exception inside map, so it reaches the error
        // callback and shows the snackbar instead of saving.
        RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .map {
                    if (it) {
                        true
                    } else {
                        throw IllegalStateException(
                                strRes(R.string.viewAttachmentScreenSaveImageError).toString()
                        )
                    }
                }
                .subscribe(
                        {
                            // From Q onward the image goes through MediaStore; older releases
                            // write straight into the public pictures directory.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                saveFileQ(fileName, albumName)
                            } else {
                                saveFileLegacy(fileName, albumName)
                            }
                        },
                        { showSaveImageError() }
                )
    }

    @Suppress("DEPRECATION")
    @SuppressLint("CheckResult")
    private fun saveFileLegacy(fileName: String, albumName: String) {
        // Older releases save to Pictures/<app name>/<fileName>; the result of mkdirs is not
        // checked.
        val externalStoragePublicDirectory =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // This try only covers setting up the path; the actual write happens later in the Glide
        // callback, which handles its own errors.
        try {
            val file = File(externalStoragePublicDirectory, albumName).apply { mkdirs() }
            val filePath = file.path + File.separatorChar + fileName
            saveImageFromGlide(File(filePath))
        } catch (e: Exception) {
            showSaveImageError()
        }
    }

    @TargetApi(Build.VERSION_CODES.Q)
    private fun saveFileQ(fileName: String, albumName: String) {
        // No file path is built here; the MediaStore row defines both the location and the name.
        prepareImageWithGlide { bitmap -> saveBitmapWithMediastore(bitmap, fileName, albumName) }
    }

    private fun showSaveImageError() {
        strRes(R.string.viewAttachmentScreenSaveImageError)
                .showAsSnackbar(findViewById<View>(R.id.contentView) as View)
    }

    private fun forceMediaScan(filePath: String) {
        // Asks the media scanner to index the new file so gallery apps can see it; the JPEG type
        // matches the format written by writeBitmapToStream.
        MediaScannerConnection.scanFile(this, arrayOf(filePath), arrayOf("image/jpeg"), null)
    }

    /**
     * Requests the original, unscaled size, and calls action once the bitmap is ready.
     * onLoadCleared does nothing because the bitmap is used only inside action and never stored.
     */
    private fun prepareImageWithGlide(action: (Bitmap) -> Unit) {
        Glide.with(this)
                .asBitmap()
                .load(attachmentFragment.viewModel.imageUri)
                .into(object : CustomTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    override fun onResourceReady(
                            bitmap: Bitmap,
                            transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
                    ) {
                        action(bitmap)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
    }

    private fun saveImageFromGlide(file: File) {
        // The scan runs after the write attempt, because saveBitmapToFile reports its own failures
        // instead of throwing.
        prepareImageWithGlide { bitmap ->
            saveBitmapToFile(file, bitmap)
            forceMediaScan(file.absolutePath)
        }
    }

    @TargetApi(Build.VERSION_CODES.Q)
    private fun saveBitmapWithMediastore(bitmap: Bitmap, fileName: String, albumName: String) {
        val contentResolver = contentResolver
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        // On Q the image lands in DCIM/<app name>, unlike the Pictures folder used by the legacy
        // path.
        values.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM + "/" + albumName
        )
        // IS_PENDING set to 1 keeps the new row hidden from other apps while its bytes are
        // written; the update below sets it back to 0 to publish it.
        values.put(MediaStore.Images.Media.IS_PENDING, 1)
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        // A failed insert leaves nothing to write into, so the error is shown and no pending row
        // remains.
        if (uri == null) {
            showSaveImageError()
            return
        }
        // If no stream can be opened, the write is skipped, but the pending flag is still cleared
        // below.
        contentResolver.openOutputStream(uri)?.use { stream -> saveBitmapToStream(stream, bitmap) }
        values.clear()
        values.put(MediaStore.Images.Media.IS_PENDING, 0)
        contentResolver.update(uri, values, null, null)
    }

    /**
     * Opening the file can throw, for example when the folder could not be created; that case is
     * logged and the snackbar is shown.
     */
    private fun saveBitmapToFile(destinationFile: File, bitmap: Bitmap) {
        var out: OutputStream? = null
        try {
            out = FileOutputStream(destinationFile)
            saveBitmapToStream(out, bitmap)
        } catch (e: Exception) {
            Timber.d(e)
            showSaveImageError()
        } finally {
            out?.close()
        }
    }

    /**
     * On success it sets the current page's state to LOADED and shows a success toast; any failure
     * while compressing is logged and reported with the snackbar.
     */
    private fun saveBitmapToStream(out: OutputStream, bitmap: Bitmap) {
        try {
            writeBitmapToStream(out, bitmap)
            attachmentFragment.viewModel.state = AttachmentViewerViewModel.State.LOADED
            toast(strRes(R.string.viewAttachmentScreenSaveImageSuccess))
        } catch (e: Exception) {
            Timber.d(e)
            showSaveImageError()
        } finally {
            out.close()
        }
    }

    private fun writeBitmapToStream(out: OutputStream, bitmap: Bitmap) {
        // JPEG at quality 78 out of 100.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 78, out)
    }
}
