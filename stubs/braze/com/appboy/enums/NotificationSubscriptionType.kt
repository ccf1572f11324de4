// Stand-in for the Braze SDK (com.braze / com.appboy; its resources don't compile with aapt 1), plain and doing nothing visible:
// email subscription states.
package com.appboy.enums

enum class NotificationSubscriptionType { OPTED_IN, SUBSCRIBED, UNSUBSCRIBED }
