/*
 * Declares an activity with no behaviour of its own.
 */
package com.talvovan.app.screens.settings.marketing

import android.app.Activity

class MarketingPrefsActivity : Activity()
