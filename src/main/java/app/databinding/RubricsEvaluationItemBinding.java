/*
 * Binds one rubric evaluation row. setEvaluation stores the model, sets dirty bit 0x1 and requests
 * a rebind. executeBindings then copies the criteria name, the level name and a score line built
 * from the obtained and out-of scores into three text views. The model is read only when a rebind
 * runs, and invalidateAll's bit 0x2 forces the same work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.AppUtils2;
import in.privevex.student.R;

public class RubricsEvaluationItemBinding extends RubricEvaluationBinding {

  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Only slots 4 to 6 are mapped by id. Slots 1 to 3 are the bound text views and slot 0 is the
    // container, and the constructor clears their tags.
    viewIdMap.put(R.id.tvPerformanceLevel, 4);
    viewIdMap.put(R.id.textView6, 5);
    viewIdMap.put(R.id.tvRemarks, 6);
  }
  /**
   * Bit 0x1 means the evaluation was replaced, and 0x2 means a full rebind from invalidateAll(). executeBindings() acts on
   * either bit (mask 0x3).
   */
  public long dirtyFlags = -1L;

  public RubricsEvaluationItemBinding(DataBindingComponent bindingComponent, View root) {
    // 7 covers slots 0 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
  }

  private RubricsEvaluationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[6]);
    this.container.setTag(null);
    this.criteriaText.setTag(null);
    this.descriptionText.setTag(null);
    this.levelText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  // Marks every binding dirty and requests a rebind.
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  // Reports whether any binding is still dirty.
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * After setting 0x1 it notifies property id 86 to listeners on this binding and schedules
   * executeBindings.
   */
  @Override
  public void setEvaluation(in.privevex.models.AssessmentsRubricsEvaluationModel Evaluation) {
    // onFieldChange() returns false, so the evaluation is not observed. Edits to it show only after another
    // setEvaluation or a full rebind.
    this.evaluation = Evaluation;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  // No observable fields are bound in this layout.
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  // Shows criteria, level and "<obtained> of <out of>" score.
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot and clears the flags under the lock, so a setEvaluation arriving mid-pass
    // sets fresh bits and requests another rebind instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    in.privevex.models.AssessmentsRubricsEvaluationModel evaluation = this.evaluation;
    double evaluationOutOfScore = 0.0;
    java.lang.String evaluationOutOfScoreAppUtilsFormatDecimalEvaluationOutOfScoreScore = null;
    java.lang.String evaluationCriteriaName = null;
    double evaluationObtainedScore = 0.0;
    java.lang.String evaluationLevelName = null;
    java.lang.String evaluationObtainedScoreAppUtilsFormatDecimalEvaluationObtainedScoreOf = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null evaluation both scores stay 0.0 and both names stay null, so the score line
      // still shows zero of zero in formatDecimal form.
      if (evaluation != null) {
        evaluationOutOfScore = evaluation.getOutOfScore();
        evaluationCriteriaName = evaluation.getCriteriaName();
        evaluationObtainedScore = evaluation.getObtainedScore();
        evaluationLevelName = evaluation.getLevelName();
      }


      evaluationOutOfScoreAppUtilsFormatDecimalEvaluationOutOfScoreScore = AppUtils2.formatDecimal(Double.valueOf(evaluationOutOfScore));
      // For example, obtained 7.5 out of 10 yields formatDecimal(7.5) + " of " +
      // formatDecimal(10.0).
      evaluationObtainedScoreAppUtilsFormatDecimalEvaluationObtainedScoreOf = AppUtils2.formatDecimal(Double.valueOf(evaluationObtainedScore)) + " of ";
      evaluationObtainedScoreAppUtilsFormatDecimalEvaluationObtainedScoreOf = evaluationObtainedScoreAppUtilsFormatDecimalEvaluationObtainedScoreOf + evaluationOutOfScoreAppUtilsFormatDecimalEvaluationOutOfScoreScore;
    }
    // Uses the same mask as above, so the views are written exactly when their values were
    // recomputed.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.criteriaText, evaluationCriteriaName);
      // View names differ from their content here: descriptionText gets the level name and
      // levelText gets the score line.
      TextViewBindingAdapter.setText(this.descriptionText, evaluationLevelName);
      TextViewBindingAdapter.setText(this.levelText, evaluationObtainedScoreAppUtilsFormatDecimalEvaluationObtainedScoreOf);
    }
  }
}
