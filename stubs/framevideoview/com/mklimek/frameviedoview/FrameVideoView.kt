// Stand-in for FrameVideoView (com.mklimek.frameviedoview, not served by any registry): plays a looping,
// muted video on a TextureView, showing a plain placeholder of the given colour until the video starts.
package com.mklimek.frameviedoview

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout

interface FrameVideoViewListener {
    fun mediaPlayerPrepared(mediaPlayer: MediaPlayer)
    fun mediaPlayerPrepareFailed(mediaPlayer: MediaPlayer, error: String?)
}

class FrameVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs),
    TextureView.SurfaceTextureListener {

    private val textureView = TextureView(context)
    private val placeholder = View(context)
    private var videoUri: Uri? = null
    private var mediaPlayer: MediaPlayer? = null
    private var surface: Surface? = null
    private var listener: FrameVideoViewListener? = null

    init {
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(placeholder, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        textureView.surfaceTextureListener = this
    }

    fun setup(videoUri: Uri, placeholderBackgroundColor: Int) {
        this.videoUri = videoUri
        placeholder.setBackgroundColor(placeholderBackgroundColor)
        if (surface != null) prepare()
    }

    fun setFrameVideoViewListener(listener: FrameVideoViewListener) {
        this.listener = listener
    }

    fun onResume() {
        if (surface != null && mediaPlayer == null) prepare()
    }

    fun onPause() {
        mediaPlayer?.release()
        mediaPlayer = null
        placeholder.visibility = View.VISIBLE
    }

    private fun prepare() {
        val uri = videoUri ?: return
        mediaPlayer?.release()
        val player = MediaPlayer()
        mediaPlayer = player
        player.setOnPreparedListener {
            it.isLooping = true
            it.setVolume(0f, 0f)
            it.start()
            placeholder.visibility = View.GONE
            listener?.mediaPlayerPrepared(it)
        }
        player.setOnErrorListener { mp, what, extra ->
            listener?.mediaPlayerPrepareFailed(mp, "what=$what extra=$extra")
            true
        }
        try {
            player.setDataSource(context, uri)
            player.setSurface(surface)
            player.prepareAsync()
        } catch (e: Exception) {
            listener?.mediaPlayerPrepareFailed(player, e.message)
        }
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        surface = Surface(texture)
        prepare()
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        onPause()
        surface?.release()
        surface = null
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
}
