package app.attendance;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.feedback.LpsMarksSheet;

import in.privevex.activities.StudentLPDetailActivity;
import in.privevex.activities.ViewAssessmentsRubricsMarksActivity;
import in.privevex.activities.ViewStudentLPsActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** LP 501's detail tab, its marks sheet and its rubric marks, from the stand-in server's lp.json. */
@RunWith(RobolectricTestRunner.class)
public class LpDetailTest {

    @Test
    public void detailShowsDescriptionAndMarks() throws Exception {
        ScreenTestSupport.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudentLPDetailActivity.class)
                .putExtra("learningParameterId", "501").putExtra("learningParametertype", 1)
                .putExtra("deadLine_date", LocalDate.now().plusDays(2).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US)))
                .putExtra("deadLine_time", "11:59 PM").putExtra("FlagStatus", "Pending");
        StudentLPDetailActivity detail = Robolectric.buildActivity(StudentLPDetailActivity.class, intent).setup().get();
        LearningParameterFragment view = (LearningParameterFragment)
                ((StudentLPDetailActivity.TabAdapter) detail.binding.pager.getAdapter()).frgList.get(0);
        ScreenTestSupport.await(() -> view.details != null);
        assertEquals("Study one local market.", view.details.getDescription());

        LpsMarksSheet marks = new LpsMarksSheet();
        Bundle args = new Bundle();
        args.putString("learningParameterId", "501");
        args.putString("learningParametertype", "1");
        marks.setArguments(args);
        marks.show(detail.getSupportFragmentManager(), "marks");
        ScreenTestSupport.await(() -> marks.marks != null && marks.marks.size() == 1);
        assertEquals("8", marks.marks.get(0).getObtainedMarks());
    }

    @Test
    public void rubricMarksListTheCriteria() throws Exception {
        ScreenTestSupport.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewAssessmentsRubricsMarksActivity.class)
                .putExtra("lpId", 501).putExtra("LpType", 1).putExtra("rubricsId", 3);
        ViewAssessmentsRubricsMarksActivity rubrics = Robolectric.buildActivity(ViewAssessmentsRubricsMarksActivity.class, intent).setup().get();
        RecyclerView list = recycler(rubrics.getWindow().getDecorView());
        ScreenTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void lpListShowsTheStudentsLps() throws Exception {
        ScreenTestSupport.signIn();
        in.privevex.ClassRoomAppController.getRemoteConfig(); // made by the dashboard, which opens the list
        ViewStudentLPsActivity lps = Robolectric.buildActivity(ViewStudentLPsActivity.class).setup().get();
        ScreenTestSupport.await(() -> lps.lpAdapter != null);
        assertEquals(1, lps.lpList.stream().filter(lp -> "Market study".equals(lp.getLpTitle())).count());
    }

    static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
