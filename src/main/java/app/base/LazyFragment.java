/*
 * Decides when a page counts as shown or left from three signals: the pager hint, hide/show
 * transactions, and resume/pause. Both the hint and hidden state must say visible, and the
 * fragment must be resumed. Every shown event goes through shown() and every left event through
 * left(). Two flags pick the first-time hook or the repeat hook.
 */
package app.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Fragment that loads lazily: onLazyLoad runs the first time it is shown, onVisible / onInvisible
 * each later time it is shown or left, and onFirstInvisible the first time it is left.
 */
public abstract class LazyFragment extends Fragment {

    private boolean loaded;
    private boolean leftOnce;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, root);
        // A new view resets loaded, so a recreated view runs onLazyLoad again. leftOnce is not
        // reset, so onFirstInvisible fires once per fragment instance.
        loaded = false;
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && !isHidden()) {
            shown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint() && !isHidden()) {
            left();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        boolean changed = isVisibleToUser != getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        // A hint change on a fragment that is not resumed is left to onResume or onPause.
        if (changed && isResumed()) {
            if (isVisibleToUser) {
                shown();
            } else {
                left();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers show/hide transactions, which do not change the pager hint.
        if (isResumed()) {
            if (hidden) {
                left();
            } else {
                shown();
            }
        }
    }

    /**
     * Trace: first shown call sets loaded and runs onLazyLoad; the second and later calls run
     * onVisible.
     */
    private void shown() {
        if (!loaded) {
            loaded = true;
            onLazyLoad();
        } else {
            onVisible();
        }
    }

    private void left() {
        if (!leftOnce) {
            leftOnce = true;
            onFirstInvisible();
        } else {
            onInvisible();
        }
    }

    public abstract int getLayoutId();

    public abstract void onLazyLoad();

    public abstract void onVisible();

    public abstract void onInvisible();

    public abstract void onFirstInvisible();
}
