/*
 * Supplies a support-library fragment showing the image_third layout, inflated with no parent, so
 * its root layout params go unused.
 */
package app.animation.image;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import quanpin.ling.com.quanpinzulin.R;

public class ImageThirdFragment extends Fragment {
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.image_third, null);
    }
}
