/*
 * Fetches policy HTML and shows it in a web view. showRule starts the screen with a type extra;
 * init titles the top bar from it and calls loadRule, which shows a loading dialog and enqueues an
 * OkHttp request. The callback runs off the main thread, so each outcome is posted to showContent
 * on the UI thread, which hides the dialog and either loads the HTML or shows an error.
 */
package com.nordeto.qingyue.activty;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.nordeto.qingyue.R;
import com.nordeto.qingyue.base.BaseActivity;
import com.nordeto.qingyue.entity.ApiConfig;
import com.nordeto.qingyue.entity.ChannelIdConfig;
import com.nordeto.qingyue.entity.PolicyInfoModel;
import com.nordeto.qingyue.entity.PolicyModel;
import com.nordeto.qingyue.util.RxHttpManager;
import com.nordeto.qingyue.util.SharedPreferencesUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shows the user agreement (type 1) or the privacy policy (type 0) fetched from the policy API.
 */
public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(reader.wenzhan.getyan.R.id.topbar)
    QMUITopBarLayout topBar;

    public static void showRule(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void init() {
        // A missing extra reads as 0, so the privacy policy is the default.
        int type = getIntent().getIntExtra("type", 0);
        topBar.setTitle(type == 1 ? "用户协议" : "隐私政策");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> finish());
        loadRule(type);
    }

    private void loadRule(int type) {
        // The api.baseUrl property lets a run point the app at a local stand-in server.
        String base = System.getProperty("api.baseUrl", ApiConfig.baseUrl);
        // For type 1 this yields base + policy path + "?channelId=" + the channel value +
        // "&type=1".
        String url = base + ApiConfig.getPolicyInfo + "?channelId=" + ChannelIdConfig.getValue() + "&type=" + type;
        showLoading("加载中...");
        RxHttpManager.simpleClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Passes null so the loading dialog is still hidden after a network failure.
                runOnUiThread(() -> showContent(null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                PolicyInfoModel model = new Gson().fromJson(response.body().string(), PolicyInfoModel.class);
                // Any code other than SUCCESSCODE gives null, which showContent treats like a
                // network failure.
                String content = model.getCode() == PolicyModel.SUCCESSCODE ? model.getObj().getPrivContent() : null;
                runOnUiThread(() -> showContent(content));
            }
        });
    }

    /**
     * A null content means the request failed.
     */
    private void showContent(String content) {
        hideLoading();
        if (content == null) {
            new SharedPreferencesUtils(this, SharedPreferencesUtils.SP).showError();
        } else {
            // Null base and history URLs; the string is rendered as UTF-8 HTML.
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }
}
