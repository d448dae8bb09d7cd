package com.valmerix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valmerix.R;

/**
 * The home screen's Learn tab (page 0). Its content comes with a later issue; until then it shows
 * its title inside the scroll view mScroll that HomeActivity scrolls back to the top on reselect.
 */
public class LearnFragmentNew extends Fragment {
    public static int classInitMarker = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_learn_plain, container, false);
        TextView title = view.findViewById(R.id.tabTitle);
        title.setText(R.string.learn);
        return view;
    }
}
