/*
 * Draws a round button with two pulsing ripple circles behind it, a centred bold label and three
 * arrows that slide right while fading in and out. The constructor calls initViews, which creates
 * the children and adds them in drawing order. The first onMeasure pass that has exact width and
 * height calls layoutViews once. layoutViews sizes the children and starts endlessly repeating
 * animator sets. Each set is kept in runningAnimators, so detaching cancels them all and attaching
 * restarts them.
 */
package app.ripple;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import lqd.widget.CircleImageView;

import app.sdk.res.generated.values.AdTarget;
import app.sdk.res.generated.values.HistoryItem;
import app.sdk.util.ui.display.DensityUtils;

public class RippleButton extends RelativeLayout {
	
	/**
	 * Added after both ripples, so it is drawn on top of them; a ripple shows only once it has
	 * scaled beyond this circle.
	 */
	public CircleImageView background;
	public CircleImageView rippleFirst;
	public CircleImageView rippleSecond;
	
	/**
	 * Set only from EXACTLY measure specs; they stay 0 otherwise, and then layoutViews never runs.
	 */
	public int viewWidth;
	public int viewHeight;
	
	public TextView label;
	
	public ImageView arrowFirst;
	public ImageView arrowSecond;
	public ImageView arrowThird;
	
	/**
	 * Once true, later measure passes skip layoutViews, which would otherwise resize the children
	 * again and start duplicate animator sets.
	 */
	public boolean sized;
	
	/**
	 * Holds every started set, so attach and detach can control all the animations together.
	 */
	private final List<AnimatorSet> runningAnimators = new ArrayList<AnimatorSet>();
	
	public RippleButton(Context context) {
		this(context, null);
	}

	public RippleButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RippleButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}

	/**
	 * Reuses the layout params that addView already gave the child, so it only works on a direct
	 * child of this layout. The radius is half the height: a height of 60 gives 30.
	 */
	public final void sizeCircle(CircleImageView circle, int width, int height) {
		LayoutParams layoutParams = (LayoutParams) circle.getLayoutParams();
		layoutParams.width = width;
		layoutParams.height = height;
		layoutParams.addRule(CENTER_IN_PARENT);
		circle.setLayoutParams(layoutParams);
		circle.setRadius(height / 2);
	}
	
	/**
	 * Example with translationXFrom 60: presentationStep is 2 and easeInStep is about 1.657.
	 * Points 0 to 34 run from 0 to about 56.3, then five more points run 58.4, 58.8 … 60.
	 */
	public final void animateArrow(View view, long startDelay, int translationXFrom) {
        int duration = 2000;
        float translationX = translationXFrom;

        AnimatorSet animatorSet = new AnimatorSet();
        int numberOfPoints = 40;
        int easeInPoints = 35;
        final int presentationPoints = 30;
        float presentationStep = translationX / presentationPoints;
        // The first points move evenly over 29 steps, the last ones slowly up to the full distance
        float easeInStep = 29f * presentationStep / easeInPoints;
        float[] xOfPoints = new float[numberOfPoints];
        for (int i = 0; i < easeInPoints; i++) {
            xOfPoints[i] = i * easeInStep;
        }

        float slowReturnXRange = presentationStep / 5;

        for (int i = easeInPoints, j = 1; i < numberOfPoints; i++, j++) {
            xOfPoints[i] = translationX - presentationStep + j * slowReturnXRange;
        }

		// Forty values, matching the forty position keyframes. Both ends are 0, so the arrow is
		// invisible when each repeat jumps back to x 0.
		float[] fadeInFadeOutXValues = new float[]{
                0f, 0.15f, 0.2f, 0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.8f, 0.9f,
                1f, 1f, 1f, 1f, 1f, 1f,
                0.9583334f, 0.9166667f, 0.875f, 0.8333334f, 0.7916667f, 0.75f,
                0.7083334f, 0.6666667f, 0.625f, 0.5833334f, 0.5416667f, 0.5f,
                0.45833334f, 0.4166667f, 0.375f, 0.33333334f, 0.2916667f, 0.25f,
                0.20833334f, 0.16666667f, 0.125f, 0.083333336f, 0.041666668f, 0f
        };

        ObjectAnimator positionAnimation =
                ObjectAnimator.ofFloat(view, "translationX", xOfPoints);
        ObjectAnimator opacityAnimation =
        		ObjectAnimator.ofFloat(view, "alpha", fadeInFadeOutXValues);

		// -1 means repeat forever; the sets are cancelled on detach and restarted on attach.
		positionAnimation.setRepeatCount(-1);
		opacityAnimation.setRepeatCount(-1);

        // A duration set on the AnimatorSet overrides each child's, so both animators share the
        // 2000 ms cycle.
        animatorSet.setDuration(duration);
        animatorSet.setStartDelay(startDelay);
        animatorSet.play(positionAnimation).with(opacityAnimation);
		runningAnimators.add(animatorSet);
		animatorSet.start();
	}
	
	/**
	 * Example with viewWidth 400, diameter 300, height 60 and a 10 px margin: the arrow is 12 px
	 * square. rightMargin is (400 - 150) / 2 - 15 = 110. The travel is 110 - 50 - 10 = 50 px.
	 */
	public final void positionArrow(ImageView imageView, long startDelay,
			int diameter, int height) {
		int margin = DensityUtils.dpToPx(getContext(), 10);
		LayoutParams layoutParams = new LayoutParams(
				height / 5, height / 5);
		layoutParams.rightMargin = (viewWidth - diameter / 2) / 2 - height / 4;
		layoutParams.addRule(ALIGN_PARENT_RIGHT);
		layoutParams.addRule(CENTER_VERTICAL);
		imageView.setLayoutParams(layoutParams);
		
		animateArrow(imageView, startDelay,
                layoutParams.rightMargin - (viewWidth - diameter) / 2 - margin);
	}

	/**
	 * The order of addView sets the drawing order, back to front.
	 */
	public final void initViews() {
		rippleFirst = new CircleImageView(getContext());
		rippleSecond = new CircleImageView(getContext());
		background = new CircleImageView(getContext());
		label = new TextView(getContext());
		arrowFirst = new ImageView(getContext());
		arrowSecond = new ImageView(getContext());
		arrowThird = new ImageView(getContext());

		addView(rippleFirst);
		addView(rippleSecond);
		addView(background);
		addView(label);
		addView(arrowFirst);
		addView(arrowSecond);
		addView(arrowThird);
		
		label.setId(AdTarget.dybutton_text_id);
		label.setGravity(Gravity.CENTER);
		label.setTypeface(Typeface.DEFAULT_BOLD);
		label.setTextColor(Color.WHITE);
		// Size is given in pixels from a dp value, so it scales with density but ignores the
		// user's font scale.
		label.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dpToPx(getContext(), 9));
	}
	
	/**
	 * Example with viewHeight 90, height 60, diameter 300: growth is 20, maxScaleX is 320/300 ≈
	 * 1.067, and maxScaleY is 80/60 ≈ 1.333. The middle keyframe sits two-thirds of the way, at
	 * about 1.044 and 1.222.
	 */
	public final void animateRipple(final CircleImageView circleImageView,
			long startDelay, int diameter, int height) {
		long duration = 2000;
		int growth = (viewHeight - height) * 2 / 3;
		float maxScaleX = (diameter + growth) * 1f / diameter;
		float maxScaleY = (growth + height) * 1f / height;
		float alpha = 0.7f;
		
		AnimatorSet animatorSet = new AnimatorSet();
		ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(circleImageView, "scaleX",
				new float[] {1f, (maxScaleX - 1) * 2 / 3
				+ 1, maxScaleX});
		ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(circleImageView, "scaleY",
				new float[] {1f, (maxScaleY - 1) * 2 / 3
						+ 1, maxScaleY});
		ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(circleImageView, "alpha",
				new float[] {1f, alpha, 0});
        
        scaleXAnimator.setRepeatCount(-1);
        scaleYAnimator.setRepeatCount(-1);
        alphaAnimator.setRepeatCount(-1);

		animatorSet.setDuration(duration);
		animatorSet.setStartDelay(startDelay);
		animatorSet.play(scaleXAnimator).with(scaleYAnimator).with(alphaAnimator);
		runningAnimators.add(animatorSet);
		animatorSet.start();
	}
	
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Runs first, so RelativeLayout measures the children before the sizes are read.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		
		if (widthMode == MeasureSpec.EXACTLY) {
			viewWidth = widthSize;
		}

		if (heightMode == MeasureSpec.EXACTLY) {
			viewHeight = heightSize;
		}
		
		// Example with 400 × 90: height is 60 and w is min(300, 320) = 300.
		if (!sized && viewWidth > 0 && viewHeight > 0) {
			int height = viewHeight * 2 / 3;
			sized = true;
			int w = Math.min(height * 5, viewWidth * 4 / 5);
			layoutViews(w, height);
		}
	}
	
	public final void layoutViews(int width, int height) {
		sizeCircle(background, width, height);

		sizeCircle(rippleFirst, width, height);
		animateRipple(rippleFirst, 0, width, height);

		sizeCircle(rippleSecond, width, height);
		// A 1000 ms delay, half the cycle, makes the two ripples pulse alternately.
		animateRipple(rippleSecond, 1000, width, height);
		
		LayoutParams layoutParams = (LayoutParams) label.getLayoutParams();
		layoutParams.height = height;
		// Half the button width keeps the text clear of the arrows on the right.
		layoutParams.width = width / 2;
		layoutParams.addRule(CENTER_IN_PARENT);
		label.setLayoutParams(layoutParams);
		
		arrowFirst.setImageResource(HistoryItem.arrow);
		arrowSecond.setImageResource(HistoryItem.arrow);
		arrowThird.setImageResource(HistoryItem.arrow);
		
		positionArrow(arrowFirst, 0, width, height);
		positionArrow(arrowSecond, 400, width, height);
		// Staggered by 400 ms so the three arrows follow one another along the same path.
		positionArrow(arrowThird, 800, width, height);
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		for (AnimatorSet set : runningAnimators) {
			// Only sets that are not running are restarted, and their start delays apply again.
			if (!set.isStarted()) {
				set.start();
			}
		}
	}
	
	@Override
	protected void onDetachedFromWindow() {
		for (AnimatorSet set : runningAnimators) {
			// Cancelling stops the repeating animators from running while the view is off screen.
			set.cancel();
		}
		super.onDetachedFromWindow();
	}
	
	public void setButtonColor(int color) {
		ColorDrawable drawable = new ColorDrawable(color);
		background.setImageDrawable(drawable);
	}
	
	public void setRipplesColor(int color) {
		ColorDrawable drawable = new ColorDrawable(color);
		rippleFirst.setImageDrawable(drawable);
		rippleSecond.setImageDrawable(drawable);
	}
	
	public void setText(String text) {
		label.setText(text);
	}
}
