package app.coursecontent.details;

import b0.q.d0_2;
import b0.q.u;

import app.repository.CourseContentRepository;

import in.privevex.models.TopicModel;

import java.util.ArrayList;

public final class CourseContentViewModel extends d0_2 {

    public final CourseContentRepository repository = new CourseContentRepository();

    public final u<Boolean> loading = new u<>();

    public final u<TopicModel> selectedTopic = new u<>();

    public CourseContentViewModel() {
        new u<>();
        new u<>();
        new u<>();
        new u<>();
        new u<>();
    }

    public final void selectTopic(TopicModel topicModel, int position) {
        topicModel.setSelectedPosition(position);
        this.selectedTopic.b(topicModel);
    }

    public final u<Boolean> getLoading() {
        return this.loading;
    }

    public final u<ArrayList<TopicModel>> getTopics() {
        return this.repository.topicDetailLiveData;
    }
}
