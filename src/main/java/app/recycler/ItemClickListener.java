/*
 * Handles a tap on a row of FileActivity's file list. A folder opens another FileActivity for that
 * path with request code 8888, keeping the file type. A file is wrapped in one LocalMedia and
 * shown in the PictureSelector library's external preview screen, set up through a fresh
 * SelectorConfig. The adapter's item listener must be a FileItemClickListener, since the activity
 * and its file list are read from it.
 */
package app.recycler;

import android.content.Intent;
import android.view.View;

import com.luck.picture.lib.R;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.dravozo.jiami.base.recyclerviewbase.BaseQuickAdapter;
import com.dravozo.jiami.base.recyclerviewbase.BaseViewHolder;
import com.dravozo.jiami.ui.home.FileActivity;

import app.callbacks.home.FilePreviewEventListener;
import app.callbacks.home.FileItemClickListener;
import app.util.helper.ImageLoaderImpl;

import java.util.ArrayList;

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
            // A negative layout position means the holder maps to no row, so the tap is dropped.
            if (holder.getLayoutPosition() < 0) return;
            BaseQuickAdapter.OnItemClickListener listener = adapter.onItemClickListener;
            int position = holder.getLayoutPosition();
            // FileActivity sets a FileItemClickListener here, which carries the screen.
            FileActivity activity = ((FileItemClickListener) listener).activity;
            // The layout position indexes activity.fileList directly, so that list must match the
            // adapter's rows in order.
            if (!activity.fileList.get(position).isFile()) {
                // 目录：进入下一级
                int fileType = activity.fileType;
                String path = activity.fileList.get(position).getPath();
                // The child screen keeps fileType and gets the folder as parentPath; 8888 comes
                // back as the request code in onActivityResult.
                activity.startActivityForResult(new Intent(activity, FileActivity.class).putExtra("fileType", fileType)
                        .putExtra("parentPath", path), 8888);
            } else {
                // 文件：打开图片/视频预览
                ArrayList list = new ArrayList<>();
                LocalMedia media = new LocalMedia();
                media.setRealPath(activity.fileList.get(position).getAbsolutePath());
                media.setFileName(activity.fileList.get(position).getName());
                media.setPath(activity.fileList.get(position).getPath());
                // fileType 1 previews as an image and every other value as a video, with only the
                // bare type given as mime type.
                media.setMimeType(activity.fileType == 1 ? "image" : "video");
                list.add(media);
                // The preview screen reads the config last put in the library's queue.
                SelectorConfig config = new SelectorConfig();
                SelectorProviders.getInstance().addSelectorConfigQueue(config);
                // With the zoom effect off, the launch below uses the style's window enter
                // animation, not the fade.
                config.isPreviewZoomEffect = false;
                config.imageEngine = ImageLoaderImpl.Holder.INSTANCE;
                config.onExternalPreviewEventListener = new FilePreviewEventListener(activity);
                // The whole preview launch is skipped on a fast double tap.
                if (!DoubleUtils.isFastDoubleClick()) {
                    if (config.imageEngine == null && config.chooseMode != SelectMimeType.ofAudio()) {
                        throw new NullPointerException("imageEngine is null,Please implement ImageEngine");
                    }
                    if (list.size() == 0) {
                        throw new NullPointerException("preview data is null");
                    }
                    Intent intent = new Intent(activity, PictureSelectorTransparentActivity.class);
                    // The config's preview list is cleared first so items from an earlier preview
                    // do not show.
                    ArrayList previewList = config.selectedPreviewResult;
                    if (previewList.size() > 0) {
                        previewList.clear();
                    }
                    previewList.addAll(list);
                    // These extras open an external preview at the first item with the delete
                    // button hidden; the key names are the library's own.
                    intent.putExtra("com.luck.picture.lib.external_preview", true);
                    intent.putExtra("com.luck.picture.lib.mode_type_source", 2);
                    intent.putExtra("com.luck.picture.lib.current_preview_position", 0);
                    intent.putExtra("com.luck.picture.lib.external_preview_display_delete", false);
                    activity.startActivity(intent);
                    if (config.isPreviewZoomEffect) {
                        activity.overridePendingTransition(R.anim.ps_anim_fade_in, R.anim.ps_anim_fade_in);
                    } else {
                        // The enter animation comes from the config's selectorStyle and the exit
                        // is the library's fade-in.
                        activity.overridePendingTransition(config.selectorStyle.getWindowAnimationStyle().activityEnterAnimation, R.anim.ps_anim_fade_in);
                    }
                }
            }
        }
    }
}
