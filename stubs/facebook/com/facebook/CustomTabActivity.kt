// Stand-in for the Facebook SDK's CustomTabActivity (com.facebook; the SDK is not worth bringing in for this); the app only
// names the class.
package com.facebook

import android.app.Activity

class CustomTabActivity : Activity()
