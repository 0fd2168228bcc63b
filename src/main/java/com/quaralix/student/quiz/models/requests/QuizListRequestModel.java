/*
 * Adds a student id and a list status to the paging fields it inherits from PagedModel; status
 * starts empty rather than null.
 */
package com.quaralix.student.quiz.models.requests;

import app.model.PagedModel;

/**
 * Request of one page of GetMCQTESTLIST: the student and the list status (InProgress, Upcoming,
 * Completed, Expired).
 */
public class QuizListRequestModel extends PagedModel {
    private int studentId;
    private String status = "";

    public int getStudentId() { return studentId; }
    public void setStudentId(int studentId) { this.studentId = studentId; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
}
