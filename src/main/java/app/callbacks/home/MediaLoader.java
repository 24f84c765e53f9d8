/*
 * Fills the activity's media list from the device media store, then completes the emitter without
 * emitting any item. fileType 1 queries JPEG and PNG images, newest modified first, keeping path
 * and display name and tagging each entry with media type 1. Any other fileType queries all videos
 * in the store's default order, keeping title and path. The finished list replaces
 * activity.mediaList, so a completion observer reads the data from the activity rather than from
 * the stream.
 */
package app.callbacks.home;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.dravozo.jiami.MyApplication;
import com.dravozo.jiami.bean.MediaDetailsInfo;
import com.dravozo.jiami.ui.home.AddFileActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;

public class MediaLoader implements ObservableOnSubscribe<Integer> {
    public final AddFileActivity activity;

    public MediaLoader(AddFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> e) throws Exception {
        // Only the value 1 selects images; every other value, including 0, takes the video branch.
        if (activity.fileType == 1) {
            Context context = MyApplication.getContext();
            ArrayList<MediaDetailsInfo> folderList = new ArrayList<>();
            ContentResolver mContentResolver = context.getContentResolver();
            // 只查询jpeg和png
            String[] mProjection = new String[]{
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.SIZE,
                    MediaStore.Images.Media.DISPLAY_NAME
            };
            String sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " desc";
            Cursor mCursor = mContentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    mProjection,
                    MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
                    new String[]{"image/jpeg", "image/png"},
                    sortOrder);

            if (mCursor != null) {
                //遍历
                while (mCursor.moveToNext()) {
                    //获取图片的路径
                    String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    String name = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                    MediaDetailsInfo media  = new MediaDetailsInfo();
                    media.setImgUrl(path);
                    media.setMediaType(1);
                    media.setName(name);
                    folderList.add(media);
                }
                // If the query gives no cursor, the image list stays empty rather than null.
                mCursor.close();
            }
            this.activity.mediaList = folderList;
        } else {
            Context context = MyApplication.getContext();
            // Starts as null, so a null context or null cursor stores null in activity.mediaList,
            // unlike the image branch.
            ArrayList<MediaDetailsInfo> folderList = null;
            if (context != null) {
                Cursor mCursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
                if (mCursor != null) {
                    folderList = new ArrayList<>();
                    while (mCursor.moveToNext()) {
                        // getColumnIndexOrThrow throws when a column is absent; subscribe then
                        // ends with that exception before onComplete runs.
                        String name = mCursor.getString(mCursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
                        String path = mCursor.getString(mCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                        MediaDetailsInfo media = new MediaDetailsInfo();
                        media.setName(name);
                        media.setImgUrl(path);
                        folderList.add(media);
                    }
                    mCursor.close();
                }
            }
            activity.mediaList = folderList;
        }
        // Completion is the only signal sent, and it always follows the assignment to
        // activity.mediaList above.
        e.onComplete();
    }
}
