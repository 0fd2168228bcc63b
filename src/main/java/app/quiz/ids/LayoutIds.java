/*
 * Collects quiz layout ids as public static int constants, each copied from the same-named field
 * of R.layout. Quiz classes pass these values to LayoutInflater.inflate and
 * DataBindingUtil.inflate. Each constant refers to its field by name, so renaming a layout breaks
 * compilation here and not at the callers.
 */
package app.quiz.ids;

import in.privevex.student.R;

/**
 * Layout identifiers of the quiz screens, kept beside the other id holders. Unlike those frozen
 * copies, each value is read from R, so it always names the layout the resources hold.
 */
public final class LayoutIds {
	public static final int activity_quiz_main = R.layout.activity_quiz_main;

	public static final int app_bar_layout = R.layout.app_bar_layout;

	public static final int card_answer_sheet_custom_radio = R.layout.card_answer_sheet_custom_radio;

	public static final int card_custom_radio = R.layout.card_custom_radio;

	/**
	 * QuestionNumberAdapter inflates this for each grid cell and binds it with
	 * CardJumpToQuestionBinding.
	 */
	public static final int card_jump_to_question = R.layout.card_jump_to_question;

	/**
	 * QuestionAdapter inflates this for each list row and binds it with CardQuestionsBinding.
	 */
	public static final int card_questions = R.layout.card_questions;

	public static final int card_quiz_attempted = R.layout.card_quiz_attempted;

	public static final int card_quiz_not_attempted = R.layout.card_quiz_not_attempted;

	public static final int card_quiz_open = R.layout.card_quiz_open;

	public static final int card_upcoming_quiz = R.layout.card_upcoming_quiz;

	public static final int fragment_all_the_best = R.layout.fragment_all_the_best;

	public static final int fragment_answer_sheet_dashboard = R.layout.fragment_answer_sheet_dashboard;

	public static final int fragment_quiz = R.layout.fragment_quiz;

	public static final int fragment_quiz_camera = R.layout.fragment_quiz_camera;

	/**
	 * InstructionsFragment inflates this through DataBindingUtil into its QuizStartBinding.
	 */
	public static final int fragment_quiz_instruction = R.layout.fragment_quiz_instruction;

	public static final int fragment_quiz_list = R.layout.fragment_quiz_list;

	public static final int fragment_quiz_submission_camera = R.layout.fragment_quiz_submission_camera;

	public static final int fragment_view_answer_sheet = R.layout.fragment_view_answer_sheet;

	public static final int fragment_view_question_wise_summary = R.layout.fragment_view_question_wise_summary;

	public static final int jump_to_question = R.layout.jump_to_question;

	public static final int layout_quiz_list_page = R.layout.layout_quiz_list_page;

	public static final int question_feedback_dialog = R.layout.question_feedback_dialog;

	public static final int question_feedback_dialog_answer_sheet = R.layout.question_feedback_dialog_answer_sheet;

	public static final int questions_list_bottom_sheet = R.layout.questions_list_bottom_sheet;

	public static final int read_report_instruction_bottomsheet = R.layout.read_report_instruction_bottomsheet;

	public static final int view_question_details_bottom_sheet = R.layout.view_question_details_bottom_sheet;

	/**
	 * QuizMarksBottomSheet inflates this into its MarksDialogBinding.
	 */
	public static final int view_quiz_marks_bottom_sheet = R.layout.view_quiz_marks_bottom_sheet;
}
