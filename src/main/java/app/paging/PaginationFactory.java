package app.paging;

import b0.k.j;
import b0.q.u;
import b0.v.g;

import app.model.PagedModel;

import java.util.List;

import t.z.b.p;
import kotlin.jvm.internal.Intrinsics;

public final class PaginationFactory<T, R extends PagedModel> extends b0.v.e.a<Integer, T> {
    public PagingDataSource<T, R> dataSource;
    public final u<g<Integer, T>> pagedListLiveData;
    public final p<R, t.x.d<? super List<? extends T>>, Object> apiCallFunction;
    public final u<PaginationResponseHandler> responseHandlerLiveData;
    public final j<R> requestModel;

    public PaginationFactory(
            j<R> requestModel,
            u<PaginationResponseHandler> paginationResponseHandlerLiveData,
            p<? super R, ? super t.x.d<? super List<? extends T>>, ? extends Object> apiCallFunction
    ) {

        // All three arguments are required; a null one throws before any field is assigned.
        if (requestModel == null) {
            i.a("requestModel");
            throw null;
        }
        if (paginationResponseHandlerLiveData == null) {
            i.a("paginationResponseHandlerLiveData");
            throw null;
        }
        if (apiCallFunction == null) {
            i.a("apiCallFunction");
            throw null;
        }

        this.requestModel = requestModel;
        this.responseHandlerLiveData = paginationResponseHandlerLiveData;
        // The unchecked cast only narrows the wildcard types; the same function object is stored.
        this.apiCallFunction = (p<R, t.x.d<? super List<? extends T>>, Object>) (p) apiCallFunction;
        this.pagedListLiveData = new u<g<Integer, T>>();
    }

    /**
     * Every call builds a new PagingDataSource from the same request model, handler and API
     * function, replacing the previous source.
     */
    @Override
    public b0.v.e<Integer, T> a() {
        this.dataSource = null;
        this.dataSource = new PagingDataSource<>(apiCallFunction, requestModel, responseHandlerLiveData);
        // Hands each new source to pagedListLiveData before returning it.
        this.pagedListLiveData.a(this.dataSource);
        PagingDataSource<T, R> source = this.dataSource;
        if (source == null) {
            i.c();
            throw null;
        }
        return source;
    }

}
