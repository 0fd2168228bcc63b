/*
 * Builds a paged LiveData list of content for one topic type and checks server content against
 * locally stored offline media. The constructor first sets statusLiveData to loading. It then
 * reads the selected user's campus id and passes it, with the type and this repository, to
 * ContentDataSourceFactory, paging ten items at a time with fetches on the shared IO executor.
 * Type 0 skips all of this and leaves pagedList null, so only the offline lookups through
 * dataSource are usable. handleContentDeletion relies on getContentById and getDownloadStatus to
 * tell a current stored copy from an outdated one.
 */
package app.content;

import androidx.lifecycle.LiveData;

import app.common.DateUtils;
import app.content.download.paging.ContentDataSourceFactory;
import offline.media.model.MediaInfo;
import offline.media.storage.OfflineMediaDatabase;
import app.database.UserStore;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import in.privevex.models.ContentModel;
import in.privevex.models.UserModel;

import java.util.concurrent.Executor;

public final class ContentRepository {
    public final OfflineMediaDatabase dataSource = new OfflineMediaDatabase();
    /**
     * Stays null when type is 0, so callers must check it before observing.
     */
    public LiveData<PagedList<ContentModel>> pagedList;
    public final int pageSize;
    public final MutableLiveData<ContentState> statusLiveData;
    public final int type;

    public ContentRepository(int typeFromResource) {
        this.type = typeFromResource;
        this.pageSize = 10;
        this.statusLiveData = new MutableLiveData<>();
        // The type is the topic id; type 0 (the offline views, which only use dataSource) loads nothing.
        if (this.type == 0) {
            return;
        }
        this.statusLiveData.setValue(ContentState.Companion.loading());
        UserModel selectedUser = new UserStore().getSelectedUser();
        String campusId = selectedUser == null ? null : selectedUser.getCampusId();
        // A missing user or campus id gives campus 0. A campus id that is not a whole number
        // throws NumberFormatException out of the constructor.
        int parseInt = campusId == null ? 0 : Integer.parseInt(campusId);
        ContentDataSourceFactory contentDataSourceFactory = new ContentDataSourceFactory(this, this.type, parseInt);
        PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
        // With placeholders off and the initial hint equal to the page size, the first load asks
        // for ten items, the same as every later page.
        configBuilder.setEnablePlaceholders(false);
        configBuilder.setInitialLoadSizeHint(this.pageSize);
        if (this.pageSize < 1) {
            throw new IllegalArgumentException("Page size must be a positive number");
        }
        configBuilder.setPageSize(this.pageSize);
        PagedList.Config config = configBuilder.build();
        Executor executor = ArchTaskExecutor.getIOThreadExecutor();
        // The builder only describes the list; items load once the LiveData is observed, with
        // fetches on the IO executor.
        this.pagedList = new LivePagedListBuilder<>(contentDataSourceFactory, config).setFetchExecutor(executor).build();
    }

    /**
     * When bit 0 of the second argument is set, the first argument is ignored and type 0 is used.
     * So (5, 1) builds an offline-only repository, while (5, 0) pages topic 5.
     */
    public ContentRepository(int i, int typeFromResource) {
        this((typeFromResource & 1) != 0 ? 0 : i);
    }

    /**
     * Returns true only when a stored record exists, the server's modified time is not later than
     * the stored one, and the stored mediaStatus is 3. When the server copy is newer, a status-3
     * record is posted to deleteMediaLiveData for its observers, and any other record is deleted
     * from the offline store at once; both paths return false. setValue requires the main thread.
     * Both timestamps must parse with yyyy-MM-dd'T'HH:mm:ss.SSS, and a null argument throws
     * NullPointerException naming the parameter.
     */
    public final boolean handleContentDeletion(ContentModel contentModel, MutableLiveData<MediaInfo> deleteMediaLiveData) {
        if (contentModel == null) {
            throw new NullPointerException("contentModel");
        } else if (deleteMediaLiveData != null) {
            MediaInfo contentById = getContentById(contentModel.getContentid());
            if (contentById == null) {
                return false;
            }
            String dbModifiedDateTime = contentById.modifiedDateTime;
            if (DateUtils.parseDateWithFormat(contentModel.getModifiedDateTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS")
                    .after(DateUtils.parseDateWithFormat(dbModifiedDateTime, "yyyy-MM-dd'T'HH:mm:ss.SSS"))) {
                if (contentById.mediaStatus == 3) {
                    deleteMediaLiveData.setValue(contentById);
                    return false;
                }
                getDownloadStatus(contentById.mediaId);
                return false;
            } else if (contentById.mediaStatus == 3) {
                return true;
            } else {
                return false;
            }
        } else {
            throw new NullPointerException("deleteMediaLiveData");
        }
    }

    /**
     * Deletes the offline media row with this id and returns the int that deleteMediaById gives
     * back.
     */
    public final int getDownloadStatus(int i) {
        return this.dataSource.deleteMediaById(i);
    }

    /**
     * Looks the id up in the offline store; handleContentDeletion treats a null result as meaning
     * no stored copy exists.
     */
    public final MediaInfo getContentById(int i) {
        return this.dataSource.findMediaById(i);
    }
}
