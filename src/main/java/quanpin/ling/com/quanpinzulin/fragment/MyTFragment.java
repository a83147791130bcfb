/*
 * A fragment shown with layout_test. Its lazy-load, visibility and event hooks are empty. It only
 * unregisters from EventBus on destroy and calls onLazyLoad on every resume.
 */
package quanpin.ling.com.quanpinzulin.fragment;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import quanpin.ling.com.quanpinzulin.R;
import app.base.LazyFragment;
import app.event.IntentHomeEvent;

public class MyTFragment extends LazyFragment {
    /**
     * Assigned by MyTFragment_ViewBinding, which also routes clicks on this view to setclick.
     */
    @BindView(R.id.test_detaile)
    public TextView test_detaile;



    @Override
    public int getLayoutId() {
        return R.layout.layout_test;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the fragment stops receiving posted events such as
        // IntentHomeEvent.
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onLazyLoad() {
    }
    @Override
    public void onInvisible() {

    }
    @Override
    public void onVisible() {

    }
    @Override
    public void onFirstInvisible() {
    }



    @Subscribe
    public void intentHome(IntentHomeEvent homeEvent) {
    }
    @Override
    public void onResume() {
        super.onResume();
        // Calls onLazyLoad on every resume, not only the first time the fragment becomes visible;
        // with its empty body, this has no effect.
        onLazyLoad();
    }
    @OnClick(R.id.test_detaile)
    public void setclick(){
    }
}
