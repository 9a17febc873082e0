/*
 * Gives the app's fragments one creation path and shared helpers. onCreateView inflates
 * getLayout() without attaching it, binds ButterKnife to that root, then calls initView and
 * initData before returning the root. A pager's visibility changes are passed on to lazyLoad. The
 * remaining helpers read or write the login token and the current gym id and name in preferences,
 * under the same keys BaseActivity uses.
 */
package com.mu.gymtrain.Base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.mu.gymtrain.Utils.PreferenceUtils;
import com.mu.gymtrain.Utils.ViewUtils;

/**
 * Base of the app's fragments: inflates getLayout(), binds the views, then runs initView and
 * initData. lazyLoad runs each time the fragment becomes visible in a pager, which can be before
 * its view exists.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    private View mRootView;

    protected abstract int getLayout();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void lazyLoad();

    @Override
    public abstract void onClick(View view);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in mRootView so that getRootView can return it; it is null before onCreateView
        // runs.
        mRootView = inflater.inflate(getLayout(), container, false);
        ButterKnife.bind(this, mRootView);
        initView();
        initData();
        return mRootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible triggers lazyLoad; becoming hidden does nothing, and each new
        // visible call loads again.
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    public View getRootView() {
        return mRootView;
    }

    public String getToken() {
        return PreferenceUtils.getInstance().getString("login_token", "");
    }

    public void showProgress() {
        ViewUtils.showLoading(getActivity(), "加载中...");
    }

    public void hideProgress() {
        ViewUtils.hideLoading();
    }

    public String getStringFromSP(String key) {
        return PreferenceUtils.getInstance().getString(key, "");
    }

    public String getGymIdFromSP() {
        return getStringFromSP("currentgymid");
    }

    public String getGymNameFromSP() {
        return getStringFromSP("currentgym");
    }

    /**
     * Writes the "currentgymid" key that getGymIdFromSP reads, both here and in BaseActivity.
     */
    public void saveGymIdToSP(String gymId) {
        PreferenceUtils.getInstance().saveString("currentgymid", gymId);
    }

    public void saveGymNameToSP(String gymName) {
        PreferenceUtils.getInstance().saveString("currentgym", gymName);
    }
}
