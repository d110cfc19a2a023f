package com.bytedance.bdp;

/**
 * Polls the game's health for the manager, then again after the configured period.
 */
final class AntiAddictionPollTask implements TimingPoller.PollTask {
    private final AntiAddictionManager manager;

    AntiAddictionPollTask(AntiAddictionManager manager) {
        this.manager = manager;
    }

    @Override
    public void poll(int reason) {
        manager.pollHealth();
        TimingPoller poller = manager.poller;
        if (poller != null && !manager.isDisabled()) poller.schedule(this, manager.getConfig().pollingPeriod, 0);
    }
}
