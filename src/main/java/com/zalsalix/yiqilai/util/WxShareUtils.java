/*
 * Sends WeChat share requests for a web link or an image through an IWXAPI built from the given
 * app id. Each method builds a WXMediaMessage, attaches a scaled thumbnail when a bitmap is given,
 * picks chat or moments from shareType, and hands the request to sendReq.
 */
package com.zalsalix.yiqilai.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WxShareUtils {
    // 分享网页/链接
    public static void shareWeb(final Context context, final String appId, String url, String title, String description, final Bitmap thumb, String shareType) {
        IWXAPI api;
        api = WXAPIFactory.createWXAPI(context, appId);
        // Without WeChat installed the user gets a toast and nothing is sent.
        if (!api.isWXAppInstalled()) {
            ToastUtil.show("您还没有安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // Scaled to 70x70 regardless of aspect ratio; as in sharePic, a null thumb sends the
        // message without one.
        if (thumb != null) {
            msg.setThumbImage(compress(thumb));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A fixed transaction string, unlike sharePic's time-stamped one from buildTransaction.
        req.transaction = "webpage";
        req.message = msg;
        // Only the exact string "1" shares to a chat; any other value goes to the timeline, and a
        // null shareType throws NullPointerException.
        if (shareType.equals("1")) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }

    /**
     * Public, so callers can get the same 70x70 thumbnail shareWeb uses; a 140x70 input comes out
     * squashed to a square.
     */
    public static Bitmap compress(Bitmap thumb) {
        // 压缩缩略图图片
        return Bitmap.createScaledBitmap(thumb, 70, 70, true);
    }

    public static void sharePic(final Context context, final String appId, final Bitmap thumb, String shareType) {
        IWXAPI api;
        api = WXAPIFactory.createWXAPI(context, appId);
        // 初始化一个WXImageObject对象
        WXImageObject imageObject = new WXImageObject(thumb);
        // 用WXImageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        // The thumbnail here is 100x100, larger than shareWeb's 70x70, and is sent as PNG bytes.
        if (thumb != null) {
            // 用压缩后的二进制数组设置setThumbData。
            msg.thumbData = bmpToByteArray(Bitmap.createScaledBitmap(thumb, 100, 100, true));
        }
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        if (shareType.equals("1")) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        req.transaction = buildTransaction("img");
        req.message = msg;
        api.sendReq(req);
    }

    /**
     * bitmap → byte[]
     */
    private static byte[] bmpToByteArray(Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        // PNG is lossless, so the quality value 100 does not change the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);

        byte[] result = output.toByteArray();

        try {
            // Closing a ByteArrayOutputStream has no effect; the bytes were already copied out
            // above.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 构造一个用于请求的唯一标识
     */
    private static String buildTransaction(final String type) {
        // Appends the current milliseconds, e.g. type "img" at 12345 ms gives "img12345"; a null
        // type gives only the number.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

}
