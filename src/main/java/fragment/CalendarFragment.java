package fragment;

import androidx.fragment.app.Fragment;

public class CalendarFragment extends Fragment {
}
