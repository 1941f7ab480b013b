/*
 * Builds a feedback screen. The top bar gets a title and a back button that finishes. The submit
 * button checks the text box on each tap: it shows a prompt toast if the box is blank, and
 * otherwise shows a thanks toast and closes.
 */
package com.nordeto.qingyue.activty;

import android.widget.EditText;
import android.widget.Toast;

import com.nordeto.qingyue.R;
import com.nordeto.qingyue.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Feedback form. No server takes feedback, so a non-empty text is only thanked for.
 */
public class FeedbackActivity extends BaseActivity {
    @Override
    protected int getContentViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("意见反馈");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> finish());
        EditText content = findViewById(R.id.feedbackContent);
        findViewById(R.id.submit).setOnClickListener(v -> {
            // Trimmed first, so text of only spaces, such as "   ", counts as empty.
            if (content.getText().toString().trim().isEmpty()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
