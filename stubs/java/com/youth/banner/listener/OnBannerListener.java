// Stand-in for youth Banner 1.4's OnBannerListener (not served on Maven Central): told the position, in
// the list given to setImages, of the page that was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
