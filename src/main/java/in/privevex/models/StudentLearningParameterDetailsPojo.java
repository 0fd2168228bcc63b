/*
 * Holds details for one learning item as ten strings: duration, hot points, description, status,
 * link, topic, and several file and file-name references. The accessors only read and write the
 * public fields, which callers may also set directly.
 */
package in.privevex.models;

public class StudentLearningParameterDetailsPojo {
    /**
     * All ten fields are declared together and start null. Names mix snake_case and camelCase, and
     * each accessor keeps its field's own spelling, so getMaster_file returns master_file and
     * getMainRefFileName returns mainRefFileName.
     */
    public String duration, hot_points, master_file, mainRefFileName, description, status,link,main_master_file,refFileName,topic;

    public String getDescription() {
        return description;
    }

    public String getDuration() {
        return duration;
    }

    public String getHot_points() {
        return hot_points;
    }

    public String getMainRefFileName() {
        return mainRefFileName;
    }

    public String getMaster_file() {
        return master_file;
    }

    public String getStatus() {
        return status;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setHot_points(String hot_points) {
        this.hot_points = hot_points;
    }

    public void setMainRefFileName(String mainRefFileName) {
        this.mainRefFileName = mainRefFileName;
    }

    public void setMaster_file(String master_file) {
        this.master_file = master_file;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * main_master_file and master_file are separate fields, as are mainRefFileName and
     * refFileName; setting one field of a pair leaves the other unchanged.
     */
    public String getMain_master_file() {
        return main_master_file;
    }

    public void setMain_master_file(String main_master_file) {
        this.main_master_file = main_master_file;
    }

    public void setRefFileName(String refFileName) {
        this.refFileName = refFileName;
    }

    public String getRefFileName() {
        return refFileName;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
