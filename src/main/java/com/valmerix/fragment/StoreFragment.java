/*
 * Inflates the Store tab, sets its title and exposes the scroll view as a field. The
 * ebooks-library entry opens AIAActivity.
 */
package com.valmerix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.valmerix.R;

/**
 * The home screen's Store tab (page 1): its title inside scrollView, which HomeActivity scrolls back
 * to the top when the tab is tapped again.
 */
public class StoreFragment extends Fragment {
    public NestedScrollView scrollView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_store_plain, container, false);
        TextView title = view.findViewById(R.id.tabTitle);
        title.setText(R.string.store);
        // The field is null until the view is created and is replaced each time the view is
        // rebuilt.
        scrollView = view.findViewById(R.id.storeScroll);
        view.findViewById(R.id.tvEbooksLibrary).setOnClickListener(v -> startActivity(
                new android.content.Intent(requireContext(), com.android.wonderslate.appinapp.views.AIAActivity.class)));
        return view;
    }
}
