/*
 * Supplies a support-library fragment whose view is the image_first layout, inflated with no
 * parent, so the layout's root params are not applied.
 */
package app.animation.image;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import quanpin.ling.com.quanpinzulin.R;

public class ImageFirstFragment extends Fragment {
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.image_first, null);
    }
}
