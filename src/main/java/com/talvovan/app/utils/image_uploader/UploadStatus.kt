/*
 * Tracks upload progress per file path, alongside each path's public URL, and can merge several
 * statuses into one. The single-request constructor seeds both maps with one entry, and from()
 * unions them, with later statuses overwriting earlier ones for the same path.
 */
package com.talvovan.app.utils.image_uploader

data class UploadStatus(
    private val _progress: Map<String,Int>,
    private val _publicUrls: Map<String,String>
) {
    constructor(req: UploadRequest, progress: Int): this(
        mapOf(req.filePath to progress),
        mapOf(req.filePath to req.publicUrl)
    )

    val progress get(): Int {
        if (_progress.isEmpty()) return 0
        // This is an integer average, so 100 and 50 give 75, and 100 and 51 also give 75.
        return _progress.values.sum() / _progress.values.size
    }

    /**
     * Only paths at 100 or above count, and the !! throws if such a path has no public URL entry.
     */
    val publicUrls get() = _progress
        .filterValues { it >= 100 }
        .keys.map { _publicUrls[it]!! }

    val filePaths get() = _progress.keys.toList()

    companion object {
        fun from(statuses: Array<UploadStatus>): UploadStatus {
            val progress = mutableMapOf<String,Int>()
            val publicUrls = mutableMapOf<String,String>()
            for (status in statuses) {
                progress.putAll(status._progress)
                publicUrls.putAll(status._publicUrls)
            }
            return UploadStatus(progress, publicUrls)
        }

        fun empty() = UploadStatus(emptyMap(), emptyMap())
    }
}
