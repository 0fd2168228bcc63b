/*
 * Holds the figures for one submitted-versus-pending breakdown: three count strings, two float
 * weights, two colors and two backgrounds. Nothing here derives the weights or colors from the
 * counts, so each must be set separately by the code that fills the object.
 */
package in.privevex.models;

import android.graphics.drawable.Drawable;

public class LpPatternwisePojo {

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * The total is stored as text next to submitted and pending, and it is not checked against
     * their sum.
     */
    public String total;

    public int getPendingColor() {
        return pendingColor;
    }

    public void setPendingColor(int pendingColor) {
        this.pendingColor = pendingColor;
    }

    public int pendingColor;

    public float getWeightPending() {
        return weightPending;
    }

    public void setWeightPending(float weightPending) {
        this.weightPending = weightPending;
    }

    /**
     * Unset weights stay 0f. The class never normalises the two weights against each other.
     */
    public float weightPending;

    public float getWeightSubmitted() {
        return weightSubmitted;
    }

    public void setWeightSubmitted(float weightSubmitted) {
        this.weightSubmitted = weightSubmitted;
    }

    public float weightSubmitted;

    public int getBaseColor() {
        return baseColor;
    }

    public void setBaseColor(int baseColor) {
        this.baseColor = baseColor;
    }

    public Drawable getBgSubmitted() {
        return bgSubmitted;
    }

    public void setBgSubmitted(Drawable bgSubmitted) {
        this.bgSubmitted = bgSubmitted;
    }

    public Drawable getBgPending() {
        return bgPending;
    }

    public void setBgPending(Drawable bgPending) {
        this.bgPending = bgPending;
    }

    /**
     * Unset color ints stay 0. baseColor has no link to pendingColor here.
     */
    public int baseColor;

    /**
     * These fields hold live Drawable references. The class is neither Parcelable nor
     * Serializable, so an instance cannot be passed through an Intent as it stands.
     */
    public Drawable bgSubmitted, bgPending;

    public String getSubmitted() {
        return submitted;
    }

    public void setSubmitted(String submitted) {
        this.submitted = submitted;
    }

    public String submitted, pending;

    public String getPending() {
        return pending;
    }

    public void setPending(String pending) {
        this.pending = pending;
    }
}
