/*
 * mView holds the attached view until onDetachView sets it to null.
 */
package com.zb.xiakebangbang.app.base;

public class BasePresenter<V extends BaseView> {

    protected V mView;
    public void onAttachView(V view){
        mView = view;
    }
    public void onDetachView(){
        mView = null;
    }

}
