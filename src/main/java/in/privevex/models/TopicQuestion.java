/*
 * Holds one question record, the user's chosen answer and rating, and its audit and status fields,
 * and lets Android pass it between components in a Parcel. writeToParcel writes 23 fields in a
 * fixed order. The Parcel constructor reads them back in that same order. The nested CREATOR class
 * is the entry point the platform uses to call that constructor. Fields are public and also have
 * getters and setters, so callers may use either route. No check or conversion runs on assignment.
 */
package in.privevex.models;

/**
 * Each field is serialized positionally, so the field list, writeToParcel and the Parcel
 * constructor must change together. A field added to only one of them shifts every later read onto
 * the wrong value.
 */
public final class TopicQuestion implements android.os.Parcelable {
    public int id;
    public int parameter_Id;
    /**
     * String fields start as "" so a default-constructed instance already satisfies the NotNull
     * annotations before any setter runs.
     */
    @org.jetbrains.annotations.NotNull
    public java.lang.String question = "";
    @org.jetbrains.annotations.NotNull
    public java.lang.String question_Visibility = "";
    public int weitage_Percentage;
    public int competency_Id;
    @org.jetbrains.annotations.NotNull
    public java.lang.String type = "";
    public int topic_Session_Id;
    public int subject_Id;
    public int created_By;
    @org.jetbrains.annotations.NotNull
    public java.lang.String created_Date = "";
    @org.jetbrains.annotations.NotNull
    public java.lang.String iP_Address = "";
    public int approved_By;
    @org.jetbrains.annotations.NotNull
    public java.lang.String flag_Approvel = "";
    @org.jetbrains.annotations.NotNull
    public java.lang.String remark = "";
    @org.jetbrains.annotations.NotNull
    public java.lang.String createdBy_Type = "";
    /**
     * Unlike the other strings, app_Status starts as "APP" rather than "". A default-constructed
     * object carries that value until it is set. An object rebuilt from a Parcel takes whatever
     * was written instead.
     */
    @org.jetbrains.annotations.NotNull
    public java.lang.String app_Status = "APP";
    @org.jetbrains.annotations.NotNull
    public java.lang.String del_Status = "";
    @org.jetbrains.annotations.NotNull
    public java.lang.String isMandatory = "";
    public int campusId;
    @org.jetbrains.annotations.NotNull
    public java.lang.String confirm_Date = "";
    /**
     * The selection fields are parceled too, as the last int and the last string written. A value
     * set on one screen therefore travels with the object to the next component.
     */
    public int selectedRatingValume;
    @org.jetbrains.annotations.NotNull
    public java.lang.String selectedAnswer = "";
    /**
     * Android finds a Parcelable's factory through a public static field named CREATOR. The nested
     * class may share that name because Java keeps type and field names apart.
     */
    public static final in.privevex.models.TopicQuestion.CREATOR CREATOR = new in.privevex.models.TopicQuestion.CREATOR();
    
    public final int getId() {
        return id;
    }
    
    public final void setId(int id) {
        this.id = id;
    }
    
    public final int getParameter_Id() {
        return parameter_Id;
    }
    
    public final void setParameter_Id(int parameter_Id) {
        this.parameter_Id = parameter_Id;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getQuestion() {
        return question;
    }
    
    public final void setQuestion(@org.jetbrains.annotations.NotNull
    java.lang.String question) {
        this.question = question;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getQuestion_Visibility() {
        return question_Visibility;
    }
    
    public final void setQuestion_Visibility(@org.jetbrains.annotations.NotNull
    java.lang.String question_Visibility) {
        this.question_Visibility = question_Visibility;
    }
    
    public final int getWeitage_Percentage() {
        return weitage_Percentage;
    }
    
    public final void setWeitage_Percentage(int weitage_Percentage) {
        this.weitage_Percentage = weitage_Percentage;
    }
    
    public final int getCompetency_Id() {
        return competency_Id;
    }
    
    public final void setCompetency_Id(int competency_Id) {
        this.competency_Id = competency_Id;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getType() {
        return type;
    }
    
    public final void setType(@org.jetbrains.annotations.NotNull
    java.lang.String type) {
        this.type = type;
    }
    
    public final int getTopic_Session_Id() {
        return topic_Session_Id;
    }
    
    public final void setTopic_Session_Id(int topic_Session_Id) {
        this.topic_Session_Id = topic_Session_Id;
    }
    
    public final int getSubject_Id() {
        return subject_Id;
    }
    
    public final void setSubject_Id(int subject_Id) {
        this.subject_Id = subject_Id;
    }
    
    public final int getCreated_By() {
        return created_By;
    }
    
    public final void setCreated_By(int created_By) {
        this.created_By = created_By;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getCreated_Date() {
        return created_Date;
    }
    
    public final void setCreated_Date(@org.jetbrains.annotations.NotNull
    java.lang.String created_Date) {
        this.created_Date = created_Date;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getIP_Address() {
        return iP_Address;
    }
    
    public final void setIP_Address(@org.jetbrains.annotations.NotNull
    java.lang.String iP_Address) {
        this.iP_Address = iP_Address;
    }
    
    public final int getApproved_By() {
        return approved_By;
    }
    
    public final void setApproved_By(int approved_By) {
        this.approved_By = approved_By;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getFlag_Approvel() {
        return flag_Approvel;
    }
    
    public final void setFlag_Approvel(@org.jetbrains.annotations.NotNull
    java.lang.String flag_Approvel) {
        this.flag_Approvel = flag_Approvel;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getRemark() {
        return remark;
    }
    
    public final void setRemark(@org.jetbrains.annotations.NotNull
    java.lang.String remark) {
        this.remark = remark;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getCreatedBy_Type() {
        return createdBy_Type;
    }
    
    public final void setCreatedBy_Type(@org.jetbrains.annotations.NotNull
    java.lang.String createdBy_Type) {
        this.createdBy_Type = createdBy_Type;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getApp_Status() {
        return app_Status;
    }
    
    public final void setApp_Status(@org.jetbrains.annotations.NotNull
    java.lang.String app_Status) {
        this.app_Status = app_Status;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getDel_Status() {
        return del_Status;
    }
    
    public final void setDel_Status(@org.jetbrains.annotations.NotNull
    java.lang.String del_Status) {
        this.del_Status = del_Status;
    }
    
    /**
     * Despite its name this returns the stored String, not a boolean. Its setter is setMandatory,
     * so callers must compare the text themselves.
     */
    @org.jetbrains.annotations.NotNull
    public final java.lang.String isMandatory() {
        return isMandatory;
    }
    
    public final void setMandatory(@org.jetbrains.annotations.NotNull
    java.lang.String isMandatory) {
        this.isMandatory = isMandatory;
    }
    
    public final int getCampusId() {
        return campusId;
    }
    
    public final void setCampusId(int campusId) {
        this.campusId = campusId;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getConfirm_Date() {
        return confirm_Date;
    }
    
    public final void setConfirm_Date(@org.jetbrains.annotations.NotNull
    java.lang.String confirm_Date) {
        this.confirm_Date = confirm_Date;
    }
    
    public final int getSelectedRatingValume() {
        return selectedRatingValume;
    }
    
    public final void setSelectedRatingValume(int selectedRatingValume) {
        this.selectedRatingValume = selectedRatingValume;
    }
    
    @org.jetbrains.annotations.NotNull
    public final java.lang.String getSelectedAnswer() {
        return selectedAnswer;
    }
    
    public final void setSelectedAnswer(@org.jetbrains.annotations.NotNull
    java.lang.String selectedAnswer) {
        this.selectedAnswer = selectedAnswer;
    }
    
    /**
     * Returning 0 declares that the parceled data holds no file descriptors, which fits since only
     * ints and strings are written.
     */
    @java.lang.Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * The flags argument is not used. Output is the same whether or not the object is a return
     * value.
     */
    @java.lang.Override
    public void writeToParcel(@org.jetbrains.annotations.NotNull
    android.os.Parcel parcel, int flags) {
        // Ints and strings are interleaved exactly as the constructor reads them, for example id,
        // parameter_Id, then question. Reordering any pair here without the matching reads
        // corrupts every following field.
        parcel.writeInt(id);
        parcel.writeInt(parameter_Id);
        // writeString accepts null. A public field left null will therefore be written, and it
        // becomes text on the way back in.
        parcel.writeString(question);
        parcel.writeString(question_Visibility);
        parcel.writeInt(weitage_Percentage);
        parcel.writeInt(competency_Id);
        parcel.writeString(type);
        parcel.writeInt(topic_Session_Id);
        parcel.writeInt(subject_Id);
        parcel.writeInt(created_By);
        parcel.writeString(created_Date);
        parcel.writeString(iP_Address);
        parcel.writeInt(approved_By);
        parcel.writeString(flag_Approvel);
        parcel.writeString(remark);
        parcel.writeString(createdBy_Type);
        parcel.writeString(app_Status);
        parcel.writeString(del_Status);
        parcel.writeString(isMandatory);
        parcel.writeInt(campusId);
        parcel.writeString(confirm_Date);
        parcel.writeInt(selectedRatingValume);
        parcel.writeString(selectedAnswer);
    }
    
    public TopicQuestion() {
        super();
    }
    
    /**
     * Rebuilds an instance from a Parcel laid out by writeToParcel. It reads the 10 int and 13
     * string fields in the same interleaved order.
     */
    public TopicQuestion(@org.jetbrains.annotations.NotNull
    android.os.Parcel parcel) {
        super();
        // Read order must match writeToParcel
        id = parcel.readInt();
        parameter_Id = parcel.readInt();
        // readString yields a String, so String.valueOf(Object) is chosen. A null read becomes the
        // four-character text "null" rather than a Java null, which keeps the field non-null.
        question = java.lang.String.valueOf(parcel.readString());
        question_Visibility = java.lang.String.valueOf(parcel.readString());
        weitage_Percentage = parcel.readInt();
        competency_Id = parcel.readInt();
        type = java.lang.String.valueOf(parcel.readString());
        topic_Session_Id = parcel.readInt();
        subject_Id = parcel.readInt();
        created_By = parcel.readInt();
        created_Date = java.lang.String.valueOf(parcel.readString());
        iP_Address = java.lang.String.valueOf(parcel.readString());
        approved_By = parcel.readInt();
        flag_Approvel = java.lang.String.valueOf(parcel.readString());
        remark = java.lang.String.valueOf(parcel.readString());
        createdBy_Type = java.lang.String.valueOf(parcel.readString());
        // A parceled app_Status replaces the "APP" field default, so the default only holds for
        // objects built with the no-argument constructor.
        app_Status = java.lang.String.valueOf(parcel.readString());
        del_Status = java.lang.String.valueOf(parcel.readString());
        isMandatory = java.lang.String.valueOf(parcel.readString());
        campusId = parcel.readInt();
        confirm_Date = java.lang.String.valueOf(parcel.readString());
        selectedRatingValume = parcel.readInt();
        selectedAnswer = java.lang.String.valueOf(parcel.readString());
    }
    
    /**
     * Rebuilds instances and arrays for the Parcelable machinery. It holds no state, so the single
     * static instance can serve every caller.
     */
    public static final class CREATOR implements android.os.Parcelable.Creator<in.privevex.models.TopicQuestion> {
        
        public CREATOR() {
            super();
        }
        
        @org.jetbrains.annotations.NotNull
        @java.lang.Override
        public in.privevex.models.TopicQuestion createFromParcel(@org.jetbrains.annotations.NotNull
        android.os.Parcel parcel) {
            // Delegates to the Parcel constructor, which consumes the values in order starting at
            // the parcel's current read position.
            return new in.privevex.models.TopicQuestion(parcel);
        }
        
        @org.jetbrains.annotations.NotNull
        @java.lang.Override
        public in.privevex.models.TopicQuestion[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null. The caller fills
            // them.
            return new in.privevex.models.TopicQuestion[size];
        }
    }
}
