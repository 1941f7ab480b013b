/*
 * Shows an article screen with a feed ad in fl, four category buttons, and a list of up to 30
 * MeiwModel rows that are loaded through LitePal into MwAdapter. A category click or a list-item
 * click stores a type, and for list items also the position, and then calls showVideoAd. When
 * fragmentAdClose runs, it posts to topbar and opens MWActivity for types 0 to 3 or
 * ArticleDetailActivity for type 4, then resets type to -1.
 */
package com.nordeto.qingyue.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.nordeto.qingyue.R;
import com.nordeto.qingyue.activty.ArticleDetailActivity;
import com.nordeto.qingyue.activty.MWActivity;
import com.nordeto.qingyue.ad.AdFragment;
import com.nordeto.qingyue.adapter.MwAdapter;
import com.nordeto.qingyue.entity.MeiwModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import org.litepal.LitePal;

public class Tab2Frament extends AdFragment {

    @BindView(reader.wenzhan.getyan.R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(reader.wenzhan.getyan.R.id.rv)
    RecyclerView rv;

    @BindView(R.id.qtv1)
    QMUIAlphaTextView qtv1;

    @BindView(R.id.qtv2)
    QMUIAlphaTextView qtv2;

    @BindView(R.id.qtv3)
    QMUIAlphaTextView qtv3;

    @BindView(R.id.qtv4)
    QMUIAlphaTextView qtv4;

    @BindView(R.id.tv)
    TextView tv;

    @BindView(R.id.fl)
    FrameLayout fl;

    /**
     * 0 to 3 for the category buttons, 4 for a list item, and -1 when nothing is pending.
     */
    private int type = -1;

    /**
     * Adapter position of the clicked item, read only for type 4. It is never reset, so it keeps
     * the last item clicked.
     */
    private int pos = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    /**
     * Created with the fragment, so init can attach it to rv and getdata can fill it.
     */
    MwAdapter mwAdapter = new MwAdapter();

    @Override
    protected void init() {
        showFeedAd(fl);
        topbar.setTitle("优选文章").setTextColor(Color.parseColor("#000000"));
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(mwAdapter);
        // A list click does not open the article directly. It records type 4 and the position,
        // then goes through showVideoAd like the buttons do.
        mwAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                type = 4;
                pos = position;
                showVideoAd();
            }
        });
        getdata();
    }

    private void getdata() {
        // limit(30) caps the query at 30 rows, and no ordering clause is given.
        List<MeiwModel> list = LitePal.limit(30).find(MeiwModel.class);
        // setNewInstance replaces the adapter's data with this list.
        mwAdapter.setNewInstance(list);
    }

    @Override
    protected void fragmentAdClose() {
        topbar.post(new Runnable() {
            @Override
            public void run() {
                switch (type) {
                    case 0:
                        // The type itself is passed on, so MWActivity receives the category index
                        // 0 to 3 unchanged.
                        MWActivity.Companion.show(mActivity, "文学佳作", type);
                        break;
                    case 1:
                        MWActivity.Companion.show(mActivity, "经典佳作", type);
                        break;
                    case 2:
                        MWActivity.Companion.show(mActivity, "优美佳作", type);
                        break;
                    case 3:
                        MWActivity.Companion.show(mActivity, "推荐佳作", type);
                        break;
                    case 4:
                        // getItem(pos) reads the adapter's current data, so pos must still point
                        // at the clicked row when this runs.
                        ArticleDetailActivity.showDetail(mActivity, mwAdapter.getItem(pos).title, mwAdapter.getItem(pos).content);
                        break;
                }
                // Reset so that a repeated fragmentAdClose with no new click opens nothing.
                type = -1;
            }
        });
    }

    @OnClick({R.id.qtv1, R.id.qtv2, R.id.qtv3, R.id.qtv4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qtv1:
                type = 0;
                showVideoAd();
                break;
            case R.id.qtv2:
                type = 1;
                showVideoAd();
                break;
            case R.id.qtv3:
                type = 2;
                showVideoAd();
                break;
            case R.id.qtv4:
                type = 3;
                showVideoAd();
                break;
        }
    }
}
