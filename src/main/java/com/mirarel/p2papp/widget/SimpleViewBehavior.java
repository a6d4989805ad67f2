/*
 * A CoordinatorLayout behavior that moves, scales, fades, recolours or rotates its child in step
 * with one dependency view, chosen by id. The effect follows how far that view's height, width, x
 * or y has travelled toward a target. Attributes set the targets; each unset one keeps its
 * MAX_VALUE marker, and that property is left alone. The first onDependentViewChanged captures the
 * start state of child and dependency. After that, each dependency change and each child layout
 * turn the dependency's current value into a progress from 0 to 1 and apply it. With an animation
 * resource, progress instead picks a frame of that animation.
 */
package com.mirarel.p2papp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import com.mirarel.p2papp.R;

import java.util.List;

/****
 * 让依赖的布局的变化导致自身向相应的方向实现相应的变化
 */
public class SimpleViewBehavior extends CoordinatorLayout.Behavior<View> {
  private int dependsOnId = 0;   //该对象依赖的布局对象id
  /**
   * Any value outside 0–3 makes progress always 0.
   */
  private int layoutMode = 3;   //0:高度  1:width  2:x  3:y值 Y值变化如何改变自身
  /**
   * When non-zero, the loaded animation takes the place of every target property below.
   */
  private int animationResId = 0; //最终的动画
  /**
   * Set once by captureInitialState; start values are never captured again.
   */
  private boolean initialized;   
  private float startRotationX;
  private float startRotationY;
  private float startAlpha;
  private int startBackgroundColor;
  /**
   * These four dependency values from the first change are the zero point of progress.
   */
  private int dependencyX;   //依赖的X
  private int dependencyY;  //依赖的Y
  private int dependencyWidth; //依赖的宽度
  private int dependencyHeight; //依赖的高度
  /**
   * The child's position and size at the first change; translation and scale are measured from
   * these.
   */
  private int childX; //自身的X
  private int childY; //自身的Y
  private int childWidth;
  private int childHeight;
  /**
   * Integer.MAX_VALUE marks a target as unset. These four are absolute values of the dependency's
   * measure, and progress reaches 1 there.
   */
  private int targetX = Integer.MAX_VALUE; //依赖自由的X变化，对应的自身的X变化
  private int targetY = Integer.MAX_VALUE;
  private int targetWidth = Integer.MAX_VALUE;
  private int targetHeight = Integer.MAX_VALUE;
  /**
   * Absolute positions the child's top-left reaches at progress 1, not distances to move.
   */
  private int targetTranslateX = Integer.MAX_VALUE; //自身最终的X
  private int targetTranslateY = Integer.MAX_VALUE; //自身最终的Y
  /**
   * Final sizes in pixels, read as dimensions; applyProgress turns them into scale factors against
   * the start size.
   */
  private int targetScaleX = Integer.MAX_VALUE;  //缩放后的目标宽度
  private int targetScaleY = Integer.MAX_VALUE;  //缩放后的目标高度
  /**
   * The colour and float targets use MAX_VALUE as their unset marker in the same way.
   */
  private int targetBackgroundColor = Integer.MAX_VALUE;
  private float targetAlpha = Float.MAX_VALUE;
  private float targetRotationX = Float.MAX_VALUE;
  private float targetRotationY = Float.MAX_VALUE;
  private Animation animation;

  public SimpleViewBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Each attribute falls back to the field's current value, so a missing attribute keeps its
    // unset marker.
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SimpleViewBehavior);   //得到自定义属性
    this.dependsOnId = a.getResourceId(R.styleable.SimpleViewBehavior_dependsOn,dependsOnId);
    this.layoutMode = a.getInt(R.styleable.SimpleViewBehavior_layoutMode,layoutMode);
    this.targetX = a.getDimensionPixelOffset(R.styleable.SimpleViewBehavior_targetX,targetX);
    this.targetY = a.getDimensionPixelOffset(R.styleable.SimpleViewBehavior_targetY,targetY);
    this.targetWidth = a.getDimensionPixelOffset(R.styleable.SimpleViewBehavior_targetWidth,targetWidth);
    this.targetHeight = a.getDimensionPixelOffset(R.styleable.SimpleViewBehavior_targetHeight,targetHeight);
    this.targetTranslateX = a.getDimensionPixelOffset(R.styleable.SimpleViewBehavior_targetTranslateX,targetTranslateX);
    this.targetTranslateY = a.getDimensionPixelOffset(R.styleable.SimpleViewBehavior_targetTranslateY,targetTranslateY);
    this.targetScaleX = a.getDimensionPixelOffset(R.styleable.SimpleViewBehavior_targetScaleX,targetScaleX);
    this.targetScaleY = a.getDimensionPixelOffset(R.styleable.SimpleViewBehavior_targetScaleY,targetScaleY);
    this.targetBackgroundColor = a.getColor(R.styleable.SimpleViewBehavior_targetBackgroundColor,targetBackgroundColor);
    this.targetAlpha = a.getFloat(R.styleable.SimpleViewBehavior_targetAlpha,targetAlpha);
    this.targetRotationX = a.getFloat(R.styleable.SimpleViewBehavior_targetRotationX,targetRotationX);
    this.targetRotationY = a.getFloat(R.styleable.SimpleViewBehavior_targetRotationY,targetRotationY);
    this.animationResId = a.getResourceId(R.styleable.SimpleViewBehavior_animation,animationResId);
    a.recycle();
  }

  /**
   * Runs once, on the first dependency change, so child and dependency must already be laid out;
   * every later progress is measured from what is read here.
   */
  private void captureInitialState(CoordinatorLayout coordinatorLayout, View child, View dependency) {
    this.dependencyX = (int) dependency.getX();
    this.dependencyY = (int) dependency.getY();
    this.dependencyWidth = dependency.getWidth();
    this.dependencyHeight = dependency.getHeight();
    this.childX = (int) child.getX();
    this.childY = (int) child.getY();
    this.childWidth = child.getWidth();
    this.childHeight = child.getHeight();
    this.startAlpha = child.getAlpha();
    this.startRotationX = child.getRotationX();
    this.startRotationY = child.getRotationY();

    // An unset targetY on an AppBarLayout becomes its total scroll range. With range 300 and a bar
    // starting at y 0, y -150 gives progress 0.5 and y -300 gives 1.
    if (targetY == Integer.MAX_VALUE && dependency instanceof AppBarLayout) {
      targetY = ((AppBarLayout) dependency).getTotalScrollRange();
    }

    // Only a plain colour background gives a start colour; otherwise it stays 0 and colour
    // blending is skipped.
    if (child.getBackground() instanceof ColorDrawable) {
      startBackgroundColor = ((ColorDrawable) child.getBackground()).getColor();
    }

    if (animationResId != 0) {
      animation = AnimationUtils.loadAnimation(child.getContext(), animationResId);
      // Sized once, against the child and the CoordinatorLayout as they are at capture time.
      animation.initialize(child.getWidth(), child.getHeight(), coordinatorLayout.getWidth(), coordinatorLayout.getHeight());
    }

    // With fitsSystemWindows on the CoordinatorLayout, above API 16, the target y moves down by
    // the status bar height.
    if (Build.VERSION.SDK_INT > 16 && coordinatorLayout.getFitsSystemWindows() && targetTranslateY != Integer.MAX_VALUE) {
      targetTranslateY += getStatusBarHeight(coordinatorLayout.getContext());
    }

    initialized = true;
  }

  @Override public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
    return dependency.getId() == dependsOnId;
  }

  @Override public boolean onDependentViewChanged(CoordinatorLayout coordinatorLayout, View child, View dependency) {   //被依赖的布局变化时更新自身
    if (!initialized) {
      captureInitialState(coordinatorLayout, child, dependency);
    }
    updateProgress(child, dependency);  //根据截获的state
    // False tells CoordinatorLayout the behavior did not change the child's size or position; the
    // effects go through translation, scale, alpha and similar properties.
    return false;
  }

  @Override public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed,
      int parentHeightMeasureSpec, int heightUsed) {
    return super.onMeasureChild(parent, child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
  }

  @Override public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
    boolean result = super.onLayoutChild(parent, child, layoutDirection);

    // Before the first dependency change there is no start state, so layout passes add nothing.
    // After it, progress is applied again after each layout. The list holds at least one view
    // here, because only onDependentViewChanged sets initialized.
    if (initialized) {
      List<View> dependencies = parent.getDependencies(child);
      View dependency = dependencies.get(0);
      updateProgress(child, dependency);
    }

    return result;
  }

  public void updateProgress(View child, View dependency) {
    float current;
    float start;
    float target;
    float progress = 0;
    switch (layoutMode) {
      case 0:
        start = dependencyHeight;
        current = dependency.getHeight();
        target = targetHeight;
        break;
      case 1:
        start = dependencyWidth;
        current = dependency.getWidth();
        target = targetWidth;
        break;
      case 2:
        start = dependencyX;
        current = dependency.getX();
        target = targetX;
        break;
      case 3:
        start = dependencyY;
        current = dependency.getY();
        target = targetY;
        break;
      default:
        target = Integer.MAX_VALUE;
        current = 0;
        start = 0;
        break;
    }

    // 未设置目标值时不产生变化
    if (target != Integer.MAX_VALUE) {
      // Distance covered divided by the full distance, both taken as absolute values so direction
      // does not matter: start 0, target 300 and current -150 give 0.5. Values past the target are
      // capped at 1, and an unset target leaves progress at 0.
      progress = Math.abs(current - start) / Math.abs(target - start);
    }

    applyProgress(child, progress > 1 ? 1 : progress);
  }

  public void applyProgress(View child, float progress) {
    float translationX = 0;
    float translationY = 0;
    if (animation == null) {
      if (targetTranslateX != Integer.MAX_VALUE) {
        // The child at x 20 with target 100 moves by 80 * progress.
        translationX = (targetTranslateX - childX) * progress;
      }

      if (targetTranslateY != Integer.MAX_VALUE) {
        translationY = (targetTranslateY - childY) * progress;
      }

      if (targetScaleX != Integer.MAX_VALUE || targetScaleY != Integer.MAX_VALUE) {
        // targetScaleX/Y are sizes in pixels, and the scale is interpolated size over start size.
        // Width 100 going to 60 at progress 1 gives 0.6. An unset axis keeps its start size.
        int scaleWidth = targetScaleX != Integer.MAX_VALUE ? targetScaleX : childWidth;
        int scaleHeight = targetScaleY != Integer.MAX_VALUE ? targetScaleY : childHeight;
        child.setScaleX(lerpScale(childWidth, scaleWidth, progress));
        child.setScaleY(lerpScale(childHeight, scaleHeight, progress));

        float adjustedWidth = lerp(childWidth, scaleWidth, progress);
        float adjustedHeight = lerp(childHeight, scaleHeight, progress);

        // With the default centre pivot, a scaled view shrinks toward its middle. Subtracting half
        // the lost size keeps its top-left at the translated point: width 100 going to 60 shifts
        // it by -20.
        translationX -= (childWidth - adjustedWidth) / 2;
        translationY -= (childHeight - adjustedHeight) / 2;
      }

      child.setTranslationX(translationX);
      child.setTranslationY(translationY);

      // Each remaining property changes only if its target was set; unset ones keep the child's
      // current value.
      if (targetAlpha != Float.MAX_VALUE) {
        child.setAlpha(lerp(startAlpha, targetAlpha, progress));
      }

      // Also skipped when the child had no non-zero ColorDrawable colour at capture time.
      if (targetBackgroundColor != Integer.MAX_VALUE && startBackgroundColor != 0) {
        child.setBackgroundColor(blendColor(startBackgroundColor, targetBackgroundColor, progress));
      }

      if (targetRotationX != Float.MAX_VALUE) {
        child.setRotationX(lerp(startRotationX, targetRotationX, progress));
      }

      if (targetRotationY != Float.MAX_VALUE) {
        child.setRotationY(lerp(startRotationY, targetRotationY, progress));
      }
    } else {
      // restrictDuration caps the resource at 100 ms. For an animation at least that long,
      // progress 0.4 samples it at 40 ms, 40% of the way through. Start time 0 makes the sample
      // time equal the elapsed time.
      int duration = 100;
      animation.setStartTime(0);
      animation.restrictDuration(duration);
      Transformation transformation = new Transformation();
      animation.getTransformation((long) (progress * duration), transformation);
      // The sampled frame stays on the child through a zero-length animation with fill-after.
      child.startAnimation(new TransformationAnimation(transformation));
    }

    child.requestLayout();
  }

  public static float lerp(float from, float to, float t) {
    // t = 0 gives from and t = 1 gives to; for example, lerp(1, 0, 0.25) = 0.75.
    return (to - from) * t + from;
  }

  public static float lerpScale(float from, float to, float t) {
    // The interpolated size as a fraction of the start size. From 100 to 60 at t 0.5 gives 80 /
    // 100 = 0.8. Requires a non-zero from.
    return lerp(from, to, t) / from;
  }

  public static int blendColor(int color1, int color2, float ratio) {
    // Splits both colours into 8-bit ARGB channels and moves each toward color2 by ratio,
    // truncating: a channel going from 0 to 255 at ratio 0.5 becomes 127.
    int a = (color1 >> 24) & 0xFF;
    int r = (color1 >> 16) & 0xFF;
    int g = (color1 >> 8) & 0xFF;
    int b = color1 & 0xFF;
    return (a + (int) ((((color2 >> 24) & 0xFF) - a) * ratio)) << 24
        | (r + (int) ((((color2 >> 16) & 0xFF) - r) * ratio)) << 16
        | (g + (int) ((((color2 >> 8) & 0xFF) - g) * ratio)) << 8
        | (b + (int) (((color2 & 0xFF) - b) * ratio));
  }

  private static int getStatusBarHeight(Context context) {
    int result = 0;
    // Looks up the platform's own dimension resource; the result stays 0 when no such resource is
    // found.
    int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      result = context.getResources().getDimensionPixelSize(resourceId);
    }

    return result;
  }

  /**
   * Replays one fixed Transformation; zero duration with fill-after keeps it in place once the
   * animation ends.
   */
  private static class TransformationAnimation extends Animation {
    private Transformation transformation;

    public TransformationAnimation(Transformation transformation) {
      this.transformation = transformation;

      setDuration(0);
      setFillAfter(true);
    }

    @Override protected void applyTransformation(float interpolatedTime, Transformation t) {
      // Merges the stored frame into the transformation the framework passes in each frame.
      t.compose(transformation);
      super.applyTransformation(interpolatedTime, t);
    }
  }
}
