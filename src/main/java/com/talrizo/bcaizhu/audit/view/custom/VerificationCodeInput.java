/*
 * A row of single-character EditText boxes, built once from XML attributes, that collects a code
 * of codeLength characters. Typing in a box moves focus forward through onTextChanged, and
 * pressing delete in an empty box moves focus back and clears the previous box through onKey. Each
 * non-empty change checks whether every box is filled, and if so the joined text goes to the
 * OnCompleteListener. onTextChanged and onKey share focusIndex, and inputBoxes holds the same
 * boxes in the same order as the child views. The context must be an Activity, since the first box
 * requests a delayed keyboard through that cast.
 */
package com.talrizo.bcaizhu.audit.view.custom;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.util.DeviceUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 验证码输入框
 */
public class VerificationCodeInput extends LinearLayout implements TextWatcher, View.OnKeyListener {

    public interface OnCompleteListener{
        /**
         * 当输入框全输入完成之后回调
         * @param code 输入框输入的所有内容
         */
        void onComplete(String code);
    }

    /**
     * Kept for the Activity cast when the first box requests the keyboard.
     */
    private final Context context;
    /**
     * 验证码输入框组件数量
     */
    private int codeLength = 4;

    /**
     * 验证码输入框组件宽度
     */
    private int boxWidth = 50;

    /**
     * 验证码输入框组件高度
     */
    private int boxHeight = 50;
    /**
     * 验证码输入框组件左右间隔
     */
    private int boxSpacing = 14;

    /**
     * 验证码输入框组件上下间隔
     */
    private int boxVerticalMargin = 14;

    /**
     * 验证码输入框输入类型
     */
    private String inputType = "number";

    /**
     * 验证码输入框组件输入完成后背景图片
     */
    private Drawable focusedBackground = null;

    /**
     * 验证码输入框组件未输入时背景图片
     */
    private Drawable unfocusedBackground = null;

    private final boolean initialized = false;

    /**
     *所有的验证码输入框
     */
    private final List<EditText> inputBoxes = new ArrayList<>();

    /**
     *当前使用中输入焦点的输入框角标
     */
    private int focusIndex = 0;

    /**
     * 完成输入后的监听回调
     */
    private OnCompleteListener completeListener;

    /**
     * The box most recently created by createInputBoxes. setCursorRes writes the cursor drawable
     * to this box, so it only reaches the box currently being built.
     */
    EditText currentInput;

    /**
     * 解析xml配置获取输入框
     */
    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.vericationCodeInput);
        // Attributes are read by index within the styleable array. When absent, they give 4 boxes,
        // spacing and vertical margin of 0 rather than the initialisers' 14, null backgrounds, and
        // 50dp width and height converted to pixels.
        codeLength = typedArray.getInt(0, 4);
        boxSpacing = (int) typedArray.getDimension(3, 0);
        boxVerticalMargin = (int) typedArray.getDimension(5, 0);
        focusedBackground = typedArray.getDrawable(1);
        unfocusedBackground = typedArray.getDrawable(2);
        // Keeps the "number" default when the attribute is absent.
        inputType = typedArray.hasValue(7) ? typedArray.getString(7) : inputType;
        boxWidth = (int) typedArray.getDimension(6, DeviceUtil.dpToPx(boxWidth));
        boxHeight = (int) typedArray.getDimension(4, DeviceUtil.dpToPx(boxHeight));
        // Recycled after every read. The boxes are created only afterwards, since createInputBoxes
        // uses the values read here.
        typedArray.recycle();

        //创建验证码输入框
        createInputBoxes();
    }

    /**
     * 更新某个输入框的显示图片
     * @param editText 输入框控件
     * @param focused 当前输入框是否正在输入
     */
    private void updateBackground(EditText editText, boolean focused) {
        // Branch order decides the drawable. A box with text takes focusedBackground (only when
        // unfocusedBackground is set), an empty unfocused box takes unfocusedBackground, and an
        // empty focused box takes focusedBackground. With no unfocusedBackground, only focused
        // boxes are changed. setBackground needs API 16, hence the older call for earlier
        // versions.
        if (unfocusedBackground != null && editText.getText() != null && editText.getText().toString().length() > 0) {
            if (Build.VERSION.SDK_INT > 15) {
                editText.setBackground(focusedBackground);
            } else {
                editText.setBackgroundDrawable(focusedBackground);
            }
        } else if (unfocusedBackground != null && !focused) {
            if (Build.VERSION.SDK_INT > 15) {
                editText.setBackground(unfocusedBackground);
            } else {
                editText.setBackgroundDrawable(unfocusedBackground);
            }
        } else if (focusedBackground != null && focused){
            if (Build.VERSION.SDK_INT > 15) {
                editText.setBackground(focusedBackground);
            } else {
                editText.setBackgroundDrawable(focusedBackground);
            }
        }
    }

    /**
     * 聚焦到最新的一个没有编辑好的验证码文本框
     */
    private void focusFirstEmpty() {
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final EditText et = (EditText) getChildAt(i);
            // Scans in child order and focuses the first empty box; when all boxes are filled,
            // focus is left where it is.
            if (et.getText().length() < 1) {
                et.requestFocus();
                break;
            }
        }
    }

    /**
     * 创建所有的验证码输入框
     */
    private void createInputBoxes() {
        for (int i = 0; i < codeLength; i++) {
            currentInput = new EditText(getContext());
            // Each box is boxWidth by boxHeight, 50dp square by default.
            final LayoutParams params = new LayoutParams(boxWidth, boxHeight);
            // Margins go on the LayoutParams, but onLayout positions the boxes itself from
            // boxSpacing and boxVerticalMargin.
            params.topMargin = params.bottomMargin = boxVerticalMargin;
            params.rightMargin = params.leftMargin = boxSpacing;
            params.gravity = Gravity.CENTER;

            //给EditText添加监听事件
            currentInput.setOnKeyListener(this);

            //设置输入框选中状态
            if(i==0) {
                // Only the first box starts with the focused background and a delayed keyboard
                // request.
                updateBackground(currentInput, true);
                DeviceUtil.showKeyboardDelayed((Activity) context, currentInput);
            } else {
                updateBackground(currentInput, false);
            }

            //设置输入框样式
            currentInput.setTextColor(getResources().getColor(R.color.black_text));
            currentInput.setLayoutParams(params);
            currentInput.setGravity(Gravity.CENTER);

            //设置输入类型
            currentInput.setInputType(InputType.TYPE_CLASS_PHONE);
            // The length filter keeps one character per box. The input class starts as phone and
            // is replaced for number and text; password keeps the phone class with masked display,
            // and an unrecognised inputType stays phone.
            currentInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            if("number".equals(inputType)) {
                currentInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if("password".equals(inputType)) {
                currentInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else if("text".equals(inputType)) {
                currentInput.setInputType(InputType.TYPE_CLASS_TEXT);
            } else if("phone".equals(inputType)) {
                currentInput.setInputType(InputType.TYPE_CLASS_PHONE);
            }

            // Ids are the box index, 0 to codeLength - 1.
            currentInput.setId(i);
            currentInput.setEms(1);

            //给当前输入框设置文本监听
            currentInput.addTextChangedListener(this);

            //设置输入框光标
            setCursorRes(R.drawable.verify_cursor);

            //添加输入框到布局上
            addView(currentInput, i);
            // Added at index i so that the child order read by focusFirstEmpty and checkComplete
            // matches inputBoxes.
            inputBoxes.add(currentInput);
        }
    }

    /**
     * 检测输入是否全部完成
     */
    private void checkComplete() {
        final StringBuilder sb = new StringBuilder();
        boolean allFilled = true;
        // Reads the first codeLength children, which exist because createInputBoxes adds exactly
        // that many. It stops at the first empty box, so boxes 1, 2, empty, 4 give no callback,
        // while 1, 2, 3, 4 passes 1234.
        for (int i = 0; i < codeLength; i++) {
            final EditText et = (EditText) getChildAt(i);
            final String value = et.getText().toString();
            if (value.length() == 0) {
                allFilled = false;
                break;
            } else {
                sb.append(value);
            }
        }

        //如果全部数据都输入了执行监听回调
        if (allFilled) {
            if (completeListener != null) {
                completeListener.onComplete(sb.toString());
            }
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        // do nothing
    }

    /**
     * 输入后文本发生改变的监听事件
     * @param s 文本
     */
    @Override
    public void afterTextChanged(final Editable s) {
        // Skips changes that leave the box empty, such as clearing it, so only an entered
        // character moves focus and checks completion. It runs after onTextChanged for the same
        // edit.
        if (s.length() != 0) {
            focusFirstEmpty();
            checkComplete();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        EditText currentBox = ((EditText) v);

        //用户按了删除按钮
        if (keyCode == KeyEvent.KEYCODE_DEL && currentBox.getText().length() == 0) {
            // Only a delete in an empty box moves back, and only on ACTION_DOWN, so the matching
            // up event does not move again. For example, with boxes 1, 2 and empty, a delete in
            // box 2 sets focusIndex to 1, swaps the backgrounds and clears box 1; in box 0 nothing
            // happens. Returning false lets normal key handling continue.
            int action = event.getAction();
            focusIndex = inputBoxes.indexOf(currentBox);
            if (focusIndex > 0 && action == KeyEvent.ACTION_DOWN) {
                //删除成功后更改焦点角标
                focusIndex = focusIndex - 1;
                inputBoxes.get(focusIndex).requestFocus();
                updateBackground(inputBoxes.get(focusIndex), true);
                updateBackground(inputBoxes.get(focusIndex + 1), false);
                inputBoxes.get(focusIndex).setText("");
            }
        }
        return false;
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            // Compute the bounds
            final View childView = this.getChildAt(i);
            childView.setVisibility(VISIBLE);
            final  int childW = childView.getMeasuredWidth();
            final int childH = childView.getMeasuredHeight();
            // Every box is forced visible and placed left to right by measured size; for example,
            // 150 px boxes with spacing 14 put box 2 at left 328 and top boxVerticalMargin.
            final int left = (childW + boxSpacing) * i;
            final int top = boxVerticalMargin;
            final int right = left + childW;
            final int bottom = top + childH;
            childView.layout(left, top, right, bottom);
        }
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int count = getChildCount();

        for (int i = 0; i < count; i++) {
            measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec);
        }
        int width = 0;
        int height = 0;
        if (count > 0) {
            final View v = getChildAt(0);
            final int childSpacing = boxSpacing;
            final int childHeight = v.getMeasuredHeight();
            final int childWidth = v.getMeasuredWidth();
            height = (childHeight + (boxVerticalMargin * 2));
            // Size is taken from the first child: four 150 px boxes with spacing 14 need (150 +
            // 14) * 4 + 14 = 670 px, and the height is the child height plus twice
            // boxVerticalMargin. With no children, the size from super.onMeasure stays.
            width = (childWidth + childSpacing) * codeLength + childSpacing;
            setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        }
    }

    /**
     * 文本发生改变监听
     */
    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // Advances on any insertion at offset 0 unless focusIndex is already the last box;
        // focusIndex is the shared counter, not the index of the box that fired. For example, with
        // 4 boxes, typing in box 0 moves focus to box 1. Clearing a box through setText in onKey
        // has count 0 and does not advance.
        if (start == 0 && count >= 1 && focusIndex != inputBoxes.size() - 1) {
            focusIndex = focusIndex + 1;
            inputBoxes.get(focusIndex).requestFocus();
            updateBackground(inputBoxes.get(focusIndex), true);
            updateBackground(inputBoxes.get(focusIndex - 1), false);
        }
    }

    /**
     * 设置输入框光标属性
     */
    public void setCursorRes(@DrawableRes int resId) {
        try {
            // Writes TextView's private cursor-drawable field by reflection. Any exception is
            // swallowed, so the box keeps its default cursor.
            Field f_cursor_drawable_res = TextView.class.getDeclaredField("mCursorDrawableRes");
            f_cursor_drawable_res.setAccessible(true);
            f_cursor_drawable_res.set(currentInput, resId);
        } catch (Exception e) {
        }
    }

    @Override
    public void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            child.setEnabled(enabled);
        }
    }

    /**
     * 给类添加输入完成后的监听事件
     */
    public void setOnCompleteListener(OnCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    @Override
    public LinearLayout.LayoutParams generateLayoutParams(final AttributeSet attrs) {
        return new LinearLayout.LayoutParams(getContext(), attrs);
    }
}
