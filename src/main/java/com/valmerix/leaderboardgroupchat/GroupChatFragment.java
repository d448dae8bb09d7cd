/*
 * Inflates the plain group chat layout, puts the group name from the arguments into its title, and
 * wires two buttons that open the test and content attach screens.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valmerix.R;

/**
 * The discussion tab of a class group (classId and ClassGroupName arguments). It shows its title
 * until its content is built.
 */
public class GroupChatFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group_chat_plain, container, false);
        // Missing arguments leave the name null instead of throwing, and that null is passed on
        // into the title's format.
        String groupName = getArguments() == null ? null : getArguments().getString("ClassGroupName");
        ((TextView) view.findViewById(R.id.tvGroupChatTitle))
                .setText(getString(R.string.group_discussion_title, groupName));
        // Both buttons start their screens with no extras, so neither screen receives the classId
        // or the group name.
        view.findViewById(R.id.tvAttachTest).setOnClickListener(v -> startActivity(new android.content.Intent(requireContext(), AttachTestActivity.class)));
        view.findViewById(R.id.tvAttachContent).setOnClickListener(v -> startActivity(new android.content.Intent(requireContext(), AttachContentActivity.class)));
        return view;
    }
}
