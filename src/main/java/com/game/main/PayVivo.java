/*
 * Connects the game's pay interface to the vivo union SDK for login, payment and recovery of
 * unconfirmed orders. init registers the account callback and starts login, whose user id later
 * tags each order, and registers a handler for pending order results. action throttles clicks and
 * remembers the pay point and the caller's ICall; setPay then builds a signed VivoPayInfo and
 * starts payV2. Paid or recovered orders end in sendCompleteOrderNotification, which confirms the
 * order to the SDK and reports success through the remembered ICall, or through
 * BaseMain.payResultByLost when none was set.
 */
package com.game.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import com.callevex.sdk.MySDK;
import com.callevex.util.PChannel;
import com.callevex.util.Utils;
import com.vivo.unionsdk.open.OrderResultEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.QueryOrderCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConstants;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoQueryOrderInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.zl.properties.ICall;

import java.util.Calendar;
import java.util.HashMap;

public class PayVivo extends IPay {

    private int code = 0;
    /**
     * Time of the last accepted action call, used for the one-second click throttle.
     */
    private long lastClickTime = 0;
    private VivoPayInfo mVivoPayInfo;
    /**
     * Listener from the latest action call, reused by every later pay callback and completion.
     */
    private ICall myCall;
    String TAG = "PayVivo";
    /**
     * Second argument of the vivo login callback. It stays empty until a login succeeds and is
     * sent as each order's ext uid.
     */
    private String openids = "";
    Activity mContext;

    public static final String appId = "";
    public static final String store_id = "";
    public static final String signKey = "";

    public  PayVivo(Activity activity){
        mContext = activity;
    }

    public void setOnLoginliston(onLoginliston onLoginliston){
        this.onLoginliston = onLoginliston;
    }

    @Override
    public void init() {
        super.parse(mContext);
        // Login starts here, so orders placed before the user logs in carry an empty ext uid.
        setLogin();
        setOrderResultEvent();
    }





    @Override
    public void exit(ExitListener exitListener) {
        super.exit(exitListener);

        // The vivo exit dialog decides the outcome: confirming finishes the activity, and
        // cancelling leaves it running.
        VivoUnionSDK.exit(mContext, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
            }

            @Override
            public void onExitConfirm() {
                mContext.finish();
            }
        });
    }

    //论坛跳转
    public void setJump(){
        VivoUnionSDK.jumpTo(VivoConstants.JumpType.FORUM);
    }

    //注册登录回调接口
    private void setLogin(){
        // Login and cancel both fire onLoginliston, but only a login stores an id. Logout does
        // nothing.
        VivoUnionSDK.registerAccountCallback(mContext, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String s, String s1, String s2) {
                Toast.makeText(mContext, mContext.getString(Utils.getStringId(mContext,"vivo_login_sussce")), Toast.LENGTH_SHORT).show();
                openids = s1;
                if(onLoginliston !=null){
                    onLoginliston.Login();
                }
            }

            @Override
            public void onVivoAccountLogout(int i) {

            }

            @Override
            public void onVivoAccountLoginCancel() {
                Toast.makeText(mContext, mContext.getString(Utils.getStringId(mContext,"vivo_login_cancel")), Toast.LENGTH_SHORT).show();
                if(onLoginliston !=null){
                    onLoginliston.Login();
                }
            }
        });
        VivoUnionSDK.login(mContext);
    }


    @Override
    public void action(int payloac,ICall listener) {
        // myCall is replaced before the throttle check, so a rejected second click still swaps the
        // listener.
        myCall = listener;
        // Clicks under 1000 ms apart are dropped: a click 400 ms after an accepted one returns
        // without paying.
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            Log.d(TAG, "click too fast , return");
            return;
        }
        lastClickTime = System.currentTimeMillis();
        // Saved so sendCompleteOrderNotification can report the pay point when myCall is null.
        MySDK.getSDK().put(mContext, "pay_actioncode", payloac);
            setPay(payloac);
    }

    @Override
    public String getPayCode(int allId){
        return "";
    }

    //开始支付
    public void setPay(int payloac){
        // Result code 0 completes the order. -100 means the server has not finished, so the order
        // is queried with state 0. -1 only logs. Any other code shows an error toast and reports
        // failure.
        VivoUnionSDK.payV2(mContext, createPayInfo(payloac), new VivoPayCallback() {
            @Override
            public void onVivoPayResult(int i, OrderResultInfo orderResultInfo) {
                if (i == 0) {                              //支付成功
                    sendCompleteOrderNotification(orderResultInfo);
                } else if (i == -1) {                         //支付失败
                    Log.e(TAG,
                            "");
                } else if (i == -100) {        //服务端还未处理完成，未能查询到订单

                    Log.e(TAG,
                            "");

                    checkPayResult(orderResultInfo,0);
                } else {
                    Toast.makeText(mContext, mContext.getString(Utils.getStringId(mContext,"vivo_pay_error")), Toast.LENGTH_SHORT).show();
                    if (myCall != null){
                        // The product price must be an integer string, or parseInt throws.
                        myCall.call(mContext,false,""+i,Integer.parseInt(orderResultInfo.getProductPrice()),"",orderResultInfo.getCpOrderNumber(),orderResultInfo.getTransNo(),orderResultInfo.toString());
                    }
                }
            }
        });
    }

    /**
     * Returns null when pays has no entry for payloac, and that null is passed on to payV2.
     */
    private VivoPayInfo createPayInfo(int payloac) {
        PayEntity payEntity = pays.get(payloac);
        VivoPayInfo payInfo;
        if (payEntity != null){
            // The order number is "Order" plus the current epoch milliseconds. Two orders in the
            // same millisecond would share a number, which the one-second throttle prevents for
            // calls made through action.
            String CpOrder = "Order" + Calendar.getInstance().getTime().getTime();
            // The map must hold the same values the builder sets below, since the signature is
            // computed over this map.
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("appId",appId);
            params.put("cpOrderNumber",CpOrder);
            params.put("orderAmount",payEntity.getPrice()+"");
            params.put("productDesc",payEntity.getDesc());
            params.put("productName",payEntity.getName());

            VivoPayInfo.Builder bulder = new VivoPayInfo.Builder()
                    .setAppId(appId)
                    // 交易流水号。
                    .setCpOrderNo(CpOrder)
                    // 订单金额。
                    .setOrderAmount(payEntity.getPrice()+"")
                    // 商品的描述信息。
                    .setProductDesc(payEntity.getDesc())
                    // 商品的名称。
                    .setProductName(payEntity.getName())
                    .setVivoSignature(VivoSignUtils.getVivoSign(params,signKey))
                    .setExtUid(openids);
            payInfo = bulder.build();
        } else {
            payInfo = null;
        }
        return payInfo;
    }

    public void setOrderResultEvent(){
        // Handles order results delivered outside the pay callback. Each non-null result is
        // queried with state 1, which asks the user before completing.
        VivoUnionSDK.registerOrderResultEventHandler(new OrderResultEventHandler() {
            @Override
            public void process(OrderResultInfo orderResultInfo) {
                Log.e(TAG,
                        ""+orderResultInfo);
                if (orderResultInfo != null) checkPayResult(orderResultInfo,1);
            }
        });
    }

    /**
     * With state 0 the order completes as soon as the query succeeds. State 1 shows a dialog that
     * cannot be cancelled and whose only button completes the order. Any other state, or a
     * non-zero query result, does nothing.
     */
    public void checkPayResult(OrderResultInfo mOrderResultInfo,int state){
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("appId", appId);
        params.put("", MySDK.getIdModel(PChannel.TAG_VIVO).getAppid());
        params.put("cpOrderNumber", mOrderResultInfo.getCpOrderNumber());
        params.put("orderNumber",mOrderResultInfo.getTransNo());
        params.put("orderAmount",mOrderResultInfo.getProductPrice());
        params.put("version", "1.0.0");
        // The signed map also holds a version field that the builder does not set.
        VivoQueryOrderInfo.Builder vp = new VivoQueryOrderInfo.Builder(VivoSignUtils.getVivoSign(params,signKey));
        vp.appId(appId)
                .cpId(MySDK.getIdModel(PChannel.TAG_VIVO).getAppid())
                .cpOrderNumber(mOrderResultInfo.getCpOrderNumber())
                .orderNumber(mOrderResultInfo.getTransNo())
                .orderAmount(mOrderResultInfo.getProductPrice());
        VivoUnionSDK.queryOrderResult(vp.build(), new QueryOrderCallback() {
            @Override
            public void onResult(int i, OrderResultInfo orderResultInfo) {
                if (i == 0) {//调用sdk查询订单成功
                    if (state == 0){
                        sendCompleteOrderNotification(orderResultInfo);
                    }else if (state == 1){
                        AlertDialog dialog = new AlertDialog.Builder(mContext)
                                .setTitle(mContext.getString(Utils.getStringId(mContext,"vivo_tips_title")))
                                .setMessage(mContext.getString(Utils.getStringId(mContext,"vivo_tips_message")))
                                .setNegativeButton(mContext.getString(Utils.getStringId(mContext,"vivo_tips_dang")), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        sendCompleteOrderNotification(orderResultInfo);
                                    }
                                }).setCancelable(false).create();
                        dialog.show();
                    }
                }
            }
        });
    }

    //通知vivo SDK订单已完成，并回调支付结果
    public void sendCompleteOrderNotification(OrderResultInfo mOrderResultInfo){
        // The SDK is told first, and then the result reaches the game. With no listener,
        // payResultByLost runs on the GL thread with the pay point saved in action, which needs
        // mContext to be a BaseMain.
        VivoUnionSDK.sendCompleteOrderNotification(mOrderResultInfo);
        if (myCall != null){
            // Success is reported with the SDK result code as the code string, and the price must
            // parse as an integer.
            myCall.call(mContext,true,""+mOrderResultInfo.getResultCode(),Integer.parseInt(mOrderResultInfo.getProductPrice()),"",mOrderResultInfo.getCpOrderNumber(),mOrderResultInfo.getTransNo(),mOrderResultInfo.toString());
        }else {
            ((BaseMain) mContext).runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    BaseMain.payResultByLost(MySDK.getSDK().get(mContext,"pay_actioncode"));
                }
            });
        }

    }

    @Override
    public int getPayType() {
        return 4;
    }

    @Override
    public void onDestroy() {

    }

    onLoginliston onLoginliston;

    /**
     * Callback GameMain uses to continue after a vivo login or a cancelled one.
     */
    public interface onLoginliston{
        public void Login();
    }
}
