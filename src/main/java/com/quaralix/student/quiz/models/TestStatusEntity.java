/*
 * Mirrors one local row of a test's progress: its own row id, the test id, two durations kept as
 * text, the question count, a picture address and a status string.
 */
package com.quaralix.student.quiz.models;

/**
 * Row of tbl_test_status: local progress of one test. Every column is NOT NULL, so the
 * text fields start empty.
 */
public class TestStatusEntity {
    private int id;
    private int testId;
    /**
     * The durations are strings, not numbers, so the writer decides their format and readers must
     * parse them themselves.
     */
    private String lastDuration = "";
    private String totalDuration = "";
    /**
     * An int, so it reads 0 rather than null before a count is set.
     */
    private int totalQuestions;
    private String picUrl = "";
    private String status = "";

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getTestId() { return testId; }
    public void setTestId(int testId) { this.testId = testId; }
    public String getLastDuration() { return lastDuration; }
    public void setLastDuration(String lastDuration) { this.lastDuration = lastDuration; }
    public String getTotalDuration() { return totalDuration; }
    public void setTotalDuration(String totalDuration) { this.totalDuration = totalDuration; }
    public int getTotalQuestions() { return totalQuestions; }
    public void setTotalQuestions(int totalQuestions) { this.totalQuestions = totalQuestions; }
    public String getPicUrl() { return picUrl; }
    public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
}
