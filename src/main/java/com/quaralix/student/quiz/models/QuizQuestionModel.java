/*
 * Mutable bean for one question while a test is taken. It holds server ids and the local row id;
 * subject, type, level, year and campus; marks and negative marks; time; status texts; the options
 * and the student's choice; and sync state and display order. Ints read 0 when never set, and
 * boxed Doubles and strings read null, except selectedAnsString, which starts empty.
 */
package com.quaralix.student.quiz.models;

import java.util.List;

/**
 * A question of a quiz as served by GetQuetionListBytestid, and its row in tbl_questions with
 * the student's local answer. answerStr is the correct answer, selectedAnsString the chosen one.
 */
public class QuizQuestionModel {
    /**
     * localId, serverId, evaluationServerId and id are four separate ints; the class never derives
     * one from another.
     */
    private int localId;
    private int serverId;
    private int evaluationServerId;
    private int id;
    private int subjectId;
    private int questionType;
    private int difficultylevel;
    private int testId;
    private int academicYear;
    private String questionTitle;
    /**
     * Boxed, like negativeMarks, so a missing value is null and must be checked before arithmetic.
     */
    private Double marks;
    /**
     * Held as text; this class fixes no unit or format.
     */
    private String questionTime;
    private String appStatus;
    private String delStatus;
    private int totalOptions;
    private Double negativeMarks;
    private String passingPercentage;
    private int selectedOptionId;
    /**
     * Starts empty rather than null, so an unanswered question can be compared or saved without a
     * null check; QuizAnswerSheetModel's field has no such default.
     */
    private String selectedAnsString = "";
    private int campusId;
    private String answerStr;
    private String reviewStatus;
    private String feedback;
    /**
     * The options shown for the question; null when never set.
     */
    private List<QuizOptionsModel> questionDetailslist;
    /**
     * An int flag whose values are not fixed here; 0 when unset.
     */
    private int syncStatus;
    /**
     * Display order as an int; 0 when never set.
     */
    private int orderId;

    public int getLocalId() { return localId; }
    public void setLocalId(int localId) { this.localId = localId; }
    public int getServerId() { return serverId; }
    public void setServerId(int serverId) { this.serverId = serverId; }
    public int getEvaluationServerId() { return evaluationServerId; }
    public void setEvaluationServerId(int evaluationServerId) { this.evaluationServerId = evaluationServerId; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getSubjectId() { return subjectId; }
    public void setSubjectId(int subjectId) { this.subjectId = subjectId; }
    public int getQuestionType() { return questionType; }
    public void setQuestionType(int questionType) { this.questionType = questionType; }
    public int getDifficultylevel() { return difficultylevel; }
    public void setDifficultylevel(int difficultylevel) { this.difficultylevel = difficultylevel; }
    public int getTestId() { return testId; }
    public void setTestId(int testId) { this.testId = testId; }
    public int getAcademicYear() { return academicYear; }
    public void setAcademicYear(int academicYear) { this.academicYear = academicYear; }
    public String getQuestionTitle() { return questionTitle; }
    public void setQuestionTitle(String questionTitle) { this.questionTitle = questionTitle; }
    public Double getMarks() { return marks; }
    public void setMarks(Double marks) { this.marks = marks; }
    public String getQuestionTime() { return questionTime; }
    public void setQuestionTime(String questionTime) { this.questionTime = questionTime; }
    public String getAppStatus() { return appStatus; }
    public void setAppStatus(String appStatus) { this.appStatus = appStatus; }
    public String getDelStatus() { return delStatus; }
    public void setDelStatus(String delStatus) { this.delStatus = delStatus; }
    public int getTotalOptions() { return totalOptions; }
    public void setTotalOptions(int totalOptions) { this.totalOptions = totalOptions; }
    public Double getNegativeMarks() { return negativeMarks; }
    public void setNegativeMarks(Double negativeMarks) { this.negativeMarks = negativeMarks; }
    public String getPassingPercentage() { return passingPercentage; }
    public void setPassingPercentage(String passingPercentage) { this.passingPercentage = passingPercentage; }
    public int getSelectedOptionId() { return selectedOptionId; }
    public void setSelectedOptionId(int selectedOptionId) { this.selectedOptionId = selectedOptionId; }
    public String getSelectedAnsString() { return selectedAnsString; }
    public void setSelectedAnsString(String selectedAnsString) { this.selectedAnsString = selectedAnsString; }
    public int getCampusId() { return campusId; }
    public void setCampusId(int campusId) { this.campusId = campusId; }
    public String getAnswerStr() { return answerStr; }
    public void setAnswerStr(String answerStr) { this.answerStr = answerStr; }
    public String getReviewStatus() { return reviewStatus; }
    public void setReviewStatus(String reviewStatus) { this.reviewStatus = reviewStatus; }
    public String getFeedback() { return feedback; }
    public void setFeedback(String feedback) { this.feedback = feedback; }
    public List<QuizOptionsModel> getQuestionDetailslist() { return questionDetailslist; }
    public void setQuestionDetailslist(List<QuizOptionsModel> questionDetailslist) { this.questionDetailslist = questionDetailslist; }
    public int getSyncStatus() { return syncStatus; }
    public void setSyncStatus(int syncStatus) { this.syncStatus = syncStatus; }
    public int getOrderId() { return orderId; }
    public void setOrderId(int orderId) { this.orderId = orderId; }
}
