package app.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class TabFragmentAdapter extends b0.n.d.v_2 {

    /**
     * Callers fill both lists, and they are matched by index. Keep them the same length, because
     * the count comes from fragments alone.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public TabFragmentAdapter(b0.n.d.q fm) {
        super(fm);
    }

    @Override
    public Fragment b(int position) {
        return fragments.get(position);
    }

    @Override
    public int a() {
        return fragments.size();
    }


    @Override
    public int a(@NonNull Object object) {
        return -1;
    }

    @Override
    public CharSequence a(int position) {
        return titles.get(position);
    }
}
