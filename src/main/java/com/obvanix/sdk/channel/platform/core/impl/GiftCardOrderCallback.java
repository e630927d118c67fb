/*
 * Handles the outcome of creating a gift-card order. On success it looks up payGiftCard(Activity,
 * String, GoodsItem) by reflection in the class named by GAMEACCESSIMPPKGNAME and calls it with
 * the task's activity, order number and goodsItem. If the method is missing, it posts
 * GiftCardMissingToast to the UI thread. On failure it decodes the error payload, then reports
 * FAILED.
 */
package com.obvanix.sdk.channel.platform.core.impl;

import android.app.Activity;

import com.obvanix.sdk.channel.platform.bean.GoodsItem;
import com.obvanix.sdk.channel.platform.core.PlatformCallbackHandle;
import com.obvanix.sdk.channel.platform.core.callback.OnCreateOrderCallBack;
import com.obvanix.sdk.channel.platform.core.result.Result;
import com.obvanix.sdk.channel.platform.tools.ClassUtils;
import com.obvanix.sdk.channel.platform.tools.DesUtil;
import com.obvanix.sdk.channel.platform.tools.PlatformLog;

import org.json.JSONObject;

// 创建礼品码订单回调
class GiftCardOrderCallback implements OnCreateOrderCallBack {
    ChannelInitTask task;

    GiftCardOrderCallback(ChannelInitTask channelInitTask) {
        task = channelInitTask;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(String out_order_no) { //游戏订单号
        if (ClassUtils.findMethod(GameAccessImpl.GAMEACCESSIMPPKGNAME, "payGiftCard", new Object[]{task.activity, out_order_no, task.goodsItem}, new Class[]{Activity.class, String.class, GoodsItem.class})) {
            // Uses the same arguments and parameter types as the lookup, and runs on the object
            // returned by GameAccessImpl.access$200(task.gameAccess).
            ClassUtils.invokeMethodOnExistObject(GameAccessImpl.access$200(task.gameAccess), GameAccessImpl.GAMEACCESSIMPPKGNAME, "payGiftCard", new Object[]{task.activity, out_order_no, task.goodsItem}, new Class[]{Activity.class, String.class, GoodsItem.class});
        } else {
            PlatformLog.d("没有找到渠道礼品码支付对应实现");
            task.gameAccess.myActivity.runOnUiThread(new GiftCardMissingToast(this));
        }
    }

    @Override
    public void onFailed(String errorCode) {
        try {
            // If decoding or parsing throws, the catch prints the trace and control still reaches
            // the FAILED callback.
            JSONObject replenish = new JSONObject(DesUtil.getPdxvReceiveString(errorCode));
            if (replenish.has("code")) {
                String code = replenish.getString("code");
                // Only code "0", compared ignoring case, posts GiftCardFinishedRunnable; the
                // FAILED callback below runs in that case too.
                if (!code.isEmpty() && code.equalsIgnoreCase("0")) {
                    task.activity.runOnUiThread(new GiftCardFinishedRunnable(this));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        PlatformCallbackHandle.callBackPayGiftCard(Result.FAILED, "");
    }
}
