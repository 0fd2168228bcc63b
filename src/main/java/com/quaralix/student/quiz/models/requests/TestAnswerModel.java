/*
 * Carries one answered question for submission: its row id, test, question, subject and campus
 * ids, the student id, and three text values for the answer, feedback and review mark. It has
 * plain getters and setters only; nothing is checked or defaulted.
 */
package com.quaralix.student.quiz.models.requests;

/**
 * One answer of a packet sent to SubmitTestsByPackets.
 */
public class TestAnswerModel {
    private int id;
    private int testId;
    /**
     * studentId is an Integer, unlike the other ids, so it can be null, and unboxing it into an
     * int without a check would throw.
     */
    private Integer studentId;
    private int questionId;
    private int subjectId;
    private int campusId;
    private String answer;
    private String feedback;
    /**
     * The review mark is kept as text, not a boolean, so its values are whatever the writer
     * stores.
     */
    private String markedForReview;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getTestId() { return testId; }
    public void setTestId(int testId) { this.testId = testId; }
    public Integer getStudentId() { return studentId; }
    public void setStudentId(Integer studentId) { this.studentId = studentId; }
    public int getQuestionId() { return questionId; }
    public void setQuestionId(int questionId) { this.questionId = questionId; }
    public int getSubjectId() { return subjectId; }
    public void setSubjectId(int subjectId) { this.subjectId = subjectId; }
    public int getCampusId() { return campusId; }
    public void setCampusId(int campusId) { this.campusId = campusId; }
    public String getAnswer() { return answer; }
    public void setAnswer(String answer) { this.answer = answer; }
    public String getFeedback() { return feedback; }
    public void setFeedback(String feedback) { this.feedback = feedback; }
    public String getMarkedForReview() { return markedForReview; }
    public void setMarkedForReview(String markedForReview) { this.markedForReview = markedForReview; }
}
