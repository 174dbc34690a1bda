/*
 * Shows a three-page swipeable introduction whose last page lets the user go on to interest
 * selection. init obtains the view model and wires a click on the start text. It also installs a
 * pager adapter whose pages come from getViewPagerItem, plus a page listener. While swiping,
 * onPageScrolled slides an indicator dot and cross-fades the slogan images and start text by the
 * scroll fraction. onPageSelected then sets them to their resting values and makes the start text
 * clickable only on the third page. findCachedView and clearViewCache share one lazily created map
 * of views keyed by id.
 */
package cn.com.zenvoto.zhenhaolife.kt.ui;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.zenvoto.zhenhaolife.R;
import cn.com.zenvoto.zhenhaolife.App;
import cn.com.zenvoto.zhenhaolife.kt.ui.channel.InterestSelectActivity;

import java.util.HashMap;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class GuideActivity extends cn.com.zenvoto.zhenhaolife.kt.base.ui.ZActivity<cn.com.zenvoto.zhenhaolife.databinding.AppActivityGuideBinding, cn.com.zenvoto.zhenhaolife.kt.ui.GuideViewModel, cn.com.zenvoto.zhenhaolife.kt.ui.GuideViewModel.Navigator> {
    private final int layoutResId = R.layout.app_activity_guide;
    private final boolean immersiveStatusBar = true;
    /**
     * Map from view id to the view found for it; it stays null until the first findCachedView
     * call.
     */
    private java.util.HashMap _$_findViewCache;
    
    @java.lang.Override()
    public int getLayoutResId() {
        return layoutResId;
    }
    
    @java.lang.Override()
    public boolean getImmersiveStatusBar() {
        return immersiveStatusBar;
    }
    
    @java.lang.Override()
    public void init(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        // Uses the standard AndroidViewModelFactory with the app's Application, so the provider
        // returns the same GuideViewModel for this activity across configuration changes.
        GuideViewModel model = ViewModelProviders.of(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance((Application) App.getInstance()))
                .get(GuideViewModel.class);
        setViewModel(model);
        getBinding().tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // requireNonNull throws NullPointerException if getActivity returns null.
                // Finishing afterwards removes the guide, so Back does not return to it.
                AppCompatActivity activity = Objects.requireNonNull(getActivity());
                activity.startActivity(new Intent(activity, InterestSelectActivity.class));
                GuideActivity.this.finish();
            }
        });
        // The first page is shown without an onPageSelected call, so the button must start
        // unclickable here.
        getBinding().tvStart.setClickable(false);
        // With three pages, a limit of 2 keeps every page in range of any current page, so all
        // three stay created.
        getBinding().viewPager.setOffscreenPageLimit(2);
        getBinding().viewPager.setAdapter(new PagerAdapter() {
            @Override
            @NotNull
            public Object instantiateItem(@NotNull ViewGroup container, int position) {
                View view = getViewPagerItem(position);
                // The two -1 values are MATCH_PARENT width and height, so each page fills the
                // pager.
                container.addView(view, -1, -1);
                return view;
            }

            @Override
            public boolean isViewFromObject(@NotNull View view, @NotNull Object any) {
                // instantiateItem returns the page view itself as its key, so comparing the view
                // with the key is enough.
                return view.equals(any);
            }

            @Override
            public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
                container.removeViewAt(position);
            }

            @Override
            public int getCount() {
                // Must match the three indexes handled by getViewPagerItem and both listener
                // switches.
                return 3;
            }
        });
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Slide the indicator dot along with the scroll progress
                ImageView ivDotDynamic = getBinding().dotDynamicView;
                int left = getBinding().dot1View.getLeft();
                // The dot moves one dot spacing per page: with dots 30 px apart, position 1 at
                // offset 0.5 shifts it 45 px from dot 0.
                ivDotDynamic.setTranslationX((left - getBinding().dot0View.getLeft()) * (position + positionOffset));
                switch (position) {
                    // Between pages 0 and 1 the start text stays hidden while slogan 0 fades out
                    // and slogan 1 fades in; at offset 0.25 their alphas are 0.75 and 0.25.
                    case 0:
                        getBinding().tvStart.setAlpha(0.0F);
                        getBinding().ivSlogan0.setAlpha(1 - positionOffset);
                        getBinding().ivSlogan1.setAlpha(positionOffset);
                        break;
                    case 1:
                        // The start text fades in as page 2 comes into view and reaches full
                        // opacity when it arrives.
                        getBinding().tvStart.setAlpha(positionOffset);
                        if (positionOffset > 0) {
                            getBinding().ivSlogan1.setAlpha(1 - positionOffset);
                            getBinding().ivSlogan2.setAlpha(positionOffset);
                        } else {
                            // At offset 0 this gives slogan 1 alpha 1 and slogan 2 alpha 0.
                            getBinding().ivSlogan1.setAlpha(1 + positionOffset);
                            getBinding().ivSlogan2.setAlpha(-positionOffset);
                        }
                        break;
                    // On the last page the offset is 0, so slogan 2 shows fully and slogan 1 is
                    // hidden.
                    case 2:
                        getBinding().tvStart.setAlpha(1.0F);
                        getBinding().ivSlogan1.setAlpha(positionOffset);
                        getBinding().ivSlogan2.setAlpha(1 - positionOffset);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Only the last page can be left through the start button
                getBinding().tvStart.setClickable(position == 2);
                // Sets each slogan to exactly 1 or 0 for the selected page, whatever fraction
                // onPageScrolled last applied.
                switch (position) {
                    case 0:
                        getBinding().ivSlogan0.setAlpha(1.0F);
                        getBinding().ivSlogan1.setAlpha(0.0F);
                        getBinding().ivSlogan2.setAlpha(0.0F);
                        break;
                    case 1:
                        getBinding().ivSlogan0.setAlpha(0.0F);
                        getBinding().ivSlogan1.setAlpha(1.0F);
                        getBinding().ivSlogan2.setAlpha(0.0F);
                        break;
                    case 2:
                        getBinding().ivSlogan0.setAlpha(0.0F);
                        getBinding().ivSlogan1.setAlpha(0.0F);
                        getBinding().ivSlogan2.setAlpha(1.0F);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }
    
    private final android.view.View getViewPagerItem(int index) {
        // Inflated without a parent, because instantiateItem adds it to the pager itself.
        View view = View.inflate(Objects.requireNonNull(getActivity()), R.layout.app_item_guide, null);
        ImageView ivBg = (ImageView) view.findViewById(R.id.iv_bg);
        int bgResId;
        // Indexes outside 0 to 2 get resource id 0 for both images.
        switch (index) {
            case 0:
                bgResId = R.drawable.app_bg_guide_0;
                break;
            case 1:
                bgResId = R.drawable.app_bg_guide_1;
                break;
            case 2:
                bgResId = R.drawable.app_bg_guide_2;
                break;
            default:
                bgResId = 0;
                break;
        }
        ivBg.setImageResource(bgResId);
        ImageView ivBottom = (ImageView) view.findViewById(R.id.iv_bottom);
        int bottomResId;
        switch (index) {
            case 0:
                bottomResId = R.drawable.app_bg_guide_0_bottom;
                break;
            case 1:
                bottomResId = R.drawable.app_bg_guide_1_bottom;
                break;
            case 2:
                bottomResId = R.drawable.app_bg_guide_2_bottom;
                break;
            default:
                bottomResId = 0;
                break;
        }
        ivBottom.setImageResource(bottomResId);
        return view;
    }
    
    @java.lang.Override()
    public View findCachedView(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(id);
        // A missing id is stored as null, which reads the same as an uncached id, so later lookups
        // call findViewById again.
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
    
    @java.lang.Override()
    public void clearViewCache() {
        // Emptying the map makes later lookups search the layout again; nothing happens if no
        // lookup ever ran.
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    public GuideActivity() {
        super();
    }
}
