/*
 * Subclasses JCommonService without overrides, so all behaviour comes from the JPush base class.
 */
package com.mu.gymtrain.push;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
