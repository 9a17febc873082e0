// Stand-in for the QQ open SDK (com.tencent.tauth): told how a QQ request ended.
package com.tencent.tauth;

public interface IUiListener {
    void onCancel();
}
