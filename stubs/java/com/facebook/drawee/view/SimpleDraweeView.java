/*
 * Stand-in for Fresco's SimpleDraweeView (see com.facebook.drawee.backends.pipeline.Fresco): an
 * ImageView that loads the image at a URI through Glide, cropped to a circle when its hierarchy
 * asks for it.
 */
package com.facebook.drawee.view;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.generic.GenericDraweeHierarchy;

public class SimpleDraweeView extends AppCompatImageView {

    private GenericDraweeHierarchy hierarchy;

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHierarchy(GenericDraweeHierarchy hierarchy) {
        this.hierarchy = hierarchy;
    }

    public GenericDraweeHierarchy getHierarchy() {
        return hierarchy;
    }

    public void setImageURI(String uriString) {
        setImageURI(uriString == null ? null : Uri.parse(uriString));
    }

    @Override
    public void setImageURI(Uri uri) {
        // Only the hierarchy's circle flag is honoured; Fresco would also draw its placeholders,
        // corner radii and borders, none of which reach Glide here.
        RequestOptions options = new RequestOptions();
        if (hierarchy != null && hierarchy.getRoundingParams() != null && hierarchy.getRoundingParams().getRoundAsCircle()) {
            options = RequestOptions.circleCropTransform();
        }
        Glide.with(getContext()).load(uri).apply(options).into(this);
    }
}
