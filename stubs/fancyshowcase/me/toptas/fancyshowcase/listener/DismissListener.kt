// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase, not served by any registry): told when a showcase
// is closed or skipped because it was shown once already.
package me.toptas.fancyshowcase.listener

interface DismissListener {
    fun onDismiss(id: String)
    fun onSkipped(id: String)
}
