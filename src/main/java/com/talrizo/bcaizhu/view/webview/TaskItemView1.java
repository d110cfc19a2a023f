/*
 * Shows progress toward the next withdrawal in rounds of 20, based on the stored click count. Only
 * the constructors that take attributes inflate task_item_1 and call getdate, which fills the bar,
 * the tip text and the button's toast. The one-argument constructor leaves every view field null.
 */
package com.talrizo.bcaizhu.view.webview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.utils.ConfigPrefs;
import com.talrizo.bcaizhu.utils.ToastUtil;

public class TaskItemView1 extends RelativeLayout {
    private AttributeSet attrs;
    private Context context;
    private ProgressBar progressBar;
    private TextView tipText;
    private Button withdrawButton;
    private int videoCount = 0;
    private int targetCount = 20;

    public TaskItemView1(Context context) {
        super(context);
    }

    public void getdate() {
        //读取累计次数，按每 20 次一轮计算进度
        videoCount = ConfigPrefs.getRedPacketClickNum();
        targetCount = 20 ;
        // The stored total is folded into the current round. For example, 47 gives 7 of 20, and
        // the tip says 13 remain; a multiple of 20 such as 40 gives 0, with 20 remaining.
        videoCount = videoCount%20;
        progressBar = findViewById(R.id.progress_bar1);
        // Uses the context and attrs that the constructor stores before it calls getdate.
        TypedArray array=context.obtainStyledAttributes(attrs, R.styleable.TaskItemView1);
        progressBar.setProgress(array.getInt(0,0 ));
        array.recycle();
        progressBar.setMax(targetCount);
        progressBar.setProgress(videoCount);
        withdrawButton = findViewById(R.id.bt_1);
        tipText = findViewById(R.id.tip_text_1);
        tipText.setText("距离下一次提现还差"+ (targetCount-videoCount) +"圈视频");

        withdrawButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toast reads the fields as they were set by the last getdate call, not the
                // current stored count.
                ToastUtil.showShortToast(context,"还差"+ (targetCount-videoCount) +"圈视频即可提现");
            }
        });
    }

    public TaskItemView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskItemView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.task_item_1, this);
        this.context = context;
        this.attrs = attrs;
        getdate();
    }
}
