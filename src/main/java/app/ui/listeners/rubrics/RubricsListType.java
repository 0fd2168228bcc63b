package app.ui.listeners.rubrics;

import in.privevex.models.AssessmentsRubricsEvaluationModel;

import java.util.ArrayList;

/**
 * Its field b is passed when criteria JSON becomes the rubric list.
 */
public final class RubricsListType extends com.google.gson.reflect.TypeToken<ArrayList<AssessmentsRubricsEvaluationModel>> {}
