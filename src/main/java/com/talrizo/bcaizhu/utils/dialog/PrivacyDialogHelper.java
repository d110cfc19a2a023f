/*
 * Shows a full-screen consent dialog that cannot be cancelled, and turns the two bracketed
 * agreement titles in its message into tappable links that open an in-app page. showPrivacyDialog
 * returns false and shows nothing once ConfigPrefs has recorded agreement. Otherwise it builds the
 * dialog, wires the agree and ignore buttons to the listener, and styles the message through
 * setAgreementLink and setAgreementSpan. Tapping a link calls openAgreement, which pairs a title
 * with the URL that CommonUtil.getPageUrl gives for that index.
 */
package com.talrizo.bcaizhu.utils.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talrizo.bcaizhu.R;
import com.talrizo.bcaizhu.audit.util.DeviceUtil;
import com.talrizo.bcaizhu.utils.AppInfo;
import com.talrizo.bcaizhu.utils.CommonUtil;
import com.talrizo.bcaizhu.utils.ConfigPrefs;
import com.talrizo.bcaizhu.view.webview.UserAgreementActivity;

public class PrivacyDialogHelper {

    /**
     * 打开页面
     *
     * @param context
     * @param index
     */
    public static void openAgreement(Context context, int index) {
        String privacyHtmlUrl = CommonUtil.getPageUrl(context, index);
        String[] agreeArr;
        // Only index 1 gets the privacy policy title; 2 and every other value fall to the user
        // agreement title.
        if (index == 1) {
            agreeArr = new String[]{"隐私政策", privacyHtmlUrl};
        } else {
            agreeArr = new String[]{"用户协议", privacyHtmlUrl};
        }
        // The page receives the title and URL together under the AgreementInfo key, title first,
        // e.g. index 2 gives the user agreement title followed by its URL.
        Intent intent = new Intent(context, UserAgreementActivity.class).putExtra("AgreementInfo", agreeArr);
        CommonUtil.startActivity(context, intent);
    }

    /**
     * 设置协议链接
     *
     * @param context
     * @param spanstr
     * @param text
     * @param key
     * @param index
     */
    public static void setAgreementLink(Context context, SpannableString spanstr, String text, String key, int index, AgreementListener agreementListener) {
        // Always passes occurrence 1, so only the match that findLinkIndex returns for the first
        // occurrence of the key becomes a link.
        setAgreementSpan(context, spanstr, text, key, index, 1);
    }

    /**
     * 为文本中的协议关键字设置可点击样式
     *
     * @param context
     * @param spanstr
     * @param text
     * @param key
     * @param index
     * @param occurrence 传给 findLinkIndex 的序号
     */
    public static void setAgreementSpan(Context context, SpannableString spanstr, String text, String key, int index, int occurrence) {
        int sindex = AppInfo.findLinkIndex(text, key, occurrence);
        // The span covers key.length() characters from the found start, e.g. the six-character key
        // 《隐私政策》 found at 10 spans 10 to 16.
        int endindex = sindex + key.length();
        StyleSpan span = new StyleSpan(Typeface.NORMAL);
        spanstr.setSpan(span, sindex, endindex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan btnspan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super runs first so the link defaults are applied and then overridden: no
                // underline, fake bold, fixed orange.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setFakeBoldText(true);
                ds.setColor(Color.parseColor("#EE6723"));
            }

            @Override
            public void onClick(@NonNull View widget) {
                // Each span keeps its own index, so the two links open different agreement pages.
                openAgreement(context, index);
            }
        };
        spanstr.setSpan(btnspan, sindex, endindex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 展示弹框
     *
     * @param context
     */
    public static boolean showPrivacyDialog(Context context, AgreementListener agreementListener) {
        // The flag is set to true only by the agree button below, so after a refusal the dialog
        // shows again on the next call.
        boolean isPrivacyAgree = ConfigPrefs.isPrivateStartCounts();
        // 如果已同意隐私政策 不显示隐私协议弹框
        if (isPrivacyAgree) {
            return false;
        }
        SafeDialog dialog = new SafeDialog(context, R.style.PrivacyDialog, false);
        // With outside touches and back both disabled, only the two buttons can close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The window is stretched to fill the screen and given its layout only after show(); the
        // findViewById lookups below need that layout.
        window.setAttributes(params);
        window.setContentView(R.layout.dialog_privacy);
        //同意
        View b_yes = window.findViewById(R.id.b_yes);
        b_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreement is saved before dismissing and before onAgree, so the listener already
                // sees the stored flag.
                ConfigPrefs.setPrivateStartCounts(true);
                dialog.dismiss();
                if (agreementListener != null) {
                    agreementListener.onAgree();
                }
            }
        });
        //忽略
        View b_no = window.findViewById(R.id.b_no);
        b_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refusing writes no preference, so consent stays unrecorded.
                dialog.dismiss();
                if (agreementListener != null) {
                    agreementListener.onRefuse();
                }
            }
        });
        TextView privacy_msg = window.findViewById(R.id.privacy_msg);
        String key1 = "《隐私政策》";
        String key2 = "《用户协议》";
        // The app name is passed twice to fill the two format arguments of privacy_tips.
        String msgStr = context.getString(R.string.privacy_tips, DeviceUtil.getAppName(context), DeviceUtil.getAppName(context));
        SpannableString spanstr = new SpannableString(msgStr);
        // Indexes 1 and 2 here choose the privacy policy and user agreement pages in
        // openAgreement.
        setAgreementLink(context, spanstr, msgStr, key1, 1, agreementListener);
        setAgreementLink(context, spanstr, msgStr, key2, 2, agreementListener);
        privacy_msg.setText(spanstr);
        // Without LinkMovementMethod the ClickableSpans would be drawn but would not get taps.
        privacy_msg.setMovementMethod(LinkMovementMethod.getInstance());
        //去除点击高亮
        privacy_msg.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        // true means only that the dialog is now showing; the user's choice arrives later through
        // the listener.
        return true;
    }

    /**
     * 协议弹框响应事件
     */
    public interface AgreementListener {

        void onRefuse();

        void onAgree();
    }
}
