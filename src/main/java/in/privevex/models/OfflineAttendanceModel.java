/*
 * Gathers one attendance session taken offline: the session, slot and date, then the subject,
 * topic, faculty, batch, semester and section as id and name pairs, a file name and image path,
 * and the student list. Serializing it also serializes each StudentPojo in listStudent, so that
 * type must be Serializable too.
 */
package in.privevex.models;

/** An attendance taken offline, waiting to be sent. */
public class OfflineAttendanceModel implements java.io.Serializable {
    /**
     * All ids are Strings, not ints, so they are stored exactly as given and an empty or
     * non-numeric id is not rejected here.
     */
    private String sessionId;
    private String slotId;
    /**
     * The date is unparsed text; its format is whatever the code that fills this object uses.
     */
    private String selectedDate;
    private String subjectId;
    private String subjectName;
    private String topicId;
    private String topicName;
    private String facultyId;
    private String batchId;
    private String batchName;
    private String semesterId;
    private String semesterName;
    private String sectionId;
    private String sectionName;
    /**
     * fileName and imagePath are separate Strings; nothing here checks that the path exists or
     * that the two agree.
     */
    private String fileName;
    private String imagePath;
    /**
     * Stored by reference, so changes to the caller's list after setListStudent also change what
     * this object holds; null until set.
     */
    private java.util.ArrayList<StudentPojo> listStudent;

    public String getSessionId() { return sessionId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public String getSlotId() { return slotId; }
    public void setSlotId(String slotId) { this.slotId = slotId; }
    public String getSelectedDate() { return selectedDate; }
    public void setSelectedDate(String selectedDate) { this.selectedDate = selectedDate; }
    public String getSubjectId() { return subjectId; }
    public void setSubjectId(String subjectId) { this.subjectId = subjectId; }
    public String getSubjectName() { return subjectName; }
    public void setSubjectName(String subjectName) { this.subjectName = subjectName; }
    public String getTopicId() { return topicId; }
    public void setTopicId(String topicId) { this.topicId = topicId; }
    public String getTopicName() { return topicName; }
    public void setTopicName(String topicName) { this.topicName = topicName; }
    public String getFacultyId() { return facultyId; }
    public void setFacultyId(String facultyId) { this.facultyId = facultyId; }
    public String getBatchId() { return batchId; }
    public void setBatchId(String batchId) { this.batchId = batchId; }
    public String getBatchName() { return batchName; }
    public void setBatchName(String batchName) { this.batchName = batchName; }
    public String getSemesterId() { return semesterId; }
    public void setSemesterId(String semesterId) { this.semesterId = semesterId; }
    public String getSemesterName() { return semesterName; }
    public void setSemesterName(String semesterName) { this.semesterName = semesterName; }
    public String getSectionId() { return sectionId; }
    public void setSectionId(String sectionId) { this.sectionId = sectionId; }
    public String getSectionName() { return sectionName; }
    public void setSectionName(String sectionName) { this.sectionName = sectionName; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getImagePath() { return imagePath; }
    public void setImagePath(String imagePath) { this.imagePath = imagePath; }
    public java.util.ArrayList<StudentPojo> getListStudent() { return listStudent; }
    public void setListStudent(java.util.ArrayList<StudentPojo> listStudent) { this.listStudent = listStudent; }
}
