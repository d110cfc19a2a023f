// Stand-in for the mini-app host's subscribe-message service: the message templates the host
// knows (added with addTemplate), the user's standing choice per template (not to be asked again,
// switch on or off) and the main switch. Reported subscriptions update those choices; no server is
// asked.
package com.tt.miniapp.subscribe;

import com.bytedance.bdp.ErrorCode;
import com.bytedance.bdp.SubscribeItem;
import com.bytedance.bdp.hostdepend.account.user.model.UserInfo;

import org.json.JSONArray;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SubscribeMsgService {
    public interface ShowInfoListener {
        void onShowInfoReady();

        void onShowInfoFailed(String message);
    }

    public interface SubscribeResultListener {
        void onSuccess();

        void onNetworkError(String msg);

        void onInternalError(String msg);

        void onServerError(ErrorCode code, String msg);
    }

    /** type 1 a one-off notice, 2 a service notice; timeType 1 once, 2 permanent. */
    public static final class TemplateMsgInfo {
        public final String templateId;
        public final int type;
        public final int timeType;

        TemplateMsgInfo(String templateId, int type, int timeType) {
            this.templateId = templateId;
            this.type = type;
            this.timeType = timeType;
        }
    }

    public static final class AuthShowConfig {
        public final String title;
        public final String subTitle;
        public final boolean showAlways;

        AuthShowConfig(String title, String subTitle, boolean showAlways) {
            this.title = title;
            this.subTitle = subTitle;
            this.showAlways = showAlways;
        }
    }

    private final Map<String, TemplateMsgInfo> templates = new ConcurrentHashMap<>();
    private final Set<String> noAsk = new HashSet<>();
    private final Set<String> switchOn = new HashSet<>();
    private boolean mainSwitch;

    public void addTemplate(String id, int type, int timeType) {
        templates.put(id, new TemplateMsgInfo(id, type, timeType));
    }

    public void initAuthShowInfo(JSONArray items, ShowInfoListener listener) {
        for (int i = 0; i < items.length(); i++) {
            if (!templates.containsKey(items.optString(i))) {
                listener.onShowInfoFailed("unknown template " + items.optString(i));
                return;
            }
        }
        listener.onShowInfoReady();
    }

    public synchronized boolean isTemplateMsgNoAsk(String id) {
        return noAsk.contains(id);
    }

    public synchronized boolean isTemplateMsgSwitchOn(String id) {
        return switchOn.contains(id);
    }

    public synchronized boolean checkMainSwitchSimple() {
        return mainSwitch;
    }

    public synchronized void recordMainSwitch(boolean on) {
        mainSwitch = on;
    }

    public TemplateMsgInfo getTemplateMsgInfo(String id) {
        return templates.get(id);
    }

    public AuthShowConfig getAuthShowConfig(int type, int timeType) {
        return new AuthShowConfig(type == 2 ? "服务通知" : "订阅消息",
                timeType == 2 ? "长期接收以下消息" : "接收一次以下消息", timeType == 2);
    }

    public synchronized void reportSubscriptions(List<SubscribeItem> items, SubscribeResultListener listener) {
        for (SubscribeItem item : items) {
            if (!templates.containsKey(item.getTemplateId())) {
                listener.onInternalError("unknown template " + item.getTemplateId());
                return;
            }
        }
        for (SubscribeItem item : items) {
            if (item.getStatus() == 1) continue;
            noAsk.add(item.getTemplateId());
            if (item.getStatus() == 2) switchOn.add(item.getTemplateId());
            else switchOn.remove(item.getTemplateId());
        }
        listener.onSuccess();
    }

    /** The choices here are not kept per user. */
    public void notifyUserUpdate(UserInfo user) {
    }
}
