package app.tutorials.offline;

import app.content.ContentRepository;
import offline.media.model.MediaInfo;

import b0.q.d0_2;
import b0.q.u;

import java.util.List;

public final class MediaListViewModel extends d0_2 {

    public final ContentRepository mediaRepository = new ContentRepository(0, 1);
    /**
     * Both start out holding null until a media item is selected or updated.
     */
    public final u<MediaInfo> mediaUpdates = new u<MediaInfo>((MediaInfo) null);
    public final u<MediaInfo> mediaSelections = new u<MediaInfo>((MediaInfo) null);

    public final void selectMedia(MediaInfo mediaInfoModel) {
        mediaSelections.b(mediaInfoModel);
    }

    public final void updateMedia(MediaInfo mediaInfoModel) {
        mediaUpdates.b(mediaInfoModel);
    }


    public final List<MediaInfo> getAllMedia() {
        // Passing -1 returns every row except those whose mediaStatus is -1, the MediaInfo
        // default.
        return mediaRepository.dataSource.findMediaNotInStatus(-1);
    }

    /**
     * Returns the number of rows removed. It is 0 when nothing matched or the delete failed.
     */
    public final int deleteMedia(int mediaId) {
        return mediaRepository.dataSource.deleteMediaById(mediaId);
    }

    public final u<MediaInfo> getMediaSelections() {
        return this.mediaSelections;
    }

    public final u<MediaInfo> getMediaUpdates() {
        return this.mediaUpdates;
    }
}
