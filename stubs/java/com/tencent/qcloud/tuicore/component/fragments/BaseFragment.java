// Stand-in for TUIKit core (not served): base of the TUIKit fragments.
package com.tencent.qcloud.tuicore.component.fragments;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
