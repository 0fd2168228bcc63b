package app.repository;

import androidx.lifecycle.MutableLiveData;

import in.privevex.models.CourseContentModel;
import in.privevex.models.SemesterModel;
import in.privevex.models.TopicModel;
import app.network.NetworkCallWrapper;
import app.network.json.ChatJsonHelper;
import app.api.ContentTypes;

import java.lang.reflect.Type;
import java.util.ArrayList;

import com.google.gson.Gson;

import kotlin.Metadata;

@Metadata(d1 = {"\u0000H\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\b\n\u0002\b\u0007\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J \u0010\f\u001a\u001c\u0012\u0018\u0012\u0016\u0012\u0004\u0012\u00020\u0006\u0018\u00010\u0005j\n\u0012\u0004\u0012\u00020\u0006\u0018\u0001`\u00070\u0004J \u0010\r\u001a\u001c\u0012\u0018\u0012\u0016\u0012\u0004\u0012\u00020\t\u0018\u00010\u0005j\n\u0012\u0004\u0012\u00020\t\u0018\u0001`\u00070\u0004J\u000e\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0011J\u000e\u0010\u0012\u001a\u00020\u000f2\u0006\u0010\u0013\u001a\u00020\u0011J \u0010\u0014\u001a\u001c\u0012\u0018\u0012\u0016\u0012\u0004\u0012\u00020\u000b\u0018\u00010\u0005j\n\u0012\u0004\u0012\u00020\u000b\u0018\u0001`\u00070\u0004J\u000e\u0010\u0015\u001a\u00020\u000f2\u0006\u0010\u0016\u001a\u00020\u0011J \u0010\u0017\u001a\u00020\u000f2\u0006\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u001c\u001a\u00020\u0011H\u0016J \u0010\u001d\u001a\u00020\u000f2\u0006\u0010\u0018\u001a\u00020\u00192\u0006\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u001c\u001a\u00020\u0011H\u0016R(\u0010\u0003\u001a\u001c\u0012\u0018\u0012\u0016\u0012\u0004\u0012\u00020\u0006\u0018\u00010\u0005j\n\u0012\u0004\u0012\u00020\u0006\u0018\u0001`\u00070\u0004X\u0082\u0004\u00a2\u0006\u0002\n\u0000R(\u0010\b\u001a\u001c\u0012\u0018\u0012\u0016\u0012\u0004\u0012\u00020\t\u0018\u00010\u0005j\n\u0012\u0004\u0012\u00020\t\u0018\u0001`\u00070\u0004X\u0082\u0004\u00a2\u0006\u0002\n\u0000R(\u0010\n\u001a\u001c\u0012\u0018\u0012\u0016\u0012\u0004\u0012\u00020\u000b\u0018\u00010\u0005j\n\u0012\u0004\u0012\u00020\u000b\u0018\u0001`\u00070\u0004X\u0082\u0004\u00a2\u0006\u0002\n\u0000\u00a8\u0006\u001e"}, d2 = {"Lin/privevex/webservices/repositories/CourseContentDataRepositories;", "Lin/privevex/networkcallwrapper/NetworkCallWrapper$NetworkResponseCallback;", "()V", "courseDetailLiveData", "Landroidx/lifecycle/MutableLiveData;", "Ljava/util/ArrayList;", "Lin/privevex/models/CourseContentModel;", "Lkotlin/collections/ArrayList;", "semesterDetailLiveData", "Lin/privevex/models/SemesterModel;", "topicDetailLiveData", "Lin/privevex/models/TopicModel;", "getCourseDetailLiveData", "getSemesterDetailLiveData", "getSemesterDetails", "", "studentID", "", "getSubjectDetails", "semesterID", "getTopicDetailLiveData", "getTopicDetails", "courseID", "networkResponseFailed", "responseObject", "", "message", "", "requestChoice", "networkResponseSuccess", "app_studentRelease"}, mv = {1, 1, 15})
public final class CourseContentDataRepositories implements NetworkCallWrapper.NetworkResponseCallback {
    public final MutableLiveData<ArrayList<SemesterModel>> semesterDetailLiveData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<CourseContentModel>> courseDetailLiveData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<TopicModel>> topicDetailLiveData = new MutableLiveData<>();

    /*On failure the live data of the requested kind is cleared.*/
    @Override
    public void networkResponseFailed(Object responseObject, String message, int requestChoice) {
        if (requestChoice == ContentTypes.CourseContent.SEMESTER_DETAILS) {
            MutableLiveData<ArrayList<SemesterModel>> liveScore = this.semesterDetailLiveData;
            liveScore.setValue((ArrayList<SemesterModel>) null);
        } else if (requestChoice == ContentTypes.CourseContent.SUBJECT_DETAILS) {
            MutableLiveData<ArrayList<CourseContentModel>> liveScore = this.courseDetailLiveData;
            liveScore.setValue((ArrayList<CourseContentModel>) null);
        } else if (requestChoice == ContentTypes.CourseContent.TOPIC_DETAILS) {
            MutableLiveData<ArrayList<TopicModel>> liveScore = this.topicDetailLiveData;
            liveScore.setValue((ArrayList<TopicModel>) null);
        }
    }

    /*On success the response is parsed into the list of the requested kind.*/
    @Override
    public void networkResponseSuccess(Object responseObject, String message, int requestChoice) {
        if (requestChoice == ContentTypes.CourseContent.SEMESTER_DETAILS) {
            MutableLiveData<ArrayList<SemesterModel>> liveList = this.semesterDetailLiveData;
            ArrayList<SemesterModel> semesterList;
            if (responseObject.toString().length() > 0) {
                ChatJsonHelper.AppLogger appLogger = ChatJsonHelper.logger;
                String responseMessage = responseObject.toString();
                Type listType = new SemesterListType().getType();
                semesterList = (ArrayList) new Gson().fromJson(responseMessage, listType);
            } else {
                semesterList = new ArrayList();
            }

            liveList.setValue(semesterList);

        } else if (requestChoice == ContentTypes.CourseContent.SUBJECT_DETAILS) {
            MutableLiveData<ArrayList<CourseContentModel>> liveList = courseDetailLiveData;
            ArrayList<CourseContentModel> dataList;
            if (responseObject.toString().length() > 0) {
                ChatJsonHelper.AppLogger appLogger = ChatJsonHelper.logger;
                String message2 = responseObject.toString();
                Type listType = new CourseListType().getType();
                dataList = (ArrayList) new Gson().fromJson(message2, listType);
            } else {
                dataList = new ArrayList();
            }
            liveList.setValue(dataList);

        } else if (requestChoice == ContentTypes.CourseContent.TOPIC_DETAILS) {
            MutableLiveData<ArrayList<TopicModel>> liveList = topicDetailLiveData;
            ArrayList<TopicModel> topicList;
            if (responseObject.toString().length() > 0) {
                ChatJsonHelper.AppLogger appLogger = ChatJsonHelper.logger;
                String responseMessage = responseObject.toString();
                Type listType = new TopicListType().getType();
                topicList = (ArrayList) new Gson().fromJson(responseMessage, listType);
            } else {
                topicList = new ArrayList();
            }

            liveList.setValue(topicList);
        }
    }
}
