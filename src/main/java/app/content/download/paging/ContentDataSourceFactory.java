/*
 * Builds ContentPagedDataSource instances for one topic and campus, and keeps the latest one in
 * dataSource so it can be reached outside the paging library.
 */
package app.content.download.paging;

import androidx.paging.DataSource;

import in.privevex.models.ContentModel;

import app.content.ContentRepository;

public final class ContentDataSourceFactory extends DataSource.Factory<Integer, ContentModel> {
    public final ContentRepository repository;
    public ContentPagedDataSource dataSource;
    public final int topicId;
    public final int campusId;


    public ContentDataSourceFactory(ContentRepository contentRepository, int topicId, int campusId) {
        this.repository = contentRepository;
        this.topicId = topicId;
        this.campusId = campusId;
    }

    @Override
    public DataSource<Integer, ContentModel> create() {
        // The paging library calls create for each fresh source, and every call replaces the
        // stored reference with the newest source.
        this.dataSource = new ContentPagedDataSource(this.repository, this.topicId, this.campusId);
        return this.dataSource;
    }
}
