/*
 * Opens a class group from its invite link and checks the intro dialog, the title, the Discussion
 * and Leaderboard tabs and the ranking built from the seeded results. A group whose only member is
 * ann shows an invite text with the token instead of ranking rows.
 */
package com.valmerix.leaderboardgroupchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valmerix.R;
import com.valmerix.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class LeaderBoardGroupActivityTest {

    /**
     * Intro dialogs are the ones with a tvAccept view; the shown-dialog list keeps every dialog
     * shown in the test, so it also counts earlier ones.
     */
    private static List<Dialog> introDialogs() {
        return ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog.findViewById(R.id.tvAccept) != null)
                .collect(Collectors.toList());
    }

    @Test
    public void anInviteLinkOpensTheGroupWithItsIntroOnceItsNameAndItsChatAndLeaderboardTabs() throws Exception {
        ClassGroupFixture fixture = new ClassGroupFixture(true);

        Intent opened = fixture.groupIntent();
        // The home screen passes the group id and a from-home flag to the group screen.
        assertEquals((int) fixture.group.id, opened.getIntExtra("classId", -1));
        assertTrue(opened.getBooleanExtra("is_from_home_to_leaderboard", false));

        LeaderBoardGroupActivity group = Robolectric.buildActivity(LeaderBoardGroupActivity.class, opened).setup().get();
        List<Dialog> intros = introDialogs();
        assertEquals(1, intros.size());
        assertTrue(intros.get(0).isShowing());
        intros.get(0).findViewById(R.id.tvAccept).performClick();
        assertFalse(intros.get(0).isShowing());
        // The title is checked before the awaited details arrive.
        assertEquals("Maths Club Group", group.binding.titleView.getText().toString());

        TestServer.await(() -> group.classDetails != null);
        assertEquals(Arrays.asList("Discussion", "Leaderboard"), ClassGroupFixture.tabTitles(group.binding.tabs));
        assertEquals("Maths Club discussion",
                ((TextView) group.findViewById(R.id.tvGroupChatTitle)).getText().toString());
        group.binding.tabs.getChildAt(1).performClick();
        assertEquals(1, group.binding.viewPager.getCurrentItem());
        ViewGroup ranks = group.findViewById(R.id.llLeaderboardRows);
        // Rows are ordered by total score across tests: ben 5 + 9 = 14, ann 8, cai 2.
        assertEquals(Arrays.asList("Ben Roy", "Ann Lee", "Cai Wu"), ClassGroupFixture.texts(ranks, R.id.tvRowName));
        assertEquals(Arrays.asList("14", "8", "2"), ClassGroupFixture.texts(ranks, R.id.tvRowValue1));

        // The second open shows no intro.
        Robolectric.buildActivity(LeaderBoardGroupActivity.class, opened).setup();
        // Still one intro after a second opening, so none was shown the second time.
        assertEquals(1, introDialogs().size());
    }

    @Test
    public void aGroupWithTooFewMembersAsksForInvitesInsteadOfRanking() throws Exception {
        ClassGroupFixture fixture = new ClassGroupFixture(false);

        LeaderBoardGroupActivity group = fixture.openGroup();

        // With ann alone the screen shows an invite text containing the group's token and hides
        // the ranking rows.
        TextView invite = group.findViewById(R.id.tvInviteMembers);
        assertEquals(View.VISIBLE, invite.getVisibility());
        assertTrue(invite.getText().toString().contains(fixture.group.inviteToken));
        assertEquals(View.GONE, group.findViewById(R.id.llLeaderboardRows).getVisibility());
    }
}
