/*
 * Tests MainActivity's navigation between the fragments it places in fragment_container: start
 * screen, match list, match result and privacy, plus the system back key. tap() and back() run the
 * main looper until idle, so fragment transactions have committed before shown() reads the current
 * fragment. openList() starts from the start screen, so every test reaches the list the way a user
 * does. Rows are read through their view holders, which exist only for laid-out positions, so
 * later rows are scrolled to first. The last test checks the exception a fragment throws when
 * onViewCreated runs before its binding exists.
 */
package com.galrotia.sports.tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galrotia.sports.tips.fragments.MatchFragment;
import com.galrotia.sports.tips.fragments.PrivacyFragment;
import com.galrotia.sports.tips.fragments.ResultFragment;
import com.galrotia.sports.tips.fragments.SplashFragment;

import kotlin.UninitializedPropertyAccessException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import most.betruth.crfun.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance for each test, so every test starts on a freshly set up activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Fragment shown() {
        // Returns null when nothing is in the container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private void tap(View view) {
        view.performClick();
        // Running queued tasks lets the click's fragment transaction finish before the test
        // inspects the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void back() {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private int drawable(View root, int id) {
        // The resource id the drawable was created from, as recorded by Robolectric, so it can be
        // compared with R.drawable values.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private RecyclerView openList() {
        // Only valid on the start screen, which is where every test begins.
        tap(activity.findViewById(R.id.btn_start));
        return activity.findViewById(R.id.match_viewer);
    }

    @Test
    public void startShowsTheStartScreen() {
        assertTrue(shown() instanceof SplashFragment);
        assertEquals("Start", text(activity.getWindow().getDecorView(), R.id.btn_start));
    }

    @Test
    public void startButtonShowsAllMatchesInOrder() {
        RecyclerView list = openList();
        assertTrue(shown() instanceof MatchFragment);
        // Twelve matches. Position 0 must be the first in the data, Sevilla against PSV.
        assertEquals(12, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Sevilla", text(first, R.id.tv_team_name_one));
        assertEquals("PSV", text(first, R.id.tv_team_name_two));
        assertEquals(R.drawable.ic_icon_sevilla, drawable(first, R.id.iv_team_image_one));
        assertEquals(R.drawable.ic_icon_psg, drawable(first, R.id.iv_team_image_two));
        assertEquals("11.01.2024", text(first, R.id.tv_date));
        assertEquals("18:45", text(first, R.id.tv_clock));
        // Position 11 is the last of 12. It has no holder until the list has scrolled and the
        // looper has laid it out.
        list.scrollToPosition(11);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Red Star Belgrade", text(list.findViewHolderForAdapterPosition(11).itemView, R.id.tv_team_name_two));
    }

    @Test
    public void tappedRowShowsItsMatch() {
        // Position 2 is the third row, Benfica against Inter.
        tap(openList().findViewHolderForAdapterPosition(2).itemView);
        assertTrue(shown() instanceof ResultFragment);
        View view = shown().requireView();
        // Parallel to ids below: expected[i][j] is the text of view ids[i][j]. Rows have 4, 3 or 2
        // entries, so the loop bounds come from ids[i].length.
        String[][] expected = {
                {"Benfica", "Inter", "12:00", "11.02.2024"},
                {"1", "1", "2", "0"}, // halves
                {"0", "0", "0", "2"}, // yellow, red
                {"0", "0", "0", "2"}, // yellow, red again
                {"60%", "10%", "3", "1"}, // kicks, total score
                {"2.4", "3.75", "4.56"}, // bets 1 / X / 2
                {"3.5", "4.5"}}; // goals over / under
        int[][] ids = {
                {R.id.tv_team_name_one, R.id.tv_team_name_two, R.id.tv_clock, R.id.tv_date},
                {R.id.one_half_team_one, R.id.one_half_team_two, R.id.two_half_team_one, R.id.two_half_team_two},
                {R.id.yellow_team_one, R.id.yellow_team_two, R.id.red_team_one, R.id.red_team_two},
                {R.id.tv_team_yellow_one, R.id.tv_team_yellow_two, R.id.tv_team_red_one, R.id.tv_team_red_two},
                {R.id.kick_team_one, R.id.kick_team_two, R.id.tv_team_score_one, R.id.tv_team_score_two},
                {R.id.tv_team_bet_one, R.id.tv_team_bet_x, R.id.tv_team_bet_two},
                {R.id.tv_team_goal_one, R.id.tv_team_goal_two}};
        for (int i = 0; i < ids.length; i++) {
            for (int j = 0; j < ids[i].length; j++) {
                assertEquals(expected[i][j], text(view, ids[i][j]));
            }
        }
        assertEquals(R.drawable.ic_icon_benfica, drawable(view, R.id.iv_team_image_one));
        assertEquals(R.drawable.ic_icon_inter, drawable(view, R.id.iv_team_image_two));
    }

    @Test
    public void backButtonAndSystemBackReturnToTheList() {
        RecyclerView list = openList();
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        tap(activity.findViewById(R.id.btn_back));
        assertTrue(shown() instanceof MatchFragment);
        // The list is looked up again rather than reusing the earlier reference, because returning
        // from the result screen may give a new view.
        list = activity.findViewById(R.id.match_viewer);
        tap(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("Galatasaray", text(shown().requireView(), R.id.tv_team_name_one));
        // System back from a result returns to the list, like the back button, without finishing
        // the activity.
        back();
        assertTrue(shown() instanceof MatchFragment);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void privacyAndBackToTheList() {
        openList();
        tap(activity.findViewById(R.id.btn_privacy));
        assertTrue(shown() instanceof PrivacyFragment);
        // The privacy screen's btn_match leads back to the list.
        tap(activity.findViewById(R.id.btn_match));
        assertTrue(shown() instanceof MatchFragment);
    }

    @Test
    public void systemBackOnTheStartScreenFinishes() {
        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void systemBackOnTheListFinishes() {
        // Unlike the result screen, the list does not go back to the start screen: system back
        // finishes the activity.
        openList();
        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void viewCreatedWithoutItsViewNamesTheBinding() {
        // A bare View, with onCreateView never called. Each fragment's binding is therefore unset,
        // and the thrown message names "binding".
        View view = new View(activity);
        UninitializedPropertyAccessException result = assertThrows(UninitializedPropertyAccessException.class,
                () -> new ResultFragment().onViewCreated(view, null));
        assertTrue(result.getMessage().contains("binding"));
        UninitializedPropertyAccessException splash = assertThrows(UninitializedPropertyAccessException.class,
                () -> new SplashFragment().onViewCreated(view, null));
        assertTrue(splash.getMessage().contains("binding"));
    }
}
