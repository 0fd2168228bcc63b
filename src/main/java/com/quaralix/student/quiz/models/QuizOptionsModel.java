/*
 * Pairs an option id, which an answer's selectedOptionId is compared with, with the text shown for
 * it.
 */
package com.quaralix.student.quiz.models;

/**
 * One answer option of a question, as the server sends it (key "id" and text "options").
 */
public class QuizOptionsModel {
    private int id;
    private String options;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getOptions() { return options; }
    public void setOptions(String options) { this.options = options; }
}
