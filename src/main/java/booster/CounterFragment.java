package booster;

import androidx.fragment.app.Fragment;

/** A fragment whose counter runs up to targetCount. */
public class CounterFragment extends Fragment {
    /**
     * Public and writable, so it can be set from outside the fragment.
     */
    public int targetCount;
}
