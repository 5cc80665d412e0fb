/*
 * A labelled row that inflates a fixed layout with a left label, a right text, a right icon and a
 * red marker. It is set up first from XML attributes and then through setters. The constructor
 * reads the attributes into fields and only then calls init, which inflates the layout and applies
 * them, so the child views exist only once construction finishes. The right text serves as a hint
 * or as a value depending on the arrow mode. Listeners are called when the right text or the
 * stored right id is set through this class.
 */
package com.peldevio.wxtraining.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldevio.wxtraining.R;

public class SingleLineItem extends RelativeLayout {


    private TextView tvRight;
    private TextView tvLeft;
    private ImageView imgRight; //icon
    private TextView tvRedFlag;

    /**
     * When off, the marker is INVISIBLE rather than GONE, so its space stays reserved.
     */
    private boolean redFlag; //标记*红点号 显示or不显示
    /**
     * With 0 the icon is shown and the right text becomes a hint; with 1 the icon is hidden but
     * keeps its space; any other value removes it. In both of those cases the right text is set as
     * real text.
     */
    private int rightArrowVisibility = 0; //图标显示策略
    private Context mContext;

    private int leftColor;  //leftText textColor
    private String leftText; //leftText content
    private int rightColor; //rightText textColor
    private CharSequence hint;  //rightText hint
    private String rightText; // rightText content
    /**
     * Defaults to true, so a row is editable unless XML sets otherwise.
     */
    private boolean mEditable = true;

    private RightTextChangeListener rightTextChangeListener;
    private RightIdChangeListener rightIdChangeListener;


    /**
     * Only stored and returned, apart from notifying the id listener; it never changes the views.
     */
    private String rightId;
    /**
     * Set from XML or the setter and only returned; nothing here acts on it.
     */
    private int selectType;

    public boolean isRedFlag() {
        return redFlag;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public SingleLineItem(Context context) {
        this(context, null);
    }

    public SingleLineItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleLineItem(Context context, AttributeSet attrs, int defstyle) {
        super(context, attrs, defstyle);
        mContext = context;

        // 获取自定义样式
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.common_item);
        int count = typedArray.getIndexCount();
        // Only the attributes actually present are visited, so unset ones keep the field defaults
        // above.
        for (int i = 0; i < count; i++) {
            int index = typedArray.getIndex(i);
            // The case values are positions in the styleable array, so the order of the cases does
            // not matter.
            switch (index) {
                case 0:
                    mEditable = typedArray.getBoolean(index, true);
                    break;
                case 5:
                    leftText = typedArray.getText(index).toString();
                    break;
                case 6:
                    leftColor = typedArray.getColor(index, 0);
                    break;
                case 1:
                    hint = typedArray.getText(index);
                    break;
                case 8:
                    rightArrowVisibility = typedArray.getInt(index, 0);
                    break;
                case 7:
                    redFlag = typedArray.getBoolean(index, false);
                    break;
                case 13:
                    rightText = typedArray.getText(index).toString();
                    break;
                case 14:
                    rightColor = typedArray.getColor(index, 0);
                    break;
                case 15:
                    selectType = typedArray.getInteger(index,0);
                    break;
                case 9:
                     rightId = typedArray.getString(index);
                    break;
                default:
                    break;
            }
        }
        typedArray.recycle();
        init();
    }


    private void init() {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        setLayoutParams(params);
        // Inflates with this view as the root, so the layout's children become children of this
        // RelativeLayout, where the findViewById calls below find them.
        LayoutInflater.from(mContext).inflate(R.layout.singleline_item, this);

        tvRight = (TextView) findViewById(R.id.tv_right);
        tvLeft = (TextView) findViewById(R.id.tv_left);
        tvRedFlag = (TextView) findViewById(R.id.red_flag);
        // Zero is treated as not set, so the layout's own colours stay; a fully transparent colour
        // also reads as zero and is ignored.
        if (rightColor != 0) {
            tvRight.setHintTextColor(rightColor);
            tvRight.setTextColor(rightColor);
        }
        if (leftColor != 0) {
            tvLeft.setTextColor(leftColor);
        }
        imgRight = (ImageView) findViewById(R.id.img_right);
        tvLeft.setText(leftText);
        if (rightArrowVisibility == 0) {
            imgRight.setVisibility(View.VISIBLE);
            tvRight.setHint(rightText);
        } else if (rightArrowVisibility == 1) {
            imgRight.setVisibility(View.INVISIBLE);
            tvRight.setText(rightText);
        } else {
            imgRight.setVisibility(View.GONE);
            tvRight.setText(rightText);
        }
        tvRedFlag.setVisibility(redFlag ? View.VISIBLE : View.INVISIBLE);

        // Applied after the mode switch, so an XML hint replaces the right text that mode 0 used
        // as the hint.
        if (!TextUtils.isEmpty(hint)) {
            tvRight.setHint(hint);
        }
        // Only the non-editable case needs work here; editable(false) makes the icon INVISIBLE
        // even when mode 2 had made it GONE.
        if (!mEditable) {
            editable(mEditable);
        }
    }


    /**
     * 设置右边文本框提示文字
     */
    public void setHitText(String text) {
        // Stored so that editable(true) can put the hint back later.
        hint = text;
        tvRight.setHint(text);

    }

    /**
     * 设置右边文本内容
     */
    public void setRightText(String text) {
        // The listener fires on every call, even when the text is unchanged, but not for changes
        // made directly on the TextView.
        tvRight.setText(text);
        if (rightTextChangeListener != null) {
            rightTextChangeListener.onChange();
        }
    }

    /**
     * 设置HTML文本
     */
    public void setRightText(Spanned text) {
        tvRight.setText(text);
        if (rightTextChangeListener != null) {
            rightTextChangeListener.onChange();
        }
    }

    /**
     * 设置右边文本颜色
     */
    public void setRightColor(int color) {
        tvRight.setTextColor(color);
    }

    /**
     * Trimmed, so a value made only of spaces reads as empty.
     */
    public String getRightText() {
        return tvRight.getText().toString().trim();
    }

    public String getLeftText() {
        return tvLeft.getText().toString().trim();
    }

    public void setLeftText(String text) {
        tvLeft.setText(text);
    }

    /**
     * editable(true) restores the stored hint and shows the icon as VISIBLE whatever the arrow
     * mode from XML.
     */
    public void editable(boolean edit) {
        if (edit) {
            tvRight.setHint(hint);
        } else {
            tvRight.setHint("");
        }
        setEnabled(edit);
        showArrow(edit);
    }

    public String getRightId() {
        return rightId;
    }

    public void setRightId(String rightId) {
        this.rightId = rightId;
        // Fires on every call, including a null id or one equal to the current id.
        if (rightIdChangeListener != null) {
            rightIdChangeListener.onChange();
        }
    }

    /**
     * Hides the icon with INVISIBLE, never GONE, so the icon's space is kept.
     */
    public void showArrow(boolean show) {
        if (show) {
            imgRight.setVisibility(View.VISIBLE);
        } else {
            imgRight.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same INVISIBLE rule as the XML flag, so toggling never shifts the layout.
     */
    public void showRedFlag(boolean show) {
        tvRedFlag.setVisibility(show ?  View.VISIBLE:View.INVISIBLE);
    }

    public void setRightTextChangeListener(RightTextChangeListener rightTextChangeListener) {
        this.rightTextChangeListener = rightTextChangeListener;
    }

    public void setRightIdChangeListener(RightIdChangeListener rightIdChangeListener) {
        this.rightIdChangeListener = rightIdChangeListener;
    }

    public interface RightTextChangeListener {
        void onChange();
    }

    public interface RightIdChangeListener {
        void onChange();
    }

}
