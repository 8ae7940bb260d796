/*
 * Gives subclasses a fixed start-up order: base creation, then their layout inflated into the
 * inherited content container, then view setup, then data loading.
 */
package app.bodyshape.activity;

import android.os.Bundle;

import app.bodyshape.base.ContainerActivity;

public abstract class LayoutActivity extends ContainerActivity {

    public abstract void initViews();

    public abstract void loadData();

    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getLayoutInflater().inflate(getLayoutId(), this.contentContainer);
        initViews();
        loadData();
    }
}
