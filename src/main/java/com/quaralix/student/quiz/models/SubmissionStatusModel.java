/*
 * Carries the four values of a submission-status update for one test: test id, userid, userreffid
 * and the status text. Nothing has a default, so the ints read 0 and the status null until set.
 */
package com.quaralix.student.quiz.models;

/**
 * Body of UpdateSubmissionStatus.
 */
public class SubmissionStatusModel {
    private int testid;
    private int userid;
    private int userreffid;
    private String submissionstatus;

    public int getTestid() { return testid; }
    public void setTestid(int testid) { this.testid = testid; }
    public int getUserid() { return userid; }
    public void setUserid(int userid) { this.userid = userid; }
    public int getUserreffid() { return userreffid; }
    public void setUserreffid(int userreffid) { this.userreffid = userreffid; }
    public String getSubmissionstatus() { return submissionstatus; }
    public void setSubmissionstatus(String submissionstatus) { this.submissionstatus = submissionstatus; }
}
