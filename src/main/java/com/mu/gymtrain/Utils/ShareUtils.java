/*
 * Shares content to WX chat or timeline and to QQ or Qzone. shareWX checks that the WX app is
 * installed and reports a high enough API level. It then builds a WXMediaMessage for the chosen
 * share type, tags the request with an id from buildTransaction, and sends it. If a check fails it
 * shows a centered message and returns. sendToQQ fills a Bundle of share parameters and posts the
 * share call to the main thread.
 */
package com.mu.gymtrain.Utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.mu.gymtrain.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class ShareUtils {

    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private static final String WX_APPSECRET = "YOUR_WX_APP_SECRET";

    /**
     * Values for shareWX's shareType parameter; only the image, text and webpage cases fill in the
     * message.
     */
    public static final int SHARE_TYPE_IMAGE = 0x01;
    public static final int SHARE_TYPE_TEXT = 0x02;
    public static final int SHARE_TYPE_MUSIC = 0x03;
    public static final int SHARE_TYPE_VIDEO = 0x04;
    public static final int SHARE_TYPE_WEBPAGE = 0x05;

    public static void shareWX(boolean isTimeline, Context context, String title, String url, String summary, Bitmap bitmap, int shareType) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID);
        api.registerApp(WX_APP_ID);
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, WX_APP_ID);
            api.registerApp(WX_APP_ID);
        }
        if (!api.isWXAppInstalled()) {
            MessageUtils.alertMessageCENTER("您还没有安装微信");
            return;
        }
        // If the installed app reports an API level below this constant, the share is abandoned
        // with a message asking the user to upgrade.
        if (api.getWXAppSupportAPI() < TIMELINE_SUPPORTED_VERSION) {
            MessageUtils.alertMessageCENTER("您的微信版本太低,请升级，请升级到最新版本");
            return;
        }

        WXMediaMessage mediaMessage = new WXMediaMessage();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Each handled case sets mediaObject, its payload fields and a transaction prefix. Music,
        // video and unknown types leave the message with no media object; only the scene is set.
        switch (shareType) {
            case SHARE_TYPE_IMAGE:
                WXImageObject imageObject = new WXImageObject(bitmap);
                mediaMessage.mediaObject = imageObject;
                // The thumbnail is the same bitmap encoded as PNG by bmpToByteArray, which returns
                // null if encoding throws.
                mediaMessage.thumbData = bmpToByteArray(bitmap, true);
                req.transaction = buildTransaction("img");
                break;
            case SHARE_TYPE_TEXT:
                WXTextObject textObject = new WXTextObject();
                textObject.text = summary;
                mediaMessage.mediaObject = textObject;
                mediaMessage.description = summary;
                req.transaction = buildTransaction("text");
                break;
            case SHARE_TYPE_MUSIC:
                break;
            case SHARE_TYPE_VIDEO:
                break;
            case SHARE_TYPE_WEBPAGE:
                WXWebpageObject webpageObject = new WXWebpageObject();
                webpageObject.webpageUrl = url;
                mediaMessage.mediaObject = webpageObject;
                mediaMessage.title = title;
                mediaMessage.description = summary;
                mediaMessage.thumbData = bmpToByteArray(bitmap, true);
                req.transaction = buildTransaction("webpage");
                break;
            default:
                break;
        }

        req.message = mediaMessage;
        // isTimeline picks the timeline scene; otherwise the message goes to a chat session.
        req.scene = isTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

        api.sendReq(req);
    }

    /**
     * Encodes the bitmap as PNG at quality 100 into memory while holding the bitmap's monitor. It
     * returns null if encoding throws, while a failure closing the stream is only logged and the
     * bytes are still returned.
     */
    private static byte[] bmpToByteArray(final Bitmap bitmap, final boolean needRecycle) {
        ByteArrayOutputStream output = null;
        synchronized (bitmap) {
            try {
                byte[] result = null;
                output = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);

                result = output.toByteArray();
                try {
                    output.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    private static String buildTransaction(final String type) {
        // Appends the current time in milliseconds to the type; for example "img" at 1000 ms gives
        // "img1000". A null type gives just the number.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * context must be an Activity, because both share calls cast it. The Bundle carries title,
     * summary, targetUrl and fixed req_type and cflag values. imageUrl is added later, in the form
     * each target expects.
     */
    public static void sendToQQ(final boolean isQZone, final Context context, String title, final String url, String summary, final String imgUrl, IUiListener qZoneShareListener, int type) {
        final Tencent mTencent = Tencent.createInstance(context.getString(R.string.app_wx_key), context);
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", summary);
        params.putInt("cflag", 0);
        if (StringUtil.isNotEmpty(url)) {
            params.putString("targetUrl", url);
        } else {
            params.putString("targetUrl", url);
        }
        // Qzone takes imageUrl as this one-element list; QQ takes the plain string.
        final ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add(imgUrl);
        // Posting to the main looper lets sendToQQ be called from any thread. The share itself
        // runs later, and its results go to qZoneShareListener.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isQZone) {
                    params.putStringArrayList("imageUrl", imageUrls);
                    mTencent.shareToQzone((Activity) context, params, qZoneShareListener);
                } else {
                    params.putString("imageUrl", imgUrl);
                    mTencent.shareToQQ((Activity) context, params, qZoneShareListener);
                }
            }
        });
    }
}
