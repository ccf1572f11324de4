package mainthread

import kotlinx.coroutines.Delay
import kotlinx.coroutines.MainCoroutineDispatcher

abstract class MainDispatcher: MainCoroutineDispatcher(), Delay {
    /**
     * Narrowed so the immediate dispatcher keeps Delay support.
     */
    abstract override val immediate: MainDispatcher
}
