/*
 * Hosts tabbed pages supplied by ConsumeTabsAdapter in a ViewPager linked to a TabLayout, and
 * offers a dialog opened from the right title button. initView builds the pager once the views are
 * bound. Each press of the right button inflates and shows a new dialog, unlike the single reused
 * dialog in FamilyAccountMainActivity.
 */
package com.mu.gymtrain.Activity;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mu.gymtrain.Adapter.ConsumeTabsAdapter;
import com.mu.gymtrain.Base.BaseActivity;
import com.mu.gymtrain.R;
import com.mu.gymtrain.Utils.WindowUtils;

public class FamilyAccountSubPageActivity extends BaseActivity {

    @BindView(R.id.title_middle)
    TextView mTitleMiddle;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private ConsumeTabsAdapter mAdapter;

    @Override
    public int getContentLayout() {
        return R.layout.activity_family_sub_page_layout;
    }

    @Override
    public void initView() {
        // The adapter is created only when absent, so calling initView again reuses the existing
        // adapter and its fragment manager.
        if (mAdapter == null) {
            mAdapter = new ConsumeTabsAdapter(getSupportFragmentManager());
        }
        viewPager.setAdapter(mAdapter);
        // Setting the offscreen limit to the page count keeps every page alive; with three pages,
        // the limit is three and no page is destroyed on swipe.
        viewPager.setOffscreenPageLimit(mAdapter.getCount());
        viewPager.setCurrentItem(0);
        // This runs after the adapter is set, so the tabs are built from the adapter's pages and
        // follow the pager's selection.
        tab.setupWithViewPager(viewPager);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.title_left, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.tvRight:
                showDialog();

                break;
        }
    }

    private void showDialog() {
        // A new view and Dialog are created on every call, so no state carries over between
        // openings.
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_add_family_sub_member_layout, null, false);
        Dialog dialog = new Dialog(this, R.style.progress_dialog);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        int wIndowWidth = WindowUtils.getWIndowWidth(this);
        attributes.width = (int) (wIndowWidth * 0.7);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setGravity(Gravity.CENTER);
        // Cancelable keeps the back key able to close the dialog, while the later
        // setCanceledOnTouchOutside(false) stops outside taps from closing it.
        dialog.setCancelable(true);

        TextView tvSure = inflate.findViewById(R.id.tvSure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        TextView cancel = inflate.findViewById(R.id.tvCancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is effectively final, which lets this anonymous listener capture it
                // to dismiss.
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

}
