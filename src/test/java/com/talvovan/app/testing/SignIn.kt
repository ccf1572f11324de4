package com.talvovan.app.testing

import com.talvovan.app.credentials.credentialsManager

/** Signs the seed technician (or [phone]) in through the app's own credentials manager. */
fun signIn(phone: String = StubBackend.PHONE, password: String = StubBackend.PASSWORD) {
    var done = false
    var error: Throwable? = null
    credentialsManager.signIn(phone, password).subscribe({ done = true }, { error = it })
    waitUntil(what = "sign-in") { done || error != null }
    error?.let { throw it }
}
