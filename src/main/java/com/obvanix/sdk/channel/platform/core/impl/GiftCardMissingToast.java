/*
 * GiftCardOrderCallback posts this to the UI thread when payGiftCard is not found. It shows a
 * short toast, then reports FAILED with an empty string through the gift-card callback.
 */
package com.obvanix.sdk.channel.platform.core.impl;

import android.widget.Toast;

import com.obvanix.sdk.channel.platform.core.PlatformCallbackHandle;
import com.obvanix.sdk.channel.platform.core.result.Result;

// 渠道礼品码未支持回调
class GiftCardMissingToast implements Runnable {
    GiftCardOrderCallback callback;

    GiftCardMissingToast(GiftCardOrderCallback giftCardOrderCallback) {
        callback = giftCardOrderCallback;
    }

    public void run() {
        Toast.makeText(callback.task.gameAccess.myActivity, "没有找到渠道礼品码支付对应实现", Toast.LENGTH_SHORT).show();
        PlatformCallbackHandle.callBackPayGiftCard(Result.FAILED, "");
    }
}
