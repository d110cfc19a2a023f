/*
 * Part of the stand-in for the app's main API server (see StubServer): the withdraw application
 * (service/applywithdrawal?amount=..&ld=..&bid=..) of the user page. It records the application on
 * the account that the login token ld names (Accounts), where the withdraw log finds it waiting for
 * review. Its own rule for what an account holds: every account starts with the new-user cash of
 * 0.3 yuan, and each application that is not rejected takes its amount out of it.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;

final class WithdrawRoutes implements StubServer.Routes {

    private static final BigDecimal NEW_USER_CASH = new BigDecimal("0.3");

    @Override
    public boolean handle(StubServer.Request request, StubServer.Response response) {
        if (!request.path.equals("service/applywithdrawal")) {
            return false;
        }
        response.json(apply(request.param("ld"), request.param("amount")).toString());
        return true;
    }

    private JsonObject apply(String ld, String amountText) {
        Accounts.User user = Accounts.byLd(ld);
        if (user == null) {
            return AccountRoutes.reply(0, "用户不存在，请重新登录");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(amountText);
        } catch (RuntimeException e) {
            return AccountRoutes.reply(0, "提现金额有误");
        }
        if (amount.signum() <= 0) {
            return AccountRoutes.reply(0, "提现金额有误");
        }
        synchronized (Accounts.class) {
            if (amount.compareTo(balance(user)) > 0) {
                return AccountRoutes.reply(0, "账户余额不足");
            }
            Accounts.apply(user, amount.doubleValue());
        }
        return AccountRoutes.reply(1, "提现申请已提交");
    }

    /** What the account still holds: the new-user cash less every application not rejected. */
    private static BigDecimal balance(Accounts.User user) {
        BigDecimal left = NEW_USER_CASH;
        for (Accounts.Withdrawal w : user.withdrawals) {
            if (w.applyType != 2) {
                left = left.subtract(new BigDecimal(String.valueOf(w.amount)));
            }
        }
        return left;
    }
}
