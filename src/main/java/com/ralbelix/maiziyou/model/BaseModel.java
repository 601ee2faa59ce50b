/*
 * Keeps the page view a model reports to, set once through the overridable initView.
 */
package com.ralbelix.maiziyou.model;

import com.ralbelix.maiziyou.view.IPageView;

public abstract class BaseModel<V extends IPageView> {

    public V mView;

    public BaseModel(V v) {
        initView(v);
    }


    protected void initView(V v) {
        mView = v;
    }

}
