/*
 * Wraps a string list as a Parcelable whose parcel code Parcelize generates.
 */
package com.talvovan.app.utils

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class ParcelableListOfStrings(
    val list: List<String>
) : Parcelable
