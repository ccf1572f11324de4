// Stand-in for Anko Commons (org.jetbrains.anko:anko-commons, not served by any registry): the logger marker
// interface; its tag is the class's simple name.
package org.jetbrains.anko

interface AnkoLogger {
    val loggerTag: String
        get() = javaClass.simpleName.take(23)
}
