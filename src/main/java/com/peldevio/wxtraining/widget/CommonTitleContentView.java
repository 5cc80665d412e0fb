/*
 * Builds its header and content rows in code rather than inflating a layout. Attributes are read
 * once in the constructor, then setRedFlag and editable are applied so the initial visibility
 * matches them. Title, maxWords and number are final and only exposed through getters; nothing in
 * this class limits input length or type. redFlag and editable can change later through their
 * setters, which update the views together with the fields.
 */
package com.peldevio.wxtraining.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevio.wxtraining.R;

/**
 * Form row: a title with a red required mark and an edit icon, and the content text below it.
 * Title, word limit, number input, required mark and editability come from the
 * CommonTitleContentView attributes.
 */
public class CommonTitleContentView extends LinearLayout {

    private final TextView tvRedFlag;
    private final TextView tvTitle;
    private final ImageView imgEdit;
    private final TextView tvContent;
    private final String title;
    private final int maxWords;
    private final boolean number;
    private boolean redFlag;
    private boolean editable;

    public CommonTitleContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleContentView);
        String t = a.getString(R.styleable.CommonTitleContentView_ctcTitle);
        // A missing title becomes "", so the hint then reads just "请输入".
        title = t == null ? "" : t;
        // Defaults: 100 words, plain text, no red mark, editable.
        maxWords = a.getInt(R.styleable.CommonTitleContentView_ctcMaxWords, 100);
        number = a.getBoolean(R.styleable.CommonTitleContentView_ctcNumber, false);
        redFlag = a.getBoolean(R.styleable.CommonTitleContentView_ctcRedFlag, false);
        editable = a.getBoolean(R.styleable.CommonTitleContentView_ctcEditable, true);
        // Must come after every read; the TypedArray cannot be used once recycled.
        a.recycle();

        setOrientation(VERTICAL);
        int pad = dp(12);
        setPadding(pad, pad, pad, pad);
        LinearLayout header = new LinearLayout(context);
        tvRedFlag = text(context, "*", Color.RED, 15);
        tvTitle = text(context, title, Color.parseColor("#333333"), 15);
        imgEdit = new ImageView(context);
        imgEdit.setImageResource(android.R.drawable.ic_menu_edit);
        header.addView(tvRedFlag);
        // Zero width with weight 1 makes the title take the spare space and pushes the edit icon
        // to the right end.
        header.addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(imgEdit, new LayoutParams(dp(20), dp(20)));
        addView(header);
        // Created with null text, so the hint shows until setContent supplies text.
        tvContent = text(context, null, Color.parseColor("#666666"), 14);
        tvContent.setHint("请输入" + title);
        tvContent.setPadding(0, dp(6), 0, 0);
        addView(tvContent);
        // Runs through the setters so the starting visibility follows the same rules as later
        // changes.
        setRedFlag(redFlag);
        editable(editable);
    }

    private TextView text(Context context, String text, int color, int sp) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return tv;
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel: 12dp at density 2.625 is 31.5 + 0.5, which truncates to 32.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        // TextView text is never null, so an empty row returns "".
        return tvContent.getText().toString();
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public int getMaxWords() {
        return maxWords;
    }

    public boolean isNumber() {
        return number;
    }

    public boolean isRedFlag() {
        return redFlag;
    }

    public void setRedFlag(boolean redFlag) {
        this.redFlag = redFlag;
        // INVISIBLE keeps the mark's width, so the title does not shift when the mark is toggled.
        tvRedFlag.setVisibility(redFlag ? VISIBLE : INVISIBLE);
    }

    public boolean isEditable() {
        return editable;
    }

    /**
     * A row that is not editable takes no clicks and hides its edit icon.
     */
    public void editable(boolean editable) {
        this.editable = editable;
        // setEnabled affects only this layout, not its child views.
        setEnabled(editable);
        setEditImgVisible(editable);
    }

    public void setEditImgVisible(boolean visible) {
        // GONE frees the icon's space, unlike the red mark, which is only made invisible.
        imgEdit.setVisibility(visible ? VISIBLE : GONE);
    }
}
