/*
 * Holds one learning parameter as listed for a faculty member, with every detail kept as a String
 * for data binding. The class extends BaseObservable, so each setter stores its value and then
 * calls notifyPropertyChanged with that property's id, and bound views re-read the matching
 * getter. Getters only return the field and fire nothing.
 */
package in.privevex.models;

import androidx.databinding.BaseObservable;

public class ViewFacultyLPsModel extends BaseObservable {
    /**
     * The fields are public, so assigning one directly skips notifyPropertyChanged and bound views
     * keep showing the old value. Use the setters once the model is bound.
     */
    public String lpTitle;
    public String allocationDate;
    public String allocationTime;
    public String deadlineDate;
    public String deadlineTime;
    /**
     * Counts, dates and times are stored as raw Strings. Nothing here parses or checks their
     * format, and null is stored as given.
     */
    public String totalStudentsAllocated;
    public String learningParameterId;
    public String topic;
    public String createdDate;
    public String createdTime;

    public String getAllocationDate() {
        return allocationDate;
    }

    public String getAllocationTime() {
        return allocationTime;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDeadlineDate() {
        return deadlineDate;
    }

    public String getDeadlineTime() {
        return deadlineTime;
    }

    public String getLearningParameterId() {
        return learningParameterId;
    }

    public String getLpTitle() {
        return lpTitle;
    }

    public String getTopic() {
        return topic;
    }

    public String getTotalStudentsAllocated() {
        return totalStudentsAllocated;
    }

    // Property ids below are the generated data binding ids for each field
    public void setAllocationDate(String allocationDate) {
        // The value is assigned before the notify call, so a listener reacting to the change reads
        // the new value through the getter.
        this.allocationDate = allocationDate;
        notifyPropertyChanged(77);
    }

    public void setAllocationTime(String allocationTime) {
        this.allocationTime = allocationTime;
        notifyPropertyChanged(39);
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
        notifyPropertyChanged(80);
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
        notifyPropertyChanged(35);
    }

    public void setDeadlineDate(String deadlineDate) {
        this.deadlineDate = deadlineDate;
        notifyPropertyChanged(45);
    }

    public void setDeadlineTime(String deadlineTime) {
        this.deadlineTime = deadlineTime;
        notifyPropertyChanged(61);
    }

    public void setLearningParameterId(String learningParameterId) {
        this.learningParameterId = learningParameterId;
        notifyPropertyChanged(83);
    }

    public void setLpTitle(String lpTitle) {
        this.lpTitle = lpTitle;
        notifyPropertyChanged(44);
    }

    public void setTopic(String topic) {
        this.topic = topic;
        notifyPropertyChanged(125);
    }

    public void setTotalStudentsAllocated(String totalStudentsAllocated) {
        this.totalStudentsAllocated = totalStudentsAllocated;
        notifyPropertyChanged(98);
    }
}
