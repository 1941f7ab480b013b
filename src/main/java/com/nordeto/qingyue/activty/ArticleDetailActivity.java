/*
 * Displays an article passed in as an HTML string. showDetail puts the title and the HTML into the
 * intent, and init reads them back, sets the title, starts cleaning the HTML and shows two banner
 * ads. Cleaning runs with jsoup on a plain background thread. The result is posted back to the UI
 * thread through the top bar, where the loading indicator is hidden and the web view loads the
 * cleaned page.
 */
package com.nordeto.qingyue.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.nordeto.qingyue.ad.AdActivity;
import com.nordeto.qingyue.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import reader.wenzhan.getyan.R;

public class ArticleDetailActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(com.nordeto.qingyue.R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    @BindView(R.id.bannerView2)
    ViewGroup bannerView2;

    /**
     * The extra keys "title" and "content" must match the ones init reads.
     */
    public static void showDetail(Context mContext, String title, String htmlStr) {
        Intent intent = new Intent(mContext, ArticleDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", htmlStr);
        mContext.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return com.nordeto.qingyue.R.layout.web_ui;
    }

    @Override
    protected void init() {
        topBar.addLeftImageButton(com.nordeto.qingyue.R.mipmap.back_white_icon, com.nordeto.qingyue.R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        topBar.setTitle(title);
        getArticle(content);
        showSecondPageAd_TwoBanner(bannerView, bannerView2);
    }

    private void getArticle(String htmlStr) {
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                Document doc = Jsoup.parse(htmlStr);
                // Every image is removed and every link loses its href, so the page shows text
                // only and its links go nowhere.
                doc.select("img").remove();
                for (Element element : doc.getElementsByTag("a")) {
                    element.removeAttr("href");
                }
                // Elements with the class reply-read are removed as well, along with their
                // content.
                Elements hidden = doc.getElementsByClass("reply-read");
                if (hidden != null) hidden.remove();
                String finalResult = doc.html();
                // Posting through the top bar moves the WebView and loading calls onto the UI
                // thread, which they need.
                topBar.post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        // With a null base URL, relative paths in the cleaned HTML are not
                        // resolved against any site.
                        webView.loadDataWithBaseURL(null, finalResult, "text/html", "utf-8", null);
                    }
                });
            }
        }.start();

    }
}
