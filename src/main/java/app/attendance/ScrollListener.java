package app.attendance;

import androidx.recyclerview.widget.RecyclerView;

import in.privevex.fragments.StudentGrievanceFragment;

public final class ScrollListener extends RecyclerView.OnScrollListener {

    public final StudentGrievanceFragment fragment;

    public ScrollListener(StudentGrievanceFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        // dy above 5 calls hide() on the fab; any smaller dy, including upward scrolls, calls show(). A
        // dy of exactly 5 calls neither.
        if (dy > 5) {
            fragment.fragmentStudentGrievanceBinding.fab.hide();
        } else if (dy < 5) {
            fragment.fragmentStudentGrievanceBinding.fab.show();
        }
    }
}
