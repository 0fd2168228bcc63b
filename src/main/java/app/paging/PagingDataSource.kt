/*
 * Serves a PageKeyedDataSource keyed by page number. load writes the page into the shared request
 * model, runs the suspend call through runBlocking on the paging thread, and returns the items
 * that loadInitial and loadAfter pass to the callback with nextKey's key. loadBefore does nothing,
 * so the list only grows forward.
 */
package app.paging

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.model.PagedModel
import app.net.error.ApiNetworkException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking

/**
 * Pages 1, 2, ... of a list: each page is one call of [apiCallFunction] (a suspend function of the
 * request model) with the request's pageNo set. A page shorter than the request's pageSize is the
 * last. Every load posts its state to [responseHandler].
 */
class PagingDataSource<T, R : PagedModel>(
    private val apiCallFunction: Function2<R, Continuation<List<T>>, Any?>,
    private val requestModel: ObservableField<R>,
    private val responseHandler: MutableLiveData<PaginationResponseHandler>
) : PageKeyedDataSource<Int, T>() {

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, T>) {
        // load returns null when there is no request model or the call failed. The callback is
        // then left uncalled, and the posted state is the only result.
        val items = load(1, true) ?: return
        callback.onResult(items, null, nextKey(1, items))
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
        val items = load(params.key, false) ?: return
        callback.onResult(items, nextKey(params.key, items))
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {}

    /**
     * With pageSize 20, a page 1 of 20 items gives key 2 and a page of 7 gives null. A missing
     * request model counts as pageSize 0, so then only an empty page ends paging.
     */
    private fun nextKey(page: Int, items: List<T>): Int? =
        if (items.isEmpty() || items.size < (requestModel.get()?.pageSize ?: 0)) null else page + 1

    private fun load(page: Int, initial: Boolean): List<T>? {
        val request = requestModel.get() ?: return null
        request.pageNo = page
        // postValue can merge values posted before the main thread runs, so observers of a fast
        // load may see only its final state.
        responseHandler.postValue(PaginationResponseHandler(if (initial) LoadState.INIT_RUNNING else LoadState.NEXT_RUNNING))
        return try {
            val items = runBlocking { suspendCoroutineUninterceptedOrReturn<List<T>> { apiCallFunction.invoke(request, it) } }
            val state = when {
                items.isNotEmpty() -> if (initial) LoadState.INIT_SUCCESS else LoadState.NEXT_SUCCESS
                else -> if (initial) LoadState.INIT_NO_DATA else LoadState.NEXT_NO_DATA
            }
            responseHandler.postValue(PaginationResponseHandler(state))
            items
        } catch (e: ApiNetworkException) {
            // Failures of type ApiNetworkException get the NO_INTERNET states. Any other exception
            // gets FAILED; both states carry the exception's message.
            responseHandler.postValue(PaginationResponseHandler(if (initial) LoadState.INIT_NO_INTERNET else LoadState.NEXT_NO_INTERNET, e.message))
            null
        } catch (e: Exception) {
            responseHandler.postValue(PaginationResponseHandler(if (initial) LoadState.INIT_FAILED else LoadState.NEXT_FAILED, e.message))
            null
        }
    }
}
