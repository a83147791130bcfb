/*
 * Butter Knife binding for DealActivity. The constructor finds the required close image, stores
 * it, and sends its debounced clicks to closeClick, then finds the WebView. unbind clears both
 * fields and the listener, and throws if called a second time.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class DealActivity_ViewBinding implements Unbinder { private DealActivity target; public DealActivity_ViewBinding(DealActivity target, View source) { this.target = target;
    // The close view stays in the field view so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.im_CLose, "field 'im_CLose' and method 'closeClick'");
    target.im_CLose = Utils.castView(view, R.id.im_CLose, "field 'im_CLose'", ImageView.class);
    view.setOnClickListener((new DebouncingOnClickListener()
    { @Override public void doClick(View v){target.closeClick();} }));

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class); }


    @Override public void unbind() { DealActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Detaching the listener releases the activity captured by the click handler.
        view.setOnClickListener((null));
        target.im_CLose = null;
        target.webView = null; }

    private View view; }
