package app.recycler;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.R;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.dravozo.jiami.base.recyclerviewbase.BaseQuickAdapter;
import com.dravozo.jiami.base.recyclerviewbase.BaseViewHolder;
import com.dravozo.jiami.ui.home.FileActivity;

import app.callbacks.home.FileActivityListener;
import app.callbacks.home.FileItemChildClickListener;
import app.util.helper.ImageLoaderImpl;

import g.p.a.a.p0.h_2;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Objects;

/**
 * 列表项点击监听器
 */
public class ItemClickListener implements View.OnClickListener {
    public final BaseQuickAdapter adapter;
    public final BaseViewHolder holder;
    
    public ItemClickListener(BaseQuickAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    
    /**
     * 点击列表项
     *
     * @param v 列表项布局
     */
    @Override
    public void onClick(View v) {
        if (adapter.onItemClickListener != null && holder != null) {
            // A holder that is not laid out reports -1, so the click is dropped.
            if (holder.getLayoutPosition() - 0 < 0) return;
            BaseQuickAdapter.OnItemClickListener listener = adapter.onItemClickListener;
            int position = holder.getLayoutPosition() - 0;
            // The listener must be a FileItemChildClickListener, or this cast fails.
            FileActivity activity = ((FileItemChildClickListener) listener).activity;
            if (!activity.fileList.get(position).isFile()) {
                // 目录：进入下一级
                int fileType = activity.fileType;
                String path = activity.fileList.get(position).getPath();
                // A directory opens another FileActivity one level down with the same fileType.
                // Request code 8888 brings its result back here.
                activity.startActivityForResult(new Intent(activity, FileActivity.class).putExtra("fileType", fileType)
                        .putExtra("parentPath", path), 8888);
            } else {
                // 文件：打开图片/视频预览
                ArrayList list = new ArrayList<>();
                // A single-item preview is filled from the file's path, name and type. fileType 1
                // gives "image", anything else "video".
                g.p.a.a.t0.a media = new g.p.a.a.t0.a();
                media.c = activity.fileList.get(position).getAbsolutePath();
                media.A = activity.fileList.get(position).getName();
                media.b = activity.fileList.get(position).getPath();
                media.o = activity.fileType == 1 ? "image" : "video";
                list.add(media);
                h_2 selector = new h_2(activity);
                g.p.a.a.q0.b config = g.p.a.a.q0.b.a();
                config.b();
                config.C2 = false;
                // These are static fields, so they stay set for later previews too.
                g.p.a.a.q0.b.a9 = ImageLoaderImpl.instance;
                g.p.a.a.q0.b.d9 = new FileActivityListener(activity);
                // The whole preview launch is skipped when f0() returns true.
                if (!g.p.a.a.q0.a.f0()) {
                    Activity host = selector.getActivity();
                    Objects.requireNonNull(host, "Activity cannot be null");
                    if (g.p.a.a.q0.b.a9 == null && config.a_4 != 3) {
                        throw new NullPointerException("imageEngine is null,Please implement ImageEngine");
                    }
                    if (list.size() == 0) {
                        throw new NullPointerException("preview data is null");
                    }
                    Intent intent = new Intent(host, PictureSelectorTransparentActivity.class);
                    // The preview list is static and shared; it is cleared first so items from an
                    // earlier preview do not show.
                    ArrayList previewList = g.p.a.a.z0.a.b;
                    if (previewList.size() > 0) {
                        previewList.clear();
                    }
                    previewList.addAll(list);
                    intent.putExtra("com.luck.picture.lib.external_preview", true);
                    intent.putExtra("com.luck.picture.lib.mode_type_source", 2);
                    intent.putExtra("com.luck.picture.lib.current_preview_position", 0);
                    intent.putExtra("com.luck.picture.lib.external_preview_display_delete", false);
                    SoftReference<Fragment> fragmentRef = selector.b;
                    Fragment fragment;
                    // The held fragment is preferred while it is still reachable; otherwise the
                    // activity starts the preview.
                    if (fragmentRef != null) {
                        fragment = fragmentRef.get();
                    } else {
                        fragment = null;
                    }
                    if (fragment != null) {
                        fragment.startActivity(intent);
                    } else {
                        host.startActivity(intent);
                    }
                    if (config.C2) {
                        host.overridePendingTransition(R.anim.ps_anim_fade_in, R.anim.ps_anim_fade_in);
                    } else {
                        host.overridePendingTransition(g.p.a.a.q0.b.c9.a().a, R.anim.ps_anim_fade_in);
                    }
                }
            }
        }
    }
}
