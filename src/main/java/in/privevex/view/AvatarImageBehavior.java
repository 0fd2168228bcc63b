/*
 * Moves and shrinks a RelativeLayout, such as an avatar, inside a CoordinatorLayout as a Toolbar
 * it depends on changes position. On the first dependency change it records the starting geometry
 * of the toolbar, the child and the screen in public fields. Every later change compares the
 * toolbar's current Y with that starting Y. Above a threshold ratio, the child stays at full size
 * and is centred on its starting X. Below it, the child slides toward a point near the right edge
 * and shrinks toward minHeight.
 */
package in.privevex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;


import in.privevex.student.R;

public class AvatarImageBehavior extends CoordinatorLayout.Behavior<RelativeLayout> {
    /**
     * Each geometry field below is filled on the first dependency change. It is filled again on
     * any later change while its stored value is still zero.
     */
    public int centerX;
    public float initialY;
    public int anchorY;
    public int halfViewHeight;
    public int layoutHeight;
    public int endOffsetX;
    public float scaleThreshold;
    public Context context;
    public float minHeight;

    public AvatarImageBehavior(Context context, AttributeSet attrs) {
        this.context=context;
        if (attrs!=null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AvatarImageBehavior);

            a.getDimension(1, 0);
            a.getDimension(4, 0);
            a.getDimension(3, 0);
            a.getDimension(2, 0);
            // Attribute index 0 of the styleable is the smallest side length, in pixels, the child
            // shrinks to. A missing attribute gives 0.
            float minHeight_dimen =  a.getDimension(0, 0);
            minHeight=minHeight_dimen;

            a.recycle();
        }

        float actionBarSizeTypedArray =context.getResources()
                .getDimension(R.dimen.dp_120);
        float toolbarStartPositionTypedArray = context.getResources()
                .getDimension(R.dimen.dp_16);


    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, RelativeLayout child, View dependency) {
        // Only a Toolbar counts as a dependency, so onDependentViewChanged runs only when a
        // toolbar moves or resizes.
        return isToolbar(dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, RelativeLayout child, View dependency) {
        return updateAvatarPosition(child, dependency);
    }

    public boolean updateAvatarPosition(RelativeLayout child, View dependency) {
        if (anchorY == 0) {
            anchorY = (int) dependency.getY();
        }

        if (halfViewHeight==0){
            halfViewHeight = dependency.getHeight()/2;
        }

        if (layoutHeight==0){
            layoutHeight= child.getHeight();
        }

        if (centerX == 0) {
            centerX = (int) (child.getX()+child.getWidth()/2);
        }

        if (endOffsetX == 0) {
            // The shrunken avatar's centre heads toward 81% of the screen width. For example, 1080
            // px gives 874 after the int cast.
            endOffsetX = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.81);
        }

        if (initialY==0){
            initialY = dependency.getY();
        }

        if (scaleThreshold==0){
            // Fraction of the initial dependency Y below which the avatar starts to shrink
            scaleThreshold = (child.getHeight()-minHeight)/((anchorY-halfViewHeight)*2f);

        }


        int yDiffPx = (int) initialY;
        float yDependency = dependency.getY();
        // This is the ratio of current to starting toolbar Y. It is 1 before any scroll and falls
        // toward 0 as the toolbar moves up.
        float yScale = yDependency/(float)yDiffPx;
        if (yScale<scaleThreshold) {
            // The ratio is 0 at the threshold and 1 when yScale reaches 0. With a threshold of 0.5
            // and yScale of 0.25, it gives 0.5.
            float movePercent = (scaleThreshold-yScale)/scaleThreshold;
            float xCenterOffset = centerX - endOffsetX;

            // At yScale 1 the child's top sits at anchorY minus half its height. As yScale falls,
            // it rises by up to anchorY - halfViewHeight.
            float yCenterOffset = (1f-yScale)*(anchorY-halfViewHeight) + child.getHeight()/2;

            float xCenterOffsetToChange = xCenterOffset*movePercent + child.getHeight()/2;

            float xTranslate = centerX - xCenterOffsetToChange;
            float yTranslate = anchorY - yCenterOffset;

            child.setX(xTranslate);
            child.setY(yTranslate);
            // With layoutHeight 200, minHeight 80 and movePercent 0.5, the side shrinks by 60 to
            // 140. The width and height stay equal.
            float scaleY = (layoutHeight-minHeight)*movePercent;

            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            layoutParams.width = (int) ((layoutHeight) - scaleY);
            layoutParams.height = (int) ((layoutHeight) - scaleY);
            child.setLayoutParams(layoutParams);

        }else{
            // Above the threshold the child keeps its full square size and stays horizontally
            // centred on centerX. Only its Y follows the toolbar.
            float yCenterOffset = (1f-yScale)*(anchorY-halfViewHeight) + layoutHeight/2;
            float xTranslate = (centerX)-(child.getWidth()/2);
            float yTranslate = anchorY - yCenterOffset;
            child.setX(xTranslate);
            child.setY(yTranslate);


            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            layoutParams.height = layoutParams.width = layoutHeight;
            child.setLayoutParams(layoutParams);

        }
        return true;
    }

    public boolean isToolbar(View dependency) {
        return dependency instanceof Toolbar;
    }

}
