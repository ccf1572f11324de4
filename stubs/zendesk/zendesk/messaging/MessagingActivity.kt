// Stand-in for Zendesk messaging's MessagingActivity (zendesk.messaging, not served by any registry); the app
// only names the class.
package zendesk.messaging

import android.app.Activity

class MessagingActivity : Activity()
