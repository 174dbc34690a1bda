/*
 * Wraps an ObjectAnimator in a Runnable, so that starting it can be handed to any code that runs a
 * Runnable; run starts the animator passed to create.
 */
package cn.com.zenvoto.zhenhaolife.ui.main;

import android.animation.ObjectAnimator;

final class AnimatorStarter implements Runnable {

    private final ObjectAnimator animator;

    private AnimatorStarter(ObjectAnimator animator) {
        this.animator = animator;
    }

    static Runnable create(ObjectAnimator animator) {
        return new AnimatorStarter(animator);
    }

    @Override
    public void run() {
        animator.start();
    }
}
