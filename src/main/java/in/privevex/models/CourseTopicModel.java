/*
 * Holds one course topic as an int id, a name, a description and a content count, with plain
 * accessors.
 */
package in.privevex.models;

/** A topic of a course with its number of contents. */
public class CourseTopicModel implements java.io.Serializable {
    private int topicid;
    private String topicname;
    private String topicdescription;
    /**
     * A stored count that nothing here derives or recounts, so it shows only what the setter last
     * received; 0 until set.
     */
    private int noofcontent;

    public int getTopicid() { return topicid; }
    public void setTopicid(int topicid) { this.topicid = topicid; }
    public String getTopicname() { return topicname; }
    public void setTopicname(String topicname) { this.topicname = topicname; }
    public String getTopicdescription() { return topicdescription; }
    public void setTopicdescription(String topicdescription) { this.topicdescription = topicdescription; }
    public int getNoofcontent() { return noofcontent; }
    public void setNoofcontent(int noofcontent) { this.noofcontent = noofcontent; }
}
