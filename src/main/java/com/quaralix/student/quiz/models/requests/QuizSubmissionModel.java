/*
 * Groups the answers and evaluations of one packet in two lists that start empty, so a packet
 * filled with only one kind still holds an empty, not null, list of the other. These are ArrayList
 * fields, unlike the List fields of QuizSubmissionResponseModel.
 */
package com.quaralix.student.quiz.models.requests;

import java.util.ArrayList;

/**
 * Body of SubmitTestsByPackets: a packet of answers and evaluations.
 */
public class QuizSubmissionModel {
    private ArrayList<TestAnswerModel> testAnswerEntities = new ArrayList<>();
    private ArrayList<TestEvaluationModel> quizEvaluations = new ArrayList<>();

    public ArrayList<TestAnswerModel> getTestAnswerEntities() { return testAnswerEntities; }
    public void setTestAnswerEntities(ArrayList<TestAnswerModel> testAnswerEntities) { this.testAnswerEntities = testAnswerEntities; }
    public ArrayList<TestEvaluationModel> getQuizEvaluations() { return quizEvaluations; }
    public void setQuizEvaluations(ArrayList<TestEvaluationModel> quizEvaluations) { this.quizEvaluations = quizEvaluations; }
}
