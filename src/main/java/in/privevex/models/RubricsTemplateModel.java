package in.privevex.models;

import java.util.ArrayList;

import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(mv = {1, 1, 15}, d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0006\n\u0002\b.\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002R\u001a\u0010\u0003\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001a\u0010\t\u001a\u00020\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR*\u0010\u000f\u001a\u0012\u0012\u0004\u0012\u00020\u00110\u0010j\b\u0012\u0004\u0012\u00020\u0011`\u0012X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\u0014\"\u0004\b\u0015\u0010\u0016R\u001a\u0010\u0017\u001a\u00020\u0018X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0019\u0010\u001a\"\u0004\b\u001b\u0010\u001cR\u001a\u0010\u001d\u001a\u00020\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001e\u0010\f\"\u0004\b\u001f\u0010\u000eR\u001a\u0010 \u001a\u00020\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b!\u0010\f\"\u0004\b\"\u0010\u000eR\u001a\u0010#\u001a\u00020\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b$\u0010\f\"\u0004\b%\u0010\u000eR\u001a\u0010&\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b'\u0010\u0006\"\u0004\b(\u0010\bR\u001a\u0010)\u001a\u00020\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b)\u0010\f\"\u0004\b*\u0010\u000eR\u001a\u0010+\u001a\u00020\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b,\u0010\f\"\u0004\b-\u0010\u000eR\u001a\u0010.\u001a\u00020\u0018X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b/\u0010\u001a\"\u0004\b0\u0010\u001cR\u001a\u00101\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b2\u0010\u0006\"\u0004\b3\u0010\bR\u001a\u00104\u001a\u00020\u0018X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b5\u0010\u001a\"\u0004\b6\u0010\u001cR\u001a\u00107\u001a\u00020\u0018X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b8\u0010\u001a\"\u0004\b9\u0010\u001cR\u001a\u0010:\u001a\u00020\u0018X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b;\u0010\u001a\"\u0004\b<\u0010\u001cR\u001a\u0010=\u001a\u00020\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b>\u0010\f\"\u0004\b?\u0010\u000eR\u001a\u0010@\u001a\u00020\u0018X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bA\u0010\u001a\"\u0004\bB\u0010\u001cR\u001a\u0010C\u001a\u00020\u0018X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\bD\u0010\u001a\"\u0004\bE\u0010\u001c\u00a8\u0006F", d2 = {"Lin/privevex/models/RubricsTemplateModel;", "", "()V", "createdBy", "", "getCreatedBy", "()I", "setCreatedBy", "(I)V", "created_Date", "", "getCreated_Date", "()Ljava/lang/String;", "setCreated_Date", "(Ljava/lang/String;)V", "criteriaDetail", "Ljava/util/ArrayList;", "Lin/privevex/models/CompetencyCriteriaDetail;", "Lkotlin/collections/ArrayList;", "getCriteriaDetail", "()Ljava/util/ArrayList;", "setCriteriaDetail", "(Ljava/util/ArrayList;)V", "criteriaId", "", "getCriteriaId", "()D", "setCriteriaId", "(D)V", "criteriaType", "getCriteriaType", "setCriteriaType", "descrption", "getDescrption", "setDescrption", "facultyName", "getFacultyName", "setFacultyName", "id", "getId", "setId", "isTemplateInUse", "setTemplateInUse", "learningParameter", "getLearningParameter", "setLearningParameter", "levelId", "getLevelId", "setLevelId", "lopid", "getLopid", "setLopid", "marks", "getMarks", "setMarks", "obtainMarks", "getObtainMarks", "setObtainMarks", "obtainPercentage", "getObtainPercentage", "setObtainPercentage", "rubricscodename", "getRubricscodename", "setRubricscodename", "totalObtainMarks", "getTotalObtainMarks", "setTotalObtainMarks", "totalObtainPercentage", "getTotalObtainPercentage", "setTotalObtainPercentage", "app_studentRelease"})
public final class RubricsTemplateModel {
    public int createdBy;

    @NotNull
    public ArrayList<CompetencyCriteriaDetail> criteriaDetail = new ArrayList<>();
    public double criteriaId;
    public double levelId;

    @NotNull
    public String rubricscodename = "";

    @NotNull
    public String learningParameter = "";

    @NotNull
    public String descrption = "";
    public int id;
    public int lopid;

    @NotNull
    public String created_Date = "";

    @NotNull
    public String facultyName = "";
    public double marks;

    @NotNull
    public String criteriaType = "";
    public double obtainMarks;
    public double obtainPercentage;
    public double totalObtainMarks;
    public double totalObtainPercentage;

    @NotNull
    public String isTemplateInUse = "";

    public final int getCreatedBy() {
        return this.createdBy;
    }

    public final void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    @NotNull
    public final ArrayList<CompetencyCriteriaDetail> getCriteriaDetail() {
        return this.criteriaDetail;
    }

    public final void setCriteriaDetail(@NotNull ArrayList<CompetencyCriteriaDetail> criteriaDetail) {
        this.criteriaDetail = criteriaDetail;
    }

    public final double getCriteriaId() {
        return this.criteriaId;
    }

    public final void setCriteriaId(double criteriaId) {
        this.criteriaId = criteriaId;
    }

    public final double getLevelId() {
        return this.levelId;
    }

    public final void setLevelId(double levelId) {
        this.levelId = levelId;
    }

    @NotNull
    public final String getRubricscodename() {
        return this.rubricscodename;
    }

    public final void setRubricscodename(@NotNull String rubricscodename) {
        this.rubricscodename = rubricscodename;
    }

    @NotNull
    public final String getLearningParameter() {
        return this.learningParameter;
    }

    public final void setLearningParameter(@NotNull String learningParameter) {
        this.learningParameter = learningParameter;
    }

    @NotNull
    public final String getDescrption() {
        return this.descrption;
    }

    public final void setDescrption(@NotNull String descrption) {
        this.descrption = descrption;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final int getLopid() {
        return this.lopid;
    }

    public final void setLopid(int lopid) {
        this.lopid = lopid;
    }

    @NotNull
    public final String getCreated_Date() {
        return this.created_Date;
    }

    public final void setCreated_Date(@NotNull String created_Date) {
        this.created_Date = created_Date;
    }

    @NotNull
    public final String getFacultyName() {
        return this.facultyName;
    }

    public final void setFacultyName(@NotNull String facultyName) {
        this.facultyName = facultyName;
    }

    public final double getMarks() {
        return this.marks;
    }

    public final void setMarks(double marks) {
        this.marks = marks;
    }

    @NotNull
    public final String getCriteriaType() {
        return this.criteriaType;
    }

    public final void setCriteriaType(@NotNull String criteriaType) {
        this.criteriaType = criteriaType;
    }

    public final double getObtainMarks() {
        return this.obtainMarks;
    }

    public final void setObtainMarks(double obtainMarks) {
        this.obtainMarks = obtainMarks;
    }

    public final double getObtainPercentage() {
        return this.obtainPercentage;
    }

    public final void setObtainPercentage(double obtainPercentage) {
        this.obtainPercentage = obtainPercentage;
    }

    public final double getTotalObtainMarks() {
        return this.totalObtainMarks;
    }

    public final void setTotalObtainMarks(double totalObtainMarks) {
        this.totalObtainMarks = totalObtainMarks;
    }

    public final double getTotalObtainPercentage() {
        return this.totalObtainPercentage;
    }

    public final void setTotalObtainPercentage(double totalObtainPercentage) {
        this.totalObtainPercentage = totalObtainPercentage;
    }

    @NotNull
    public final String isTemplateInUse() {
        return this.isTemplateInUse;
    }

    public final void setTemplateInUse(@NotNull String isTemplateInUse) {
        this.isTemplateInUse = isTemplateInUse;
    }
}
