// Stand-in for the Braze SDK (com.braze / com.appboy; its resources don't compile with aapt 1), plain and doing nothing visible:
// the channel an action comes from.
package com.appboy.enums

enum class Channel { PUSH, INAPP_MESSAGE, NEWS_FEED, CONTENT_CARD, UNKNOWN }
