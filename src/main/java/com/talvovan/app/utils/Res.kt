/*
 * Exposes ResourceResolver globally, delegating each call to ResourceResolverImpl over App.app.
 */
package com.talvovan.app.utils

import com.talvovan.app.App

object Res : ResourceResolver by ResourceResolverImpl(App.app)
