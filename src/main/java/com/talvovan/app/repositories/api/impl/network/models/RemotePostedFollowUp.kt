/*
 * Holds a follow-up note; imageUrls defaults to null when omitted.
 */
package com.talvovan.app.repositories.api.impl.network.models

data class RemotePostedFollowUp(val note: String, val imageUrls: List<String>? = null)
