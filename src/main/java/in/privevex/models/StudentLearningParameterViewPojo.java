/*
 * Holds one learning parameter as a student sees it: its data fields plus ready-to-display values
 * such as colors, a button drawable, button text and a visibility code. Static comparators order
 * these items by name, by subject name, or by deadline or allocation date and time. The date
 * comparators hand the stored date and time strings to DateUtils and use the day difference first,
 * then hours, then minutes to break ties. sortBySubmissionLatestFirst uses the expire flag to
 * split a list into active and expired items, sorts each group with the deadline comparator, and
 * returns the active items followed by the expired ones.
 */
package in.privevex.models;

import android.graphics.drawable.Drawable;

import app.common.DateUtils;

import in.privevex.student.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.util.AppUtils;

public class StudentLearningParameterViewPojo {

    /**
     * All fields are public, so callers can set them directly or through the setters; nothing is
     * validated. The date and time strings go unchanged to DateUtils in the comparators, so their
     * format must be one those helpers accept.
     */
    public String learningParameterId,lpName,topic,status,proposedDate,proposeTime,subjectId,subjectName,groupId;
    /**
     * The four rubric and grading flags start as the string "N". Every other String here starts as
     * null, so its getter returns null until something sets it.
     */
    public String deadlineDate,deadlineTime,lpTitle,lpStatus,allocatedDate,allocatedTime,facultyName,
    lateSubmissionRequestStatus, lateSubmissionApprovalStatus, deadlineText,assFacultyName,StudentName,marks,
    isEvalauteRubrics = "N", showToStudent = "N", beforeGrading = "N", afterGrading = "N",submissionIn;
    /**
     * lateSubmissionRequestColor is filled by AppUtils.getColor on every construction, so building
     * an instance depends on that call. The remaining ints, including rubricsId and
     * submissionButtonTextColor, start at 0.
     */
    public int lpType,lpStatusColor,isViewMarks,deadLineColor,submissionButtonTextColor = 0,rubricsId = 0,
            lateSubmissionRequestColor = AppUtils.getColor(R.color.colorWhite);
    public int lateSubmissionRequestVisibility = 0;
    /**
     * These are primitive booleans, so they start false, except allowClick, which starts true.
     * Several accessors below expose them as Boolean, and Java boxes and unboxes the value
     * automatically.
     */
    public boolean isEvaluationDone,isGroup, isSubmissionDone,isOnlineSubmission = false,hasEvalution,
            isLpRead,expire,allowClick = true, isDraft;
    /**
     * Starts true, so the late submission request counts as enabled until a caller turns it off.
     */
    public boolean lateSubmissionRequestEnabled = true;

    public Drawable submissionBtnColor;
    public String submissionBtnText;

    /*SORTING STARTS*/



    public static ArrayList<StudentLearningParameterViewPojo> sortBySubmissionLatestFirst(ArrayList<StudentLearningParameterViewPojo> lpList)
    {
        // Raw ArrayLists hold the two groups. The result is always a new list, and the caller's
        // list keeps its order, although the same item objects appear in both lists.
        ArrayList expiredList, activeList;
        activeList = new ArrayList();
        // With an empty input the loop is skipped, and the method returns the new empty activeList
        // instead of the argument.
        if(lpList.size()>0)
        {
            expiredList = new ArrayList();
            for(StudentLearningParameterViewPojo model : lpList)
            {
                // getExpire boxes a primitive field, so it is never null here and unboxing cannot
                // throw.
                if(model.getExpire())
                {
                    expiredList.add(model);
                }else
                {
                    activeList.add(model);
                }
            }
            if(activeList.size()>0)
            {
                // Collections.sort is stable, so two items whose deadlines compare equal keep
                // their input order.
                Collections.sort(activeList,StudentLearningParameterViewPojo.SORT_BY_SUBMISSION_LATEST_FIRST);
            }
            if(expiredList.size()>0)
            {
                // Expired items are sorted on their own and appended, so they always come after
                // every active item. For example, input [A expired, B active, C active] gives B
                // and C in deadline order, then A.
                Collections.sort(expiredList,StudentLearningParameterViewPojo.SORT_BY_SUBMISSION_LATEST_FIRST);
                activeList.addAll(expiredList);
            }
        }
        return activeList;
    }

    /**
     * Reverse alphabetical order by lpName, ignoring case, because the comparison runs from pojo2
     * to pojo1 on lowercased copies. An item with a null lpName throws NullPointerException at
     * toLowerCase.
     */
    public static final Comparator<StudentLearningParameterViewPojo> SORT_BY_LPS_TYPE_Z_TO_A = new Comparator<StudentLearningParameterViewPojo>() {
        public int compare(StudentLearningParameterViewPojo pojo1, StudentLearningParameterViewPojo pojo2) {

            return pojo2.getLpName().toLowerCase().compareTo(pojo1.getLpName().toLowerCase());

        }
    };

    /**
     * Compares deadlines, passing pojo2's values first. The sort direction therefore comes from
     * the sign convention of the DateUtils helpers.
     */
    public static final Comparator<StudentLearningParameterViewPojo> SORT_BY_SUBMISSION_LATEST_FIRST = new Comparator<StudentLearningParameterViewPojo>() {
        public int compare(StudentLearningParameterViewPojo pojo1, StudentLearningParameterViewPojo pojo2) {

            int ret = 0;
            // If the day difference is nonzero, the times are never consulted, so two deadlines on
            // different days are ordered by date alone.
            ret = DateUtils.getDaysBetweenLong(pojo2.getDeadlineDate(),pojo1.getDeadlineDate());
            if(ret==0)
            {
                ret = DateUtils.getHoursBetween(pojo2.getDeadlineTime(),pojo1.getDeadlineTime());
                if(ret==0)
                {
                    // Minutes only decide the order when the date and the hour difference both
                    // come out equal, for example 10:05 against 10:40 on the same day.
                    ret = DateUtils.getMinutesBetweenTimes(pojo2.getDeadlineTime(),pojo1.getDeadlineTime());
                }
            }
            return ret;
        }
    };

    public static final Comparator<StudentLearningParameterViewPojo> SORT_BY_LPS_TYPE_A_TO_Z = new Comparator<StudentLearningParameterViewPojo>() {
        public int compare(StudentLearningParameterViewPojo pojo1, StudentLearningParameterViewPojo pojo2) {

            return pojo1.getLpName().toLowerCase().compareTo(pojo2.getLpName().toLowerCase());

        }
    };

    /**
     * Uses the same date, hour and minute steps as SORT_BY_SUBMISSION_LATEST_FIRST with the
     * arguments in the opposite order. It yields the mirror of that ordering as long as the
     * DateUtils helpers change sign when their arguments swap.
     */
    public static final Comparator<StudentLearningParameterViewPojo> SORT_BY_SUBMISSION_LATEST_LAST = new Comparator<StudentLearningParameterViewPojo>() {
        public int compare(StudentLearningParameterViewPojo pojo1, StudentLearningParameterViewPojo pojo2) {

            int ret = 0;
            ret = DateUtils.getDaysBetweenLong(pojo1.getDeadlineDate(),pojo2.getDeadlineDate());
            if(ret==0)
            {
                ret = DateUtils.getHoursBetween(pojo1.getDeadlineTime(),pojo2.getDeadlineTime());
                if(ret==0)
                {
                    ret = DateUtils.getMinutesBetweenTimes(pojo1.getDeadlineTime(),pojo2.getDeadlineTime());
                }
            }
            return ret;
        }
    };


    /**
     * Compares ApproversPojo items, not this class, in ascending order of approval id.
     * Integer.compare avoids the overflow that subtracting two large ids could produce.
     */
    public static final Comparator<ApproversPojo> SORT_BY_USER_ID_CURRENT_LAST = new Comparator<ApproversPojo>() {
        @Override
        public int compare(ApproversPojo pojo1, ApproversPojo pojo2) {
            return Integer.compare(pojo1.getApproval_id(), pojo2.getApproval_id());
        }
    };

    /**
     * Applies the day, hour and minute tie-break pattern to the allocated date and time, passing
     * pojo2's values first, the same argument order as SORT_BY_SUBMISSION_LATEST_FIRST.
     */
    public static final Comparator<StudentLearningParameterViewPojo> SORT_BY_ALLOCATION_LATEST_LAST = new Comparator<StudentLearningParameterViewPojo>() {
        public int compare(StudentLearningParameterViewPojo pojo1, StudentLearningParameterViewPojo pojo2) {

            /*DATE TIME COMPARISIONS*/
            int ret = 0;
            ret = DateUtils.getDaysBetweenLong(pojo2.getAllocatedDate(),pojo1.getAllocatedDate());
            if(ret==0)
            {
                ret = DateUtils.getHoursBetween(pojo2.getAllocatedTime(),pojo1.getAllocatedTime());
                if(ret==0)
                {
                    ret = DateUtils.getMinutesBetweenTimes(pojo2.getAllocatedTime(),pojo1.getAllocatedTime());
                }
            }
            return ret;
        }
    };

    /**
     * Passes pojo1's allocation values first, so its result is the sign-reversed counterpart of
     * SORT_BY_ALLOCATION_LATEST_LAST for any pair.
     */
    public static final Comparator<StudentLearningParameterViewPojo> SORT_BY_ALLOCATION_LATEST_FIRST = new Comparator<StudentLearningParameterViewPojo>() {
        public int compare(StudentLearningParameterViewPojo pojo1, StudentLearningParameterViewPojo pojo2) {
            int ret = 0;
            ret = DateUtils.getDaysBetweenLong(pojo1.getAllocatedDate(),pojo2.getAllocatedDate());
            if(ret==0)
            {
                ret = DateUtils.getHoursBetween(pojo1.getAllocatedTime(),pojo2.getAllocatedTime());
                if(ret==0)
                {
                    ret = DateUtils.getMinutesBetweenTimes(pojo1.getAllocatedTime(),pojo2.getAllocatedTime());
                }
            }
            return ret;
        }
    };

    public static final Comparator<StudentLearningParameterViewPojo> SORT_BY_SUBJECTS_A_TO_Z = new Comparator<StudentLearningParameterViewPojo>() {
        public int compare(StudentLearningParameterViewPojo pojo1, StudentLearningParameterViewPojo pojo2) {

            // Case-insensitive A to Z by subject name. The second operand reads the subjectName
            // field directly, which is the same value the getter returns. A null subject name on
            // either item throws NullPointerException.
            return pojo1.getSubjectName().toLowerCase().compareTo(pojo2.subjectName.toLowerCase());

        }
    };



    public static final Comparator<StudentLearningParameterViewPojo> SORT_BY_SUBJECTS_Z_TO_A = new Comparator<StudentLearningParameterViewPojo>() {
        public int compare(StudentLearningParameterViewPojo pojo1, StudentLearningParameterViewPojo pojo2) {

            // Swapping pojo1 and pojo2 turns the A to Z subject ordering into Z to A.
            return pojo2.getSubjectName().toLowerCase().compareTo(pojo1.getSubjectName().toLowerCase());

        }
    };



    /*SORTING ENDS*/

    /*GETTERS & SETTERS*/
    public boolean isLateSubmissionRequestEnabled() {
        return lateSubmissionRequestEnabled;
    }

    public void setLateSubmissionRequestEnabled(boolean lateSubmissionRequestEnabled) {
        this.lateSubmissionRequestEnabled = lateSubmissionRequestEnabled;
    }

    public int getLateSubmissionRequestColor() {
        return lateSubmissionRequestColor;
    }

    public void setLateSubmissionRequestColor(int lateSubmissionRequestColor) {
        this.lateSubmissionRequestColor = lateSubmissionRequestColor;
    }

    public boolean isDraft() {
        return isDraft;
    }

    public void setDraft(boolean draft) {
        isDraft = draft;
    }

    public String getIsEvalauteRubrics() {
        return isEvalauteRubrics;
    }

    public void setIsEvalauteRubrics(String isEvalauteRubrics) {
        this.isEvalauteRubrics = isEvalauteRubrics;
    }

    public String getShowToStudent() {
        return showToStudent;
    }

    public void setShowToStudent(String showToStudent) {
        this.showToStudent = showToStudent;
    }

    public String getBeforeGrading() {
        return beforeGrading;
    }

    public void setBeforeGrading(String beforeGrading) {
        this.beforeGrading = beforeGrading;
    }

    public String getAfterGrading() {
        return afterGrading;
    }

    public void setAfterGrading(String afterGrading) {
        this.afterGrading = afterGrading;
    }

    public int getRubricsId() {
        return rubricsId;
    }

    public void setRubricsId(int rubricsId) {
        this.rubricsId = rubricsId;
    }

    public String getMarks() {
        return marks;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public String getSubmissionIn() {
        return submissionIn;
    }

    public void setSubmissionIn(String submissionIn) {
        this.submissionIn = submissionIn;
    }
    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public String getAssFacultyName() {
        return assFacultyName;
    }

    public void setAssFacultyName(String assFacultyName) {
        this.assFacultyName = assFacultyName;
    }

    public String getDeadlineText() {
        return deadlineText;
    }

    public void setDeadlineText(String deadlineText) {
        this.deadlineText = deadlineText;
    }

    public int getIsViewMarks() {
        return isViewMarks;
    }

    public void setIsViewMarks(int isViewMarks) {
        this.isViewMarks = isViewMarks;
    }

    public String getLateSubmissionRequestStatus() {
        return lateSubmissionRequestStatus;
    }

    public void setLateSubmissionRequestStatus(String lateSubmissionRequestStatus) {
        this.lateSubmissionRequestStatus = lateSubmissionRequestStatus;
    }

    public String getLateSubmissionApprovalStatus() {
        return lateSubmissionApprovalStatus;
    }

    public void setLateSubmissionApprovalStatus(String lateSubmissionApprovalStatus) {
        this.lateSubmissionApprovalStatus = lateSubmissionApprovalStatus;
    }

    public int getLateSubmissionRequestVisibility() {
        return lateSubmissionRequestVisibility;
    }

    public void setLateSubmissionRequestVisibility(int lateSubmissionRequestVisibility) {
        this.lateSubmissionRequestVisibility = lateSubmissionRequestVisibility;
    }

    public int getSubmissionButtonTextColor() {
        return submissionButtonTextColor;
    }

    public void setSubmissionButtonTextColor(int submissionButtonTextColor) {
        this.submissionButtonTextColor = submissionButtonTextColor;
    }

    public int getDeadLineColor() {
        return deadLineColor;
    }

    public void setDeadLineColor(int deadLineColor) {
        this.deadLineColor = deadLineColor;
    }

    public Drawable getSubmissionBtnColor() {
        return submissionBtnColor;
    }

    public void setSubmissionBtnColor(Drawable submissionBtnColor) {
        this.submissionBtnColor = submissionBtnColor;
    }

    public String getSubmissionBtnText() {
        return submissionBtnText;
    }

    public void setSubmissionBtnText(String submissionBtnText) {
        this.submissionBtnText = submissionBtnText;
    }

    /**
     * Returns the primitive field boxed as a Boolean, so the result is never null.
     */
    public Boolean getEvaluationDone() {
        return isEvaluationDone;
    }

    /**
     * Takes a Boolean but stores it in a primitive. Passing null throws NullPointerException on
     * unboxing, and the same applies to every Boolean setter in this class.
     */
    public void setEvaluationDone(Boolean evaluationDone) {
        isEvaluationDone = evaluationDone;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public Boolean getGroup() {
        return isGroup;
    }

    public void setGroup(Boolean group) {
        isGroup = group;
    }

    public String getLpStatus() {
        return lpStatus;
    }

    public void setLpStatus(String lpStatus) {
        this.lpStatus = lpStatus;
    }

    public int getLpStatusColor() {
        return lpStatusColor;
    }

    public void setLpStatusColor(int lpStatusColor) {
        this.lpStatusColor = lpStatusColor;
    }

    public String getFacultyName() {
        return facultyName;
    }

    public void setFacultyName(String facultyName) {
        this.facultyName = facultyName;
    }

    /**
     * getAllowClick and isAllowClick read the same field and differ only in returning a boxed or a
     * primitive value.
     */
    public Boolean getAllowClick() {
        return allowClick;
    }

    public boolean isAllowClick() {
        return allowClick;
    }

    public void setAllowClick(Boolean allowClick) {
        this.allowClick = allowClick;
    }

    /**
     * sortBySubmissionLatestFirst reads this flag to decide whether an item goes into the expired
     * group.
     */
    public Boolean getExpire() {
        return expire;
    }

    public void setExpire(Boolean expire) {
        this.expire = expire;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public Boolean getLpRead() {
        return isLpRead;
    }

    public void setLpRead(Boolean lpRead) {
        isLpRead = lpRead;
    }

    public Boolean getHasEvalution() {
        return hasEvalution;
    }

    public void setHasEvalution(Boolean hasEvalution) {
        this.hasEvalution = hasEvalution;
    }

    public Boolean getSubmissionDone() {
        return isSubmissionDone;
    }

    public void setSubmissionDone(Boolean submissionDone) {
        isSubmissionDone = submissionDone;
    }

    public Boolean getOnlineSubmission() {
        return isOnlineSubmission;
    }

    public void setOnlineSubmission(Boolean onlineSubmission) {
        isOnlineSubmission = onlineSubmission;
    }

    public int getLpType() {
        return lpType;
    }

    public void setLpType(int lpType) {
        this.lpType = lpType;
    }

    public String getLearningParameterId() {
        return learningParameterId;
    }

    public void setLearningParameterId(String learningParameterId) {
        this.learningParameterId = learningParameterId;
    }

    public String getLpName() {
        return lpName;
    }

    public void setLpName(String lpName) {
        this.lpName = lpName;
    }

    public String getLpTitle() {
        return lpTitle;
    }

    public void setLpTitle(String lpTitle) {
        this.lpTitle = lpTitle;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * SORT_BY_SUBMISSION_LATEST_FIRST and SORT_BY_SUBMISSION_LATEST_LAST compare this value
     * together with deadlineTime.
     */
    public String getDeadlineDate() {
        return deadlineDate;
    }

    public void setDeadlineDate(String deadlineDate) {
        this.deadlineDate = deadlineDate;
    }

    public String getDeadlineTime() {
        return deadlineTime;
    }

    public void setDeadlineTime(String deadlineTime) {
        this.deadlineTime = deadlineTime;
    }

    public String getProposedDate() {
        return proposedDate;
    }

    public void setProposedDate(String proposedDate) {
        this.proposedDate = proposedDate;
    }

    public String getProposeTime() {
        return proposeTime;
    }

    public void setProposeTime(String proposeTime) {
        this.proposeTime = proposeTime;
    }

    /**
     * The allocation comparators compare this value together with allocatedTime.
     */
    public String getAllocatedDate() {
        return allocatedDate;
    }

    public void setAllocatedDate(String allocatedDate) {
        this.allocatedDate = allocatedDate;
    }

    public String getAllocatedTime() {
        return allocatedTime;
    }

    public void setAllocatedTime(String allocatedTime) {
        this.allocatedTime = allocatedTime;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

}
