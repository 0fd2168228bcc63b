/*
 * Holds one quiz or test record that Gson fills from JSON and that data-binding layouts read
 * through the getters. Most getters return their field as stored. A few getters shape values for
 * display: duration, negative marking, random picking, and the start and end dates, which are
 * reformatted through TimeParser and fall back to a localized "na" string. Expand-layout
 * visibility is UI state rather than server data, and it is the only property whose change is
 * pushed to bound views. onExpandLayout toggles it and rotates the clicked view to match.
 */
package com.quaralix.student.quiz.models;

import java.text.ParseException;
import android.view.View;

import androidx.databinding.BaseObservable;

import app.quiz.ids.StringResources;
import app.util.ResourceHelper;
import app.util.TimeParser;

import com.google.gson.annotations.SerializedName;

import kotlin.text.StringsKt;

/**
 * Data model class for quiz/test itself.
 */
public final class QuizModel extends BaseObservable {
    /**
     * Gson fills this from the JSON key "noofquestiontopic" instead of the field name; it is
     * separate from totalNoofQuetions, and nothing here relates the two.
     */
    @SerializedName("noofquestiontopic")
    public int pickNumberOfQuestions;
    public int academicYear;
    public int added_By;
    public int campusId;
    public int id;
    public int subjectId;
    public int term;
    public int totalNoofQuetions;
    public boolean resumeQuiz;
    public double markObtained;
    public double totalMarks;
    public double totalcountnegativemarks;
    /**
     * String fields start as empty strings, so a JSON key that is absent leaves "" in place. A key
     * sent as JSON null still makes Gson store null, and the getters that call length() on such a
     * field would then throw NullPointerException.
     */
    public String answersheetFlag = "";
    public String appStatus = "";
    public String blockstudent = "";
    public String courseCode = "";
    public String courseName = "";
    public String createdBy = "";
    public String createdDate = "";
    public String delStatus = "";
    public String description = "";

    /**
     * Read through getDuration, which replaces an empty value with "00.000"; any other text is
     * passed through untouched, with no parsing.
     */
    public String duration = "";
    public String durationinhours = "";
    public String enableonmobile = "";
    public String evaluationStatus = "";
    public String examCode = "";
    public String flag = "";
    public String groupflag = "";
    public String ismarksforreview = "";
    /**
     * Stored as a raw flag; getIsnegativeMarking turns it into the display words "Yes" or "No".
     */
    public String isnegativeMarking = "";
    public String isstartedonmobileorweb = "";
    public String negativemarksforeachquetion = "";
    public String optionalQuestion = "";
    public String photoenable = "";
    public String publishResult = "";
    public String resultPublishDate = "";
    public String resultPublishTime = "";
    public String submissionStatus = "";
    public String testEndDate = "";
    public String testEndTime = "";
    public String testInstructions = "";
    public String testStartDate = "";
    public String testStartTime = "";
    public String testType = "";
    public String title = "";
    public String isFeedbackEnabled = "";
    /**
     * Mapped from JSON "isshuffleon" and, unlike the other strings, defaults to "N", so a response
     * without that key reads as "N". getShuffleState returns it unchanged, so an explicit empty or
     * null value passes through as is.
     */
    @SerializedName("isshuffleon")
    public String shuffleState = "N";

    /**
     * Starts as View.GONE and is flipped only by onExpandLayout; it is the one property here whose
     * setter notifies bound views.
     */
    public int expandLayoutVisibility = View.GONE;
    public String isAllowedToReattempt = "";

    /**
     * Mapped from JSON "doyouwanttopick"; the empty default is reported as "N" by getPickRandomly.
     */
    @SerializedName("doyouwanttopick")
    public String pickRandomly = "";

    public final int getAcademicYear() {
        return this.academicYear;
    }

    public final int getAdded_By() {
        return this.added_By;
    }

    public final String getAnswersheetFlag() {
        return this.answersheetFlag;
    }

    public final String getAppStatus() {
        return this.appStatus;
    }

    public final String getBlockstudent() {
        return this.blockstudent;
    }

    public final int getCampusId() {
        return this.campusId;
    }

    public final String getCourseCode() {
        return this.courseCode;
    }

    public final String getCourseName() {
        return this.courseName;
    }

    public final String getCreatedBy() {
        return this.createdBy;
    }

    public final String getCreatedDate() {
        return this.createdDate;
    }

    public final String getDelStatus() {
        return this.delStatus;
    }

    public final String getDescription() {
        return this.description;
    }

    /**
     * Returns "00.000" for an empty duration so that views always have text to show; duration must
     * not be null, because length() is called on it directly.
     */
    public final String getDuration() {
        if (duration.length() == 0) {
            return "00.000";
        }
        return duration;
    }

    public final String getDurationinhours() {
        return this.durationinhours;
    }

    public final String getEnableonmobile() {
        return this.enableonmobile;
    }

    public final String getEvaluationStatus() {
        return this.evaluationStatus;
    }

    public final String getExamCode() {
        return this.examCode;
    }

    public final int getExpandLayoutVisibility() {
        return this.expandLayoutVisibility;
    }

    public final String getFlag() {
        return this.flag;
    }

    public final String getGroupflag() {
        return this.groupflag;
    }

    public final int getId() {
        return this.id;
    }

    public final String getIsmarksforreview() {
        return this.ismarksforreview;
    }

    /**
     * Compares case-insensitively against exactly "Y": "y" and "Y" give "Yes", while null, "", "N"
     * and even "Yes" all give "No".
     */
    public final String getIsnegativeMarking() {
        String marking = this.isnegativeMarking;
        if (marking != null) {
            if (StringsKt.equals(marking, "Y", true)) {
                return "Yes";
            }
        }
        return "No";
    }

    public final String getIsstartedonmobileorweb() {
        return this.isstartedonmobileorweb;
    }

    public final double getMarkObtained() {
        return this.markObtained;
    }

    public final String getNegativemarksforeachquetion() {
        return this.negativemarksforeachquetion;
    }

    public final String getOptionalQuestion() {
        return this.optionalQuestion;
    }

    public final String getPhotoenable() {
        return this.photoenable;
    }

    public final int getPickNumberOfQuestions() {
        return this.pickNumberOfQuestions;
    }

    /**
     * Null and empty both fall back to "N"; any other value, such as "Y" or "yes", is returned
     * exactly as stored.
     */
    public final String getPickRandomly() {
        String randomly = this.pickRandomly;
        if (randomly == null || randomly.length() == 0) {
            return "N";
        }
        return this.pickRandomly;
    }

    public final String getPublishResult() {
        return this.publishResult;
    }

    public final String getResultPublishDate() {
        return this.resultPublishDate;
    }

    public final String getResultPublishTime() {
        return this.resultPublishTime;
    }

    public final boolean getResumeQuiz() {
        return this.resumeQuiz;
    }

    public final String getShuffleState() {
        return this.shuffleState;
    }

    public final int getSubjectId() {
        return this.subjectId;
    }

    public final String getSubmissionStatus() {
        return this.submissionStatus;
    }

    public final int getTerm() {
        return this.term;
    }

    /**
     * Converts the stored day/month/year-with-slashes text into day, abbreviated month name and
     * year through TimeParser. When TimeParser raises ParseException, the localized "na" resource
     * string is returned instead of the raw field.
     */
    public final String getTestEndDate() {
        if (testEndDate.length() == 0) {
            ResourceHelper.getString(StringResources.na);
        }

        String formatted;

        try {
            formatted = TimeParser.convertDate(testEndDate, "dd/MM/yyyy", "dd MMM yyyy");
        } catch (ParseException e) {
            formatted = ResourceHelper.getString(StringResources.na);
        }

        return formatted;
    }

    public final String getTestEndTime() {
        return this.testEndTime;
    }

    public final String getTestInstructions() {
        return this.testInstructions;
    }

    /**
     * Applies the same conversion as getTestEndDate to testStartDate, so both dates render in one
     * format; if either pattern pair changes, change the other to match.
     */
    public final String getTestStartDate() {
        if (testStartDate.length() == 0) {
            ResourceHelper.getString(StringResources.na);
        }

        String formatted;

        try {
            formatted = TimeParser.convertDate(testStartDate, "dd/MM/yyyy", "dd MMM yyyy");
        } catch (ParseException e) {
            formatted = ResourceHelper.getString(StringResources.na);
        }

        return formatted;
    }

    public final String getTestStartTime() {
        return this.testStartTime;
    }

    public final String getTestType() {
        return this.testType;
    }

    public final String getTitle() {
        return this.title;
    }

    public final double getTotalMarks() {
        return this.totalMarks;
    }

    public final int getTotalNoofQuetions() {
        return this.totalNoofQuetions;
    }

    public final double getTotalcountnegativemarks() {
        return this.totalcountnegativemarks;
    }

    /**
     * Returns the stored string as is, despite the boolean-style name, so callers must compare the
     * text themselves.
     */
    public final String isAllowedToReattempt() {
        return this.isAllowedToReattempt;
    }

    /**
     * Same as isAllowedToReattempt: a raw string passed through, not a boolean.
     */
    public final String isFeedbackEnabled() {
        return this.isFeedbackEnabled;
    }

    /**
     * Bound as a click handler. The rotation of the clicked view mirrors the state: 180 degrees
     * when expanded and 360 when collapsed, and 360 looks the same as the starting orientation.
     */
    public final void onExpandLayout(View view) {
        int current = this.expandLayoutVisibility;
        int newVisibility = 0;
        // Only GONE counts as collapsed, so VISIBLE or INVISIBLE both collapse on the next call.
        // Starting from GONE, the first call expands and the second call returns to GONE.
        if (current == View.GONE) {
            view.setRotation(180.0F);
            newVisibility = View.VISIBLE;
        } else {
            newVisibility = View.GONE;
            view.setRotation(360.0F);
        }

        // Goes through the setter rather than the field so that bound views are notified; a direct
        // field write would leave the layout unchanged on screen.
        this.setExpandLayoutVisibility(newVisibility);
    }

    /**
     * This setter and the other plain setters only assign and send no change notification. Views
     * bound to those values refresh only when the binding is evaluated again for some other
     * reason.
     */
    public final void setAcademicYear(int academicYear) {
        this.academicYear = academicYear;
    }

    public final void setAdded_By(int added_By) {
        this.added_By = added_By;
    }

    /**
     * The setter name drops the "is" prefix of the field, matching the getter
     * isAllowedToReattempt; the value is stored without any checks.
     */
    public final void setAllowedToReattempt(String isAllowedToReattempt) {
        this.isAllowedToReattempt = isAllowedToReattempt;
    }

    public final void setAnswersheetFlag(String answersheetFlag) {
        this.answersheetFlag = answersheetFlag;
    }

    public final void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public final void setBlockstudent(String blockstudent) {
        this.blockstudent = blockstudent;
    }

    public final void setCampusId(int campusId) {
        this.campusId = campusId;
    }

    public final void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    public final void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public final void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public final void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public final void setDelStatus(String delStatus) {
        this.delStatus = delStatus;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setDuration(String duration) {
        this.duration = duration;
    }

    public final void setDurationinhours(String durationinhours) {
        this.durationinhours = durationinhours;
    }

    public final void setEnableonmobile(String enableonmobile) {
        this.enableonmobile = enableonmobile;
    }

    public final void setEvaluationStatus(String evaluationStatus) {
        this.evaluationStatus = evaluationStatus;
    }

    public final void setExamCode(String examCode) {
        this.examCode = examCode;
    }

    /**
     * Accepts any int; onExpandLayout only ever passes View.GONE or View.VISIBLE.
     */
    public final void setExpandLayoutVisibility(int expandLayoutVisibility) {
        this.expandLayoutVisibility = expandLayoutVisibility;
        // notify bound views of the visibility change
        this.notifyPropertyChanged(20);
    }

    public final void setFeedbackEnabled(String isFeedbackEnabled) {
        this.isFeedbackEnabled = isFeedbackEnabled;
    }

    public final void setFlag(String flag) {
        this.flag = flag;
    }

    public final void setGroupflag(String groupflag) {
        this.groupflag = groupflag;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setIsmarksforreview(String ismarksforreview) {
        this.ismarksforreview = ismarksforreview;
    }

    /**
     * Stored raw; normalization to "Yes" or "No" happens only on read, so a value set here is not
     * what getIsnegativeMarking returns.
     */
    public final void setIsnegativeMarking(String isnegativeMarking) {
        this.isnegativeMarking = isnegativeMarking;
    }

    public final void setIsstartedonmobileorweb(String isstartedonmobileorweb) {
        this.isstartedonmobileorweb = isstartedonmobileorweb;
    }

    public final void setMarkObtained(double markObtained) {
        this.markObtained = markObtained;
    }

    public final void setNegativemarksforeachquetion(String negativemarksforeachquetion) {
        this.negativemarksforeachquetion = negativemarksforeachquetion;
    }

    public final void setOptionalQuestion(String optionalQuestion) {
        this.optionalQuestion = optionalQuestion;
    }

    public final void setPhotoenable(String photoenable) {
        this.photoenable = photoenable;
    }

    public final void setPickNumberOfQuestions(int pickNumberOfQuestions) {
        this.pickNumberOfQuestions = pickNumberOfQuestions;
    }

    /**
     * Setting "" or null here makes getPickRandomly report "N" again.
     */
    public final void setPickRandomly(String pickRandomly) {
        this.pickRandomly = pickRandomly;
    }

    public final void setPublishResult(String publishResult) {
        this.publishResult = publishResult;
    }

    public final void setResultPublishDate(String resultPublishDate) {
        this.resultPublishDate = resultPublishDate;
    }

    public final void setResultPublishTime(String resultPublishTime) {
        this.resultPublishTime = resultPublishTime;
    }

    public final void setResumeQuiz(boolean resumeQuiz) {
        this.resumeQuiz = resumeQuiz;
    }

    public final void setShuffleState(String shuffleState) {
        this.shuffleState = shuffleState;
    }

    public final void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public final void setSubmissionStatus(String submissionStatus) {
        this.submissionStatus = submissionStatus;
    }

    public final void setTerm(int term) {
        this.term = term;
    }

    /**
     * For getTestEndDate to format this value, it should be day/month/year separated by slashes.
     * Text that makes TimeParser raise ParseException is still stored, but it reads back as the
     * "na" string.
     */
    public final void setTestEndDate(String testEndDate) {
        this.testEndDate = testEndDate;
    }

    public final void setTestEndTime(String testEndTime) {
        this.testEndTime = testEndTime;
    }

    public final void setTestInstructions(String testInstructions) {
        this.testInstructions = testInstructions;
    }

    /**
     * The same format rule as setTestEndDate applies, because getTestStartDate runs the identical
     * conversion.
     */
    public final void setTestStartDate(String testStartDate) {
        this.testStartDate = testStartDate;
    }

    public final void setTestStartTime(String testStartTime) {
        this.testStartTime = testStartTime;
    }

    public final void setTestType(String testType) {
        this.testType = testType;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTotalMarks(double totalMarks) {
        this.totalMarks = totalMarks;
    }

    public final void setTotalNoofQuetions(int totalNoofQuetions) {
        this.totalNoofQuetions = totalNoofQuetions;
    }

    /**
     * Stored as given; no code here derives it from negativemarksforeachquetion or from the
     * question counts.
     */
    public final void setTotalcountnegativemarks(double totalcountnegativemarks) {
        this.totalcountnegativemarks = totalcountnegativemarks;
    }
}
