/*
 * Lists local files of one kind and opens the chosen file after a video ad. The intent extras give
 * a title, a kind string and a type number that is stored in each result. With storage permission,
 * loadData walks external storage on a background thread through getAllFiles, collecting matches
 * into dataList, then gives that list to the adapter on the UI thread. Without permission, an
 * empty view offers to request it, and both the grant callback and the return from system settings
 * start the same load. Tapping an item stores its position, and adCloseCallBack opens that file
 * when the ad closes.
 */
package com.nordeto.qingyue.activty;

import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.permissions.XXPermissions;
import com.nordeto.qingyue.R;
import com.nordeto.qingyue.ad.AdActivity;
import com.nordeto.qingyue.adapter.CheckFileAdapter;
import com.nordeto.qingyue.entity.DocumentModel;
import com.nordeto.qingyue.util.TbsUtil;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.utils.permission.MyPermissionsUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CheckFileActivity extends AdActivity {
    private CheckFileAdapter adapter;
    private static final String TAG = "TAG";  //定义标记在log查看的标签
    private File root;  //根目录
    private File sdCard; //外部存储根目录
    public List<DocumentModel> dataList1;
    @BindView(reader.wenzhan.getyan.R.id.topbar)
    QMUITopBarLayout topBar;


    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.checkall)
    TextView checkAll;
    @BindView(R.id.empty_view)
    QMUIEmptyView empty_view;

    /**
     * Created once in init; getAllFiles appends to it on a worker thread, and the adapter then
     * receives this same list.
     */
    private List<DocumentModel> dataList;

    private String mKind;
    /**
     * Copied into each DocumentModel built by getAllFiles; it has no effect on which files match.
     */
    private int type;
    /**
     * Position of the tapped item that is waiting for the ad to close; -1 means there is none.
     */
    private int pos = -1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_checkfile_ui;
    }

    @Override
    protected void init() {
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.qmui_topbar_item_left_back).setOnClickListener(v -> {
            finish();
        });


        Bundle bundle = getIntent().getExtras();
        String title = bundle.getString("title");
        // kind sets the file extension to search for.
        mKind = bundle.getString("kind");
        type = bundle.getInt("type");

        topBar.setTitle(title);
        checkAll.setText(title);
        dataList = new ArrayList<>();
        adapter = new CheckFileAdapter();
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty);

        //判断是否有读写文件权限
        if (XXPermissions.isGranted(this, "android.permission.MANAGE_EXTERNAL_STORAGE") || XXPermissions.isGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            loadData(mKind);
        } else {
            // The empty view's button requests all-files access. A grant calls loadData directly,
            // and a refusal does nothing, so the empty view stays.
            empty_view.show(false,"","未授予储存权限，无法获取本地数据","去授权", v -> {
                MyPermissionsUtils.requestPermissionsTurn(activity, "用于获取本地文件", new MyPermissionsUtils.HavePermissionListener() {
                    @Override
                    public void havePermission() {
                        //有权限
                        loadData(mKind);
                    }

                    @Override
                    public void noPermission() {
                        //无权限
                    }
                }, "android.permission.MANAGE_EXTERNAL_STORAGE");
            });
        }
        // The file is not opened here: the position is saved and the ad is shown first, and
        // adCloseCallBack opens the file.
        adapter.setOnItemClickListener((adapter, view, pos) -> {
            this.pos = pos;
            showVideoAd();
        });
    }

    @Override
    protected void turnSystemPermissionBack() {
        super.turnSystemPermissionBack();
        // Checks the same two permissions again after returning from the system permission
        // settings, and loads only if one of them is now granted.
        if (XXPermissions.isGranted(this, "android.permission.MANAGE_EXTERNAL_STORAGE") || XXPermissions.isGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            loadData(mKind);
        }
    }

    private void loadData(String kind) {
        empty_view.hide();
        // sdCard and root both point at the external storage root, and the scan starts from
        // sdCard.
        sdCard = Environment.getExternalStorageDirectory();  //得到外部存储根目录
        root = Environment.getExternalStorageDirectory();  //得到根目录
        // Each recognized kind runs the same scan with its own extension; for any other kind no
        // thread starts and the list is left as it is.
        if (kind.equals("doc")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Runs off the UI thread because a recursive walk of all external storage can
                    // take a long time; only the adapter update is posted back.
                    getAllFiles(sdCard, kind, type);  //调用方法，得到存储的数据
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // setNewInstance replaces the adapter's data with dataList.
                            adapter.setNewInstance(dataList);
                            hideLoading();
                        }
                    });
                }
            }).start();

        }
        if (kind.equals("pptx")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    getAllFiles(sdCard, kind, type);  //调用方法，得到存储的数据
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setNewInstance(dataList);
                            hideLoading();
                        }
                    });
                }
            }).start();
        }
        if (kind.equals("xls")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    getAllFiles(sdCard, kind, type);  //调用方法，得到存储的数据
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setNewInstance(dataList);
                            hideLoading();
                        }
                    });
                }
            }).start();
        }
        if (kind.equals("txt")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    getAllFiles(sdCard, kind, type);  //调用方法，得到存储的数据
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setNewInstance(dataList);
                            hideLoading();
                        }
                    });
                }
            }).start();
        }
        if (kind.equals("pdf")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    getAllFiles(sdCard, kind, type);  //调用方法，得到存储的数据
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setNewInstance(dataList);
                            hideLoading();
                        }
                    });
                }
            }).start();
        }
        if (kind.equals("all")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    getAllFiles(sdCard, kind, type);  //调用方法，得到存储的数据
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setNewInstance(dataList);
                            hideLoading();
                        }
                    });
                }
            }).start();
        }
    }

    /*
     * 递归查找目录下以指定后缀结尾的文件，加入列表
     */
    private void getAllFiles(File root, String kind, int type) {
        // listFiles gives null for unreadable directories, and those are skipped.
        File files[] = root.listFiles();
        if (files != null) {
            for (File f : files)
                if (f.isDirectory()) {
                    // Recurses into each readable subdirectory, so the whole tree below the
                    // starting directory is searched depth first.
                    getAllFiles(f, kind, type);
                } else {
                    // Matching is by a case-sensitive file-name suffix: with kind pdf, report.pdf
                    // matches, but REPORT.PDF and report.pdf.bak do not.
                    if (f.getName().endsWith("." + kind))
                        dataList.add(new DocumentModel(f.getName(), f.getPath(), type));
                }
        }
    }

    @Override
    protected void adCloseCallBack() {
        super.adCloseCallBack();
        // Posted through the top bar so the file is opened on the UI thread after the ad closes.
        topBar.post(new Runnable() {
            @Override
            public void run() {
                // pos is reset to -1 afterwards, so a later ad close without a new tap opens
                // nothing.
                if (pos != -1) {
                    DocumentModel item = adapter.getItem(pos);
                    TbsUtil.openFile(activity, item.getPath());
                }
                pos = -1;
            }
        });
    }
}
