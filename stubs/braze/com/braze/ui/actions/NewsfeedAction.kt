// Stand-in for the Braze SDK (com.braze / com.appboy; its resources don't compile with aapt 1), plain and doing nothing visible:
// news feed action type, never created.
package com.braze.ui.actions

class NewsfeedAction
