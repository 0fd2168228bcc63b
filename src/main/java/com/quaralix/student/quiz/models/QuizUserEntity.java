/*
 * Carries one stored student record for the quiz module as plain fields with getters and setters:
 * three integer ids, the device and campus ids as text, and two address strings. No field has a
 * default, so the strings are null until set.
 */
package com.quaralix.student.quiz.models;

/**
 * Row of tbl_user_data: the signed-in student the quiz module works for.
 */
public class QuizUserEntity {
    private int localId;
    private int userId;
    private int userRefId;
    private String deviceId;
    /**
     * campusId is text here while TestAnswerModel keeps campusId as an int, so copying it into an
     * answer needs a parse.
     */
    private String campusId;
    private String moduleAccessUrl;
    private String mainUrl;

    public int getLocalId() { return localId; }
    public void setLocalId(int localId) { this.localId = localId; }
    public int getUserId() { return userId; }
    public void setUserId(int userId) { this.userId = userId; }
    public int getUserRefId() { return userRefId; }
    public void setUserRefId(int userRefId) { this.userRefId = userRefId; }
    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    public String getCampusId() { return campusId; }
    public void setCampusId(String campusId) { this.campusId = campusId; }
    public String getModuleAccessUrl() { return moduleAccessUrl; }
    public void setModuleAccessUrl(String moduleAccessUrl) { this.moduleAccessUrl = moduleAccessUrl; }
    public String getMainUrl() { return mainUrl; }
    public void setMainUrl(String mainUrl) { this.mainUrl = mainUrl; }
}
