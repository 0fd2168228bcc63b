/*
 * Mutable bean for one attendance record of a test: the record, test and student ids, the device,
 * whether the test started, its submission state, the remaining time, entry and exit photos, and
 * whether it was submitted from the same device. The int ids read 0 when never set and the strings
 * read null; the class checks nothing.
 */
package com.quaralix.student.quiz.models;

/**
 * Body and answer of TakeAttendance and CheckCrossPlatformTestStatus.
 */
public class MarkAttendanceModel {
    /**
     * 0 until assigned, so an unset id looks the same as an id of 0.
     */
    private int id;
    private int testId;
    private int studentId;
    private int studentRefId;
    private String deviceId;
    private String testStarted;
    private String submissionStatus;
    /**
     * Kept as text, not a number; the class fixes no format.
     */
    private String remainingTime;
    private String entryPhoto;
    private String exitPhoto;
    private String submittedFromSameDevice;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getTestId() { return testId; }
    public void setTestId(int testId) { this.testId = testId; }
    public int getStudentId() { return studentId; }
    public void setStudentId(int studentId) { this.studentId = studentId; }
    public int getStudentRefId() { return studentRefId; }
    public void setStudentRefId(int studentRefId) { this.studentRefId = studentRefId; }
    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    public String getTestStarted() { return testStarted; }
    public void setTestStarted(String testStarted) { this.testStarted = testStarted; }
    public String getSubmissionStatus() { return submissionStatus; }
    public void setSubmissionStatus(String submissionStatus) { this.submissionStatus = submissionStatus; }
    public String getRemainingTime() { return remainingTime; }
    public void setRemainingTime(String remainingTime) { this.remainingTime = remainingTime; }
    public String getEntryPhoto() { return entryPhoto; }
    public void setEntryPhoto(String entryPhoto) { this.entryPhoto = entryPhoto; }
    public String getExitPhoto() { return exitPhoto; }
    public void setExitPhoto(String exitPhoto) { this.exitPhoto = exitPhoto; }
    public String getSubmittedFromSameDevice() { return submittedFromSameDevice; }
    public void setSubmittedFromSameDevice(String submittedFromSameDevice) { this.submittedFromSameDevice = submittedFromSameDevice; }
}
