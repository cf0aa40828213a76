/*
 * Displays one match's details and wires a back button. onCreateView inflates the result layout
 * and tests a fixed list of 46 view ids in alphabetical order of their names. If every id is
 * present, it stores a binding holding the root and 28 child views and returns the root; otherwise
 * it throws, naming the first id whose lookup came back null. onViewCreated must follow on the
 * same instance. It reads that binding, pulls each value from the view model's match, turns
 * numbers into text, writes them into the bound views, and then sets a click listener on the back
 * button.
 */
package com.galrotia.sports.tips.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.text.m_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.o0_2;

import com.google.android.material.datepicker.n_2;

import databinding.FragmentResultBinding;

import viewmodel.ResultViewModel;

import runtime.Checks;
import runtime.ClassReferences;

import delegate.LazyDelegate;

import most.betruth.crfun.R;

/**
 * Shows the details of one match held by ResultViewModel. onCreateView inflates fragment_result and requires
 * every listed id to be present. onViewCreated then copies the match fields into the bound views and wires the
 * back button.
 */
public final class ResultFragment extends Fragment {

    /**
     * Stays null until onCreateView completes. onViewCreated refuses to run without it, so onCreateView must have succeeded on the
     * same instance first.
     */
    public FragmentResultBinding binding;

    /**
     * Only getViewModel reads this delegate, and only onViewCreated calls getViewModel, so the view model is
     * produced no earlier than onViewCreated.
     */
    public final LazyDelegate viewModelDelegate = new LazyDelegate(ClassReferences.of(ResultViewModel.class), new o0_2(3, this));

    /**
     * Every field read in onViewCreated goes through this getter, so the delegate is asked for its value once
     * per field rather than once per call of onViewCreated.
     */
    public final ResultViewModel getViewModel() {
        // The delegate hands back an untyped value, so this cast fixes the type. The delegate was
        // given ResultViewModel's class reference, and this cast expects that same type; any other
        // type would throw ClassCastException here.
        return (ResultViewModel) viewModelDelegate.getValue();
    }

    /**
     * The only normal exit is the return of the root after all 46 ids have been found. Every other
     * path falls out of the nested tests to the single throw at the end of the method.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        Checks.checkParameter("inflater", inflater);
        // With attachToRoot false, the group only supplies layout parameters and the view is not
        // added to it here. Returning the view leaves placing it to the fragment machinery.
        View inflate = inflater.inflate(R.layout.fragment_result, group, false);
        // The back button is tested first, and its failure branch is the outermost else near the
        // end. In the same way, each id's else sits at the nesting depth of its own test. The
        // tests run in alphabetical order of the id names, and that order decides which id a
        // failure reports.
        ImageView backButton = (ImageView) m_2.E(inflate, R.id.btn_back);
        // Id of the first required view that is missing from the layout
        int missingId = R.id.one_half_team_one;
        if (backButton != null) {
            // Views tested like this are only required to exist; no reference to them is kept. 18
            // ids are handled this way (goal_card, iv_clock, iv_date, kick, the four layout_title
            // ids, match_card, one_half, red, red_card, top_background, top_menu, two_half,
            // win_card, yellow and yellow_card), so removing any of them from the layout still
            // makes inflation fail.
            if (((CardView) m_2.E(inflate, R.id.goal_card)) == null) {
                missingId = R.id.goal_card;
            } else if (((ImageView) m_2.E(inflate, R.id.iv_clock)) != null) {
                if (((ImageView) m_2.E(inflate, R.id.iv_date)) != null) {
                    ImageView imageView = (ImageView) m_2.E(inflate, R.id.iv_team_image_one);
                    if (imageView != null) {
                        ImageView imageView2 = (ImageView) m_2.E(inflate, R.id.iv_team_image_two);
                        if (imageView2 != null) {
                            if (((TextView) m_2.E(inflate, R.id.kick)) == null) {
                                missingId = R.id.kick;
                            } else {
                                TextView textView = (TextView) m_2.E(inflate, R.id.kick_team_one);
                                if (textView != null) {
                                    TextView textView2 = (TextView) m_2.E(inflate, R.id.kick_team_two);
                                    if (textView2 != null) {
                                        if (((LinearLayout) m_2.E(inflate, R.id.layout_title)) == null) {
                                            missingId = R.id.layout_title;
                                        } else if (((LinearLayout) m_2.E(inflate, R.id.layout_title_goal)) == null) {
                                            missingId = R.id.layout_title_goal;
                                        } else if (((LinearLayout) m_2.E(inflate, R.id.layout_title_red)) == null) {
                                            missingId = R.id.layout_title_red;
                                        } else if (((LinearLayout) m_2.E(inflate, R.id.layout_title_yellow)) == null) {
                                            missingId = R.id.layout_title_yellow;
                                        } else if (((CardView) m_2.E(inflate, R.id.match_card)) == null) {
                                            missingId = R.id.match_card;
                                        } else if (((TextView) m_2.E(inflate, R.id.one_half)) != null) {
                                            TextView textView3 = (TextView) m_2.E(inflate, R.id.one_half_team_one);
                                            // This if has no else. When one_half_team_one comes
                                            // back null, no branch assigns missingId, so it keeps
                                            // the starting value set above, which is this same id,
                                            // and the thrown message still names it.
                                            if (textView3 != null) {
                                                TextView textView4 = (TextView) m_2.E(inflate, R.id.one_half_team_two);
                                                if (textView4 != null) {
                                                    if (((TextView) m_2.E(inflate, R.id.red)) == null) {
                                                        missingId = R.id.red;
                                                    } else if (((CardView) m_2.E(inflate, R.id.red_card)) == null) {
                                                        missingId = R.id.red_card;
                                                    } else {
                                                        TextView textView5 = (TextView) m_2.E(inflate, R.id.red_team_one);
                                                        if (textView5 == null) {
                                                            missingId = R.id.red_team_one;
                                                        } else {
                                                            TextView textView6 = (TextView) m_2.E(inflate, R.id.red_team_two);
                                                            if (textView6 == null) {
                                                                missingId = R.id.red_team_two;
                                                            } else if (((LinearLayout) m_2.E(inflate, R.id.top_background)) == null) {
                                                                missingId = R.id.top_background;
                                                            } else if (((ConstraintLayout) m_2.E(inflate, R.id.top_menu)) == null) {
                                                                missingId = R.id.top_menu;
                                                            } else {
                                                                TextView textView7 = (TextView) m_2.E(inflate, R.id.tv_clock);
                                                                if (textView7 != null) {
                                                                    // Because the tests run in sequence, only the first
                                                                    // gap is reported. For example, a layout lacking
                                                                    // both goal_card and tv_date fails with goal_card,
                                                                    // since goal_card is tested long before tv_date; a
                                                                    // second run after adding goal_card would then
                                                                    // report tv_date.
                                                                    TextView textView8 = (TextView) m_2.E(inflate, R.id.tv_date);
                                                                    if (textView8 != null) {
                                                                        TextView textView9 = (TextView) m_2.E(inflate, R.id.tv_team_bet_one);
                                                                        if (textView9 != null) {
                                                                            TextView textView10 = (TextView) m_2.E(inflate, R.id.tv_team_bet_two);
                                                                            if (textView10 != null) {
                                                                                TextView textView11 = (TextView) m_2.E(inflate, R.id.tv_team_bet_x);
                                                                                if (textView11 != null) {
                                                                                    TextView textView12 = (TextView) m_2.E(inflate, R.id.tv_team_goal_one);
                                                                                    if (textView12 != null) {
                                                                                        TextView textView13 = (TextView) m_2.E(inflate, R.id.tv_team_goal_two);
                                                                                        if (textView13 != null) {
                                                                                            TextView textView14 = (TextView) m_2.E(inflate, R.id.tv_team_name_one);
                                                                                            if (textView14 != null) {
                                                                                                TextView textView15 = (TextView) m_2.E(inflate, R.id.tv_team_name_two);
                                                                                                if (textView15 != null) {
                                                                                                    TextView textView16 = (TextView) m_2.E(inflate, R.id.tv_team_red_one);
                                                                                                    if (textView16 != null) {
                                                                                                        TextView textView17 = (TextView) m_2.E(inflate, R.id.tv_team_red_two);
                                                                                                        if (textView17 != null) {
                                                                                                            TextView textView18 = (TextView) m_2.E(inflate, R.id.tv_team_score_one);
                                                                                                            if (textView18 != null) {
                                                                                                                TextView textView19 = (TextView) m_2.E(inflate, R.id.tv_team_score_two);
                                                                                                                if (textView19 != null) {
                                                                                                                    TextView textView20 = (TextView) m_2.E(inflate, R.id.tv_team_yellow_one);
                                                                                                                    if (textView20 != null) {
                                                                                                                        TextView textView21 = (TextView) m_2.E(inflate, R.id.tv_team_yellow_two);
                                                                                                                        if (textView21 != null) {
                                                                                                                            if (((TextView) m_2.E(inflate, R.id.two_half)) == null) {
                                                                                                                                missingId = R.id.two_half;
                                                                                                                            } else {
                                                                                                                                TextView textView22 = (TextView) m_2.E(inflate, R.id.two_half_team_one);
                                                                                                                                if (textView22 != null) {
                                                                                                                                    TextView textView23 = (TextView) m_2.E(inflate, R.id.two_half_team_two);
                                                                                                                                    if (textView23 != null) {
                                                                                                                                        if (((CardView) m_2.E(inflate, R.id.win_card)) == null) {
                                                                                                                                            missingId = R.id.win_card;
                                                                                                                                        } else if (((TextView) m_2.E(inflate, R.id.yellow)) == null) {
                                                                                                                                            missingId = R.id.yellow;
                                                                                                                                        } else if (((CardView) m_2.E(inflate, R.id.yellow_card)) == null) {
                                                                                                                                            missingId = R.id.yellow_card;
                                                                                                                                        } else {
                                                                                                                                            TextView textView24 = (TextView) m_2.E(inflate, R.id.yellow_team_one);
                                                                                                                                            if (textView24 != null) {
                                                                                                                                                TextView textView25 = (TextView) m_2.E(inflate, R.id.yellow_team_two);
                                                                                                                                                if (textView25 != null) {
                                                                                                                                                    // The layout's top element must be a
                                                                                                                                                    // ConstraintLayout. Otherwise this cast throws
                                                                                                                                                    // ClassCastException, and that can only happen after
                                                                                                                                                    // all 46 ids have passed.
                                                                                                                                                    ConstraintLayout root = (ConstraintLayout) inflate;
                                                                                                                                                    // The constructor takes 29 arguments by position:
                                                                                                                                                    // the root, the back button, two images and 25 text
                                                                                                                                                    // views. Their order must match the binding's
                                                                                                                                                    // parameter order, or values land in the wrong views
                                                                                                                                                    // without any error. This is the only write to the
                                                                                                                                                    // field, so a failed call leaves binding holding
                                                                                                                                                    // whatever it held before.
                                                                                                                                                    this.binding = new FragmentResultBinding(root, backButton, imageView, imageView2, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20, textView21, textView22, textView23, textView24, textView25);
                                                                                                                                                    // The binding is already stored before the root is
                                                                                                                                                    // passed to Checks with the getRoot(...) label, so
                                                                                                                                                    // the field is set even if this call throws.
                                                                                                                                                    Checks.checkValue("getRoot(...)", root);
                                                                                                                                                    return root;
                                                                                                                                                }
                                                                                                                                                missingId = R.id.yellow_team_two;
                                                                                                                                            } else {
                                                                                                                                                missingId = R.id.yellow_team_one;
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        missingId = R.id.two_half_team_two;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    missingId = R.id.two_half_team_one;
                                                                                                                                }
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            missingId = R.id.tv_team_yellow_two;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        missingId = R.id.tv_team_yellow_one;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    missingId = R.id.tv_team_score_two;
                                                                                                                }
                                                                                                            } else {
                                                                                                                missingId = R.id.tv_team_score_one;
                                                                                                            }
                                                                                                        } else {
                                                                                                            missingId = R.id.tv_team_red_two;
                                                                                                        }
                                                                                                    } else {
                                                                                                        missingId = R.id.tv_team_red_one;
                                                                                                    }
                                                                                                } else {
                                                                                                    missingId = R.id.tv_team_name_two;
                                                                                                }
                                                                                            } else {
                                                                                                missingId = R.id.tv_team_name_one;
                                                                                            }
                                                                                        } else {
                                                                                            missingId = R.id.tv_team_goal_two;
                                                                                        }
                                                                                    } else {
                                                                                        missingId = R.id.tv_team_goal_one;
                                                                                    }
                                                                                } else {
                                                                                    missingId = R.id.tv_team_bet_x;
                                                                                }
                                                                            } else {
                                                                                missingId = R.id.tv_team_bet_two;
                                                                            }
                                                                        } else {
                                                                            missingId = R.id.tv_team_bet_one;
                                                                        }
                                                                    } else {
                                                                        missingId = R.id.tv_date;
                                                                    }
                                                                } else {
                                                                    missingId = R.id.tv_clock;
                                                                }
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    missingId = R.id.one_half_team_two;
                                                }
                                            }
                                        } else {
                                            missingId = R.id.one_half;
                                        }
                                    } else {
                                        missingId = R.id.kick_team_two;
                                    }
                                } else {
                                    missingId = R.id.kick_team_one;
                                }
                            }
                        } else {
                            missingId = R.id.iv_team_image_two;
                        }
                    } else {
                        missingId = R.id.iv_team_image_one;
                    }
                } else {
                    missingId = R.id.iv_date;
                }
            } else {
                missingId = R.id.iv_clock;
            }
        } else {
            missingId = R.id.btn_back;
        }
        // Every failed test ends here. getResourceName turns the recorded integer id into its full
        // resource name in the package:id/entry form, so the message names the view rather than a
        // raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Fills every bound view from the view model's match, then sets the back listener. It depends
     * on the binding that onCreateView created on this same instance.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkParameter("view", view);

        // Copying the field into a local keeps the null test and every later use on the same
        // object.
        FragmentResultBinding binding = this.binding;
        if (binding == null) {
            // A binding of null means onCreateView never completed on this instance. The call is
            // given the field name, so any message it builds can refer to binding.
            Checks.throwUninitialized("binding");
            // throw null raises a NullPointerException. This guarantees the branch ends even if
            // the call above returns normally, so no code below ever sees a null binding.
            throw null;
        }


        // Each value below is fetched through getViewModel and the match field on its own line.
        // The time and date are already strings, so they go straight into the text views.
        String time = getViewModel().match.getTime();
        binding.tvClock.setText(time);

        String date = getViewModel().match.getDate();
        binding.tvDate.setText(date);

        String teamOneName = getViewModel().match.getTeamOneName();
        binding.tvTeamNameOne.setText(teamOneName);

        String teamTwoName = getViewModel().match.getTeamTwoName();
        binding.tvTeamNameTwo.setText(teamTwoName);

        // String.valueOf turns the value into text before setText. If the getter returns an int,
        // passing it to setText directly would pick the overload that treats an int as a string
        // resource id instead of showing the number.
        String teamOneGoalsFirstHalf = String.valueOf(getViewModel().match.getTeamOneGoalsFirstHalf());
        binding.oneHalfTeamOne.setText(teamOneGoalsFirstHalf);

        String teamTwoGoalsFirstHalf = String.valueOf(getViewModel().match.getTeamTwoGoalsFirstHalf());
        binding.oneHalfTeamTwo.setText(teamTwoGoalsFirstHalf);

        // The second-half values go to the two_half views and the first-half values above go to
        // the one_half views. Team one always fills the left-hand _one view and team two the _two
        // view in every pair.
        String teamOneGoalsSecondHalf = String.valueOf(getViewModel().match.getTeamOneGoalsSecondHalf());
        binding.twoHalfTeamOne.setText(teamOneGoalsSecondHalf);

        String teamTwoGoalsSecondHalf = String.valueOf(getViewModel().match.getTeamTwoGoalsSecondHalf());
        binding.twoHalfTeamTwo.setText(teamTwoGoalsSecondHalf);

        // The yellow and red counts read here are read again further down and written to a second
        // set of views. For example, a team-one yellow count of 2 shows as "2" in both
        // yellowTeamOne and tvTeamYellowOne.
        String teamOneYellow = String.valueOf(getViewModel().match.getTeamOneYellow());
        binding.yellowTeamOne.setText(teamOneYellow);

        String teamTwoYellow = String.valueOf(getViewModel().match.getTeamTwoYellow());
        binding.yellowTeamTwo.setText(teamTwoYellow);

        String teamOneRed = String.valueOf(getViewModel().match.getTeamOneRed());
        binding.redTeamOne.setText(teamOneRed);

        String teamTwoRed = String.valueOf(getViewModel().match.getTeamTwoRed());
        binding.redTeamTwo.setText(teamTwoRed);

        // The kick values come back as strings and are shown as they are, with no conversion step.
        String teamOneKick = getViewModel().match.getTeamOneKick();
        binding.kickTeamOne.setText(teamOneKick);

        String teamTwoKick = getViewModel().match.getTeamTwoKick();
        binding.kickTeamTwo.setText(teamTwoKick);

        // The displayed scores come from their own getters and are not computed from the halves
        // here. With halves of 1 and 2, the score view shows whatever getTeamOneGoals returns, not
        // a sum of 3 made in this method.
        String teamOneGoals = String.valueOf(getViewModel().match.getTeamOneGoals());
        binding.tvTeamScoreOne.setText(teamOneGoals);

        String teamTwoGoals = String.valueOf(getViewModel().match.getTeamTwoGoals());
        binding.tvTeamScoreTwo.setText(teamTwoGoals);

        // The three bet values go to the one, x and two views in that order, with the draw in the
        // middle. If a value is a double such as 1.85, String.valueOf shows "1.85", and 2.0 shows
        // as "2.0", not "2".
        String teamOneBet = String.valueOf(getViewModel().match.getTeamOneBet());
        binding.tvTeamBetOne.setText(teamOneBet);

        String teamDrawBet = String.valueOf(getViewModel().match.getTeamDrawBet());
        binding.tvTeamBetX.setText(teamDrawBet);

        String teamTwoBet = String.valueOf(getViewModel().match.getTeamTwoBet());
        binding.tvTeamBetTwo.setText(teamTwoBet);

        // Over is written to the _one goal view and under to the _two goal view, so swapping these
        // lines would swap the labels the user sees.
        String goalOver = String.valueOf(getViewModel().match.getGoalOver());
        binding.tvTeamGoalOne.setText(goalOver);

        String goalUnder = String.valueOf(getViewModel().match.getGoalUnder());
        binding.tvTeamGoalTwo.setText(goalUnder);

        // These four writes reuse the same yellow and red getters as the yellow_team and red_team
        // views above. Each pair of views therefore always shows identical counts.
        String teamOneYellowSecond = String.valueOf(getViewModel().match.getTeamOneYellow());
        binding.tvTeamYellowOne.setText(teamOneYellowSecond);

        String teamTwoYellowSecond = String.valueOf(getViewModel().match.getTeamTwoYellow());
        binding.tvTeamYellowTwo.setText(teamTwoYellowSecond);

        String teamOneRedSecond = String.valueOf(getViewModel().match.getTeamOneRed());
        binding.tvTeamRedOne.setText(teamOneRedSecond);

        String teamTwoRedSecond = String.valueOf(getViewModel().match.getTeamTwoRed());
        binding.tvTeamRedTwo.setText(teamTwoRedSecond);

        // The image getters return an int that setImageResource uses as a drawable resource id, so
        // it must name a drawable in the app's resources.
        int teamLogoOne = getViewModel().match.getTeamOneImage();
        binding.ivTeamImageOne.setImageResource(teamLogoOne);

        int teamLogoTwo = getViewModel().match.getTeamTwoImage();
        binding.ivTeamImageTwo.setImageResource(teamLogoTwo);

        // A new listener holding this fragment is made each time onViewCreated runs, so a recreated view gets
        // its own listener.
        n_2 clickListener = new n_2(6, this);
        // setOnClickListener keeps one listener per view, so this replaces any listener already
        // set on btnBack.
        binding.btnBack.setOnClickListener(clickListener);


    }
}
