/*
 * Carries one question's marking: ids for the row, test, question and student, the question's
 * total and negative marks, the marks obtained, who evaluated it and when, plus status texts, a
 * sync status and an order id. The same object travels out in QuizSubmissionModel and back in
 * QuizSubmissionResponseModel.
 */
package com.quaralix.student.quiz.models.requests;

/**
 * Evaluation of one question: sent to SubmitTestsByPackets, and its row in tbl_test_evaluation
 * (key questionId). evaluationDate and createdDate are NOT NULL, so they start empty.
 */
public class TestEvaluationModel {
    private int id;
    private int testId;
    private int questionId;
    /**
     * studentId is an Integer, so null is a possible value here, as in TestAnswerModel.
     */
    private Integer studentId;
    /**
     * The four mark fields are Double, not double, so each reads null until set and must be
     * checked before arithmetic; unboxing a null throws.
     */
    private Double totalMarks;
    private Double negativeMarks;
    private Double obtainedMarks;
    /**
     * evaluatedBy and questionType are ints, so they read 0 rather than null when never set.
     */
    private int evaluatedBy;
    /**
     * obtainednegativemark is stored and returned apart from negativeMarks; nothing here ties
     * their values together.
     */
    private Double obtainednegativemark;
    private int questionType;
    private String evaluationDate = "";
    private String createdDate = "";
    /**
     * These four strings have no default and stay null until set, unlike the two dates above.
     */
    private String finalEvaluation;
    private String appStatus;
    private String delStatus;
    private String ipAddress;
    /**
     * syncStatus and orderId are plain ints with no range check; both start at 0.
     */
    private int syncStatus;
    private int orderId;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getTestId() { return testId; }
    public void setTestId(int testId) { this.testId = testId; }
    public int getQuestionId() { return questionId; }
    public void setQuestionId(int questionId) { this.questionId = questionId; }
    public Integer getStudentId() { return studentId; }
    public void setStudentId(Integer studentId) { this.studentId = studentId; }
    public Double getTotalMarks() { return totalMarks; }
    public void setTotalMarks(Double totalMarks) { this.totalMarks = totalMarks; }
    public Double getNegativeMarks() { return negativeMarks; }
    public void setNegativeMarks(Double negativeMarks) { this.negativeMarks = negativeMarks; }
    public Double getObtainedMarks() { return obtainedMarks; }
    public void setObtainedMarks(Double obtainedMarks) { this.obtainedMarks = obtainedMarks; }
    public int getEvaluatedBy() { return evaluatedBy; }
    public void setEvaluatedBy(int evaluatedBy) { this.evaluatedBy = evaluatedBy; }
    public Double getObtainednegativemark() { return obtainednegativemark; }
    public void setObtainednegativemark(Double obtainednegativemark) { this.obtainednegativemark = obtainednegativemark; }
    public int getQuestionType() { return questionType; }
    public void setQuestionType(int questionType) { this.questionType = questionType; }
    public String getEvaluationDate() { return evaluationDate; }
    public void setEvaluationDate(String evaluationDate) { this.evaluationDate = evaluationDate; }
    public String getCreatedDate() { return createdDate; }
    public void setCreatedDate(String createdDate) { this.createdDate = createdDate; }
    public String getFinalEvaluation() { return finalEvaluation; }
    public void setFinalEvaluation(String finalEvaluation) { this.finalEvaluation = finalEvaluation; }
    public String getAppStatus() { return appStatus; }
    public void setAppStatus(String appStatus) { this.appStatus = appStatus; }
    public String getDelStatus() { return delStatus; }
    public void setDelStatus(String delStatus) { this.delStatus = delStatus; }
    public String getIpAddress() { return ipAddress; }
    public void setIpAddress(String ipAddress) { this.ipAddress = ipAddress; }
    public int getSyncStatus() { return syncStatus; }
    public void setSyncStatus(int syncStatus) { this.syncStatus = syncStatus; }
    public int getOrderId() { return orderId; }
    public void setOrderId(int orderId) { this.orderId = orderId; }
}
