/*
 * Item decoration that draws the list_divider drawable under each attached child of a
 * RecyclerView, spanning the width between the list's left and right padding.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quamenix.apkdownload.apkconvert.R;


public final class ListDividerDecoration extends RecyclerView.ItemDecoration {
    public final Drawable divider;

    public ListDividerDecoration(Context context) {
        divider = context.getResources().getDrawable(R.drawable.list_divider, context.getTheme());
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        int paddingLeft = recyclerView.getPaddingLeft();
        int width = recyclerView.getWidth() - recyclerView.getPaddingRight();
        int childCount = recyclerView.getChildCount();
        // Draw the divider just below each child
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            // The divider starts past the child's bottom margin. A child that ends at y=100 with a
            // 4 px bottomMargin gets a divider from y=104, as tall as the drawable's intrinsic
            // height.
            int y = childAt.getBottom() + ((RecyclerView.LayoutParams) childAt.getLayoutParams()).bottomMargin;
            Drawable drawable = this.divider;
            drawable.setBounds(paddingLeft, y, width, drawable.getIntrinsicHeight() + y);
            drawable.draw(canvas);
        }
    }
}
