/*
 * Holds a screen's media list state: two LiveData holders let views publish the selected item and
 * an edited item to observers, while the list and delete calls go straight to the repository's
 * data source on the calling thread.
 */
package app.tutorials.offline;

import app.content.ContentRepository;
import offline.media.model.MediaInfo;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public final class MediaListViewModel extends ViewModel {

    public final ContentRepository mediaRepository = new ContentRepository(0, 1);
    /**
     * Both holders start with a null value, so an observer attached before any setValue first
     * receives null.
     */
    public final MutableLiveData<MediaInfo> mediaUpdates = new MutableLiveData<MediaInfo>((MediaInfo) null);
    public final MutableLiveData<MediaInfo> mediaSelections = new MutableLiveData<MediaInfo>((MediaInfo) null);

    public final void selectMedia(MediaInfo mediaInfoModel) {
        mediaSelections.setValue(mediaInfoModel);
    }

    public final void updateMedia(MediaInfo mediaInfoModel) {
        mediaUpdates.setValue(mediaInfoModel);
    }


    public final List<MediaInfo> getAllMedia() {
        // -1 is also the mediaStatus that a newly built MediaInfo carries.
        return mediaRepository.dataSource.findMediaNotInStatus(-1);
    }

    public final int deleteMedia(int mediaId) {
        return mediaRepository.dataSource.deleteMediaById(mediaId);
    }

    public final MutableLiveData<MediaInfo> getMediaSelections() {
        return this.mediaSelections;
    }

    public final MutableLiveData<MediaInfo> getMediaUpdates() {
        return this.mediaUpdates;
    }
}
