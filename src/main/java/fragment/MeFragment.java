package fragment;

import androidx.fragment.app.Fragment;

public class MeFragment extends Fragment {
}
