/*
 * Declares attachment upload as an RxJava Single of unspecified element type.
 */
package com.talvovan.app.repositories.amazon

import android.net.Uri

import io.reactivex.Single

interface IAmazonRepository {

    fun uploadNoteAttachment(uri: Uri): Single<*>
}
