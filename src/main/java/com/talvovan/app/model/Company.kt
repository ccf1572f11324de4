/*
 * Parcelable value holding a company name and an optional registration number.
 */
package com.talvovan.app.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class Company(val name: String, val registrationNumber: String? = null) : Parcelable
