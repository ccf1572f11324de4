// Stand-in for RxActivityResult 2 (rx_activity_result2, not served by any registry): the invisible Activity that
// starts the requested intent for result and passes the result on. Must be registered in the manifest.
package rx_activity_result2

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class HolderActivity : Activity() {

    internal class Request(val intent: Intent, val onResult: (Int, Intent?) -> Unit)

    private var request: Request? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        request = Companion.request.also { Companion.request = null }
        val pending = request ?: return finish()
        if (savedInstanceState == null) startActivityForResult(pending.intent, REQUEST_CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        request?.onResult?.invoke(resultCode, data)
        request = null
        finish()
    }

    internal companion object {
        const val REQUEST_CODE = 1
        var request: Request? = null
    }
}
