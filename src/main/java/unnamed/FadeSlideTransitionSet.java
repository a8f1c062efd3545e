/*
 * Transition set that runs its steps one after another: a fade out, then bounds changes, then a
 * fade in.
 */
package unnamed;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionSet;

public class FadeSlideTransitionSet extends TransitionSet {

    public FadeSlideTransitionSet() {
        configureTransitions();
    }

    private void configureTransitions() {
        // Ordering 1 is the sequential mode, so each added transition starts after the previous
        // one ends.
        setOrdering(1);
        addTransition(new Fade(2)).addTransition(new ChangeBounds()).addTransition(new Fade(1));
    }
}
