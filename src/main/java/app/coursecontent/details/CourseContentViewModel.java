/*
 * Holds the course-content screen's state: a loading flag, the currently selected topic and the
 * topic list. The topic list is the repository's own LiveData, returned directly, so observers see
 * every value the repository posts. Card clicks flow through onTopicClicked to selectTopic.
 */
package app.coursecontent.details;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.CourseContentDataRepositories;

import in.privevex.models.TopicModel;

import java.util.ArrayList;

public final class CourseContentViewModel extends ViewModel {

    public final CourseContentDataRepositories repository = new CourseContentDataRepositories();

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public final MutableLiveData<TopicModel> selectedTopic = new MutableLiveData<>();

    public CourseContentViewModel() {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

    /**
     * Changes the passed model itself before publishing it, so other holders of the same
     * TopicModel see the new position. setValue must run on the main thread.
     */
    public final void selectTopic(TopicModel topicModel, int position) {
        topicModel.setSelectedPosition(position);
        this.selectedTopic.setValue(topicModel);
    }

    public final MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }

    /**
     * getCourseContentList and getLoadingStatus are aliases that return the same objects as
     * getTopics and getLoading.
     */
    public final MutableLiveData<ArrayList<TopicModel>> getTopics() {
        return this.repository.topicDetailLiveData;
    }

    public final MutableLiveData<Boolean> getLoadingStatus() {
        return getLoading();
    }

    public final MutableLiveData<ArrayList<TopicModel>> getCourseContentList() {
        return getTopics();
    }

    /** A topic card's click (card_course_content): that topic becomes the selected one. */
    public final void onTopicClicked(TopicModel topicModel, int position) {
        selectTopic(topicModel, position);
    }
}
