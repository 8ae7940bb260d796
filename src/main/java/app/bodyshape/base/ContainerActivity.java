/*
 * Base for screens that share the title bar layout. onCreate sets layout_container, finds the
 * title and content views, then calls getDataIntent. Subclasses may use both fields inside
 * getDataIntent, since they are assigned before it runs.
 */
package app.bodyshape.base;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import app.bodyshape.core.BaseActivity;
import body.shape.beauty.R;

/** A screen framed by a title bar; subclasses put their own layout into contentContainer. */
public abstract class ContainerActivity extends BaseActivity {
    public ViewGroup contentContainer;
    public TextView titleText;

    public abstract int getMode();

    public abstract void getDataIntent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_container);
        titleText = findViewById(R.id.container_title);
        contentContainer = findViewById(R.id.container_content);
        getDataIntent();
    }
}
