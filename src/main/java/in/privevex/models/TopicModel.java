/*
 * Describes one course-plan topic with its session, outcome and document fields as a serializable
 * bean. No method does more than read or write a field.
 */
package in.privevex.models;

/** One topic of a course plan. */
public class TopicModel implements java.io.Serializable {
    /**
     * The field name starts with a capital, so its accessors are getTopic_Name and setTopic_Name.
     * Renaming the field changes that property name.
     */
    private String Topic_Name;
    /**
     * An int here, while TimeTablePojo keeps sessionNo as a String, so matching the two needs a
     * conversion.
     */
    private int sessionNo;
    private String sessionType;
    private String topicOutcomeDescription;
    /**
     * Each id field is a single string. This class never splits or validates it.
     */
    private String competencyIds;
    private String subjectOutComeIds;
    private String tpDisplayName;
    private String tpdocuments;
    /**
     * Defaults to 0, which is also the first position, so an unset selection looks the same as
     * choosing the first item.
     */
    private int selectedPosition;

    public String getTopic_Name() { return Topic_Name; }
    public void setTopic_Name(String Topic_Name) { this.Topic_Name = Topic_Name; }
    public int getSessionNo() { return sessionNo; }
    public void setSessionNo(int sessionNo) { this.sessionNo = sessionNo; }
    public String getSessionType() { return sessionType; }
    public void setSessionType(String sessionType) { this.sessionType = sessionType; }
    public String getTopicOutcomeDescription() { return topicOutcomeDescription; }
    public void setTopicOutcomeDescription(String topicOutcomeDescription) { this.topicOutcomeDescription = topicOutcomeDescription; }
    public String getCompetencyIds() { return competencyIds; }
    public void setCompetencyIds(String competencyIds) { this.competencyIds = competencyIds; }
    public String getSubjectOutComeIds() { return subjectOutComeIds; }
    public void setSubjectOutComeIds(String subjectOutComeIds) { this.subjectOutComeIds = subjectOutComeIds; }
    public String getTpDisplayName() { return tpDisplayName; }
    public void setTpDisplayName(String tpDisplayName) { this.tpDisplayName = tpDisplayName; }
    public String getTpdocuments() { return tpdocuments; }
    public void setTpdocuments(String tpdocuments) { this.tpdocuments = tpdocuments; }
    public int getSelectedPosition() { return selectedPosition; }
    public void setSelectedPosition(int selectedPosition) { this.selectedPosition = selectedPosition; }
}
