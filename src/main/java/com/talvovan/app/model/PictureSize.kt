/*
 * Picture sizes, each carrying a lowercase string value.
 */
package com.talvovan.app.model

enum class PictureSize(val value: String) {
    SMALL("small"),
    MEDIUM("medium"),
    LARGE("large");
}
