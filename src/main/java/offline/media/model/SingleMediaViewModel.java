/*
 * Loads one media record by id into selectedMedia and writes an edited record back through the
 * repository's data source; getSelectedMedia returns null until loadMedia has run.
 */
package offline.media.model;

import app.content.ContentRepository;

import androidx.lifecycle.ViewModel;

public final class SingleMediaViewModel extends ViewModel {
    public final ContentRepository mediaRepository = new ContentRepository(0, 1);
    public MediaInfo selectedMedia;


    public final void loadMedia(int mediaId) {
        this.selectedMedia = mediaRepository.dataSource.findMediaById(mediaId);
    }

    public final void saveMedia(MediaInfo mediaInfoModel) {
        ContentRepository contentRepository = mediaRepository;
        contentRepository.dataSource.updateMedia(mediaInfoModel, true);
    }

    public final MediaInfo getSelectedMedia() {
        return this.selectedMedia;
    }
}
