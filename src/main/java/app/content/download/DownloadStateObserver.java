/*
 * Updates the ContentModel shown at an observed view holder's adapter position whenever the
 * media's download state changes, setting its download button visibility and, for one status, its
 * downloaded flag.
 */
package app.content.download;

import android.view.View;

import androidx.lifecycle.Observer;

import in.privevex.models.ContentModel;

import offline.media.model.MediaInfo;
import in.privevex.video_tutorials.content.TopicContentListAdapter;

public final class DownloadStateObserver implements Observer<Object> {
    public final TopicContentListAdapter.TopicContentListViewHolder holder;

    public DownloadStateObserver(TopicContentListAdapter.TopicContentListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onChanged(Object mediaInfo) {
        if (mediaInfo != null) {
            // Null updates are ignored; any other value is cast to MediaInfo.
            MediaInfo mediaInfo1 = (MediaInfo) mediaInfo;
            // The model is looked up by the holder's position at each change, and the update stops
            // if no model is found.
            ContentModel contentModel = TopicContentListAdapter.getContentAt(holder.adapter, holder.getPosition());
            if (contentModel == null) return;
            // Show or hide the download button according to the media's download status
            switch (mediaInfo1.mediaStatus) {
                case 4:
                    contentModel.setDownloadButtonVisibility(View.VISIBLE);
                    break;
                case 2:
                    contentModel.setDownloadButtonVisibility(View.GONE);
                    break;
                // Status 3 also marks the content as downloaded; statuses other than 2, 3 and 4
                // leave the model unchanged.
                case 3:
                    contentModel.setDownloadButtonVisibility(View.GONE);
                    contentModel.setDownloaded(true);
                    break;
            }
        }
    }
}
