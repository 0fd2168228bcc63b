/*
 * Callback for a student's learning parameters: selection and update carry the parameter record
 * and an int, saving passes ids, value and flags as plain values, and one method is generic.
 */
package app.filter.callbacks;

import in.privevex.models.StudentLearningParameterViewPojo;

public interface StudentParameterListener {
    public void onParameterSelected(StudentLearningParameterViewPojo studentLearningParameterViewPojo, int i);

    public void onParameterSaved(String studentRefId, String lpDetailsId, String parameterId, String value,
                                 boolean autoMark, String size, boolean isRemoved);

    public void onParameterUpdated(StudentLearningParameterViewPojo studentLearningParameterViewPojo, int i);

    public <T> void onGenericUpdate(T t, int parameterCount);

}
