/*
 * Hosts the app's four-tab main screen. init builds four tabs in a tab segment, then four
 * fragments in a pager that cannot be swiped, and links them so tab index i shows page i. It then
 * starts the ads and initializes the document viewer through TbsUtil. Tabs and pages are matched
 * only by list order, so adding or reordering one needs the same change in both initTabs and
 * initPages. All ad display is skipped when ads are disabled in AdConfig.
 */
package com.nordeto.qingyue;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.nordeto.qingyue.ad.AdActivity;
import com.nordeto.qingyue.ad.AdConfig;
import com.nordeto.qingyue.ad.AdManager;
import com.nordeto.qingyue.base.BaseFragment;
import com.nordeto.qingyue.fragment.HomeFrament;
import com.nordeto.qingyue.fragment.SettingFragment;
import com.nordeto.qingyue.fragment.Tab2Frament;
import com.nordeto.qingyue.fragment.Tab3Frament;
import com.nordeto.qingyue.util.TbsUtil;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends AdActivity {


    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    /**
     * This id comes from reader.wenzhan.getyan.R, while pager and tabs come from
     * com.nordeto.qingyue.R.
     */
    @BindView(reader.wenzhan.getyan.R.id.bannerView)
    FrameLayout bannerView;
    private ArrayList<BaseFragment> mPages;
    private Map<String, Boolean> dialogMap = new HashMap<>();

    @Override
    protected void init() {
        // Applies a fade to the transition into this screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Tabs must exist before initPages calls setupWithViewPager, which keeps them instead of
        // building tabs from the adapter.
        initTabs();
        initPages();
        showDialogAd();
        TbsUtil.initTbs(this);
    }

    private void showDialogAd() {
        if(AdConfig.adDisable){
            return;
        }
        // The full-screen video loads only in holiday mode. The banner below is shown for every
        // value.
        if (AdConfig.vacation == AdConfig.VACATION_HOLIDAY) {
            AdManager.getInstance().setActivity(this).loadFullVideoAd(false);
        }
        showSecondPage_OneBanner(bannerView);
    }


    private void initTabs() {
        // The builder holds the shared settings: bold typeface, 13sp text for both states and a
        // fixed icon scale. Each tab below overrides only its drawables and text, and build is
        // called on the same builder four times.
        QMUITabBuilder tabBuilder = tabSegment.tabBuilder();
        tabBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        tabBuilder
                .setSelectedIconScale(1.0f)
                .setTextSize(QMUIDisplayHelper.sp2px(this, 13), QMUIDisplayHelper.sp2px(this, 13))
                .setDynamicChangeIconColor(false);

        QMUITab first = tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel))
                .setText("文档查看")
                .setDynamicChangeIconColor(false).skinChangeWithTintColor(false)
                .build(this);

        QMUITab second = tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel))
                .setText("优选文章")
                .setDynamicChangeIconColor(false).skinChangeWithTintColor(false)
                .build(this);

        QMUITab thirdly = tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel))
                .setText("今日格言")
                .setDynamicChangeIconColor(false).skinChangeWithTintColor(false)
                .build(this);

        QMUITab forth = tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_nor))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_sel))
                .setText("个人中心")
                .setDynamicChangeIconColor(false).skinChangeWithTintColor(false)
                .build(this);


        // The order of adding sets each tab's index, and it must match the fragment order in
        // initPages.
        tabSegment.addTab(first);
        tabSegment.addTab(second);
        tabSegment.addTab(thirdly);
        tabSegment.addTab(forth);
        // Makes the segment render the tabs just added.
        tabSegment.notifyDataChanged();
    }

    private void initPages() {
        mPages = new ArrayList<>();
        mPages.add(new HomeFrament());
        mPages.add(new Tab2Frament());
        mPages.add(new Tab3Frament());
        mPages.add(new SettingFragment());
        // The fragments are created once here and kept in mPages, and the adapter returns these
        // same instances.
        viewPager.setAdapter(new PageAdapter(getSupportFragmentManager(), mPages));
        // With swiping off, pages change only through tab taps.
        viewPager.setSwipeable(false);
        // false means the adapter's page titles are not used, so the tabs built in initTabs stay
        // as they are.
        tabSegment.setupWithViewPager(viewPager, false);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    /**
     * Serves the fixed fragment list by position; the count is four here because initPages adds
     * four pages.
     */
    private class PageAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> list;

        public PageAdapter(FragmentManager fm, List<BaseFragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int i) {
            return list.get(i);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }

}
