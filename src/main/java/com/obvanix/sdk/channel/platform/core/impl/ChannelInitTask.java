/*
 * Runs the channel startup sequence when executed. It first initializes the channel implementation
 * held by GameAccessImpl, then the ad-event, activation-code, signal, share and third-party plugin
 * helpers with the same platform config, and last reports success to the platform init callback.
 */
package com.obvanix.sdk.channel.platform.core.impl;

import android.app.Activity;

import com.obvanix.sdk.channel.platform.bean.GoodsItem;
import com.obvanix.sdk.channel.platform.core.PlatformCallbackHandle;
import com.obvanix.sdk.channel.platform.core.impl.platformPlugin.PDThirdPluginManager;
import com.obvanix.sdk.channel.platform.core.result.Result;
import com.obvanix.sdk.channel.platform.tools.ActCodeUtils;
import com.obvanix.sdk.channel.platform.tools.AdeventUtils;
import com.obvanix.sdk.channel.platform.tools.PlatformLog;
import com.obvanix.sdk.channel.platform.tools.ShareUtils.PDShareUtils;
import com.obvanix.sdk.channel.platform.tools.SignalManagerUtils;

// 渠道初始化任务
class ChannelInitTask implements Runnable {
    GameAccessImpl gameAccess;
    Activity activity;
    /**
     * Not set by the constructor; GiftCardOrderCallback passes whatever this holds to payGiftCard
     * when an order succeeds.
     */
    GoodsItem goodsItem;

    ChannelInitTask(GameAccessImpl gameAccessImpl, Activity activity) {
        gameAccess = gameAccessImpl;
        this.activity = activity;
    }

    @Override
    public void run() {
        PlatformLog.d("channelAccessible.init()...");
        // The channel and the plugin manager get the activity given to this task, while the four
        // helpers below get gameAccess.myActivity instead.
        gameAccess.channelAccessible.init(activity, gameAccess.platformConfig);
        AdeventUtils.getInstance().init(gameAccess.myActivity, gameAccess.platformConfig);
        ActCodeUtils.getInstance().init(gameAccess.myActivity, gameAccess.platformConfig, gameAccess.channelAccessible);
        SignalManagerUtils.getInstance().init(gameAccess.myActivity, gameAccess.channelAccessible);
        PDShareUtils.getInstance().init(gameAccess.myActivity, gameAccess.platformConfig, gameAccess.channelAccessible);
        PDThirdPluginManager.getInstance().init(activity, gameAccess.platformConfig);
        // Reached only after every init call returns; an exception from any of them ends run()
        // first, so no init callback is sent.
        PlatformCallbackHandle.callBackInit(Result.SUCCESS);
    }
}
