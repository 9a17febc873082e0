/*
 * Connects the three view fields of a MainPubClassisAdapter.MainPubClassisViewHolder to views in
 * its row and releases them through ButterKnife's Unbinder. unbind may be called only once per
 * binding object.
 */
package com.mu.gymtrain.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mu.gymtrain.R;

public class MainPubClassisAdapter$MainPubClassisViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw IllegalStateException.
   */
  private MainPubClassisAdapter.MainPubClassisViewHolder target;

  @UiThread
  public MainPubClassisAdapter$MainPubClassisViewHolder_ViewBinding(
      MainPubClassisAdapter.MainPubClassisViewHolder target, View source) {
    this.target = target;

    target.tvClazztime = Utils.findRequiredViewAsType(source, R.id.tv_clazztime, "field 'tvClazztime'", TextView.class);
    target.ivCicle = Utils.findRequiredViewAsType(source, R.id.iv_cicle, "field 'ivCicle'", ImageView.class);
    // recyPubclass must be set before the holder's constructor body gives it its grid layout
    // manager.
    target.recyPubclass = Utils.findRequiredViewAsType(source, R.id.recy_pubclass, "field 'recyPubclass'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPubClassisAdapter.MainPubClassisViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClazztime = null;
    target.ivCicle = null;
    target.recyPubclass = null;
  }
}
