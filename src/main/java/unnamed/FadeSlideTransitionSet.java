package unnamed;

public class FadeSlideTransitionSet extends AnimatedTransitionSet {

    public FadeSlideTransitionSet() {
        configureTransitions();
    }

    private void configureTransitions() {
        // The ordering is set before the three transitions are added. They are added in this fixed
        // order.
        setOrdering(1);
        addTransition(new SlideTransition(2)).addTransition(new FadeInTransition()).addTransition(new SlideTransition(1));
    }
}
