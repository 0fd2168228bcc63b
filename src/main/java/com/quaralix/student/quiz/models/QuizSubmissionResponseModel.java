/*
 * Holds the server's reply to a packet submission as two lists, evaluations and answers. It reuses
 * the same TestEvaluationModel and TestAnswerModel types that QuizSubmissionModel sends.
 */
package com.quaralix.student.quiz.models;

import com.quaralix.student.quiz.models.requests.TestAnswerModel;
import com.quaralix.student.quiz.models.requests.TestEvaluationModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of SubmitTestsByPackets: the rows the server stored, with their server ids.
 */
public class QuizSubmissionResponseModel {
    /**
     * Both lists start empty, so a new object never returns null, though the setters accept any
     * list, null included.
     */
    private List<TestEvaluationModel> evaluationEntries = new ArrayList<>();
    private List<TestAnswerModel> submissionEntries = new ArrayList<>();

    public List<TestEvaluationModel> getEvaluationEntries() { return evaluationEntries; }
    public void setEvaluationEntries(List<TestEvaluationModel> evaluationEntries) { this.evaluationEntries = evaluationEntries; }
    public List<TestAnswerModel> getSubmissionEntries() { return submissionEntries; }
    public void setSubmissionEntries(List<TestAnswerModel> submissionEntries) { this.submissionEntries = submissionEntries; }
}
