/*
 * Mutable bean for one reviewed question: its ids, subject, type and level, marks and negative
 * marks, the student's choice and written answer beside the correct answer, feedback, and when it
 * was started and submitted. Marks are boxed Doubles and can be null, while ids and counts are
 * ints that read 0 when unset. The two adapters read it: QuestionOptionsAdapter compares
 * selectedOptionId with option ids, and QuestionWiseSummaryAdapter numbers the rows and reads
 * attemptedStatus.
 */
package com.quaralix.student.quiz.models;

import java.util.List;

/**
 * One answered question of a submitted test as served by GetAnswerSheet, and its row in
 * tbl_answer_sheet. attemptedStatus and correctAnswerStatus are "Y"/"N".
 */
public class QuizAnswerSheetModel {
    /**
     * Kept apart from id; the class never copies one to the other.
     */
    private int localId;
    private int id;
    private int subjectId;
    /**
     * Starts as an empty string rather than null, so it can be shown or compared without a null
     * check.
     */
    private String subjectName = "";
    private int questionType;
    private int difficultylevel;
    private int testId;
    private String questionTitle;
    /**
     * Boxed, so an absent value stays null, and unboxing it in arithmetic would throw
     * NullPointerException; negativeMarks and obtainedmarks behave the same way.
     */
    private Double marks;
    private int totalOptions;
    private Double negativeMarks;
    private String passingPercentage;
    private Double obtainedmarks;
    /**
     * Matched against QuizOptionsModel ids to check the chosen row; 0 when unset.
     */
    private int selectedOptionId;
    private String selectedAnsString;
    private String answerStr;
    private String feedback;
    private String startedFrom;
    private String submittedDateTime;
    /**
     * Defaults to "", which QuestionWiseSummaryAdapter shows as attempted, since only "N" counts
     * as not attempted.
     */
    private String attemptedStatus = "";
    private String correctAnswerStatus = "";
    /**
     * A null list given to QuestionOptionsAdapter gives zero rows.
     */
    private List<QuizOptionsModel> questioOptionsEntity;

    public int getLocalId() { return localId; }
    public void setLocalId(int localId) { this.localId = localId; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getSubjectId() { return subjectId; }
    public void setSubjectId(int subjectId) { this.subjectId = subjectId; }
    public String getSubjectName() { return subjectName; }
    public void setSubjectName(String subjectName) { this.subjectName = subjectName; }
    public int getQuestionType() { return questionType; }
    public void setQuestionType(int questionType) { this.questionType = questionType; }
    public int getDifficultylevel() { return difficultylevel; }
    public void setDifficultylevel(int difficultylevel) { this.difficultylevel = difficultylevel; }
    public int getTestId() { return testId; }
    public void setTestId(int testId) { this.testId = testId; }
    public String getQuestionTitle() { return questionTitle; }
    public void setQuestionTitle(String questionTitle) { this.questionTitle = questionTitle; }
    public Double getMarks() { return marks; }
    public void setMarks(Double marks) { this.marks = marks; }
    public int getTotalOptions() { return totalOptions; }
    public void setTotalOptions(int totalOptions) { this.totalOptions = totalOptions; }
    public Double getNegativeMarks() { return negativeMarks; }
    public void setNegativeMarks(Double negativeMarks) { this.negativeMarks = negativeMarks; }
    public String getPassingPercentage() { return passingPercentage; }
    public void setPassingPercentage(String passingPercentage) { this.passingPercentage = passingPercentage; }
    public Double getObtainedmarks() { return obtainedmarks; }
    public void setObtainedmarks(Double obtainedmarks) { this.obtainedmarks = obtainedmarks; }
    public int getSelectedOptionId() { return selectedOptionId; }
    public void setSelectedOptionId(int selectedOptionId) { this.selectedOptionId = selectedOptionId; }
    public String getSelectedAnsString() { return selectedAnsString; }
    public void setSelectedAnsString(String selectedAnsString) { this.selectedAnsString = selectedAnsString; }
    public String getAnswerStr() { return answerStr; }
    public void setAnswerStr(String answerStr) { this.answerStr = answerStr; }
    public String getFeedback() { return feedback; }
    public void setFeedback(String feedback) { this.feedback = feedback; }
    public String getStartedFrom() { return startedFrom; }
    public void setStartedFrom(String startedFrom) { this.startedFrom = startedFrom; }
    public String getSubmittedDateTime() { return submittedDateTime; }
    public void setSubmittedDateTime(String submittedDateTime) { this.submittedDateTime = submittedDateTime; }
    public String getAttemptedStatus() { return attemptedStatus; }
    public void setAttemptedStatus(String attemptedStatus) { this.attemptedStatus = attemptedStatus; }
    public String getCorrectAnswerStatus() { return correctAnswerStatus; }
    public void setCorrectAnswerStatus(String correctAnswerStatus) { this.correctAnswerStatus = correctAnswerStatus; }
    public List<QuizOptionsModel> getQuestioOptionsEntity() { return questioOptionsEntity; }
    public void setQuestioOptionsEntity(List<QuizOptionsModel> questioOptionsEntity) { this.questioOptionsEntity = questioOptionsEntity; }
}
