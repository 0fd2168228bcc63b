package in.privevex.models;

import androidx.databinding.BaseObservable;

import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(mv = {1, 1, 15}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u001d\n\u0002\u0010\u0006\n\u0002\b\u0015\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010=\u001a\u00020>R\u001a\u0010\u0003\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001a\u0010\t\u001a\u00020\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001a\u0010\u000f\u001a\u00020\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\f\"\u0004\b\u0011\u0010\u000eR\u001a\u0010\u0012\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\u0006\"\u0004\b\u0014\u0010\bR\u001a\u0010\u0015\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\u0006\"\u0004\b\u0017\u0010\bR\u001a\u0010\u0018\u001a\u00020\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0019\u0010\f\"\u0004\b\u001a\u0010\u000eR\u001a\u0010\u001b\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001c\u0010\u0006\"\u0004\b\u001d\u0010\bR\u001a\u0010\u001e\u001a\u00020\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001f\u0010\f\"\u0004\b \u0010\u000eR\u001a\u0010!\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\"\u0010\u0006\"\u0004\b#\u0010\bR\u001a\u0010$\u001a\u00020\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b%\u0010\f\"\u0004\b&\u0010\u000eR\u001a\u0010'\u001a\u00020(X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b)\u0010*\"\u0004\b+\u0010,R&\u0010.\u001a\u00020\n2\u0006\u0010-\u001a\u00020\n8G@FX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b/\u0010\f\"\u0004\b0\u0010\u000eR\u001a\u00101\u001a\u00020(X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b2\u0010*\"\u0004\b3\u0010,R\u001a\u00104\u001a\u00020(X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b5\u0010*\"\u0004\b6\u0010,R\u001c\u00107\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b8\u0010\u0006\"\u0004\b9\u0010\bR\u001a\u0010:\u001a\u00020\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b;\u0010\f\"\u0004\b<\u0010\u000e\u00a8\u0006?", d2 = {"Lin/privevex/models/RubricsTemplateDetailModel;", "Landroidx/databinding/BaseObservable;", "()V", "app_Status", "", "getApp_Status", "()Ljava/lang/String;", "setApp_Status", "(Ljava/lang/String;)V", "campusId", "", "getCampusId", "()I", "setCampusId", "(I)V", "criteriaId", "getCriteriaId", "setCriteriaId", "del_Status", "getDel_Status", "setDel_Status", "description", "getDescription", "setDescription", "id", "getId", "setId", "ipaddress", "getIpaddress", "setIpaddress", "levelId", "getLevelId", "setLevelId", "levelName", "getLevelName", "setLevelName", "levelOfPerformanceId", "getLevelOfPerformanceId", "setLevelOfPerformanceId", "levelPercentage", "", "getLevelPercentage", "()D", "setLevelPercentage", "(D)V", "value", "marksAndRemarksVisibility", "getMarksAndRemarksVisibility", "setMarksAndRemarksVisibility", "maxRange", "getMaxRange", "setMaxRange", "minRange", "getMinRange", "setMinRange", "remark", "getRemark", "setRemark", "rubricsTemplateId", "getRubricsTemplateId", "setRubricsTemplateId", "switchVisibility", "", "app_studentRelease"})
public final class RubricsTemplateDetailModel extends BaseObservable {
    public int campusId;
    public int criteriaId;
    public int id;
    public int levelId;
    public int levelOfPerformanceId;
    public double levelPercentage;
    public double maxRange;
    public double minRange;
    public int rubricsTemplateId;
    @NotNull
    public String description = "";
    @NotNull
    public String del_Status = "";
    @NotNull
    public String app_Status = "";
    @NotNull
    public String ipaddress = "";
    @NotNull
    public String levelName = "";
    public String remark = "";

    public int marksAndRemarksVisibility = 8;

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final int getRubricsTemplateId() {
        return rubricsTemplateId;
    }

    public final void setRubricsTemplateId(int rubricsTemplateId) {
        this.rubricsTemplateId = rubricsTemplateId;
    }

    public final int getCriteriaId() {
        return criteriaId;
    }

    public final void setCriteriaId(int criteriaId) {
        this.criteriaId = criteriaId;
    }

    @NotNull
    public final String getDescription() {
        return description;
    }

    public final void setDescription(@NotNull String description) {
        this.description = description;
    }

    public final double getLevelPercentage() {
        return levelPercentage;
    }

    public final void setLevelPercentage(double levelPercentage) {
        this.levelPercentage = levelPercentage;
    }

    @NotNull
    public final String getDel_Status() {
        return del_Status;
    }

    public final void setDel_Status(@NotNull String del_Status) {
        this.del_Status = del_Status;
    }

    @NotNull
    public final String getApp_Status() {
        return app_Status;
    }

    public final void setApp_Status(@NotNull String app_Status) {
        this.app_Status = app_Status;
    }

    public final int getCampusId() {
        return campusId;
    }

    public final void setCampusId(int campusId) {
        this.campusId = campusId;
    }

    @NotNull
    public final String getIpaddress() {
        return ipaddress;
    }

    public final void setIpaddress(@NotNull String ipaddress) {
        this.ipaddress = ipaddress;
    }

    @NotNull
    public final String getLevelName() {
        return levelName;
    }

    public final void setLevelName(@NotNull String levelName) {
        this.levelName = levelName;
    }

    public final double getMaxRange() {
        return maxRange;
    }

    public final void setMaxRange(double maxRange) {
        this.maxRange = maxRange;
    }

    public final double getMinRange() {
        return minRange;
    }

    public final void setMinRange(double minRange) {
        this.minRange = minRange;
    }

    public final String getRemark() {
        return remark;
    }

    public final void setRemark(String remark) {
        this.remark = remark;
    }

    public final int getLevelId() {
        return levelId;
    }

    public final void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public final int getLevelOfPerformanceId() {
        return levelOfPerformanceId;
    }

    public final void setLevelOfPerformanceId(int levelOfPerformanceId) {
        this.levelOfPerformanceId = levelOfPerformanceId;
    }

    public final int getMarksAndRemarksVisibility() {
        return this.marksAndRemarksVisibility;
    }

    public final void setMarksAndRemarksVisibility(int marksAndRemarksVisibility) {
        this.marksAndRemarksVisibility = marksAndRemarksVisibility;
        notifyPropertyChanged(138);
    }

    // Toggles between View.GONE (8) and View.VISIBLE (0)
    public final void switchVisibility() {
        setMarksAndRemarksVisibility(getMarksAndRemarksVisibility() == 8 ? 0 : 8);
    }
}
