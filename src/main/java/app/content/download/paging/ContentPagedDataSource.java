/*
 * Loads a topic's content page by page from a web API for the paging library and turns each JSON
 * response into ContentModel items. loadInitial and loadAfter store the paging callback, start a
 * Volley request tagged with a request id, and return. The response later arrives in
 * networkResponseSuccess or networkResponseFailed, which use that id to pick the stored callback.
 * Each outcome is also posted to the repository's statusLiveData as a ContentState, with loaded,
 * empty and error states kept apart for initial and later loads. Pages start at 1 and each later
 * load asks for the next one, using the repository's pageSize.
 */
package app.content.download.paging;

import android.text.TextUtils;

import app.api.ApiUrls;

import app.content.ContentRepository;

import app.content.ContentState;

import app.network.NetworkCallWrapper;

import app.network.json.ChatJsonHelper;

import app.network.wrapper.VolleyNetworkCall;

import androidx.paging.PageKeyedDataSource;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import in.privevex.models.ContentModel;

import java.util.List;

import app.util.AppUtils;

public final class ContentPagedDataSource extends PageKeyedDataSource<Integer, ContentModel> implements NetworkCallWrapper.NetworkResponseCallback {
    public PageKeyedDataSource.LoadCallback<Integer, ContentModel> loadAfterCallback;
    public PageKeyedDataSource.LoadInitialCallback<Integer, ContentModel> loadInitialCallback;
    public final ContentRepository repository;
    public final int campusId;
    public final int topicId;
    // Request ids that tell the initial and the following page calls apart in the callbacks
    public final int afterRequestId = 1;
    /**
     * Not assigned in this class, so it stays at 0 unless set from outside, which keeps it
     * distinct from afterRequestId's 1.
     */
    public int initialRequestId;
    // the Volley Request.Method.GET
    private static final int WEB_API = 0;
    /**
     * Set in loadAfter to the requested page plus one, and handed to loadAfterCallback with that
     * page's results.
     */
    public int nextPageKey;
    public ContentPagedDataSource(ContentRepository contentRepository, int topicId, int campusId) {
        super();
        this.repository = contentRepository;
        this.topicId = topicId;
        this.campusId = campusId;
    }

    @Override
    public void networkResponseSuccess(Object result, String apiRequestType, int requestId) {
        try {
            if (requestId == this.initialRequestId) {
                // An empty body skips the paging callback and only posts initialEmpty, so the list
                // gets no initial result.
                if (!TextUtils.isEmpty(result.toString())) {
                    ChatJsonHelper.AppLogger logger = ChatJsonHelper.logger;
                    String json = result.toString();
                    // Gson needs the type token's captured generic type to build ContentModel
                    // elements rather than plain maps.
                    List contentList = (List)(new Gson()).fromJson(json, (new ContentPagedDataSource.ContentListTypeToken()).getType());
                    if (this.loadInitialCallback != null) {
                        // There is no previous key, so the library never asks for earlier pages.
                        // The next key is 2 because loadInitial fetched page 1.
                        this.loadInitialCallback.onResult(contentList, null, 2);
                    }

                    MutableLiveData<ContentState> statusLiveData = this.repository.statusLiveData;
                    if (statusLiveData != null) {
                        statusLiveData.postValue(ContentState.Companion.initialLoaded());
                    }
                } else {
                    MutableLiveData<ContentState> statusLiveData = this.repository.statusLiveData;
                    if (statusLiveData != null) {
                        statusLiveData.postValue(ContentState.Companion.initialEmpty());
                    }
                }
            } else if (requestId == this.afterRequestId) {
                if (!TextUtils.isEmpty(result.toString())) {
                    ChatJsonHelper.AppLogger logger = ChatJsonHelper.logger;
                    String json = result.toString();
                    List contentList = (List)(new Gson()).fromJson(json, (new ContentPagedDataSource.ContentListWildcardTypeToken()).getType());
                    if (this.loadAfterCallback != null) {
                        // For example, after page 2 was requested this passes 3 as the key for the
                        // following load.
                        this.loadAfterCallback.onResult(contentList, this.nextPageKey);
                    }

                    this.repository.statusLiveData.postValue(ContentState.Companion.moreLoaded());
                } else {
                    this.repository.statusLiveData.postValue(ContentState.Companion.moreEmpty());
                }
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
            AppUtils.logException(npe.getMessage(), npe);
        } catch (Exception ex) {
            ex.printStackTrace();
            AppUtils.logException(ex.getMessage(), ex);
        }
    }

    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, ContentModel> callback) {
        // The callback is kept because the result arrives later, on networkResponseSuccess.
        this.loadInitialCallback = callback;
        (new VolleyNetworkCall(this.initialRequestId, this)).doWebAPIRequest(WEB_API, ApiUrls.MobileApi.getContentTopicsUrl(this.topicId, this.campusId, 1, this.repository.pageSize));
    }

    /**
     * Left empty because pages are only appended, and the null previous key from the initial load
     * means this is not called.
     */
    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, ContentModel> callback) {
    }

    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, ContentModel> callback) {
        this.loadAfterCallback = callback;

        // params.key is the next key from the previous result, starting at 2.
        int page = params.key;
        this.nextPageKey = page + 1;
        (new VolleyNetworkCall(this.afterRequestId, this)).doWebAPIRequest(WEB_API, ApiUrls.MobileApi.getContentTopicsUrl(this.topicId, this.campusId, page, this.repository.pageSize));
    }

    @Override
    public void networkResponseFailed(Object volleyError, String apiRequestType, int requestId) {
        // A request id matching neither field posts nothing.
        try {
            if (requestId == this.initialRequestId) {
                this.repository.statusLiveData.postValue(ContentState.Companion.initialError());
            } else if (requestId == this.afterRequestId) {
                this.repository.statusLiveData.postValue(ContentState.Companion.moreError());
            }

        } catch (NullPointerException npe) {
            npe.printStackTrace();
            AppUtils.logException(npe.getMessage(), npe);
        } catch (Exception ex) {
            ex.printStackTrace();
            AppUtils.logException(ex.getMessage(), ex);
        }

    }

    /**
     * Gson reads the element type from these subclasses at runtime. The wildcard variant is used
     * for the pages after the first.
     */
    public static final class ContentListTypeToken extends TypeToken<List<ContentModel>> {
    }

    public static final class ContentListWildcardTypeToken extends TypeToken<List<? extends ContentModel>> {
    }
}
