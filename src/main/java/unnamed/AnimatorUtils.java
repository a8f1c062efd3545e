/*
 * Plays a list of animators together, padded by an empty animator that lasts until the latest one
 * ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import java.util.List;

public class AnimatorUtils {

    public static void playTogetherWithPadding(@NonNull AnimatorSet animatorSet,
                                               @NonNull List<Animator> animators) {
        // End time is start delay plus duration: delays 100 and 0 with durations 300 and 250 give
        // 400, and an empty list gives 0.
        long totalDuration = 0;
        for (int i = 0, size = animators.size(); i < size; i++) {
            Animator animator = animators.get(i);
            totalDuration = Math.max(totalDuration, animator.getStartDelay() + animator.getDuration());
        }
        Animator animator = ValueAnimator.ofInt(0, 0);
        animator.setDuration(totalDuration);
        // Mutates the caller's list, which must allow add.
        animators.add(0, animator);
        animatorSet.playTogether(animators);
    }

}
