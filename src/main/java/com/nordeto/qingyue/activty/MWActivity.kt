/*
 * Shows a titled list of up to 20 stored MeiwModel rows, chosen by the type extra. A tapped row's
 * article opens only after a video ad closes. The click handler saves the row index in pos and
 * starts the ad, then adCloseCallBack reads pos, opens the detail and resets it.
 */
package com.nordeto.qingyue.activty

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordeto.qingyue.R
import com.nordeto.qingyue.ad.AdActivity
import com.nordeto.qingyue.adapter.MwAdapter
import com.nordeto.qingyue.entity.MeiwModel
import kotlinx.android.synthetic.main.activity_mwactivity.*
import org.jetbrains.anko.startActivity
import org.litepal.LitePal

class MWActivity : AdActivity() {

    /**
     * Index of the tapped row that is waiting for the ad to close; -1 means no row is waiting.
     */
    var pos = -1

    override fun getContentViewId(): Int {
        return R.layout.activity_mwactivity
    }

    override fun init() {
        topbar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        val title = intent.getStringExtra("title")
        topbar.setTitle(title)

        rv.layoutManager = LinearLayoutManager(activity)
        rv.adapter = mwAdapter
        mwAdapter.setOnItemClickListener { _, _, position ->
            pos = position
            showVideoAd()
        }
        getdata()

        showSecondPageAd_TwoBanner(bannerView, bannerView2)
    }

    var mwAdapter = MwAdapter()

    private fun getdata() {
        // Each type maps to a window of 20 rows: type 0 starts at offset 30 and type 3 at offset
        // 90. Any other type leaves the list empty.
        when (intent.getIntExtra("type", 0)) {
            0 -> {
                mwAdapter.setNewInstance(LitePal.limit(20).offset(30).find(MeiwModel::class.java))
            }
            1 -> {
                mwAdapter.setNewInstance(LitePal.limit(20).offset(50).find(MeiwModel::class.java))
            }
            2 -> {
                mwAdapter.setNewInstance(LitePal.limit(20).offset(70).find(MeiwModel::class.java))
            }
            3 -> {
                mwAdapter.setNewInstance(LitePal.limit(20).offset(90).find(MeiwModel::class.java))
            }
        }

    }

    override fun adCloseCallBack() {
        super.adCloseCallBack()

        // Resetting pos afterward means an ad that closes without a tapped row opens nothing.
        topbar.post {
            if (pos != -1) {
                ArticleDetailActivity.showDetail(
                    activity,
                    mwAdapter.getItem(pos).title,
                    mwAdapter.getItem(pos).content
                )
            }
            pos = -1
        }

    }

    companion object {
        fun show(context: Context, title: String, type: Int) {
            context.startActivity<MWActivity>("title" to title, "type" to type)
        }
    }
}
