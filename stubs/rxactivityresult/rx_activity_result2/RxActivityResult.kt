// Stand-in for RxActivityResult 2 (rx_activity_result2, not served by any registry): starts an Activity for
// result through HolderActivity and emits the result it returns.
package rx_activity_result2

import android.app.Activity
import android.app.Application
import android.content.Intent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object RxActivityResult {

    internal lateinit var application: Application

    @JvmStatic
    fun register(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun <T : Activity> on(activity: T): Builder<T> = Builder(activity)

    class Builder<T : Activity> internal constructor(private val activity: T) {

        /**
         * HolderActivity starts the intent and hands back its result; the stream then completes.
         */
        fun startIntent(intent: Intent): Observable<Result<T>> = Observable.defer {
            val subject = PublishSubject.create<Result<T>>()
            HolderActivity.request = HolderActivity.Request(intent) { resultCode, data ->
                subject.onNext(Result(activity, resultCode, data))
                subject.onComplete()
            }
            activity.startActivity(Intent(activity, HolderActivity::class.java))
            subject
        }
    }
}

class Result<T>(private val targetUI: T, private val resultCode: Int, private val data: Intent?) {
    fun targetUI(): T = targetUI
    fun resultCode(): Int = resultCode
    fun data(): Intent? = data
}
