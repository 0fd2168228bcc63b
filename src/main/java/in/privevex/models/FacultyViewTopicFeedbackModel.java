package in.privevex.models;

import kotlin.Metadata;

@Metadata(d1 = {"\u0000 \n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0000\n\u0002\u0010\u0007\n\u0002\b\u001b\u0018\u00002\u00020\u0001BE\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0003\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\t\u0012\u0006\u0010\u000b\u001a\u00020\t\u0012\u0006\u0010\f\u001a\u00020\u0003¢\u0006\u0002\u0010\rR\u001a\u0010\f\u001a\u00020\u0003X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R\u001a\u0010\u000b\u001a\u00020\tX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0012\u0010\u0013\"\u0004\b\u0014\u0010\u0015R\u001a\u0010\n\u001a\u00020\tX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0016\u0010\u0013\"\u0004\b\u0017\u0010\u0015R\u001a\u0010\u0006\u001a\u00020\u0007X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0018\u0010\u0019\"\u0004\b\u001a\u0010\u001bR\u001a\u0010\u0002\u001a\u00020\u0003X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u001c\u0010\u000f\"\u0004\b\u001d\u0010\u0011R\u001a\u0010\u0005\u001a\u00020\u0003X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u001e\u0010\u000f\"\u0004\b\u001f\u0010\u0011R\u001a\u0010\u0004\u001a\u00020\u0003X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b \u0010\u000f\"\u0004\b!\u0010\u0011R\u001a\u0010\b\u001a\u00020\tX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\"\u0010\u0013\"\u0004\b#\u0010\u0015¨\u0006$"}, d2 = {"Lin/privevex/models/FacultyViewTopicFeedbackModel;", "", "questionId", "", "topicId", "sessionId", "question", "", "understood", "", "partiallyUnderstood", "notUnderstood", "noFeedbackOfStudent", "(IIILjava/lang/String;FFFI)V", "getNoFeedbackOfStudent", "()I", "setNoFeedbackOfStudent", "(I)V", "getNotUnderstood", "()F", "setNotUnderstood", "(F)V", "getPartiallyUnderstood", "setPartiallyUnderstood", "getQuestion", "()Ljava/lang/String;", "setQuestion", "(Ljava/lang/String;)V", "getQuestionId", "setQuestionId", "getSessionId", "setSessionId", "getTopicId", "setTopicId", "getUnderstood", "setUnderstood", "app_studentRelease"}, mv = {1, 1, 15})
public final class FacultyViewTopicFeedbackModel {
    public int noFeedbackOfStudent;
    public float notUnderstood;
    public float partiallyUnderstood;
    public String question;
    public int questionId;
    public int sessionId;
    public int topicId;
    public float understood;

    public FacultyViewTopicFeedbackModel(int questionId, int topicId, int sessionId, String question, float understood, float partiallyUnderstood, float notUnderstood, int noFeedbackOfStudent) {
        this.questionId = questionId;
        this.topicId = topicId;
        this.sessionId = sessionId;
        this.question = question;
        this.understood = understood;
        this.partiallyUnderstood = partiallyUnderstood;
        this.notUnderstood = notUnderstood;
        this.noFeedbackOfStudent = noFeedbackOfStudent;
    }

    public final void setQuestion(String question) {
        this.question = question;
    }

    public final int getNoFeedbackOfStudent() {
        return this.noFeedbackOfStudent;
    }

    public final void setNoFeedbackOfStudent(int noFeedbackOfStudent) {
        this.noFeedbackOfStudent = noFeedbackOfStudent;
    }

    public final float getNotUnderstood() {
        return this.notUnderstood;
    }

    public final void setNotUnderstood(float notUnderstood) {
        this.notUnderstood = notUnderstood;
    }

    public final float getPartiallyUnderstood() {
        return this.partiallyUnderstood;
    }

    public final void setPartiallyUnderstood(float partiallyUnderstood) {
        this.partiallyUnderstood = partiallyUnderstood;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final int getQuestionId() {
        return this.questionId;
    }

    public final void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public final int getSessionId() {
        return this.sessionId;
    }

    public final void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public final int getTopicId() {
        return this.topicId;
    }

    public final void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public final float getUnderstood() {
        return this.understood;
    }

    public final void setUnderstood(float understood) {
        this.understood = understood;
    }
}
