package com.valmerix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;

/**
 * The home screen's More tab (page 3): its title above the list recyclerView, laid out by a
 * LinearLayoutManager that HomeActivity scrolls back to the first row when the tab is tapped again.
 */
public class MoreFragment extends Fragment {
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_more_plain, container, false);
        TextView title = view.findViewById(R.id.tabTitle);
        title.setText(R.string.more);
        recyclerView = view.findViewById(R.id.moreList);
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        return view;
    }
}
