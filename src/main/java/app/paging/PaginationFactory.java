/*
 * Builds a fresh paged data source on each create call, handing it the request model, API call
 * function and response-handler LiveData given to the constructor. Each new source is kept in
 * dataSource and posted to pagedListLiveData, so observers of that LiveData receive the latest
 * source. The constructor rejects any null argument before assigning a field.
 */
package app.paging;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import app.model.PagedModel;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PaginationFactory<T, R extends PagedModel> extends DataSource.Factory<Integer, T> {
    public PagingDataSource<T, R> dataSource;
    public final MutableLiveData<PageKeyedDataSource<Integer, T>> pagedListLiveData;
    public final Function2<R, Continuation<? super List<? extends T>>, Object> apiCallFunction;
    public final MutableLiveData<PaginationResponseHandler> responseHandlerLiveData;
    public final ObservableField<R> requestModel;

    public PaginationFactory(
            ObservableField<R> requestModel,
            MutableLiveData<PaginationResponseHandler> paginationResponseHandlerLiveData,
            Function2<? super R, ? super Continuation<? super List<? extends T>>, ? extends Object> apiCallFunction
    ) {

        if (requestModel == null) {
            Intrinsics.throwJavaNpe("requestModel");
            throw null;
        }
        if (paginationResponseHandlerLiveData == null) {
            Intrinsics.throwJavaNpe("paginationResponseHandlerLiveData");
            throw null;
        }
        if (apiCallFunction == null) {
            Intrinsics.throwJavaNpe("apiCallFunction");
            throw null;
        }

        this.requestModel = requestModel;
        this.responseHandlerLiveData = paginationResponseHandlerLiveData;
        // The cast narrows the wildcard function type to the field's exact type; it is unchecked
        // and changes nothing at runtime.
        this.apiCallFunction = (Function2<R, Continuation<? super List<? extends T>>, Object>) (Function2) apiCallFunction;
        this.pagedListLiveData = new MutableLiveData<PageKeyedDataSource<Integer, T>>();
    }

    @Override
    public DataSource<Integer, T> create() {
        this.dataSource = null;
        this.dataSource = new PagingDataSource<>(apiCallFunction, requestModel, responseHandlerLiveData);
        // postValue hands the source to the main thread, so observers receive it later, not during
        // this call.
        this.pagedListLiveData.postValue(this.dataSource);
        PagingDataSource<T, R> source = this.dataSource;
        // dataSource is a public mutable field, so it is read once into a local before the null
        // check and the return.
        if (source == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return source;
    }

}
