/*
 * Shows one notice passed as a serializable NoticeEntity under the "messageInfo" extra: its title
 * becomes the activity title and its content fills a padded TextView built in code, with no layout
 * file.
 */
package com.torvenix.bamenshenqi.mvp.ui.activity.messageCenter;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torvenix.bamenshenqi.data.model.messageCenter.NoticeEntity;

/**
 * 通知详情：标题和内容
 */
public class MsgDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NoticeEntity notice = (NoticeEntity) getIntent().getSerializableExtra("messageInfo");
        TextView content = new TextView(this);
        // 16 dp in pixels; at density 2.0 that is 32 px on each side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        // Without the extra the page shows an empty text view under the default title.
        if (notice != null) {
            setTitle(notice.getTitle());
            content.setText(notice.getContent());
        }
        setContentView(content);
    }
}
