package com.mi.huan.base.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A page whose lazyInit runs once per view, the first time the page is shown (resumed), so a
 * pager's off-screen pages load nothing until the user reaches them.
 */
public abstract class CommonLazyLoadFragment extends CommonFragment {

    private boolean isLoaded = false;
    private Bundle savedState;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        View view = getView();
        if (!isLoaded && view != null) {
            isLoaded = true;
            lazyInit(view, savedState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view is set up again when it is next shown.
        isLoaded = false;
    }

    protected abstract void lazyInit(View view, Bundle savedInstanceState);
}
