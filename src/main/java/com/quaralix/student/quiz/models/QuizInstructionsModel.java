/*
 * Holds what the instructions screen shows for one test: its id, question count, duration and
 * instruction text.
 */
package com.quaralix.student.quiz.models;

/**
 * Answer of GetTestInstructions.
 */
public class QuizInstructionsModel {
    private int id;
    /**
     * Count and duration are kept as text; no number is parsed here.
     */
    private String totalNoofQuetions;
    private String duration;
    private String instructions;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getTotalNoofQuetions() { return totalNoofQuetions; }
    public void setTotalNoofQuetions(String totalNoofQuetions) { this.totalNoofQuetions = totalNoofQuetions; }
    public String getDuration() { return duration; }
    public void setDuration(String duration) { this.duration = duration; }
    public String getInstructions() { return instructions; }
}
