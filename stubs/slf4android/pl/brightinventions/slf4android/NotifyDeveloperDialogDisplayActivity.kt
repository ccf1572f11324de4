// Stand-in for slf4android's NotifyDeveloperDialogDisplayActivity (pl.brightinventions.slf4android, not served
// by any registry); the app only names the class.
package pl.brightinventions.slf4android

import android.app.Activity

class NotifyDeveloperDialogDisplayActivity : Activity()
