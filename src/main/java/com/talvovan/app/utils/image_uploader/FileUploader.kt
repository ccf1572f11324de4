/*
 * Exposes one shared IFileUploader, and every call on it is delegated to a single FileUploaderImpl
 * instance.
 */
package com.talvovan.app.utils.image_uploader

import com.talvovan.app.utils.image_uploader.impl.FileUploaderImpl

object FileUploader: IFileUploader by FileUploaderImpl()
