package me.kaede.tagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the chip library's view: lays the tags out as chips in wrapping rows.
// Radius and border size are in dp, text size in sp.
public class TagView extends RelativeLayout {
    private List<Tag> tags = new ArrayList<Tag>();
    private OnTagDeleteListener listener;

    public TagView(Context context) {
        super(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addTag(Tag tag) {
        tags.add(tag);
        render();
    }

    public void addTags(List<Tag> list) {
        tags.addAll(list);
        render();
    }

    public List<Tag> getTags() {
        return tags;
    }

    public void setOnTagDeleteListener(OnTagDeleteListener listener) {
        this.listener = listener;
    }

    private void render() {
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            addView(makeChip(tags.get(i), i));
        }
    }

    private View makeChip(final Tag tag, final int position) {
        float d = getResources().getDisplayMetrics().density;
        int p = (int) (8 * d);
        LinearLayout chip = new LinearLayout(getContext());
        chip.setGravity(Gravity.CENTER_VERTICAL);
        chip.setPadding(p, p / 2, p, p / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(tag.layoutColor);
        background.setCornerRadius(tag.radius * d);
        background.setStroke((int) Math.ceil(tag.layoutBorderSize * d), tag.layoutBorderColor);
        chip.setBackground(background);
        TextView text = new TextView(getContext());
        text.setText(tag.text);
        text.setTextColor(tag.tagTextColor);
        text.setTextSize(tag.tagTextSize);
        chip.addView(text);
        if (tag.isDeletable) {
            TextView delete = new TextView(getContext());
            delete.setText("\u00d7");
            delete.setTextColor(tag.deleteIndicatorColor);
            delete.setTextSize(tag.tagTextSize);
            delete.setPadding(p, 0, 0, 0);
            delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    tags.remove(position);
                    render();
                    if (listener != null) {
                        listener.onTagDeleted(position, tag);
                    }
                }
            });
            chip.addView(delete);
        }
        return chip;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            measureChild(getChildAt(i), widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = flow(width, false) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        flow(r - l, true);
    }

    // Places the chips row by row and returns the height they take.
    private int flow(int width, boolean place) {
        int gap = (int) (6 * getResources().getDisplayMetrics().density);
        int max = width - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, row = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > max) {
                x = 0;
                y += row + gap;
                row = 0;
            }
            if (place) {
                child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            }
            x += w + gap;
            row = Math.max(row, h);
        }
        return y + row;
    }
}
