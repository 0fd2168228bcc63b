/*
 * Maps data binding layout ids to the binding classes for the quiz module's layouts. getDataBinder
 * first turns a layout resource id into a local number from 1 to 27 through layoutIdLookup. It
 * then switches on that number, checks the view's tag against one exact tag string and builds the
 * matching binding. getLayoutId works the other way, from a tag string to a layout id, through
 * LayoutIdHolder.layoutIds. The two tables and the switch must agree entry for entry: each layout
 * needs its id in layoutIdLookup, a case with the same number and its tag in LayoutIdHolder.
 */
package app.quiz.ids;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.LayoutBinderMapper;
import app.quiz.binding.AppBarToolbarBindingImpl;
import app.quiz.binding.CameraPreviewBindingImpl;
import app.quiz.binding.CardCustomRadioBindingImpl;
import app.quiz.binding.CardJumpToQuestionBindingImpl;
import app.quiz.binding.CardQuizOpenBindingImpl;
import app.quiz.binding.CardUpcomingQuizBindingImpl;
import app.quiz.binding.FeedbackBindingImpl;
import app.quiz.binding.FeedbackSaveBindingImpl;
import app.quiz.binding.InstructionBinding;
import app.quiz.binding.MarksDialogBindingImpl;
import app.quiz.binding.ProgressResultBinding;
import app.quiz.binding.QuestionLegendBinding;
import app.quiz.binding.QuestionListBinding;
import app.quiz.binding.QuestionWebViewBinding;
import app.quiz.binding.QuizAnswerSheetItemBinding;
import app.quiz.binding.QuizCardAttemptedBinding;
import app.quiz.binding.QuizCardNotAttemptedBinding;
import app.quiz.binding.QuizJumpToQuestionBinding;
import app.quiz.binding.QuizListStateBinding;
import app.quiz.binding.QuizPreviewBindingImpl;
import app.quiz.binding.QuizQuestionBinding2;
import app.quiz.binding.QuizStartBindingImpl;
import app.quiz.binding.QuizTabsBinding;
import app.quiz.binding.QuizWebQuestionBinding;
import app.quiz.binding.RadioOptionBindingImpl;
import app.quiz.binding.SummaryBinding;
import app.quiz.binding.ToolbarSubtitleBindingImpl;

/**
 * Both static tables are filled in static initialisers when the class is loaded, before any method
 * here can read them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values are the case numbers 1 to 27 used by the switch in
     * getDataBinder; 27 is the initial capacity and matches the entries below. SparseIntArray.get
     * returns 0 for a key it does not hold, and no case uses 0, so 0 stands for an unknown layout.
     */
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(27);

    static {
        // The value put here is the number of the case that builds the binding, so
        // activity_quiz_main maps to 1 and case 1 handles it. Renumbering an entry without moving
        // its case sends the layout to another binding class or to that case's
        // IllegalArgumentException.
        layoutIdLookup.put(app.quiz.ids.LayoutIds.activity_quiz_main, 1);
        layoutIdLookup.put(app.quiz.ids.LayoutIds.app_bar_layout, 2);
        layoutIdLookup.put(app.quiz.ids.LayoutIds.card_answer_sheet_custom_radio, 3);
        layoutIdLookup.put(app.quiz.ids.LayoutIds.card_custom_radio, 4);
        layoutIdLookup.put(app.quiz.ids.LayoutIds.card_jump_to_question, 5);
        layoutIdLookup.put(app.quiz.ids.LayoutIds.card_questions, 6);
        // LayoutIds without a package resolves to the same class as app.quiz.ids.LayoutIds above,
        // because this class lives in that package.
        layoutIdLookup.put(LayoutIds.card_quiz_attempted, 7);
        layoutIdLookup.put(LayoutIds.card_quiz_not_attempted, 8);
        layoutIdLookup.put(LayoutIds.card_quiz_open, 9);
        layoutIdLookup.put(LayoutIds.card_upcoming_quiz, 10);
        layoutIdLookup.put(LayoutIds.fragment_all_the_best, 11);
        layoutIdLookup.put(LayoutIds.fragment_answer_sheet_dashboard, 12);
        layoutIdLookup.put(LayoutIds.fragment_quiz, 13);
        layoutIdLookup.put(LayoutIds.fragment_quiz_camera, 14);
        layoutIdLookup.put(LayoutIds.fragment_quiz_instruction, 15);
        layoutIdLookup.put(LayoutIds.fragment_quiz_list, 16);
        layoutIdLookup.put(LayoutIds.fragment_quiz_submission_camera, 17);
        layoutIdLookup.put(LayoutIds.fragment_view_answer_sheet, 18);
        layoutIdLookup.put(LayoutIds.fragment_view_question_wise_summary, 19);
        layoutIdLookup.put(LayoutIds.jump_to_question, 20);
        layoutIdLookup.put(LayoutIds.layout_quiz_list_page, 21);
        layoutIdLookup.put(LayoutIds.question_feedback_dialog, 22);
        layoutIdLookup.put(LayoutIds.question_feedback_dialog_answer_sheet, 23);
        layoutIdLookup.put(LayoutIds.questions_list_bottom_sheet, 24);
        layoutIdLookup.put(LayoutIds.read_report_instruction_bottomsheet, 25);
        layoutIdLookup.put(LayoutIds.view_question_details_bottom_sheet, 26);
        // Numbers follow the alphabetical order of the layout names and end at 27. A new layout
        // would take 28 here, a case 28 in the switch and an entry in LayoutIdHolder.
        layoutIdLookup.put(LayoutIds.view_quiz_marks_bottom_sheet, 27);
    }

    /**
     * Returns the layout resource id stored for an exact tag string, or 0 when the tag is null or
     * not stored. For example, "layout/fragment_quiz_0" gives LayoutIds.fragment_quiz, while
     * "layout/fragment_quiz_1" gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
        // The map gives null for a tag it does not hold, so unboxing happens only after the null
        // check.
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    /**
     * Builds the binding for a single inflated view. An id missing from layoutIdLookup gives 0,
     * and the method returns null without reading the view. For a known id, the view must carry a
     * tag equal to the one string its case accepts; otherwise an exception is thrown.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read once and compared with String.equals, so a tag object that is not an
            // equal String never matches and ends in the case's IllegalArgumentException.
            final Object tag = view.getTag();
            // A known layout with no tag fails here before any case runs, whereas an unknown
            // layout with no tag reaches the return of null below.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts a single tag: the layout name registered for that number, prefixed
            // with layout/ and suffixed with _0.
            switch(localizedLayoutId) {
                // Case 1: id activity_quiz_main with tag "layout/activity_quiz_main_0" yields an
                // AppBarToolbarBindingImpl. The case number alone fixes the class that is built,
                // whatever its name says.
                case  1:{
                    if ("layout/activity_quiz_main_0".equals(tag)) {
                        return new AppBarToolbarBindingImpl(bindingComponent, view);
                    }
                    // The message includes the received tag, so a view inflated from a different
                    // layout stops here instead of getting a binding for the wrong layout.
                    throw new IllegalArgumentException("The tag for activity_quiz_main is invalid. Received: " + tag);
                }
                case  2:{
                    if ("layout/app_bar_layout_0".equals(tag)) {
                        return new ToolbarSubtitleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_bar_layout is invalid. Received: " + tag);
                }
                case  3:{
                    if ("layout/card_answer_sheet_custom_radio_0".equals(tag)) {
                        return new RadioOptionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for card_answer_sheet_custom_radio is invalid. Received: " + tag);
                }
                case  4:{
                    if ("layout/card_custom_radio_0".equals(tag)) {
                        return new CardCustomRadioBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for card_custom_radio is invalid. Received: " + tag);
                }
                case  5:{
                    if ("layout/card_jump_to_question_0".equals(tag)) {
                        return new CardJumpToQuestionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for card_jump_to_question is invalid. Received: " + tag);
                }
                // Some cases build classes without the Impl suffix, such as QuestionWebViewBinding
                // here; they are built the same way, from the component and the view.
                case  6:{
                    if ("layout/card_questions_0".equals(tag)) {
                        return new QuestionWebViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for card_questions is invalid. Received: " + tag);
                }
                case  7:{
                    if ("layout/card_quiz_attempted_0".equals(tag)) {
                        return new QuizCardAttemptedBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for card_quiz_attempted is invalid. Received: " + tag);
                }
                case  8:{
                    if ("layout/card_quiz_not_attempted_0".equals(tag)) {
                        return new QuizCardNotAttemptedBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for card_quiz_not_attempted is invalid. Received: " + tag);
                }
                case  9:{
                    if ("layout/card_quiz_open_0".equals(tag)) {
                        return new CardQuizOpenBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for card_quiz_open is invalid. Received: " + tag);
                }
                case  10:{
                    if ("layout/card_upcoming_quiz_0".equals(tag)) {
                        return new CardUpcomingQuizBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for card_upcoming_quiz is invalid. Received: " + tag);
                }
                case  11:{
                    if ("layout/fragment_all_the_best_0".equals(tag)) {
                        return new ProgressResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_all_the_best is invalid. Received: " + tag);
                }
                case  12:{
                    if ("layout/fragment_answer_sheet_dashboard_0".equals(tag)) {
                        return new SummaryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_answer_sheet_dashboard is invalid. Received: " + tag);
                }
                case  13:{
                    if ("layout/fragment_quiz_0".equals(tag)) {
                        return new QuizQuestionBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_quiz is invalid. Received: " + tag);
                }
                case  14:{
                    if ("layout/fragment_quiz_camera_0".equals(tag)) {
                        return new QuizPreviewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_quiz_camera is invalid. Received: " + tag);
                }
                case  15:{
                    if ("layout/fragment_quiz_instruction_0".equals(tag)) {
                        return new QuizStartBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_quiz_instruction is invalid. Received: " + tag);
                }
                case  16:{
                    if ("layout/fragment_quiz_list_0".equals(tag)) {
                        return new QuizTabsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_quiz_list is invalid. Received: " + tag);
                }
                case  17:{
                    if ("layout/fragment_quiz_submission_camera_0".equals(tag)) {
                        return new CameraPreviewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_quiz_submission_camera is invalid. Received: " + tag);
                }
                case  18:{
                    if ("layout/fragment_view_answer_sheet_0".equals(tag)) {
                        return new QuizAnswerSheetItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_view_answer_sheet is invalid. Received: " + tag);
                }
                case  19:{
                    if ("layout/fragment_view_question_wise_summary_0".equals(tag)) {
                        return new QuestionLegendBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_view_question_wise_summary is invalid. Received: " + tag);
                }
                case  20:{
                    if ("layout/jump_to_question_0".equals(tag)) {
                        return new QuizJumpToQuestionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for jump_to_question is invalid. Received: " + tag);
                }
                case  21:{
                    if ("layout/layout_quiz_list_page_0".equals(tag)) {
                        return new QuizListStateBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_quiz_list_page is invalid. Received: " + tag);
                }
                case  22:{
                    if ("layout/question_feedback_dialog_0".equals(tag)) {
                        return new FeedbackSaveBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for question_feedback_dialog is invalid. Received: " + tag);
                }
                case  23:{
                    if ("layout/question_feedback_dialog_answer_sheet_0".equals(tag)) {
                        return new FeedbackBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for question_feedback_dialog_answer_sheet is invalid. Received: " + tag);
                }
                case  24:{
                    if ("layout/questions_list_bottom_sheet_0".equals(tag)) {
                        return new QuestionListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for questions_list_bottom_sheet is invalid. Received: " + tag);
                }
                case  25:{
                    if ("layout/read_report_instruction_bottomsheet_0".equals(tag)) {
                        return new InstructionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for read_report_instruction_bottomsheet is invalid. Received: " + tag);
                }
                case  26:{
                    if ("layout/view_question_details_bottom_sheet_0".equals(tag)) {
                        return new QuizWebQuestionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_question_details_bottom_sheet is invalid. Received: " + tag);
                }
                // This is the last case. No entry in layoutIdLookup holds a number outside 1 to
                // 27, so the switch has no default.
                case  27:{
                    if ("layout/view_quiz_marks_bottom_sheet_0".equals(tag)) {
                        return new MarksDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_quiz_marks_bottom_sheet is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids not in layoutIdLookup, because every case either returns or throws.
        return null;
    }

    /**
     * Variant for a layout whose binding covers several root views, with the tag taken from the
     * first view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before the lookup, so views[0] is read only when at
        // least one view exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdLookup.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // A known layout still needs a tag on the first view, and a missing tag throws here
            // just as in the single-view method.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Returns a new list on each call that holds two further mappers: the androidx base adapters
     * mapper and LayoutBinderMapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two entries added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new LayoutBinderMapper());
        return result;
    }

    /**
     * Tag-to-id table. It must list the same layouts as layoutIdLookup; a tag missing here makes
     * getLayoutId(String) return 0 even though the binding switch knows the layout.
     */
    public static class LayoutIdHolder {
        /**
         * Keys are the exact tag strings checked in getDataBinder. Values are the layout resource
         * ids that also key layoutIdLookup, so a tag found here leads back to its case number
         * there.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(27);
        static{
            // Entries follow the same order as layoutIdLookup, which keeps the two lists easy to
            // compare line by line when a layout is added or removed.
            layoutIds.put("layout/activity_quiz_main_0", app.quiz.ids.LayoutIds.activity_quiz_main);
            layoutIds.put("layout/app_bar_layout_0", app.quiz.ids.LayoutIds.app_bar_layout);
            layoutIds.put("layout/card_answer_sheet_custom_radio_0", app.quiz.ids.LayoutIds.card_answer_sheet_custom_radio);
            layoutIds.put("layout/card_custom_radio_0", app.quiz.ids.LayoutIds.card_custom_radio);
            layoutIds.put("layout/card_jump_to_question_0", app.quiz.ids.LayoutIds.card_jump_to_question);
            layoutIds.put("layout/card_questions_0", app.quiz.ids.LayoutIds.card_questions);
            layoutIds.put("layout/card_quiz_attempted_0", LayoutIds.card_quiz_attempted);
            layoutIds.put("layout/card_quiz_not_attempted_0", LayoutIds.card_quiz_not_attempted);
            // Worked chain: "layout/card_quiz_open_0" gives LayoutIds.card_quiz_open,
            // layoutIdLookup maps that to 9, and case 9 builds CardQuizOpenBindingImpl.
            layoutIds.put("layout/card_quiz_open_0", LayoutIds.card_quiz_open);
            layoutIds.put("layout/card_upcoming_quiz_0", LayoutIds.card_upcoming_quiz);
            layoutIds.put("layout/fragment_all_the_best_0", LayoutIds.fragment_all_the_best);
            layoutIds.put("layout/fragment_answer_sheet_dashboard_0", LayoutIds.fragment_answer_sheet_dashboard);
            layoutIds.put("layout/fragment_quiz_0", LayoutIds.fragment_quiz);
            layoutIds.put("layout/fragment_quiz_camera_0", LayoutIds.fragment_quiz_camera);
            layoutIds.put("layout/fragment_quiz_instruction_0", LayoutIds.fragment_quiz_instruction);
            layoutIds.put("layout/fragment_quiz_list_0", LayoutIds.fragment_quiz_list);
            layoutIds.put("layout/fragment_quiz_submission_camera_0", LayoutIds.fragment_quiz_submission_camera);
            layoutIds.put("layout/fragment_view_answer_sheet_0", LayoutIds.fragment_view_answer_sheet);
            layoutIds.put("layout/fragment_view_question_wise_summary_0", LayoutIds.fragment_view_question_wise_summary);
            layoutIds.put("layout/jump_to_question_0", LayoutIds.jump_to_question);
            layoutIds.put("layout/layout_quiz_list_page_0", LayoutIds.layout_quiz_list_page);
            layoutIds.put("layout/question_feedback_dialog_0", LayoutIds.question_feedback_dialog);
            layoutIds.put("layout/question_feedback_dialog_answer_sheet_0", LayoutIds.question_feedback_dialog_answer_sheet);
            layoutIds.put("layout/questions_list_bottom_sheet_0", LayoutIds.questions_list_bottom_sheet);
            layoutIds.put("layout/read_report_instruction_bottomsheet_0", LayoutIds.read_report_instruction_bottomsheet);
            layoutIds.put("layout/view_question_details_bottom_sheet_0", LayoutIds.view_question_details_bottom_sheet);
            layoutIds.put("layout/view_quiz_marks_bottom_sheet_0", LayoutIds.view_quiz_marks_bottom_sheet);
        }
    }
}
