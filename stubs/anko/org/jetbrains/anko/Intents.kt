// Stand-in for Anko Commons (org.jetbrains.anko:anko-commons, not served by any registry): intents and bundles
// built from key-value pairs.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import org.jetbrains.anko.internals.AnkoInternals

inline fun <reified T : Any> Context.intentFor(vararg params: Pair<String, Any?>): Intent =
    AnkoInternals.createIntent(this, T::class.java, params)

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(this, T::class.java, params)

fun bundleOf(vararg params: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*params)
