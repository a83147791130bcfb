/*
 * Prepares each page's view in onCreateView: inflate, bind, initView with the root, initListener,
 * initData, then a request for any of getPermissions not yet granted. It reports visibility from
 * two sources. Pager hint changes count only while the view exists and the fragment is resumed.
 * Resume and pause count only while the hint says visible. Both paths use the same two hooks.
 */
package app.base;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Base of the tab and page fragments: inflates getLayoutId, binds its views, runs initView,
 * initListener and initData, asks for getPermissions that are not granted yet, and reports
 * onUserVisible / onUserInvisible when the page is shown or left (pager visibility and
 * resume/pause).
 */
public abstract class BasePermissionFragment extends Fragment {

    private static final int REQUEST_PERMISSIONS = 0x200;

    /**
     * True only from the end of onCreateView until onDestroyView, so a hint change before the view
     * exists reports nothing.
     */
    private boolean viewCreated;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, root);
        initView(root);
        initListener();
        initData();
        viewCreated = true;
        requestMissingPermissions();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Compared before super stores the new value; setting the same hint twice triggers no
        // callback.
        boolean changed = isVisibleToUser != getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        // If the fragment is not resumed, the callback waits: onResume reports it once the page
        // resumes with the hint set.
        if (viewCreated && changed && isResumed()) {
            if (isVisibleToUser) {
                onUserVisible();
            } else {
                onUserInvisible();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: the pager's current page resumes with the hint true and gets onUserVisible; a
        // neighbouring page resumes with it false and gets nothing.
        if (getUserVisibleHint()) {
            onUserVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            onUserInvisible();
        }
    }

    private void requestMissingPermissions() {
        String[] permissions = getPermissions();
        // A null list, or a fragment with no context (detached), skips the check entirely.
        if (permissions == null || getContext() == null) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            // Uses the fragment's own requestPermissions, so the answer comes back to this
            // fragment; this class does not act on it.
            requestPermissions(missing.toArray(new String[0]), REQUEST_PERMISSIONS);
        }
    }

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public abstract void initListener();

    public abstract void initData();

    public abstract String[] getPermissions();

    public void onUserVisible() {
    }

    public void onUserInvisible() {
    }
}
