/*
 * Folds one context element into an accumulated coroutine context, replacing any element with the
 * same key and keeping a continuation interceptor as the last element.
 */
package app.nova.fade

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

object CoroutineContextCombiner : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {

  // Adds the element to the accumulated context, keeping a continuation interceptor at the end.
  override operator fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
    val mResultContext = acc.minusKey(element.key)
    if (mResultContext === EmptyCoroutineContext) {
      // If the accumulator held nothing but an element with this key, the new element alone is the
      // result.
      return element
    }

    val mDispatcher = mResultContext[ContinuationInterceptor]
    if (mDispatcher == null) {
      return mResultContext + element
    } else {
      val result = mResultContext.minusKey(ContinuationInterceptor)
      return if (result === EmptyCoroutineContext) {
        // For example, acc = Job1 + Dispatcher with a new Job2 leaves only Dispatcher after
        // removal, so the result is Job2 + Dispatcher.
        element + mDispatcher
      } else {
        (result + element) + mDispatcher
      }
    }
  }
}
