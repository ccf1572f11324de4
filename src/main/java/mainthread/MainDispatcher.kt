package mainthread

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@OptIn(InternalCoroutinesApi::class)
abstract class MainDispatcher: MainCoroutineDispatcher(), Delay {
    /**
     * Narrowed so the immediate dispatcher keeps Delay support.
     */
    abstract override val immediate: MainDispatcher
}
