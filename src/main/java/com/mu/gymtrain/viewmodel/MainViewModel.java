/*
 * Backs the main screen with one MutableLiveData per kind of data. Views observe a holder through
 * its getter and call the matching request method, which fetches over the network and writes the
 * result into that holder. Banner, version, nearby gym and message requests use enqueued calls
 * with HttpCallBack. Weight and head-count requests use RxJava observables mapped through
 * ResponseFunc. Every request is fire-and-forget: a failure leaves its LiveData unchanged, and
 * only the banner request logs the error.
 */
package com.mu.gymtrain.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.support.annotation.NonNull;

import com.mu.gymtrain.Base.BaseModel;
import com.mu.gymtrain.Bean.ADBean;
import com.mu.gymtrain.Bean.ApkInfoBean;
import com.mu.gymtrain.Bean.AroundGymBean;
import com.mu.gymtrain.Bean.MessageBean;
import com.mu.gymtrain.Bean.PeoNumBean;
import com.mu.gymtrain.Bean.WeightBean;
import com.mu.gymtrain.Http.CreatMap;
import com.mu.gymtrain.Http.HttpCallBack;
import com.mu.gymtrain.Http.HttpHelper;
import com.mu.gymtrain.Http.ResponseFunc;
import com.mu.gymtrain.Utils.LogUtil;
import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.Utils.IpConfig;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainViewModel extends AndroidViewModel {
    /**
     * Application context, so the ViewModel does not keep an Activity alive across configuration
     * changes.
     */
    private final Context context;
    /**
     * The holders are raw MutableLiveData; each getter hands one out as a parameterized type by
     * unchecked conversion, so the typed getter signatures are the only record of what each holder
     * carries.
     */
    private MutableLiveData bannerLiveData;
    private MutableLiveData gymListLiveData;
    /**
     * Read once in the constructor. If the stored login token changes later, this instance keeps
     * sending the old value.
     */
    private final String token;
    private MutableLiveData versionLiveData;
    private MutableLiveData msgLiveData;
    private MutableLiveData weightLiveData;
    private MutableLiveData numLiveData;

    public MainViewModel(@NonNull Application application) {
        super(application);
        context = application.getApplicationContext();
        bannerLiveData = new MutableLiveData();
        gymListLiveData = new MutableLiveData();
        versionLiveData = new MutableLiveData();
        msgLiveData = new MutableLiveData();

        weightLiveData=new MutableLiveData();
        numLiveData=new MutableLiveData();

        // Falls back to an empty string when no login token has been stored.
        token = PreferenceUtils.getInstance().getString("login_token", "");
    }

    public MutableLiveData<List<ADBean>> getBannerLiveData() {
        return bannerLiveData;
    }

    public MutableLiveData<List<AroundGymBean>> getGymListData() {
        return gymListLiveData;
    }

    public MutableLiveData<ApkInfoBean> getVersionData() {
        return versionLiveData;
    }

    public MutableLiveData<String> getWeightData() {
        return weightLiveData;
    }

    public MutableLiveData<String> getNumData(){
        return numLiveData;
    }

    public MutableLiveData<List<MessageBean>> getMessageData() {
        return msgLiveData;
    }

    public void getBanner() {
        HttpHelper.getInstance().getRetrofitService(context)
                .getBanner2(token)
                .enqueue(new HttpCallBack<BaseModel<List<ADBean>>>() {
                    @Override
                    public void onSuccess(BaseModel<List<ADBean>> listBaseModel, String message) {
                        // Publishes getData() exactly as returned, so observers must cope with a
                        // null list.
                        bannerLiveData.setValue(listBaseModel.getData());
                    }

                    @Override
                    public void onFail(String error) {
                        // The only failure path here that records anything.
                        LogUtil.i(error);
                    }
                });
    }

    public void checkVersion() {
        HttpHelper.getInstance().getRetrofitService(context)
                .checkVersion(token)
                .enqueue(new HttpCallBack<ApkInfoBean>() {
                    @Override
                    public void onSuccess(ApkInfoBean baseModel, String message) {
                        // Guards against a missing body or payload before getVersion_no() is
                        // dereferenced.
                        if (baseModel == null || baseModel.getData() == null) return;
                        // Publishes only when the code matches RESPONSE_SUCCESS and version_no is
                        // strictly above 19. For example, 20 is published, while 19 is dropped
                        // silently.
                        if (baseModel.getCode() == IpConfig.RESPONSE_SUCCESS && baseModel.getData().getVersion_no() > 19) {
                            versionLiveData.setValue(baseModel);
                        }
                    }

                    @Override
                    public void onFail(String error) {
                    }
                });
    }

    public void getWeight() {
        // Page index 1 with page size 1 asks for at most one weight record.
        CreatMap creatMap = new CreatMap.Builder().addParams("pageindex", "1").addParams("pagesize", "1").build();
        // The network call is subscribed on the io scheduler. observeOn the main thread sits
        // before map, so both the mapping and onNext run on the main thread, where setValue must
        // be called.
        HttpHelper.getInstance().getRetrofitService(context)
                .getUserWeight(creatMap.getParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new ResponseFunc<>())
                .subscribe(new Subscriber<List<WeightBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are swallowed, and weightLiveData keeps its previous value.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<WeightBean> weightBeans) {
                        // Uses only the first element, so the list must be non-empty. The weight
                        // is turned into a String by concatenation with "".
                        weightLiveData.setValue(weightBeans.get(0).weight + "");
                    }
                });
    }

    public void requestGymPersonCount(String gym_id) {
        CreatMap.Builder param2 = new CreatMap.Builder().addParams("gym_id", gym_id);
        // subscribeOn affects the whole chain wherever it is placed, so this chain runs on the
        // same threads as getWeight despite the reversed order.
        HttpHelper.getInstance().getRetrofitService(context)
                .getGymPeonum(param2.build().getParam())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(new ResponseFunc<>())
                .subscribe(new Subscriber<PeoNumBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PeoNumBean peoNumBean) {
                         // The total is published as text, for example 12 becomes "12".
                         numLiveData.setValue(peoNumBean.getTotal()+"");
                    }
                });
    }

    /**
     * The coordinates travel as strings alongside the stored token; no parsing or range checks are
     * done here.
     */
    public void requestGym(String latitude, String longitude) {
        HttpHelper.getInstance()
                .getRetrofitService(context)
                .getAroundGYM2(token, latitude, longitude)
                .enqueue(new HttpCallBack<BaseModel<List<AroundGymBean>>>() {
                    @Override
                    public void onSuccess(BaseModel<List<AroundGymBean>> baseModel, String s) {
                        // Replaces the whole list each time, so the latest response wins over any
                        // earlier ones.
                        gymListLiveData.setValue(baseModel.getData());
                    }

                    @Override
                    public void onFail(String s) {
                    }
                });
    }

    public void requestGymMessage() {
        HttpHelper.getInstance().getRetrofitService(context)
                .getMessage2(token)
                .enqueue(new HttpCallBack<BaseModel<List<MessageBean>>>() {
                    @Override
                    public void onSuccess(BaseModel<List<MessageBean>> listBaseModel, String message) {
                        // Same pattern as getBanner: the payload is published unchecked, and a
                        // failure leaves msgLiveData untouched.
                        msgLiveData.setValue(listBaseModel.getData());
                    }

                    @Override
                    public void onFail(String error) {
                    }
                });

    }
}
