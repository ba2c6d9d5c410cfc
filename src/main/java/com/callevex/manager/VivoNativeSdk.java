/*
 * Splits a comma-separated list of native ad ids from the vivo ID model into a banner pool and an
 * interstitial pool, then hands each pool to its vivo helper when a banner or interstitial is
 * requested. init must run before showBanner, showSpot or showSplash, since it stores the Activity
 * those calls use and builds both pools.
 */
package com.callevex.manager;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.ViewGroup;

import com.callevex.manager.vivo.BannerNUtils;
import com.callevex.manager.vivo.InterstNativeUtils;
import com.callevex.manager.vivo.VivoSplash;
import com.callevex.sdk.MySDK;
import com.callevex.util.PChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class VivoNativeSdk implements ISdk {

    private Activity activity;
    private List<String> bannerlist = new ArrayList<>();
    private List<String> spotlist = new ArrayList<>();

    /**
     * Created lazily by getInstance on its first call and returned on every later call.
     */
    private static VivoNativeSdk vivoNativeSdk;

    public static VivoNativeSdk getInstance() {
        if (vivoNativeSdk == null) {
            vivoNativeSdk = new VivoNativeSdk();
        }
        return vivoNativeSdk;
    }

    @Override
    public void init(Activity ac) {
        activity = ac;
        getList();
    }

    /**
     * An empty or missing natids value returns early and leaves both lists as they were.
     */
    private void getList(){
        String natid = MySDK.getIdModel(PChannel.TAG_VIVO).getStringV("natids");
        if(natid==null||natid.equals("")){
            return;
        }
        String[] natids = natid.split(",");
        bannerlist = new ArrayList<>(Arrays.asList(natids));
        Collections.shuffle(bannerlist);

        // Moves ids from the shuffled bannerlist to spotlist while spotlist is smaller than
        // bannerlist. Each removal shifts the list left while i still advances. With four ids, two
        // go to each list; with three, two become spots and one stays a banner; a single id goes
        // to spotlist and leaves bannerlist empty.
        for (int i =0;i<bannerlist.size();i++){
            if(spotlist.size()/bannerlist.size()<1){
                spotlist.add(bannerlist.get(i));
                bannerlist.remove(i);
            }
        }
    }

    @Override
    public void showBanner(ViewGroup viewGroup) {
        Log.e("VivoNativeSdk",MySDK.getIdModel(PChannel.TAG_VIVO).getBid());
        BannerNUtils.getInstance(activity).setBannerView(viewGroup,bannerlist);
    }

    @Override
    public void closeBanner(ViewGroup viewGroup) {
        BannerNUtils.getInstance(activity).destroy(viewGroup);
    }

    @Override
    public void showSplash(ViewGroup viewGroup) {
        activity.startActivity(new Intent(activity, VivoSplash.class));
    }

    @Override
    public void showSpot(ViewGroup viewGroup) {
        Log.e("VivoNativeSdk",MySDK.getIdModel(PChannel.TAG_VIVO).getNatid());
        InterstNativeUtils.getInstance(activity).setInterstNativadShow(spotlist);
    }

    @Override
    public void loadSpot() {

    }

    @Override
    public void onDestory() {

    }
}
