/*
 * Holds one list row of identifiers, labels (batch, section, subject, semester, topic, title) and
 * counts (allocated, submitted, pending, late, evaluated, with offline variants), every count kept
 * as a String. It extends BaseObservable so data-bound views can observe it, implements Parcelable
 * so a row can travel in a Parcel, and implements ItemTypeProvider to report its item type.
 * writeToParcel and CREATOR.createFromParcel must handle the same 25 values in the same order, or
 * every later field is read shifted. Some setters raise property-change notifications; the others,
 * and direct writes to the public fields, do not.
 */
package in.privevex.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import app.filter.callbacks.ItemTypeProvider;

/**
 * Fields are public as well as wrapped by getters and setters, so a caller can bypass any
 * notification a setter would send.
 */
public class LPCountListModel extends BaseObservable implements Parcelable, ItemTypeProvider{

    /**
     * Rebuilds a row by reading fields back in exactly the order writeToParcel wrote them; adding
     * a field means adding it at the same position in both places.
     */
    public static final Creator<LPCountListModel> CREATOR = new Creator<LPCountListModel>() {
        @Override
        public LPCountListModel createFromParcel(Parcel in) {
            // The no-arg constructor sets the defaults "N" and 0, but both are then overwritten by
            // whatever was parcelled, including a null rubric flag.
            LPCountListModel lpCountListModel= new LPCountListModel();
            lpCountListModel.batchName=in.readString();
            lpCountListModel.evaluationDoneCount=in.readString();
            lpCountListModel.lateSubmissionCount=in.readString();
            lpCountListModel.lpAllocatedCount=in.readString();
            lpCountListModel.lpPendingCount=in.readString();
            lpCountListModel.lpSubmittedCount=in.readString();
            lpCountListModel.sectionName=in.readString();
            lpCountListModel.subjectName=in.readString();
            lpCountListModel.subjectCode=in.readString();
            // The boolean travels as one byte: any non-zero byte reads back as true, matching the
            // 1 or 0 written for isgroup.
            lpCountListModel.isgroup=in.readByte()!=0;
            lpCountListModel.learningParameterId=in.readString();
            lpCountListModel.learningParametertype=in.readString();
            lpCountListModel.lpTitle=in.readString();
            lpCountListModel.subject_id=in.readString();
            lpCountListModel.topic=in.readString();
            lpCountListModel.semesterName=in.readString();
            lpCountListModel.lpStatusComplete=in.readString();
            lpCountListModel.pendingEvaluationCount=in.readString();
            lpCountListModel.semId = in.readString();
            lpCountListModel.batchId = in.readString();
            lpCountListModel.offlineLpAllocatedCount = in.readString();
            lpCountListModel.offlineLpSubmittedCount = in.readString();
            lpCountListModel.offlineEvaluationDoneCount = in.readString();
            lpCountListModel.isEvaluationRubrics=in.readString();
            // Read last with readInt, mirroring the writeInt that closes writeToParcel; reading it
            // as a string would misalign the parcel.
            lpCountListModel.rubricsId=in.readInt();

            return lpCountListModel;
        }

        @Override
        public LPCountListModel[] newArray(int size) {
            return new LPCountListModel[size];
        }
    };

    public String batchName;
    public String evaluationDoneCount;
    public String lateSubmissionCount;
    public String lpAllocatedCount;
    public String lpPendingCount;
    public String lpSubmittedCount;
    public String sectionName;
    public String subjectCode;
    public String subjectName;
    /**
     * Parcelled as a single byte rather than a string, unlike every other field except rubricsId.
     */
    public  boolean isgroup;
    public String learningParameterId;
    public String learningParametertype;
    public String lpTitle;
    public String subject_id;
    public String topic;
    public String semesterName;
    public String lpStatusComplete;
    public String pendingEvaluationCount;
    public String semId;
    public String batchId;
    public String offlineLpAllocatedCount;
    public String offlineLpSubmittedCount;
    public String offlineEvaluationDoneCount;
    /**
     * Defaults to "N" for rows that never set it; the flag is a String, not a boolean.
     */
    public String isEvaluationRubrics="N";
    /**
     * Defaults to 0 when no rubric id is assigned; this is the only int field and is parcelled
     * with writeInt.
     */
    public int rubricsId=0;

    public String getPendingEvaluationCount() {
        return pendingEvaluationCount;
    }

    // Numbers passed to notifyPropertyChanged are generated data-binding property ids.
    public void setPendingEvaluationCount(String pendingEvaluationCount) {
        this.pendingEvaluationCount = pendingEvaluationCount;
        notifyPropertyChanged(28);
    }

    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public String getEvaluationDoneCount() {
        return evaluationDoneCount;
    }

    public void setEvaluationDoneCount(String evaluationDoneCount) {
        this.evaluationDoneCount = evaluationDoneCount;
        notifyPropertyChanged(69);
    }

    public String getLateSubmissionCount() {
        return lateSubmissionCount;
    }

    public void setLateSubmissionCount(String lateSubmissionCount) {
        this.lateSubmissionCount = lateSubmissionCount;
        notifyPropertyChanged(137);
    }

    public String getLpAllocatedCount() {
        return lpAllocatedCount;
    }

    /**
     * Unlike the pending, submitted and late-submission setters, this one sends no property-change
     * notification, so bound views refresh only on a later notification.
     */
    public void setLpAllocatedCount(String lpAllocatedCount) {
        this.lpAllocatedCount = lpAllocatedCount;
    }

    public String getLpPendingCount() {
        return lpPendingCount;
    }

    public void setLpPendingCount(String lpPendingCount) {
        this.lpPendingCount = lpPendingCount;
        notifyPropertyChanged(92);
    }

    public String getLpStatusComplete() {
        return lpStatusComplete;
    }

    public void setLpStatusComplete(String lpStatusComplete) {
        this.lpStatusComplete = lpStatusComplete;
    }

    public String getLpSubmittedCount() {
        return lpSubmittedCount;
    }

    public void setLpSubmittedCount(String lpSubmittedCount) {
        this.lpSubmittedCount = lpSubmittedCount;
        notifyPropertyChanged(63);
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getSubjectCode() {
        return subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public String getSemesterName() {
        return semesterName;
    }

    public void setSemesterName(String semesterName) {
        this.semesterName = semesterName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    /**
     * Named getIsgroup rather than isIsgroup; the accessor returns the raw public field.
     */
    public boolean getIsgroup() {
        return isgroup;
    }
    public void setIsgroup(boolean group) {
        isgroup = group;
    }

    public String getLearningParameterId() {
        return learningParameterId;
    }

    public void setLearningParameterId(String learningParameterId) {
        this.learningParameterId = learningParameterId;
    }

    public String getLearningParametertype() {
        return learningParametertype;
    }

    public void setLearningParametertype(String learningParametertype) {
        this.learningParametertype = learningParametertype;
    }

    public String getLpTitle() {
        return lpTitle;
    }

    public void setLpTitle(String lpTitle) {
        this.lpTitle = lpTitle;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getSemId() {
        return semId;
    }

    public void setSemId(String semId) {
        this.semId = semId;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getOfflineLpAllocatedCount() {
        return offlineLpAllocatedCount;
    }

    public void setOfflineLpAllocatedCount(String offlineLpAllocatedCount) {
        this.offlineLpAllocatedCount = offlineLpAllocatedCount;
        notifyPropertyChanged(89);
    }

    public String getOfflineLpSubmittedCount() {
        return offlineLpSubmittedCount;
    }

    /**
     * Sends no notification, while the sibling offline allocated and offline evaluation-done
     * setters do.
     */
    public void setOfflineLpSubmittedCount(String offlineLpSubmittedCount) {
        this.offlineLpSubmittedCount = offlineLpSubmittedCount;
    }

    public String getOfflineEvaluationDoneCount() {
        return offlineEvaluationDoneCount;
    }

    public void setOfflineEvaluationDoneCount(String offlineEvaluationDoneCount) {
        this.offlineEvaluationDoneCount = offlineEvaluationDoneCount;
        notifyPropertyChanged(47);
    }

    public String getIsEvaluationRubrics() {
        return isEvaluationRubrics;
    }

    public void setIsEvaluationRubrics(String isEvaluationRubrics) {
        this.isEvaluationRubrics = isEvaluationRubrics;
    }

    public int getRubricsId() {
        return rubricsId;
    }

    public void setRubricsId(int rubricsId) {
        this.rubricsId = rubricsId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the row holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go through writeString, which accepts null, so any count or label may be unset
        // when parcelled and will read back as null.
        dest.writeString(batchName);
        dest.writeString(evaluationDoneCount);
        dest.writeString(lateSubmissionCount);
        dest.writeString(lpAllocatedCount);
        dest.writeString(lpPendingCount);
        dest.writeString(lpSubmittedCount);
        dest.writeString(sectionName);
        dest.writeString(subjectName);
        dest.writeString(subjectCode);
        // Encodes isgroup as 1 or 0; createFromParcel maps any non-zero byte back to true.
        dest.writeByte((byte) (isgroup ? 1 : 0));
        dest.writeString(learningParameterId);
        dest.writeString(learningParametertype);
        dest.writeString(lpTitle);
        dest.writeString(subject_id);
        dest.writeString(topic);
        dest.writeString(semesterName);
        dest.writeString(lpStatusComplete);
        dest.writeString(pendingEvaluationCount);
        dest.writeString(semId);
        dest.writeString(batchId);
        dest.writeString(offlineLpAllocatedCount);
        dest.writeString(offlineLpSubmittedCount);
        dest.writeString(offlineEvaluationDoneCount);
        dest.writeString(isEvaluationRubrics);
        dest.writeInt(rubricsId);
    }

    @Override
    public int getItemType() {
        // Every instance reports item type 0, whatever its contents.
        return 0;
    }
}
