/*
 * Animates a view's layout height between zero and a target, growing it when down is true and
 * shrinking it otherwise, over three milliseconds per pixel of target height, capped at one
 * second.
 */
package learnenglish.com.audiobook.grammar.listen.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class DropDownAnim extends Animation {
	private final View view;
	private final int targetHeight;
	private final boolean down;

	public DropDownAnim(View v, int targethight, boolean down) {
		this.view = v;
		this.targetHeight = targethight;
		this.down = down;
		// Example: a 200 px target gives 600 ms, and a 400 px target gives 1200 ms, which is cut
		// to 1000.
		int duration=targethight*3;
		setDuration(duration>1000?1000:duration);
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		int newHeight = (int) (down ? targetHeight * interpolatedTime : targetHeight * (1 - interpolatedTime));
		view.getLayoutParams().height = newHeight;
		// The height is only written into the layout params, so requestLayout is needed on every
		// frame for the parent to measure again.
		view.requestLayout();
	}

	@Override
	public void initialize(int width, int height, int parentWidth,
						   int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
	}

	@Override
	public void setDuration(long durationMillis) {
		super.setDuration(durationMillis);
	}

	@Override
	public boolean willChangeBounds() {
		return true;
	}
}
