/*
 * Holds direct references to the result screen's views, so code filling in a match reads fields
 * instead of searching the layout each time. Every field is final and set once by the single
 * constructor; the class has no behaviour of its own.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The result screen's bound views, in the order ResultFragment passes them.
 */
public final class FragmentResultBinding {
    /**
     * The root is the only ConstraintLayout; btnBack and the two team images are the only
     * ImageViews, and every other field is a TextView.
     */
    public final ConstraintLayout root;
    /**
     * After root, fields and parameters run in alphabetical order of name, so a new view's slot
     * follows from its name.
     */
    public final ImageView btnBack;
    public final ImageView ivTeamImageOne;
    public final ImageView ivTeamImageTwo;
    /**
     * Twenty-two of the TextViews form One/Two pairs, one per team; tvClock, tvDate and tvTeamBetX
     * are the only unpaired ones.
     */
    public final TextView kickTeamOne;
    public final TextView kickTeamTwo;
    public final TextView oneHalfTeamOne;
    public final TextView oneHalfTeamTwo;
    public final TextView redTeamOne;
    public final TextView redTeamTwo;
    public final TextView tvClock;
    public final TextView tvDate;
    public final TextView tvTeamBetOne;
    public final TextView tvTeamBetTwo;
    public final TextView tvTeamBetX;
    public final TextView tvTeamGoalOne;
    public final TextView tvTeamGoalTwo;
    public final TextView tvTeamNameOne;
    public final TextView tvTeamNameTwo;
    public final TextView tvTeamRedOne;
    public final TextView tvTeamRedTwo;
    public final TextView tvTeamScoreOne;
    public final TextView tvTeamScoreTwo;
    public final TextView tvTeamYellowOne;
    public final TextView tvTeamYellowTwo;
    public final TextView twoHalfTeamOne;
    public final TextView twoHalfTeamTwo;
    public final TextView yellowTeamOne;
    public final TextView yellowTeamTwo;

    /**
     * Twenty-nine positional parameters, twenty-five of them TextViews: swapping two of the same
     * type still compiles and puts a value in the wrong view, so callers must keep this exact
     * order.
     */
    public FragmentResultBinding(
            ConstraintLayout root,
            ImageView btnBack,
            ImageView ivTeamImageOne,
            ImageView ivTeamImageTwo,
            TextView kickTeamOne,
            TextView kickTeamTwo,
            TextView oneHalfTeamOne,
            TextView oneHalfTeamTwo,
            TextView redTeamOne,
            TextView redTeamTwo,
            TextView tvClock,
            TextView tvDate,
            TextView tvTeamBetOne,
            TextView tvTeamBetTwo,
            TextView tvTeamBetX,
            TextView tvTeamGoalOne,
            TextView tvTeamGoalTwo,
            TextView tvTeamNameOne,
            TextView tvTeamNameTwo,
            TextView tvTeamRedOne,
            TextView tvTeamRedTwo,
            TextView tvTeamScoreOne,
            TextView tvTeamScoreTwo,
            TextView tvTeamYellowOne,
            TextView tvTeamYellowTwo,
            TextView twoHalfTeamOne,
            TextView twoHalfTeamTwo,
            TextView yellowTeamOne,
            TextView yellowTeamTwo) {
        // Each argument is stored as given with no null check, so a missing view shows up only
        // when it is later used.
        this.root = root;
        this.btnBack = btnBack;
        this.ivTeamImageOne = ivTeamImageOne;
        this.ivTeamImageTwo = ivTeamImageTwo;
        this.kickTeamOne = kickTeamOne;
        this.kickTeamTwo = kickTeamTwo;
        this.oneHalfTeamOne = oneHalfTeamOne;
        this.oneHalfTeamTwo = oneHalfTeamTwo;
        this.redTeamOne = redTeamOne;
        this.redTeamTwo = redTeamTwo;
        this.tvClock = tvClock;
        this.tvDate = tvDate;
        this.tvTeamBetOne = tvTeamBetOne;
        this.tvTeamBetTwo = tvTeamBetTwo;
        this.tvTeamBetX = tvTeamBetX;
        this.tvTeamGoalOne = tvTeamGoalOne;
        this.tvTeamGoalTwo = tvTeamGoalTwo;
        this.tvTeamNameOne = tvTeamNameOne;
        this.tvTeamNameTwo = tvTeamNameTwo;
        this.tvTeamRedOne = tvTeamRedOne;
        this.tvTeamRedTwo = tvTeamRedTwo;
        this.tvTeamScoreOne = tvTeamScoreOne;
        this.tvTeamScoreTwo = tvTeamScoreTwo;
        this.tvTeamYellowOne = tvTeamYellowOne;
        this.tvTeamYellowTwo = tvTeamYellowTwo;
        this.twoHalfTeamOne = twoHalfTeamOne;
        this.twoHalfTeamTwo = twoHalfTeamTwo;
        this.yellowTeamOne = yellowTeamOne;
        this.yellowTeamTwo = yellowTeamTwo;
    }
}
