/*
 * Collapses the system status-bar panel through reflection each time a broadcast arrives, then
 * branches on the intent action. A null action stops right after the collapse. Any exception from
 * the handler is reported to the Umeng analytics SDK and printed.
 */
package com.talrizo.bcaizhu.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.talrizo.bcaizhu.MyApplication;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ForegroundClickReceiver extends BroadcastReceiver {

	@Override

	public void onReceive(Context context, Intent intent) {

		try {

			//处理响应事件

			collapseStatusBar();
			String action = intent.getAction();
			// Switching on a null string would throw NullPointerException, so a null action
			// returns here.
			if (action == null) return;
			switch (action) {

				case "action_click_edittext_search":
				case "action_click_fiction_search": {
				}
				break;


				case "action_click_textview_search": {
				}
				break;

				case "action_click_video_search":
				default: {
				}
				break;

			}

		} catch (Exception e) {
			MobclickAgent.reportError(context, e);

			e.printStackTrace();

		}

	}

	//收起通知栏

	public void collapseStatusBar() {

		try {

			Object statusBarManager = MyApplication.appContext.getSystemService("statusbar");

			Method method;

			// Up to API 16 the status-bar service exposes collapse(), and later releases name it
			// collapsePanels(). Both are looked up by name on the object's runtime class.
			if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {

				method = statusBarManager.getClass().getMethod("collapse");

			} else {

				method = statusBarManager.getClass().getMethod("collapsePanels");

			}

			method.setAccessible(true);

			method.invoke(statusBarManager);

		} catch (InvocationTargetException ite) {

			// InvocationTargetException wraps whatever the invoked method threw, so its cause is
			// printed instead.
			ite.getCause().printStackTrace();

		} catch (Exception e) {

			e.printStackTrace();

		}

	}

}
